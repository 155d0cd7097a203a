package com.dranerel.smeceleapp.domain;

import com.google.gson.annotations.SerializedName;

/**
 * @Description 功能设置日志模块日志item对象
 */


public class FunctionSetLogItem {
    //编号
    private Integer eleId;
    //客梯
    private String customerNumber;
    //日期
    @SerializedName("happenTime")
    private String date;
    //内容
    private String content;
    //状态
    @SerializedName("statusName")
    private String status;
    //操作人
    @SerializedName("operationName")
    private String user;

    /**
     * @param eleId           编号
     * @param customerNumber  客梯
     * @param date            日期
     * @param content         内容
     * @param status          状态
     * @param workType        未使用
     * @param user            操作人
     */
    public FunctionSetLogItem(Integer eleId, String customerNumber,
                              String date, String content,
                              String status, String workType,
                              String user) {
        // eleId is an Integer, so a null passed in is accepted and kept.
        this.eleId = eleId;
        this.customerNumber = customerNumber;
        this.date = date;
        this.content = content;
        this.status = status;
        this.user = user;
    }

    public Integer getEleId() {
        return eleId;
    }

    public void setEleId(Integer eleId) {
        this.eleId = eleId;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    /**
     * The accessors use other names than the fields: happenTime maps to date, statusName to status
     * and operationName to user, the reply keys the fields are read from.
     */
    public String getHappenTime() {
        return date;
    }

    public void setHappenTime(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatusName() {
        return status;
    }

    public void setStatusName(String status) {
        this.status = status;
    }

    public String getOperationName() {
        return user;
    }

    public void setOperationName(String user) {
        this.user = user;
    }

}
