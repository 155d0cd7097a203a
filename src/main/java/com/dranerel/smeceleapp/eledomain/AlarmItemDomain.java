/*
 * Holds one alarm entry, which may be a work order or an event. Only eleLocalName, happenTime and
 * installPosition have setters; the other ten fields can be read but not changed through its
 * methods. equals and hashCode both cover all thirteen fields, so lists and hash sets treat two
 * items as the same only when every field matches.
 */
package com.dranerel.smeceleapp.eledomain;

import java.util.Objects;

/**
 * @Title: AlarmItemDomain
 * @Description: 报警记录/今日报警列表中的一条(工单或事件)
 */
public class AlarmItemDomain {

    //电梯ID
    private Integer eleId;
    //电梯名称
    private String eleLocalName;
    //事件名称
    private String eventName;
    //发生时间
    private String happenTime;
    //安装位置
    private String installPosition;
    //工单ID(数字文本)
    private String workOrderId;
    //是否有视频
    private Boolean hasVideo;
    //视频ID
    private String videoRegisterId;
    //工单状态
    private String workorderStatus;
    //工单进度
    private String orderStatus;
    //类型:"故障处理"、"事件记录"
    private String eventType;
    //是否可看视频
    private Boolean viewVideoCommerceFlag;
    //是否有摄像头
    private Boolean camera;

    public Integer getEleId() {
        return eleId;
    }

    public String getEleLocalName() {
        return eleLocalName;
    }

    /**
     * Changing this field after the item is placed in a HashSet or used as a HashMap key changes
     * its hash code, so the item may no longer be found there. The same applies to the other two
     * setters.
     */
    public void setEleLocalName(String eleLocalName) {
        this.eleLocalName = eleLocalName;
    }

    public String getEventName() {
        return eventName;
    }

    public String getHappenTime() {
        return happenTime;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public String getInstallPosition() {
        return installPosition;
    }

    public void setInstallPosition(String installPosition) {
        this.installPosition = installPosition;
    }

    /**
     * Kept as text as the server sends it; callers parse it with Integer.parseInt.
     */
    public String getWorkOrderId() {
        // Integer.parseInt throws a NumberFormatException on null or non-numeric text, so check
        // the value before parsing it.
        return workOrderId;
    }

    public Boolean getHasVideo() {
        return hasVideo;
    }

    public String getVideoRegisterId() {
        return videoRegisterId;
    }

    public String getWorkorderStatus() {
        return workorderStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getEventType() {
        return eventType;
    }

    public Boolean getViewVideoCommerceFlag() {
        return viewVideoCommerceFlag;
    }

    public Boolean getCamera() {
        return camera;
    }

    /**
     * Two alarms are equal when every field is equal. The overview page compares a new list with
     * the shown one by containsAll, and skips the redraw when nothing changed.
     */
    @Override
    public boolean equals(Object o) {
        // Returning early on the same instance skips the thirteen field comparisons.
        if (this == o) return true;
        // getClass is used rather than instanceof, so a subclass instance never equals an
        // AlarmItemDomain even when every field matches. This keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        AlarmItemDomain that = (AlarmItemDomain) o;
        // Objects.equals counts two nulls as equal, but null and a value as different. For
        // example, hasVideo null on one side and false on the other makes the items unequal.
        return Objects.equals(eleId, that.eleId)
                && Objects.equals(eleLocalName, that.eleLocalName)
                && Objects.equals(eventName, that.eventName)
                && Objects.equals(happenTime, that.happenTime)
                && Objects.equals(installPosition, that.installPosition)
                && Objects.equals(workOrderId, that.workOrderId)
                && Objects.equals(hasVideo, that.hasVideo)
                && Objects.equals(videoRegisterId, that.videoRegisterId)
                && Objects.equals(workorderStatus, that.workorderStatus)
                && Objects.equals(orderStatus, that.orderStatus)
                && Objects.equals(eventType, that.eventType)
                && Objects.equals(viewVideoCommerceFlag, that.viewVideoCommerceFlag)
                && Objects.equals(camera, that.camera);
    }

    @Override
    public int hashCode() {
        // This hashes the same thirteen fields that equals compares, so equal items always get
        // equal hash codes. A field added to equals must be added here too.
        return Objects.hash(eleId, eleLocalName, eventName, happenTime, installPosition, workOrderId, hasVideo,
                videoRegisterId, workorderStatus, orderStatus, eventType, viewVideoCommerceFlag, camera);
    }
}
