/*
 * Records one user action on a page: the page and project, the platform and element, the button,
 * the action's content and parameters, and its start and end times. Every field except projectId
 * is a String, and each one is stored and returned exactly as given, with no parsing, defaults or
 * checks. The value sets named in the field comments are not enforced by this class. Whoever
 * builds the item must format the list and map-like strings and the times.
 */
package com.dranerel.smeceleapp.eledomain;

public class BatchInsertActionItem {
    //  ="项目监控"、"客户管理"、"数字合同"、"预测性维保"
    private String actionPage;
    // 项目的Id
    private Integer projectId;
    // 用户所拥有的项目id，英文逗号分隔（例如：[6,7,8]）
    private String userProject;
    // "pc"、"app"、"small_app"、"h5"
    private String platform;
    // "projectDetail"、"customerManage"、"digitalContract"、"predictiveMaintenance"
    private String pageCode;
    // 操作内容以map的字符串类型
    private String actionContent;
    // 当前页面需要的参数，本内容已包含电梯id、工单id等
    private String actionParam;
    // "tab"、"button"、"select"、"input"
    private String elementType;
    // 按钮在页面的唯一标识，如果是页面浏览，没有按钮，该字段可为空
    private String buttonId;
    // "运维监控"、"智能调度"等，也有可能是按钮名字
    private String buttonName;
    // 在进入按钮或者触发其他行为（弹窗等）时的时间
    private String actionTime;
    // 离开页面时的结束时间
    private String endTime;
    // 上一个页面，默认为空
    private String parentPage;

    /**
     * actionContent is returned as the raw string that was set; it is never turned into a map
     * here.
     */
    public String getActionContent() {
        return actionContent;
    }

    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }

    public String getActionPage() {
        return actionPage;
    }

    public void setActionPage(String actionPage) {
        this.actionPage = actionPage;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public String getUserProject() {
        return userProject;
    }

    /**
     * userProject is kept as one string; no parsing into ids happens here, and projectId is not
     * checked against it.
     */
    public void setUserProject(String userProject) {
        this.userProject = userProject;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * platform and pageCode accept any string; only the caller keeps them to the expected codes.
     */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public String getActionParam() {
        return actionParam;
    }

    public void setActionParam(String actionParam) {
        this.actionParam = actionParam;
    }

    public String getElementType() {
        return elementType;
    }

    public void setElementType(String elementType) {
        this.elementType = elementType;
    }

    public String getButtonId() {
        return buttonId;
    }

    public void setButtonId(String buttonId) {
        this.buttonId = buttonId;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getActionTime() {
        return actionTime;
    }

    /**
     * actionTime and endTime are separate strings with no check that the end follows the start.
     * endTime stays null until it is set.
     */
    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getParentPage() {
        return parentPage;
    }

    /**
     * parentPage has no default in code, so it reads as null until set.
     */
    public void setParentPage(String parentPage) {
        this.parentPage = parentPage;
    }

}
