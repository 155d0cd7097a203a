package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: EleSaveEnergyItemDomain
 * @Description: 统计曲线中的一个点
 * key is the axis label (a date), value the number as text; "-1" stands for no value.
 */
public class EleSaveEnergyItemDomain {
    private String key;//日期
    private String value;//数值

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
