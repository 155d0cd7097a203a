/*
 * Holds one entry of a function-setting log for an elevator: its ids, whether the setting repeats,
 * when it was made, what it set, from when it applies, the outcome code and name, and the acting
 * user. It is created through the all-fields constructor, then read or changed by plain getters
 * and setters.
 */
package com.dranerel.smeceleapp.domain;

/**
 * @Description 功能设置(自检/深度待机/家用梯/高峰服务等)日志中的一条
 * effectiveDate is null for a one-off setting.
 */
public class FunctionSetLogItem2 {
    private Integer id;//日志ID
    private Integer eleId;//电梯ID
    /**
     * A primitive boolean, so it is always true or false and never missing, unlike the String
     * fields beside it.
     */
    private boolean recurringFlag;//是否周期设置
    private String occurrenceTime;//操作时间
    private String settingContent;//设置内容
    /**
     * Code that reads this field must handle null before formatting or comparing it.
     */
    private String effectiveDate;//生效时间
    /**
     * Only stored; nothing here derives statusCodeName from it, and the constructor takes the two
     * separately.
     */
    private String statusCode;//状态码 SUCCESS/FAIL
    private String statusCodeName;//状态名称
    private String user;//操作人

    /**
     * Arguments are positional in field order: two Integers, a boolean, then six Strings. Swapping
     * any two Strings still compiles and stores them in the wrong fields.
     */
    public FunctionSetLogItem2(Integer id, Integer eleId, boolean recurringFlag,
                               String occurrenceTime, String settingContent, String effectiveDate,
                               String statusCode, String statusCodeName, String user) {
        this.id = id;
        this.eleId = eleId;
        this.recurringFlag = recurringFlag;
        this.occurrenceTime = occurrenceTime;
        this.settingContent = settingContent;
        this.effectiveDate = effectiveDate;
        this.statusCode = statusCode;
        this.statusCodeName = statusCodeName;
        this.user = user;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getEleId() {
        return eleId;
    }

    public void setEleId(Integer eleId) {
        this.eleId = eleId;
    }

    public boolean isRecurringFlag() {
        return recurringFlag;
    }

    public void setRecurringFlag(boolean recurringFlag) {
        this.recurringFlag = recurringFlag;
    }

    public String getOccurrenceTime() {
        return occurrenceTime;
    }

    public void setOccurrenceTime(String occurrenceTime) {
        this.occurrenceTime = occurrenceTime;
    }

    public String getSettingContent() {
        return settingContent;
    }

    public void setSettingContent(String settingContent) {
        this.settingContent = settingContent;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusCodeName() {
        return statusCodeName;
    }

    public void setStatusCodeName(String statusCodeName) {
        this.statusCodeName = statusCodeName;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
