/*
 * Holds a request to change a group's standby floor settings, keyed by eleId, with the top control
 * floor, second and third standby floors and mode. Compared with StandByFloorGetDomain it has no
 * id, groupEleNumber or mainStandbyFloor field, so those values cannot be sent through it.
 */
package com.dranerel.smeceleapp.domain;

/**
 * 备用楼层-备用楼层设定-群组备用楼层设置接口
 */
public class StandByFloorSetDomain {
    private Integer eleId;
    /**
     * No check ties the standby floors to this top floor; each Integer is stored as given or left
     * null.
     */
    private Integer groupTopControlFloor;
    private Integer standbyFloor2;
    private Integer standbyFloor3;
    /**
     * Mode accepted as any string; null if the caller never sets it.
     */
    private String standbyMode;

    public Integer getEleId() {
        return eleId;
    }

    public void setEleId(Integer eleId) {
        this.eleId = eleId;
    }

    public Integer getGroupTopControlFloor() {
        return groupTopControlFloor;
    }

    public void setGroupTopControlFloor(Integer groupTopControlFloor) {
        this.groupTopControlFloor = groupTopControlFloor;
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
