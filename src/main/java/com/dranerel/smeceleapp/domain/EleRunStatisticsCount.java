/*
 * Bundles run statistics: totals held as strings plus a per-floor list of open/close counts. All
 * values are passed in through the single constructor and exposed by getters and setters. Nothing
 * is computed here; the object only carries what it is given.
 */
package com.dranerel.smeceleapp.domain;

import com.dranerel.smeceleapp.eledomain.everyFloorOpenCloseCountItemDomain;

import java.util.ArrayList;

/**
 * @Description 电梯运行统计对象
 */

public class EleRunStatisticsCount {
    private String runCount;
    private String runTime;
    private String runDistance;
    /**
     * The total is stored separately from the per-floor list, and nothing checks that it equals
     * their sum.
     */
    private String openCloseCount;
    /**
     * The field is typed as ArrayList rather than List, so callers must hand over an ArrayList.
     * The constructor, setter and getter all pass the same list by reference, so an edit made
     * through any holder is seen by all of them.
     */
    private ArrayList<everyFloorOpenCloseCountItemDomain> everyFloorOpenCloseCount;
    private String savedEnergy;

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

    public EleRunStatisticsCount(String runCount, String runTime, String runDistance, String openCloseCount, ArrayList<everyFloorOpenCloseCountItemDomain> everyFloorOpenCloseCount, String savedEnergy) {
        this.runCount = runCount;
        this.runTime = runTime;
        this.runDistance = runDistance;
        this.openCloseCount = openCloseCount;
        this.everyFloorOpenCloseCount = everyFloorOpenCloseCount;
        this.savedEnergy = savedEnergy;
    }
}
