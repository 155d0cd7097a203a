/*
 * Holds one floor row of an elevator's floor listing. Each row combines the elevator's eleId,
 * local name and contract number, its group's id, name and type, and the floor itself as a text
 * customer floor, an Integer control floor and a main-floor flag.
 */
package com.dranerel.smeceleapp.domain;

/**
 * 备用楼层-电梯楼层信息查询接口
 */
public class StandByFloorGetFloorsDomain {
    private Integer eleId;

    private String eleLocalName;

    private String eleContractNo;

    /**
     * Group values are repeated on every row; nothing here keeps rows of the same group
     * consistent.
     */
    private Integer groupId;

    private String groupName;

    /**
     * Group type is free text, not an enum.
     */
    private String groupType;

    /**
     * Customer floor is text while controlFloor is an Integer; nothing here keeps the two
     * consistent.
     */
    private String customerFloor;

    /**
     * Boolean wrapper rather than boolean, so it can be true, false or null when unset; its getter
     * is therefore getMainFloorFlag, and unboxing a null value into a boolean throws
     * NullPointerException.
     */
    private Boolean mainFloorFlag;

    private Integer controlFloor;

    public Integer getEleId() {
        return eleId;
    }

    public void setEleId(Integer eleId) {
        this.eleId = eleId;
    }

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

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getCustomerFloor() {
        return customerFloor;
    }

    public void setCustomerFloor(String customerFloor) {
        this.customerFloor = customerFloor;
    }

    public Boolean getMainFloorFlag() {
        return mainFloorFlag;
    }

    public void setMainFloorFlag(Boolean mainFloorFlag) {
        this.mainFloorFlag = mainFloorFlag;
    }

    public Integer getControlFloor() {
        return controlFloor;
    }

    public void setControlFloor(Integer controlFloor) {
        this.controlFloor = controlFloor;
    }
}
