/*
 * Carries a request to set an elevator's lock floor, naming the elevator by both contract number
 * and elevator ID.
 */
package com.dranerel.smeceleapp.eledomain;

public class LockEleLockFloorSetDomain {
    /*{"lockFloor": "D4", "eleContractNo": "Demo2_Debug", "eleId": "27412"}*/
    private String lockFloor;
    private String eleContractNo;
    /**
     * The ID is a String here, unlike the Integer eleId in other domain classes, matching the
     * quoted ID in the sample above.
     */
    private String eleId;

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


    public String getLockFloor() {
        return lockFloor;
    }

    public void setLockFloor(String lockFloor) {
        this.lockFloor = lockFloor;
    }
}
