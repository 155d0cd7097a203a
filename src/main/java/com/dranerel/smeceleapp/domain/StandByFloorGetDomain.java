/*
 * Holds one result of a group standby floor query: a record id, the eleId, the group's elevator
 * count and top control floor, up to three standby floors and a standby mode text. It is the read
 * side of StandByFloorSetDomain and carries three extra fields, id, groupEleNumber and
 * mainStandbyFloor, that the set request does not have.
 */
package com.dranerel.smeceleapp.domain;

/**
 * 备用楼层-备用楼层设定-群组备用楼层信息查询接口
 */
public class StandByFloorGetDomain {
    /**
     * Record id kept apart from eleId; both are Integers and null when unset.
     */
    private Integer id;
    private Integer eleId;
    private Integer groupEleNumber;
    private Integer groupTopControlFloor;
    /**
     * Standby floors are plain Integers with no ordering or range tie to groupTopControlFloor, so
     * a floor above the top control floor is stored as given.
     */
    private Integer mainStandbyFloor;
    private Integer standbyFloor2;
    private Integer standbyFloor3;
    /**
     * Mode is free text rather than an enum, so any string, including null, is accepted.
     */
    private String standbyMode;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getEleId() {
        return eleId;
    }

    public void setEleId(Integer eleId) {
        this.eleId = eleId;
    }

    public Integer getGroupEleNumber() {
        return groupEleNumber;
    }

    public void setGroupEleNumber(Integer groupEleNumber) {
        this.groupEleNumber = groupEleNumber;
    }

    public Integer getGroupTopControlFloor() {
        return groupTopControlFloor;
    }

    public void setGroupTopControlFloor(Integer groupTopControlFloor) {
        this.groupTopControlFloor = groupTopControlFloor;
    }

    public Integer getMainStandbyFloor() {
        return mainStandbyFloor;
    }

    public void setMainStandbyFloor(Integer mainStandbyFloor) {
        this.mainStandbyFloor = mainStandbyFloor;
    }

    public Integer getStandbyFloor2() {
        return standbyFloor2;
    }

    public void setStandbyFloor2(Integer standbyFloor2) {
        this.standbyFloor2 = standbyFloor2;
    }

    public Integer getStandbyFloor3() {
        return standbyFloor3;
    }

    public void setStandbyFloor3(Integer standbyFloor3) {
        this.standbyFloor3 = standbyFloor3;
    }

    public String getStandbyMode() {
        return standbyMode;
    }

    public void setStandbyMode(String standbyMode) {
        this.standbyMode = standbyMode;
    }
}
