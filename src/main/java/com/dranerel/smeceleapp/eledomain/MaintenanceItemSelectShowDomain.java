package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: MaintenanceItemSelectShowDomain
 * @Description: 可调整的一条保养计划
 * Read from the adjustable-plan list and sent back as is in planList.
 */
public class MaintenanceItemSelectShowDomain {
    private Integer eleId;//电梯ID
    private Integer id;//保养计划ID
    private String name;//保养计划名称

    public Integer getEleId() {
        return eleId;
    }

    public void setEleId(Integer eleId) {
        this.eleId = eleId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
