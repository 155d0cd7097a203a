package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: UserProjectItemDomain
 * @Description: 当前用户可以查看的一个项目
 * projectId is text and is compared with MyApplication.projectId. roleCode is the user's role in
 * this project (e.g. PROPERTY_ADMIN, PROPERTY_LEADER).
 */
public class UserProjectItemDomain {
    private String projectId;//项目ID
    private String projectName;//项目名称
    private String roleCode;//角色编码

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }
}
