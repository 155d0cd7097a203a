/*
 * Holds a request to start self-tests: an eleIds array plus four primitive flags choosing which
 * tests run. It carries the same four flags as SelfTestSetValueDomain but none of that class's
 * time, cycle or extra flag fields.
 */
package com.dranerel.smeceleapp.domain;

public class SelfTestRunSetDomain {
    /**
     * Stored by reference; null if never set, and its Integer entries may themselves be null.
     */
    private Integer[] eleIds;
    /**
     * Primitive booleans default to false, so a flag that is never set reads as false rather than
     * null.
     */
    private boolean runFunction;
    private boolean doorSwitchFunction;
    private boolean runPerformance;
    private boolean doorSwitchPerformance;

    public Integer[] getEleIds() {
        return eleIds;
    }

    public boolean isRunFunction() {
        return runFunction;
    }

    public void setRunFunction(boolean runFunction) {
        this.runFunction = runFunction;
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

    public void setEleIds(Integer[] eleIds) {
        this.eleIds = eleIds;
    }

    public boolean isDoorSwitchPerformance() {
        return doorSwitchPerformance;
    }

    public void setDoorSwitchPerformance(boolean doorSwitchPerformance) {
        this.doorSwitchPerformance = doorSwitchPerformance;
    }
}
