package com.dranerel.smeceleapp.eledomain;

import java.io.Serializable;

/**
 * @Title: AIScreenDeviceDomian
 * @Description: 项目下的一台AI屏(公告屏)设备
 * One item of the AI screen list reply. Serializable, because the detail screen gets it as the
 * "data" extra. status is the server's text (工作/休眠/升级中/故障/装置离线); null counts as offline.
 */
public class AIScreenDeviceDomian implements Serializable {
    private Integer screenId;//AI屏ID, 发布公告时的screenIds
    private String customName;//设备名称
    private String status;//设备状态
    private String macAddr;//MAC地址
    /**
     * 产品型号. Read by Gson from the reply field "productType"; the accessors keep the
     * name the screens call, getProductTypr.
     */
    private String productType;
    private String eleContractNo;//电梯合同号
    private String softVersion;//软件版本

    public Integer getScreenId() {
        return screenId;
    }

    public void setScreenId(Integer screenId) {
        this.screenId = screenId;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public String getProductTypr() {
        return productType;
    }

    public void setProductTypr(String productType) {
        this.productType = productType;
    }

    public String getEleContractNo() {
        return eleContractNo;
    }

    public void setEleContractNo(String eleContractNo) {
        this.eleContractNo = eleContractNo;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }
}
