/*
 * Carries one historical work order for display. It holds the project, repair type, order ID,
 * creation date and creator, plus the elevator's address, IDs and local name. It also records
 * whether a video is linked. All fields are wrapper types or strings with no defaults, so any of
 * them can be null when the source data lacks it. hasVideo says whether a video exists, and
 * videoRegisterId holds that video's registerId.
 */
package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: HistoryOrderDTO
 * @Description: 历史工单数据
 */
public class HistoryOrderDTO {

    //项目名称
    private String projectName;
    //维修类型
    private String repairType;

    //工单ID
    private Integer workOrderId;

    //工单创建日期
    private String creationDate;

    //电梯地址
    private String address;

    //工单创建人
    private String creationBy;


    //项目ID
    private Integer projectId;

    //电梯ID
    private Integer eleId;

    //电梯装置名称
    private String eleLocalName;

    // 是否有视频false没有true有
    private Boolean hasVideo;

    //对应视频的registerId
    private String videoRegisterId;

    public String getEleLocalName() {
        return eleLocalName;
    }

    public void setEleLocalName(String eleLocalName) {
        this.eleLocalName = eleLocalName;
    }

    /**
     * The repair type is free text; no set of allowed values is enforced here.
     */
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

    /**
     * The creation date is a preformatted string, so sorting by it compares text rather than
     * dates.
     */
    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getCreationBy() {
        return creationBy;
    }

    public void setCreationBy(String creationBy) {
        this.creationBy = creationBy;
    }

    /**
     * The order and project IDs are Integer objects. Compare them with equals, because == on
     * Integer compares references once values leave the small cached range of -128 to 127.
     */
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

    public Integer getEleId() {
        return eleId;
    }

    public void setEleId(Integer eleId) {
        this.eleId = eleId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * A Boolean, not a boolean. Null means unknown, and unboxing it in an if throws a
     * NullPointerException. Boolean.TRUE.equals(getHasVideo()) treats null as false.
     */
    public Boolean getHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(Boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    /**
     * The registerId matters only when hasVideo is true; otherwise it may be null.
     */
    public String getVideoRegisterId() {
        return videoRegisterId;
    }

    public void setVideoRegisterId(String videoRegisterId) {
        this.videoRegisterId = videoRegisterId;
    }
}
