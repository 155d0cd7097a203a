package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: MaintainItemSelectDomain
 * @Description: 保养调整选择框中的一项
 * Carries the plan's eleId and id so a ticked row can be sent back as a plan.
 */
public class MaintainItemSelectDomain {
    private String name;//保养计划名称
    private boolean selected;//是否选中
    private Integer eleId;//电梯ID
    private Integer id;//保养计划ID

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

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
}
