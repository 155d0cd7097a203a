package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: RequestStatisticsParamDomain
 * @Description: 运行统计接口的请求参数
 * timeType is day, month or year; type is only set for energy data and left out of the JSON
 * otherwise.
 */
public class RequestStatisticsParamDomain {
    private Integer eleId;//电梯ID
    private String eleContractNo;//合同号
    private String timeType;//日期类型
    private String beginDate;//开始日期
    private String endDate;//结束日期
    private String type;//数据类型

    public Integer getEleId() {
        return eleId;
    }

    public void setEleId(Integer eleId) {
        this.eleId = eleId;
    }

    public String getEleContractNo() {
        return eleContractNo;
    }

    public void setEleContractNo(String eleContractNo) {
        this.eleContractNo = eleContractNo;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
