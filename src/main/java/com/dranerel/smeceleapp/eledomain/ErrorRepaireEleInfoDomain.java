/*
 * Holds the details of the elevator chosen for a fault report as five String fields with getters
 * and setters. With no constructor declared, the default one leaves every field null until its
 * setter is called.
 */
package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: ErrorRepaireEleInfoDomain
 * @Description: 故障报修时所选电梯的信息
 */
public class ErrorRepaireEleInfoDomain {
    private String eleLocalName;//电梯名称
    private String eleContractNo;//合同号
    private String buildingName;//楼宇名称
    private String customerName;//客户名称
    private String buildAddress;//现场地址

    public String getEleLocalName() {
        return eleLocalName;
    }

    public void setEleLocalName(String eleLocalName) {
        this.eleLocalName = eleLocalName;
    }

    public String getEleContractNo() {
        return eleContractNo;
    }

    public void setEleContractNo(String eleContractNo) {
        this.eleContractNo = eleContractNo;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getBuildAddress() {
        return buildAddress;
    }

    /**
     * Each setter stores the value as given, with no trimming or null check.
     */
    public void setBuildAddress(String buildAddress) {
        this.buildAddress = buildAddress;
    }
}
