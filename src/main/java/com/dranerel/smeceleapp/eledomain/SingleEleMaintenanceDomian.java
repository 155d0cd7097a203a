/*
 * Pairs two lists of MaintenanceItemDomain entries for one elevator, upcoming and past. Each list
 * is null until its setter is called, and the setters keep the given list object, not a copy.
 */
package com.dranerel.smeceleapp.eledomain;

import java.util.ArrayList;

/**
 * 单个电梯的保养列表数据，包括未来和历史
 */
public class SingleEleMaintenanceDomian {
    private ArrayList<MaintenanceItemDomain> maintenanceNext;
    private ArrayList<MaintenanceItemDomain> maintenanceHistory;

    public ArrayList<MaintenanceItemDomain> getMaintenanceNext() {
        return maintenanceNext;
    }

    public void setMaintenanceNext(ArrayList<MaintenanceItemDomain> maintenanceNext) {
        this.maintenanceNext = maintenanceNext;
    }

    public ArrayList<MaintenanceItemDomain> getMaintenanceHistory() {
        return maintenanceHistory;
    }

    public void setMaintenanceHistory(ArrayList<MaintenanceItemDomain> maintenanceHistory) {
        this.maintenanceHistory = maintenanceHistory;
    }
}
