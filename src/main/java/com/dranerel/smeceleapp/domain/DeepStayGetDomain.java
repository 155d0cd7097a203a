/*
 * Holds a deep-standby schedule as read back for an elevator: whether it runs on a timer, whether
 * it repeats, the daily time window, the date range, the weekdays it repeats on and the user or
 * admin mode. Each field has a plain getter and setter with no checks.
 */
package com.dranerel.smeceleapp.domain;

/**
 * @Description 深度待机定时设置(查询结果)
 * Times are "HH:mm", dates "yyyy-MM-dd HH:mm"; recurringEffectivePeriod lists weekdays as
 * "1,3,5" (1 = 周一). userAdminMode is UserMode or AdminMode.
 */
public class DeepStayGetDomain {
    /**
     * This is a primitive, so it reads false when no value was set.
     */
    private boolean recurringEffectiveFlag;//是否周期生效
    private String effectiveStartTime;//生效开始时间
    private String effectiveEndTime;//生效结束时间
    private String effectiveStartDate;//生效开始日期
    private String effectiveEndDate;//生效结束日期
    /**
     * Comma-separated weekday numbers, e.g. "1,3,5" for Monday, Wednesday and Friday. It is stored
     * as given and is not parsed or validated here.
     */
    private String recurringEffectivePeriod;//生效周期
    /**
     * Also a primitive that defaults to false, whereas the String fields stay null when absent.
     */
    private boolean timeFlag;//是否定时
    private String userAdminMode;//用户/管理员模式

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

    public String getUserAdminMode() {
        return userAdminMode;
    }

    public void setUserAdminMode(String userAdminMode) {
        this.userAdminMode = userAdminMode;
    }
}
