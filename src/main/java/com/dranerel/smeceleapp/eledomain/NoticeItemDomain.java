/*
 * Holds one message centre entry as the server sends it: its id, type code, title, send time and
 * body, plus the elevator, project and work order it points to, a camera flag, and the elevators
 * and date span of a maintenance notice. Every field is boxed or text, so any of them is null when
 * the reply omits it, and nothing here checks or converts a value.
 */
package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: NoticeItemDomain
 * @Description: 消息中心的一条消息
 * messageTypeCode is one of ELEVATOR_ALARM, ELEVATOR_FAILURE, ELEVATOR_TRAPPED, WORKORDER_FINISH,
 * YEAR_CHECK_NOTICE, UPCOMING_MAINTAIN_NOTICE, COMPLETED_MAINTAIN_NOTICE. isCamera is 1 when the
 * elevator has a camera; workOrderId is numeric text.
 */
public class NoticeItemDomain {
    private Integer id;//消息ID
    private String messageTypeCode;//消息类型
    private String title;//标题
    private String sendDate;//发送时间
    private String body;//内容
    private Integer eleId;//电梯ID
    private Integer projectId;//项目ID
    /**
     * Kept as text, while RepairInfoFeedbcakDomain holds a work order id as an Integer; a caller
     * that needs a number has to parse it.
     */
    private String workOrderId;//工单ID
    /**
     * Boxed, so comparing it with an int literal unboxes it and throws NullPointerException when
     * the reply left the flag out.
     */
    private Integer isCamera;//是否有摄像头 1有
    /**
     * Stored as sent; the layout of this elevator list is not parsed or checked here.
     */
    private String eleIdData;//保养消息涉及的电梯
    private String mntSchDateStart;//保养开始日期
    private String mntSchDateEnd;//保养结束日期

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMessageTypeCode() {
        return messageTypeCode;
    }

    public void setMessageTypeCode(String messageTypeCode) {
        this.messageTypeCode = messageTypeCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Integer getEleId() {
        return eleId;
    }

    public void setEleId(Integer eleId) {
        this.eleId = eleId;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public String getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(String workOrderId) {
        this.workOrderId = workOrderId;
    }

    public Integer getIsCamera() {
        return isCamera;
    }

    public void setIsCamera(Integer isCamera) {
        this.isCamera = isCamera;
    }

    public String getEleIdData() {
        return eleIdData;
    }

    public void setEleIdData(String eleIdData) {
        this.eleIdData = eleIdData;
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
}
