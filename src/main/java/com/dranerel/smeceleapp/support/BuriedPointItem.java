/*
 * Holds one usage-tracking record: which element was acted on, the page it sits on and the page
 * before it, what kind of action happened, the page parameters as JSON text, and when the action
 * started and ended. All ten fields are strings behind plain accessors with no checks, so ordering
 * and format of the two times rest with whoever fills them.
 */
package com.dranerel.smeceleapp.support;

/**
 * One usage-tracking ("buried point") record as BuriedPointCollection gathers it. The upload turns
 * each record into an eledomain.BatchInsertActionItem.
 */
public class BuriedPointItem {
    // 按钮在页面的唯一标识
    private String button_id;
    // 按钮名字
    private String button_name;
    // 元素类型,如"pv"、"button"、"search_box"
    private String element_type;
    // 所在页面名称
    private String action_page;
    // 所在页面编码
    private String page_code;
    // 操作内容,如"曝光"、"点击"、"启动"
    private String action_content;
    // 上一个页面
    private String parent_page;
    // 当前页面需要的参数(JSON文本)
    private String action_params;
    // 触发时间 yyyy-MM-dd HH:mm:ss
    private String actionTime;
    // 下一条记录产生时的时间
    private String endTime;

    public String getButton_id() {
        return button_id;
    }

    public void setButton_id(String button_id) {
        this.button_id = button_id;
    }

    public String getButton_name() {
        return button_name;
    }

    public void setButton_name(String button_name) {
        this.button_name = button_name;
    }

    public String getElement_type() {
        return element_type;
    }

    public void setElement_type(String element_type) {
        this.element_type = element_type;
    }

    public String getAction_page() {
        return action_page;
    }

    public void setAction_page(String action_page) {
        this.action_page = action_page;
    }

    public String getPage_code() {
        return page_code;
    }

    public void setPage_code(String page_code) {
        this.page_code = page_code;
    }

    public String getAction_content() {
        return action_content;
    }

    public void setAction_content(String action_content) {
        this.action_content = action_content;
    }

    public String getParent_page() {
        return parent_page;
    }

    public void setParent_page(String parent_page) {
        this.parent_page = parent_page;
    }

    public String getAction_params() {
        return action_params;
    }

    /**
     * Stored as raw text; nothing here checks that it is valid JSON.
     */
    public void setAction_params(String action_params) {
        this.action_params = action_params;
    }

    public String getActionTime() {
        return actionTime;
    }

    /**
     * The time is kept as a string and never parsed here, so a wrongly formatted value is stored
     * unchanged.
     */
    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Nothing in this type sets it, so it stays null until a caller fills it in.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
