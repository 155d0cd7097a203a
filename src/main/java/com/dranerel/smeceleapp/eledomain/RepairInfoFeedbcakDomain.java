/*
 * Carries a feedback text and the work order it belongs to; the id is an Integer, so an unset one
 * stays null rather than zero.
 */
package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: RepairInfoFeedbcakDomain
 * @Description: 急修工单反馈的请求参数
 */
public class RepairInfoFeedbcakDomain {
    private String detail;//反馈内容
    private Integer workOrderId;//工单ID

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public Integer getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(Integer workOrderId) {
        this.workOrderId = workOrderId;
    }
}
