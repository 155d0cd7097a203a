/*
 * Collects a fault report: the kind and description of the fault, the reporter's name and phone,
 * and the elevator id. All members are plain accessors with no checks; strings are stored as given
 * and the Integer id stays null until set.
 */
package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: RepairPeportFeedbcakDomain
 * @Description: 故障报修的请求参数
 * repairType is the text picked: 电梯仍能运行/电梯不能运行/电梯困人.
 */
public class RepairPeportFeedbcakDomain {
    /**
     * Free text rather than a code, so the exact wording picked is what gets sent.
     */
    private String repairType;//故障类型
    private String repairDetail;//故障描述
    private String userName;//报修人
    private String phone;//联系电话
    private Integer eleId;//电梯ID

    public String getRepairType() {
        return repairType;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    public String getRepairDetail() {
        return repairDetail;
    }

    public void setRepairDetail(String repairDetail) {
        this.repairDetail = repairDetail;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getEleId() {
        return eleId;
    }

    public void setEleId(Integer eleId) {
        this.eleId = eleId;
    }
}
