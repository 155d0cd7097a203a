/*
 * Pairs one eleId with a lifting capacity and a saving time, both kept as strings, through plain
 * getters and setters.
 */
package com.dranerel.smeceleapp.eledomain;

public class EfficiencyValueUpDomain {
    private Integer eleId;
    /**
     * Both values are strings, so no unit or number format is checked or converted here.
     */
    private String liftingCapacity;
    private String savingTime;

    public Integer getEleId() {
        return eleId;
    }

    public void setEleId(Integer eleId) {
        this.eleId = eleId;
    }

    public String getLiftingCapacity() {
        return liftingCapacity;
    }

    public void setLiftingCapacity(String liftingCapacity) {
        this.liftingCapacity = liftingCapacity;
    }

    public String getSavingTime() {
        return savingTime;
    }

    public void setSavingTime(String savingTime) {
        this.savingTime = savingTime;
    }
}
