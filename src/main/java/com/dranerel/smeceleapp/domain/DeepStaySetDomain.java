/*
 * Carries the request that sets a deep-standby schedule on one or more elevators: the elevator
 * ids, the timer and repeat flags, the daily time window, the date range, the weekdays and the
 * exit mode. Every member is a plain getter or setter that stores or returns the value as given.
 */
package com.dranerel.smeceleapp.domain;

/**
 * 深度待机定时设置接口入参
 * Object fields stay null until set, so a caller can tell an untouched value from an edited one.
 */
public class DeepStaySetDomain {
    /**
     * Ids of the elevators the schedule applies to. The setter keeps the array reference itself,
     * so later changes to the caller's array show up here.
     */
    private Integer[] eleIds;
    /**
     * Unlike the object fields, the two boolean flags are primitives that default to false, so an
     * unset flag cannot be told apart from an explicit false.
     */
    private boolean recurringEffectiveFlag;//是否周期生效
    private String effectiveStartTime;//生效开始时间
    private String effectiveEndTime;//生效结束时间
    private String effectiveStartDate;//生效开始日期
    private String effectiveEndDate;//生效结束日期
    private String recurringEffectivePeriod;//生效周期
    private boolean timeFlag;//是否定时
    /**
     * Holds a mode code as a string; nothing here limits it to known values.
     */
    private String recoveryMode;//退出模式

    public Integer[] getEleIds() {
        return eleIds;
    }

    public void setEleIds(Integer[] eleIds) {
        this.eleIds = eleIds;
    }

    public boolean isRecurringEffectiveFlag() {
        return recurringEffectiveFlag;
    }

    public void setRecurringEffectiveFlag(boolean recurringEffectiveFlag) {
        this.recurringEffectiveFlag = recurringEffectiveFlag;
    }

    public String getEffectiveStartTime() {
        return effectiveStartTime;
    }

    public void setEffectiveStartTime(String effectiveStartTime) {
        this.effectiveStartTime = effectiveStartTime;
    }

    public String getEffectiveEndTime() {
        return effectiveEndTime;
    }

    public void setEffectiveEndTime(String effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
    }

    public String getEffectiveStartDate() {
        return effectiveStartDate;
    }

    public void setEffectiveStartDate(String effectiveStartDate) {
        this.effectiveStartDate = effectiveStartDate;
    }

    public String getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public void setEffectiveEndDate(String effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    public String getRecurringEffectivePeriod() {
        return recurringEffectivePeriod;
    }

    public void setRecurringEffectivePeriod(String recurringEffectivePeriod) {
        this.recurringEffectivePeriod = recurringEffectivePeriod;
    }

    public boolean isTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(boolean timeFlag) {
        this.timeFlag = timeFlag;
    }

    public String getRecoveryMode() {
        return recoveryMode;
    }

    public void setRecoveryMode(String recoveryMode) {
        this.recoveryMode = recoveryMode;
    }
}
