/*
 * Carries one work-order record: the order number and status, the event and fault clause, when it
 * happened and closed, who signed for handling it, the channel, and a picture location. Every
 * field is a String, including the times and the order number. Values pass through plain getters
 * and setters unchanged, with no parsing or checks.
 */
package com.dranerel.smeceleapp.eledomain;

public class AlarmworkOrderItemDomain {
    private String signatureHandlePerson;
    private String creditChannel;
    private String eleLocalName;
    private String eventName;
    /**
     * happenTime and closeTime are strings, so nothing here checks their format or that closeTime
     * comes after happenTime; closeTime stays null until it is set.
     */
    private String happenTime;
    /**
     * workOrderNo is a String, unlike the Integer workOrderId in AlarmReportWorkOrderItemDomain,
     * so the two cannot be compared without converting one of them.
     */
    private String workOrderNo;
    private String faultClause;
    private String closeTime;
    private String status;
    /**
     * Held as an unvalidated string under this exact name; the matching getter and setter keep the
     * same spelling.
     */
    private String megneticPosPicUrl;

    public String getSignatureHandlePerson() {
        return signatureHandlePerson;
    }

    public void setSignatureHandlePerson(String signatureHandlePerson) {
        this.signatureHandlePerson = signatureHandlePerson;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getCreditChannel() {
        return creditChannel;
    }

    public void setCreditChannel(String creditChannel) {
        this.creditChannel = creditChannel;
    }

    public String getEleLocalName() {
        return eleLocalName;
    }

    public void setEleLocalName(String eleLocalName) {
        this.eleLocalName = eleLocalName;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getFaultClause() {
        return faultClause;
    }

    public void setFaultClause(String faultClause) {
        this.faultClause = faultClause;
    }

    public String getHappenTime() {
        return happenTime;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMegneticPosPicUrl() {
        return megneticPosPicUrl;
    }

    public void setMegneticPosPicUrl(String megneticPosPicUrl) {
        this.megneticPosPicUrl = megneticPosPicUrl;
    }
}
