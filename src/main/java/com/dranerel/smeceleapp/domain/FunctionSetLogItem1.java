/*
 * Holds one entry of a function-setting log for an elevator: its ids, the log type, what was set
 * and when, when it takes effect, the outcome code with its display name, and who acted. It is
 * built through the all-fields constructor, then read or changed through plain getters and
 * setters.
 */
package com.dranerel.smeceleapp.domain;

/**
 * @Description 扶梯功能设置(照明/运行)日志中的一条
 */
public class FunctionSetLogItem1 {
    private Integer id;//日志ID
    private Integer eleId;//电梯ID
    /**
     * A free-form string; nothing here restricts it to the lighting or running setting types.
     */
    private String type;//日志类型
    private String occurrenceTime;//操作时间
    private String settingContent;//设置内容
    private String effectiveDate;//生效时间
    /**
     * Only stored, so any value other than SUCCESS or FAIL passes through unchanged.
     */
    private String statusCode;//状态码 SUCCESS/FAIL
    private String statusCodeName;//状态名称
    private String user;//操作人

    /**
     * Arguments are positional in field order. With two Integers and seven Strings side by side,
     * swapping two of the same type still compiles and silently puts values in the wrong fields.
     */
    public FunctionSetLogItem1(Integer id, Integer eleId, String type, String occurrenceTime,
                               String settingContent, String effectiveDate, String statusCode,
                               String statusCodeName, String user) {
        this.id = id;
        this.eleId = eleId;
        this.type = type;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
