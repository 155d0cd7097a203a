/*
 * Holds a submitted service evaluation: ratings for attitude and quality, a free-text suggestion,
 * the maintenance project ID, and the work orders being rated.
 */
package com.dranerel.smeceleapp.eledomain;

//保养-服务评价单 提交
public class ServiceMaintanceSignatureDomain {
/*	"serviceAttitude": "very_good",         //服务态度  四选一 very_good	很好    ：              	good	良好    ：              	not_bad	一般    ：           	bad	较差
    "serviceQuality": "good",               	//服务质量
    "suggestion": "a good app",				//意见或建议
    "projectId": 625,                		//维保项目Id
    "workOrderIdData": ["437542"]           //工单ID
*/
    private String serviceAttitude;
    /**
     * A plain String, so nothing here limits it to the four values listed for serviceAttitude.
     */
    private String serviceQuality;
    private String suggestion;
    private Integer projectId;
    /**
     * The IDs are Strings in an array, matching the quoted IDs in the sample. The setter stores
     * the given array without copying it.
     */
    private String[] workOrderIdData;

    public String[] getWorkOrderIdData() {
        return workOrderIdData;
    }

    public void setWorkOrderIdData(String[] workOrderIdData) {
        this.workOrderIdData = workOrderIdData;
    }

    public String getServiceAttitude() {
        return serviceAttitude;
    }

    public void setServiceAttitude(String serviceAttitude) {
        this.serviceAttitude = serviceAttitude;
    }

    public String getServiceQuality() {
        return serviceQuality;
    }

    public void setServiceQuality(String serviceQuality) {
        this.serviceQuality = serviceQuality;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }
}
