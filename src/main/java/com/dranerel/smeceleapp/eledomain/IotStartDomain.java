/*
 * Request parameters to start or stop IoT service for a whole project: the project ID and an
 * integer status.
 */
package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: IotStartDomain
 * @Description: 项目的iot开通请求的参数
 */
public class IotStartDomain {
    // 项目ID
    private Integer  projectId;
    // 开通或者停止
    private Integer rtStatusEn ;

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    /**
     * rtStatusEn is an Integer code for start or stop; its values are not defined here.
     */
    public Integer getRtStatusEn() {
        return rtStatusEn;
    }

    public void setRtStatusEn(Integer rtStatusEn) {
        this.rtStatusEn = rtStatusEn;
    }
}
