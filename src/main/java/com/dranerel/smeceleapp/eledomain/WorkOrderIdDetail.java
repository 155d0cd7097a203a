/*
 * Holds one sub-order detail row as Strings: order number, status and status code, personnel,
 * channel, times, fault description and contact phone. Every accessor stores or returns its field
 * unchanged. The times are kept as text, so this class does no date parsing and does not check the
 * order of alarm, finish and close times.
 */
package com.dranerel.smeceleapp.eledomain;

//子单详情列表信息
public class WorkOrderIdDetail {
    private String workOrderNo;
    /**
     * status and woStatusCode are separate fields; setting one does not update the other, so a
     * caller that reads both must fill both.
     */
    private String status;
    private String jxpersonnel;
    private String creditChannel;//派单主体
    private String alarmTime;//报警时间
    private String finishDate;//完成时间
    private String closeTime;//关闭时间
    /**
     * Held as text, so callers compare codes as strings rather than numbers; an unset code is
     * null.
     */
    private String woStatusCode;//子单的状态码
    private String faultClause;//故障现象
    private String contactPhone;//联系人电话

    public String getFaultClause() {
        return faultClause;
    }

    public void setFaultClause(String faultClause) {
        this.faultClause = faultClause;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getJxpersonnel() {
        return jxpersonnel;
    }

    public void setJxpersonnel(String jxpersonnel) {
        this.jxpersonnel = jxpersonnel;
    }

    public String getCreditChannel() {
        return creditChannel;
    }

    public void setCreditChannel(String creditChannel) {
        this.creditChannel = creditChannel;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getWoStatusCode() {
        return woStatusCode;
    }

    public void setWoStatusCode(String woStatusCode) {
        this.woStatusCode = woStatusCode;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * This pair and getJxpersonnel/setJxpersonnel read and write the same jxpersonnel field, so a
     * value set through either name is returned by both getters.
     */
    public String getJXPersonnel() {
        return jxpersonnel;
    }

    public void setJXPersonnel(String jxpersonnel) {
        this.jxpersonnel = jxpersonnel;
    }
}
