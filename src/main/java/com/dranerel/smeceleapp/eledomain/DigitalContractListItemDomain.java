/*
 * Carries one row of a contract list: its id, its contract number, begin and end dates, counts of
 * elevators and broadcasts, a purchase value, and its status as both text and code. Fields pass
 * through plain getters and setters with no checks or defaults.
 */
package com.dranerel.smeceleapp.eledomain;

public class DigitalContractListItemDomain {
    private String signServerContractNo;
    /**
     * beginDate and endDate are strings; no format or begin-before-end check exists here.
     */
    private String beginDate;
    private String endDate;
    private Integer eleCount;
    /**
     * eleCount, purchaseTime and broadcastNum are Integer objects and stay null until set, so
     * arithmetic on them must handle null.
     */
    private Integer purchaseTime;
    private Integer broadcastNum;
    /**
     * The status text and status code are set separately, and nothing keeps them consistent.
     */
    private String contractStatus;
    private String contractStatusCode;
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSignServerContractNo() {
        return signServerContractNo;
    }

    public void setSignServerContractNo(String signServerContractNo) {
        this.signServerContractNo = signServerContractNo;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Integer getEleCount() {
        return eleCount;
    }

    public void setEleCount(Integer eleCount) {
        this.eleCount = eleCount;
    }

    public Integer getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(Integer purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public Integer getBroadcastNum() {
        return broadcastNum;
    }

    public void setBroadcastNum(Integer broadcastNum) {
        this.broadcastNum = broadcastNum;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getContractStatusCode() {
        return contractStatusCode;
    }

    public void setContractStatusCode(String contractStatusCode) {
        this.contractStatusCode = contractStatusCode;
    }
}
