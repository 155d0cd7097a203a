/*
 * Carries run statistics: a count, time, distance, open-close count and saved energy, all as
 * strings, plus a list of everyFloorOpenCloseCountItemDomain entries. Values pass through plain
 * getters and setters, and nothing is computed from one field into another.
 */
package com.dranerel.smeceleapp.eledomain;

import java.util.ArrayList;

public class EleRunStatisticsDomain {
    /**
     * The counts and measures are strings, so no number format or unit is checked, and arithmetic
     * needs parsing first.
     */
    private String runCount ;
    private String runTime ;
    private String runDistance ;
    /**
     * openCloseCount is set on its own; it is not summed from everyFloorOpenCloseCount.
     */
    private String openCloseCount ;
    /**
     * The list is held by reference, and the getter returns that same list, so changes made
     * through it change this object. It stays null until set.
     */
    private ArrayList<everyFloorOpenCloseCountItemDomain> everyFloorOpenCloseCount ;
    private String savedEnergy ;

    public String getRunCount() {
        return runCount;
    }

    public void setRunCount(String runCount) {
        this.runCount = runCount;
    }

    public String getRunTime() {
        return runTime;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }

    public String getRunDistance() {
        return runDistance;
    }

    public void setRunDistance(String runDistance) {
        this.runDistance = runDistance;
    }

    public String getOpenCloseCount() {
        return openCloseCount;
    }

    public void setOpenCloseCount(String openCloseCount) {
        this.openCloseCount = openCloseCount;
    }

    public ArrayList<everyFloorOpenCloseCountItemDomain> getEveryFloorOpenCloseCount() {
        return everyFloorOpenCloseCount;
    }

    public void setEveryFloorOpenCloseCount(ArrayList<everyFloorOpenCloseCountItemDomain> everyFloorOpenCloseCount) {
        this.everyFloorOpenCloseCount = everyFloorOpenCloseCount;
    }

    public String getSavedEnergy() {
        return savedEnergy;
    }

    public void setSavedEnergy(String savedEnergy) {
        this.savedEnergy = savedEnergy;
    }
}
