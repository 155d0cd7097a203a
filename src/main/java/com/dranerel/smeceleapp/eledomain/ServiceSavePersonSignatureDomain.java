/*
 * Holds a customer's signed service feedback: whether anyone was trapped, a numeric evaluation,
 * comment text, the project ID, and the work orders covered.
 */
package com.dranerel.smeceleapp.eledomain;

//服务签字提交，含客户评价
public class ServiceSavePersonSignatureDomain {
    private String customerFeedbackIsTrapped;               //客户反馈被困情况	Y 被困	, N 未被困
    /**
     * An Integer score with no range check here; it stays null when unset.
     */
    private Integer customerEvaluation;	//客户评价
    private String feedback;	//客户反馈意见
    private Integer projectId;	//维保项目Id
    private String[] workOrderIds;	//workOrderId的集合

    /**
     * Under JavaBeans naming these accessors expose a property called workOrderIdData, while the
     * field they read and write is workOrderIds.
     */
    public String[] getWorkOrderIdData() {
        return workOrderIds;
    }

    public void setWorkOrderIdData(String[] workOrderIdData) {
        this.workOrderIds = workOrderIdData;
    }

    public String getCustomerFeedbackIsTrapped() {
        return customerFeedbackIsTrapped;
    }

    public void setCustomerFeedbackIsTrapped(String customerFeedbackIsTrapped) {
        this.customerFeedbackIsTrapped = customerFeedbackIsTrapped;
    }

    public Integer getCustomerEvaluation() {
        return customerEvaluation;
    }

    public void setCustomerEvaluation(Integer customerEvaluation) {
        this.customerEvaluation = customerEvaluation;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

}
