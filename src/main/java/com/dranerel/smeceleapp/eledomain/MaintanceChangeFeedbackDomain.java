/*
 * Gathers what a maintenance time change request sends: the project, a start and end date, a
 * remark, a contact name and phone, and the chosen plans as MaintenanceItemSelectShowDomain
 * entries. Every field is set and read through plain accessors with no checks, so anything left
 * unset stays null.
 */
package com.dranerel.smeceleapp.eledomain;

import java.util.List;

/**
 * @Title: MaintanceChangeFeedbackDomain
 * @Description: 保养时间调整申请的请求参数
 */
public class MaintanceChangeFeedbackDomain {
    private Integer projectId;//项目ID
    /**
     * Dates are kept as text; nothing here parses them or checks that the start comes before the
     * end.
     */
    private String mntSchDateStart;//开始日期
    private String mntSchDateEnd;//结束日期
    private String remark;//备注
    private String realName;//联系人
    private String phone;//联系电话
    private List<MaintenanceItemSelectShowDomain> planList;//选中的保养计划

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public String getMntSchDateStart() {
        return mntSchDateStart;
    }

    public void setMntSchDateStart(String mntSchDateStart) {
        this.mntSchDateStart = mntSchDateStart;
    }

    public String getMntSchDateEnd() {
        return mntSchDateEnd;
    }

    public void setMntSchDateEnd(String mntSchDateEnd) {
        this.mntSchDateEnd = mntSchDateEnd;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<MaintenanceItemSelectShowDomain> getPlanList() {
        return planList;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show up here too.
     */
    public void setPlanList(List<MaintenanceItemSelectShowDomain> planList) {
        this.planList = planList;
    }
}
