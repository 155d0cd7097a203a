/*
 * Mutable holder for peak-period settings: the same four periods as UpPeakGetDomain, each with an
 * on/off switch, daily start and end time strings and a cycle string, plus an eleIds array. It has
 * no id field. Accessors store and return values unchanged with no validation, so any call order
 * works. The eleIds array is kept by reference, so a caller and this object can share mutable
 * state through it.
 */
package com.dranerel.smeceleapp.domain;

/**
 * The implicit no-argument constructor leaves eleIds and the twelve String fields null and the
 * four switches false.
 */
public class UpPeakSetDomain {
    /**
     * 上班高峰 启用标记
     */
    private boolean peakWorkTimeSwitch;
    /**
     * 上班高峰 上班时间
     */
    private String peakWorkDailyStartTime;
    /**
     * 上班高峰 下班时间
     */
    private String peakWorkDailyEndTime;
    /**
     * 上班高峰 周期
     */
    private String peakWorkCycle;
    /**
     * 下班高峰 启用标记
     */
    private boolean offDutyPeakTimeSwitch;
    /**
     * 下班高峰 上班时间
     */
    private String offDutyPeakDailyStartTime;
    /**
     * 下班高峰 下班时间
     */
    private String offDutyPeakDailyEndTime;
    /**
     * 下班高峰 周期
     */
    private String offDutyPeakCycle;
    /**
     * 午休早高峰 启用标记
     */
    private boolean lunchMorningPeakTimeSwitch;
    /**
     * 午休早高峰 上班时间
     */
    private String lunchMorningPeakDailyStartTime;
    /**
     * 午休早高峰 下班时间
     */
    private String lunchMorningPeakDailyEndTime;
    /**
     * 午休早高峰 周期
     */
    private String lunchMorningPeakCycle;
    /**
     * 午休晚高峰 启用标记
     */
    private boolean lunchEveningPeakTimeSwitch;
    /**
     * 午休晚高峰 上班时间
     */
    private String lunchEveningPeakDailyStartTime;
    /**
     * 午休晚高峰 下班时间
     */
    private String lunchEveningPeakDailyEndTime;
    /**
     * 午休晚高峰 周期
     */
    private String lunchEveningPeakCycle;
    /**
     * Unlike the single eleId in UpPeakGetDomain this holds many values; it may be null or empty,
     * and duplicates are not filtered.
     */
    private Integer[] eleIds;

    /**
     * Primitive switch, so it defaults to false and cannot be null.
     */
    public boolean isPeakWorkTimeSwitch() {
        return peakWorkTimeSwitch;
    }

    public void setPeakWorkTimeSwitch(boolean peakWorkTimeSwitch) {
        this.peakWorkTimeSwitch = peakWorkTimeSwitch;
    }

    public boolean isOffDutyPeakTimeSwitch() {
        return offDutyPeakTimeSwitch;
    }

    public void setOffDutyPeakTimeSwitch(boolean offDutyPeakTimeSwitch) {
        this.offDutyPeakTimeSwitch = offDutyPeakTimeSwitch;
    }

    public boolean isLunchMorningPeakTimeSwitch() {
        return lunchMorningPeakTimeSwitch;
    }

    public void setLunchMorningPeakTimeSwitch(boolean lunchMorningPeakTimeSwitch) {
        this.lunchMorningPeakTimeSwitch = lunchMorningPeakTimeSwitch;
    }

    public boolean isLunchEveningPeakTimeSwitch() {
        return lunchEveningPeakTimeSwitch;
    }

    public void setLunchEveningPeakTimeSwitch(boolean lunchEveningPeakTimeSwitch) {
        this.lunchEveningPeakTimeSwitch = lunchEveningPeakTimeSwitch;
    }

    /**
     * The time is kept as an unparsed string; no check ties it to the matching end time or to a
     * format.
     */
    public String getPeakWorkDailyStartTime() {
        return peakWorkDailyStartTime;
    }

    public void setPeakWorkDailyStartTime(String peakWorkDailyStartTime) {
        this.peakWorkDailyStartTime = peakWorkDailyStartTime;
    }

    public String getPeakWorkDailyEndTime() {
        return peakWorkDailyEndTime;
    }

    public void setPeakWorkDailyEndTime(String peakWorkDailyEndTime) {
        this.peakWorkDailyEndTime = peakWorkDailyEndTime;
    }

    /**
     * The cycle string passes through untouched; this class never reads it.
     */
    public String getPeakWorkCycle() {
        return peakWorkCycle;
    }

    public void setPeakWorkCycle(String peakWorkCycle) {
        this.peakWorkCycle = peakWorkCycle;
    }

    public String getOffDutyPeakDailyStartTime() {
        return offDutyPeakDailyStartTime;
    }

    public void setOffDutyPeakDailyStartTime(String offDutyPeakDailyStartTime) {
        this.offDutyPeakDailyStartTime = offDutyPeakDailyStartTime;
    }

    public String getOffDutyPeakDailyEndTime() {
        return offDutyPeakDailyEndTime;
    }

    public void setOffDutyPeakDailyEndTime(String offDutyPeakDailyEndTime) {
        this.offDutyPeakDailyEndTime = offDutyPeakDailyEndTime;
    }

    public String getOffDutyPeakCycle() {
        return offDutyPeakCycle;
    }

    public void setOffDutyPeakCycle(String offDutyPeakCycle) {
        this.offDutyPeakCycle = offDutyPeakCycle;
    }

    public String getLunchMorningPeakDailyStartTime() {
        return lunchMorningPeakDailyStartTime;
    }

    public void setLunchMorningPeakDailyStartTime(String lunchMorningPeakDailyStartTime) {
        this.lunchMorningPeakDailyStartTime = lunchMorningPeakDailyStartTime;
    }

    public String getLunchMorningPeakDailyEndTime() {
        return lunchMorningPeakDailyEndTime;
    }

    public void setLunchMorningPeakDailyEndTime(String lunchMorningPeakDailyEndTime) {
        this.lunchMorningPeakDailyEndTime = lunchMorningPeakDailyEndTime;
    }

    public String getLunchMorningPeakCycle() {
        return lunchMorningPeakCycle;
    }

    public void setLunchMorningPeakCycle(String lunchMorningPeakCycle) {
        this.lunchMorningPeakCycle = lunchMorningPeakCycle;
    }

    public String getLunchEveningPeakDailyStartTime() {
        return lunchEveningPeakDailyStartTime;
    }

    public void setLunchEveningPeakDailyStartTime(String lunchEveningPeakDailyStartTime) {
        this.lunchEveningPeakDailyStartTime = lunchEveningPeakDailyStartTime;
    }

    public String getLunchEveningPeakDailyEndTime() {
        return lunchEveningPeakDailyEndTime;
    }

    public void setLunchEveningPeakDailyEndTime(String lunchEveningPeakDailyEndTime) {
        this.lunchEveningPeakDailyEndTime = lunchEveningPeakDailyEndTime;
    }

    public String getLunchEveningPeakCycle() {
        return lunchEveningPeakCycle;
    }

    /**
     * Overwrites the lunch evening cycle; like every setter here it accepts null.
     */
    public void setLunchEveningPeakCycle(String lunchEveningPeakCycle) {
        this.lunchEveningPeakCycle = lunchEveningPeakCycle;
    }

    /**
     * Returns the stored array itself, not a copy, so writing to its elements changes this
     * object's contents too.
     */
    public Integer[] getEleIds() {
        return eleIds;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show up here; passing
     * null clears the field.
     */
    public void setEleIds(Integer[] eleIds) {
        this.eleIds = eleIds;
    }
}
