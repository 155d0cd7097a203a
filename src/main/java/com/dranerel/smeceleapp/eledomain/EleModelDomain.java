/*
 * Holds three fields, deviceName, eleId and eleContractNo, each with a plain getter and setter; it
 * has the same names and types as the matching fields in EleBasicInfoDomain.
 */
package com.dranerel.smeceleapp.eledomain;

public class EleModelDomain {

    private String deviceName;
    private Integer eleId;
    private String eleContractNo ;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Integer getEleId() {
        return eleId;
    }

    public void setEleId(Integer eleId) {
        this.eleId = eleId;
    }

    public String getEleContractNo() {
        return eleContractNo;
    }

    public void setEleContractNo(String eleContractNo) {
        this.eleContractNo = eleContractNo;
    }
}
