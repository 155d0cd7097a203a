/*
 * Holds the fields of one push message as plain strings, with a getter and setter per field and no
 * other logic. Objects start empty through the implicit no-argument constructor and are filled one
 * field at a time. Nothing is validated, converted or required, so any field may stay null.
 */
package com.dranerel.smeceleapp.domain;

/**
 * 阿里云推送消息对象
 */

public class AliyunExtraMap {
    private String projectId;
    /**
     * The two notification fields keep their leading and trailing underscores, and their accessors
     * reuse that exact spelling (get_ALIYUN_NOTIFICATION_ID_ pairs with this field). Renaming
     * either side breaks the pairing for any code that maps by property name.
     */
    private String _ALIYUN_NOTIFICATION_ID_;
    private String _ALIYUN_NOTIFICATION_MSG_ID_;
    private String eleId;
    private String eleContractNo;
    private String eleLocalName;
    private String messageTypeName;
    private String messageTypeCode;
    /**
     * Start and end of the schedule are kept as text, so no date format is enforced and nothing
     * checks that the start comes before the end.
     */
    private String mntSchDateStart;
    private String mntSchDateEnd;
    /**
     * This is a String rather than a boolean, so any text is accepted, and its getter is
     * getIsCamera rather than isCamera.
     */
    private String isCamera;
    private String workOrderId;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String get_ALIYUN_NOTIFICATION_ID_() {
        return _ALIYUN_NOTIFICATION_ID_;
    }

    public void set_ALIYUN_NOTIFICATION_ID_(String _ALIYUN_NOTIFICATION_ID_) {
        this._ALIYUN_NOTIFICATION_ID_ = _ALIYUN_NOTIFICATION_ID_;
    }

    public String get_ALIYUN_NOTIFICATION_MSG_ID_() {
        return _ALIYUN_NOTIFICATION_MSG_ID_;
    }

    public void set_ALIYUN_NOTIFICATION_MSG_ID_(String _ALIYUN_NOTIFICATION_MSG_ID_) {
        this._ALIYUN_NOTIFICATION_MSG_ID_ = _ALIYUN_NOTIFICATION_MSG_ID_;
    }

    public String getEleId() {
        return eleId;
    }

    public void setEleId(String eleId) {
        this.eleId = eleId;
    }

    public String getEleContractNo() {
        return eleContractNo;
    }

    public void setEleContractNo(String eleContractNo) {
        this.eleContractNo = eleContractNo;
    }

    public String getEleLocalName() {
        return eleLocalName;
    }

    public void setEleLocalName(String eleLocalName) {
        this.eleLocalName = eleLocalName;
    }

    public String getMessageTypeName() {
        return messageTypeName;
    }

    public void setMessageTypeName(String messageTypeName) {
        this.messageTypeName = messageTypeName;
    }

    public String getMessageTypeCode() {
        return messageTypeCode;
    }

    public void setMessageTypeCode(String messageTypeCode) {
        this.messageTypeCode = messageTypeCode;
    }

    public String getMntSchDateStart() {
        return mntSchDateStart;
    }

    public void setMntSchDateStart(String mntSchDateStart) {
        this.mntSchDateStart = mntSchDateStart;
    }

    public String getMntSchDateEnd() {
        return mntSchDateEnd;
    }

    public void setMntSchDateEnd(String mntSchDateEnd) {
        this.mntSchDateEnd = mntSchDateEnd;
    }

    public String getIsCamera() {
        return isCamera;
    }

    public void setIsCamera(String isCamera) {
        this.isCamera = isCamera;
    }

    public String getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(String workOrderId) {
        this.workOrderId = workOrderId;
    }
}
