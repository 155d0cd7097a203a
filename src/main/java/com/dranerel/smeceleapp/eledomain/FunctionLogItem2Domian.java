/*
 * Holds one entry of the settings log as a mutable bean. The constructor sets all nine fields,
 * then each field has a plain getter and setter. The field set matches FunctionSetLogSubItem, but
 * recurringFlag is boxed here and comes last in the constructor.
 */
package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: FunctionLogItem2Domian
 * @Description: 非服务层设置日志中的一条
 * statusCodeName is the text shown (成功/失败); effectiveDate the period the setting covers.
 */
public class FunctionLogItem2Domian {
    private Integer id;//日志ID
    private Integer eleId;//电梯ID
    private String occurrenceTime;//操作时间
    private String settingContent;//设置内容
    private String effectiveDate;//生效时间
    /**
     * The status is kept as text, so compare it with equals, not ==.
     */
    private String statusCode;//状态码
    private String statusCodeName;//状态名称
    private String user;//操作人
    /**
     * Unlike the primitive in FunctionSetLogSubItem, this may be null. Passing a null here into
     * that class's constructor throws a NullPointerException on unboxing.
     */
    private Boolean recurringFlag;//是否周期生效

    /**
     * recurringFlag is the last argument here but the third in FunctionSetLogSubItem, so copying
     * between the two classes must reorder it.
     */
    public FunctionLogItem2Domian(Integer id, Integer eleId, String occurrenceTime,
                                  String settingContent, String effectiveDate, String statusCode,
                                  String statusCodeName, String user, Boolean recurringFlag) {
        this.id = id;
        this.eleId = eleId;
        this.occurrenceTime = occurrenceTime;
        this.settingContent = settingContent;
        this.effectiveDate = effectiveDate;
        this.statusCode = statusCode;
        this.statusCodeName = statusCodeName;
        this.user = user;
        this.recurringFlag = recurringFlag;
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

    /**
     * This returns the boxed value. Writing if (getRecurringFlag()) throws when it is null,
     * whereas Boolean.TRUE.equals treats null as not recurring.
     */
    public Boolean getRecurringFlag() {
        return recurringFlag;
    }

    public void setRecurringFlag(Boolean recurringFlag) {
        this.recurringFlag = recurringFlag;
    }
}
