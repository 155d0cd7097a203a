package com.dranerel.smeceleapp.domain;

/**
 * @Description 电梯当前的深度待机状态
 * statusName is the text shown (电梯未深度待机, 深度待机中, 深度待机准备执行中, ...); recoveryMode the
 * code of the exit mode and recoveryModeName its text.
 */
public class DeepStayStatusDomain {
    private String statusName;//状态名称
    private String recoveryMode;//退出模式
    private String recoveryModeName;//退出模式名称

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getRecoveryMode() {
        return recoveryMode;
    }

    public void setRecoveryMode(String recoveryMode) {
        this.recoveryMode = recoveryMode;
    }

    public String getRecoveryModeName() {
        return recoveryModeName;
    }

    public void setRecoveryModeName(String recoveryModeName) {
        this.recoveryModeName = recoveryModeName;
    }
}
