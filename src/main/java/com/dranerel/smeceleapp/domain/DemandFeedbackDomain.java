/*
 * Carries one feedback submission: the user, the feedback and building types, a title, the body
 * text and the list of attached file names. Each field has a plain getter and setter with no
 * validation.
 */
package com.dranerel.smeceleapp.domain;

import java.util.ArrayList;

/**
 * @Description 需求建议(意见反馈)的请求参数
 * feedbackType is app or elevator; fileList holds the OSS object names of the attached pictures.
 */
public class DemandFeedbackDomain {
    private String userId;//用户
    /**
     * A free string; values such as app or elevator are not enforced here.
     */
    private String feedbackType;//反馈类型
    private String buildingType;//建筑类型
    private String title;//标题
    private String detail;//内容
    /**
     * Null until set. getFileList returns the stored list itself, not a copy, so adding to the
     * returned list changes this request.
     */
    private ArrayList<String> fileList;//附件

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getBuildingType() {
        return buildingType;
    }

    public void setBuildingType(String buildingType) {
        this.buildingType = buildingType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public ArrayList<String> getFileList() {
        return fileList;
    }

    public void setFileList(ArrayList<String> fileList) {
        this.fileList = fileList;
    }
}
