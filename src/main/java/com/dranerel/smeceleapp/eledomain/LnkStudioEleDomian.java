/*
 * Plain holder pairing an Integer elevator ID with a device name, read and written only through
 * its getter and setter pairs.
 */
package com.dranerel.smeceleapp.eledomain;

//设备名称与电梯ID的对应数据
public class LnkStudioEleDomian {
    private Integer eleId;
    private String deviceName;

    public Integer getEleId() {
        return eleId;
    }

    public void setEleId(Integer eleId) {
        this.eleId = eleId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
