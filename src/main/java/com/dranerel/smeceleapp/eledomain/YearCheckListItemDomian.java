/*
 * One row of a list of elevators awaiting inspection. It keeps the elevator id, contract number,
 * local name, install address, due date and status, each with a getter and setter that pass values
 * through unchanged.
 */
package com.dranerel.smeceleapp.eledomain;

//待检电梯列表域模型
public class YearCheckListItemDomian {

    //电梯id
    private Integer eleId;

    //设备合同号
    private String eleContractNo;

    //设备编号
    private String eleLocalName;

    //安装地址
    private String installAddress;

    //到期日
    private String examinationValidDate;

    //状态
    private String status;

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

    public String getEleLocalName() {
        return eleLocalName;
    }

    public void setEleLocalName(String eleLocalName) {
        this.eleLocalName = eleLocalName;
    }

    public String getInstallAddress() {
        return installAddress;
    }

    public void setInstallAddress(String installAddress) {
        this.installAddress = installAddress;
    }

    public String getExaminationValidDate() {
        return examinationValidDate;
    }

    /**
     * The due date is stored as a String, so comparing or sorting by date needs parsing by the
     * caller; the class never checks its format.
     */
    public void setExaminationValidDate(String examinationValidDate) {
        this.examinationValidDate = examinationValidDate;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Status is free text here, and no set of allowed values is enforced.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
