/*
 * Wraps a list of alarm items so it can be passed or parsed as one object.
 */
package com.dranerel.smeceleapp.eledomain;

import java.util.ArrayList;

/**
 * @Title: ListAlarmItemDomain
 * @Description: 报警信息
 */
public class ListAlarmItemDomain {

    /**
     * There is no initializer, so the list is null until set, and callers must check for null
     * before iterating.
     */
    private ArrayList<AlarmItemDomain> alarmItemDomainArrayList;

    public ArrayList<AlarmItemDomain> getAlarmItemDomainArrayList() {
        return alarmItemDomainArrayList;
    }

    public void setAlarmItemDomainArrayList(ArrayList<AlarmItemDomain> alarmItemDomainArrayList) {
        this.alarmItemDomainArrayList = alarmItemDomainArrayList;
    }
}
