/*
 * Carries one row of a work-order list: the work order's id and status, the project and address it
 * belongs to, whether video or a camera applies, and who created it and when. Its fields are read
 * and written only through plain getters and setters, with no validation, defaults or links
 * between fields, so each value is exactly what the code that fills it set.
 */
package com.dranerel.smeceleapp.eledomain;

public class AlarmReportWorkOrderItemDomain {

    private String creationBy;
    private String projectName;
    /**
     * videoRegisterId is kept as a String, while eleId, workOrderId and projectId are Integers, so
     * it is not compared or parsed as a number here.
     */
    private String videoRegisterId;
    /**
     * hasVideo and isCamera are Boolean objects, so each is null until set and callers must handle
     * null as well as true and false.
     */
    private Boolean hasVideo;
    private Boolean isCamera;
    private Integer eleId;
    /**
     * The status code and its meaning are two separate fields; setting one never updates the
     * other, so whoever fills the object must keep them in step.
     */
    private String woStatusCode;
    private String woStatusMeaning;
    private Integer workOrderId;
    private Integer projectId;
    private String eleLocalName;
    private String repairType;
    private String address;
    private String creationDate;

    public String getCreationBy() {
        return creationBy;
    }

    public void setCreationBy(String creationBy) {
        this.creationBy = creationBy;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getVideoRegisterId() {
        return videoRegisterId;
    }

    public void setVideoRegisterId(String videoRegisterId) {
        this.videoRegisterId = videoRegisterId;
    }

    public Boolean getHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(Boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    /**
     * The accessors are named getCamera and setCamera, so bean introspection reports this property
     * as "camera", not "isCamera", and any name mapping must use that form.
     */
    public Boolean getCamera() {
        return isCamera;
    }

    public void setCamera(Boolean camera) {
        isCamera = camera;
    }

    public String getWoStatusCode() {
        return woStatusCode;
    }

    public void setWoStatusCode(String woStatusCode) {
        this.woStatusCode = woStatusCode;
    }

    public String getWoStatusMeaning() {
        return woStatusMeaning;
    }

    public void setWoStatusMeaning(String woStatusMeaning) {
        this.woStatusMeaning = woStatusMeaning;
    }

    public Integer getEleId() {
        return eleId;
    }

    public void setEleId(Integer eleId) {
        this.eleId = eleId;
    }

    public Integer getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(Integer workOrderId) {
        this.workOrderId = workOrderId;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public String getEleLocalName() {
        return eleLocalName;
    }

    public void setEleLocalName(String eleLocalName) {
        this.eleLocalName = eleLocalName;
    }

    public String getRepairType() {
        return repairType;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }
}
