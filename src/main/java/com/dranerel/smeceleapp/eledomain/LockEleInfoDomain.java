/*
 * Holds one elevator's lock state: current floor, lock floor and local lock status as strings, and
 * remote lock status as a Boolean.
 */
package com.dranerel.smeceleapp.eledomain;

public class LockEleInfoDomain {
/**
 {
 "localLockStatus": "denied",
 "lockFloor": "D4",
 "nowFloor": "D4",
 "remoteLockStatus": "true"
 }
 * */
private String nowFloor;
private String localLockStatus;
private String lockFloor;
/**
 * A boxed Boolean, so it stays null until set. The floor fields are Strings, so floor labels like
 * the sample's are kept as text, not numbers.
 */
private Boolean remoteLockStatus;

public String getNowFloor() {
    return nowFloor;
}

public void setNowFloor(String nowFloor) {
    this.nowFloor = nowFloor;
}

public String getLockFloor() {
    return lockFloor;
}

public void setLockFloor(String lockFloor) {
    this.lockFloor = lockFloor;
}

public String getLocalLockStatus() {
    return localLockStatus;
}

public void setLocalLockStatus(String localLockStatus) {
    this.localLockStatus = localLockStatus;
}

public Boolean getRemoteLockStatus() {
    return remoteLockStatus;
}

public void setRemoteLockStatus(Boolean remoteLockStatus) {
    this.remoteLockStatus = remoteLockStatus;
}
}
