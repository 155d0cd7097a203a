/*
 * Plain mutable holder for one record's peak-period settings: an id, an eleId, and four periods
 * (work peak, off-duty peak, lunch morning peak, lunch evening peak). Each period is made of an
 * on/off switch, a daily start time, a daily end time and a cycle. Each setter only stores its
 * argument and each getter only returns the field, so no method validates, converts or links
 * values, and the calls may come in any order. It carries the same sixteen period fields as
 * UpPeakSetDomain, but has a single id and eleId where that class has an eleIds array.
 */
package com.dranerel.smeceleapp.domain;

/**
 * With no declared constructor, the implicit no-argument one leaves the two Integer fields and all
 * twelve String fields null and the four switches false until setters run.
 */
public class UpPeakGetDomain {
    private Integer id;
    private Integer eleId;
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
     * Returns null when setId was never called; assigning the result to an int unboxes it and
     * throws NullPointerException in that case.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Like getId, returns null until setEleId is called; nothing here ties eleId to id.
     */
    public Integer getEleId() {
        return eleId;
    }

    public void setEleId(Integer eleId) {
        this.eleId = eleId;
    }

    /**
     * The switch is a primitive boolean, so a fresh object reports false and null can never be
     * stored or returned.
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
     * Start and end times are kept as raw strings with no parsing; nothing checks their format or
     * that the start falls before the end.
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
     * The cycle string is stored as given; this class neither reads nor checks its contents.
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
     * Like every other setter here it simply overwrites the field, so a null argument clears the
     * lunch evening cycle.
     */
    public void setLunchEveningPeakCycle(String lunchEveningPeakCycle) {
        this.lunchEveningPeakCycle = lunchEveningPeakCycle;
    }
}
