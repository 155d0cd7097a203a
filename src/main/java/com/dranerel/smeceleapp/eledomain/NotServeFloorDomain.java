/*
 * Describes one floor of an elevator: its id, its display name and a nested
 * NotServeFloorItemDomain with that floor's non-service settings. The nested object is kept by
 * reference and stays null when the reply leaves it out.
 */
package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: NotServeFloorDomain
 * @Description: 电梯的一个楼层及其非服务层设置
 */
public class NotServeFloorDomain {
    private Integer floorId;//楼层ID
    private String floorName;//楼层名称
    private NotServeFloorItemDomain nsFloorQuerySubResultDTO;//该楼层的非服务层设置

    public Integer getFloorId() {
        return floorId;
    }

    public void setFloorId(Integer floorId) {
        this.floorId = floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public NotServeFloorItemDomain getNsFloorQuerySubResultDTO() {
        return nsFloorQuerySubResultDTO;
    }

    public void setNsFloorQuerySubResultDTO(NotServeFloorItemDomain nsFloorQuerySubResultDTO) {
        this.nsFloorQuerySubResultDTO = nsFloorQuerySubResultDTO;
    }
}
