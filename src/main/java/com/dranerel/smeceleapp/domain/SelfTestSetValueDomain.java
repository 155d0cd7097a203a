/*
 * Holds the settings for scheduled self-tests on the eleIds listed: the same four test-selection
 * flags as SelfTestRunSetDomain plus a start time, end time, run cycle and three more flags. The
 * fields are not linked: time values are stored whether or not defaultTimeFlag is set, and no
 * check makes startTime precede endTime.
 */
package com.dranerel.smeceleapp.domain;

public class SelfTestSetValueDomain {
    private Integer[] eleIds;
    /**
     * Primitive boolean, so it reads as false when never set.
     */
    private boolean defaultTimeFlag;
    private boolean runFunction;
    private boolean doorSwitchFunction;
    private boolean runPerformance;
    /**
     * Integer, so an unset cycle is null, and unboxing it into an int throws NullPointerException,
     * whereas the boolean flags simply default to false.
     */
    private Integer runCycle;
    /**
     * No unit or range is applied here; any Integer, including a negative one or one below
     * startTime, is stored as given.
     */
    private Integer endTime;
    private Integer startTime;
    /**
     * checkFlag and cycleFlag are plain booleans stored independently of the other fields.
     */
    private boolean checkFlag;
    private boolean cycleFlag;
    private boolean doorSwitchPerformance;

    public Integer[] getEleIds() {
        return eleIds;
    }

    public void setEleIds(Integer[] eleIds) {
        this.eleIds = eleIds;
    }

    public boolean isRunFunction() {
        return runFunction;
    }

    public void setRunFunction(boolean runFunction) {
        this.runFunction = runFunction;
    }

    public boolean isDefaultTimeFlag() {
        return defaultTimeFlag;
    }

    public void setDefaultTimeFlag(boolean defaultTimeFlag) {
        this.defaultTimeFlag = defaultTimeFlag;
    }

    public boolean isDoorSwitchFunction() {
        return doorSwitchFunction;
    }

    public void setDoorSwitchFunction(boolean doorSwitchFunction) {
        this.doorSwitchFunction = doorSwitchFunction;
    }

    public boolean isRunPerformance() {
        return runPerformance;
    }

    public void setRunPerformance(boolean runPerformance) {
        this.runPerformance = runPerformance;
    }

    public Integer getRunCycle() {
        return runCycle;
    }

    public void setRunCycle(Integer runCycle) {
        this.runCycle = runCycle;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public boolean isCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(boolean checkFlag) {
        this.checkFlag = checkFlag;
    }

    public boolean isCycleFlag() {
        return cycleFlag;
    }

    public void setCycleFlag(boolean cycleFlag) {
        this.cycleFlag = cycleFlag;
    }

    public boolean isDoorSwitchPerformance() {
        return doorSwitchPerformance;
    }

    public void setDoorSwitchPerformance(boolean doorSwitchPerformance) {
        this.doorSwitchPerformance = doorSwitchPerformance;
    }
}
