/*
 * Carries a request to switch an elevator's remote lock on or off, naming the elevator by contract
 * number and a String elevator ID.
 */
package com.dranerel.smeceleapp.eledomain;

public class LockEleRemoteLockStatusSetDomain {
    /*{"remoteLockStatus": true, "eleContractNo": "Demo2_Debug", "eleId": "27412"}*/
    private String eleContractNo;
    private String eleId;
    /**
     * A boxed Boolean, so an unset status stays null rather than defaulting to false.
     */
    private Boolean remoteLockStatus;

    public String getEleContractNo() {
        return eleContractNo;
    }

    public void setEleContractNo(String eleContractNo) {
        this.eleContractNo = eleContractNo;
    }

    public String getEleId() {
        return eleId;
    }

    public void setEleId(String eleId) {
        this.eleId = eleId;
    }

    public Boolean getRemoteLockStatus() {
        return remoteLockStatus;
    }

    public void setRemoteLockStatus(Boolean remoteLockStatus) {
        this.remoteLockStatus = remoteLockStatus;
    }
}
