/*
 * Holds one row of a work order or event list, read through getters only. The two constructors
 * differ only in woStatusMeaning, which is left null by the shorter one. Every field is a String,
 * Integer or Boolean, each of them serializable, so the whole row can be serialized. A new field
 * of a non-serializable type would make serialization throw NotSerializableException. Because no
 * serialVersionUID is declared, the JVM derives one from the class shape, so changing the fields
 * changes that ID.
 */
package com.dranerel.smeceleapp.domain;

import java.io.Serializable;

/**
 * @Description 报警/故障/急修工单列表中的一行
 * Serializable: it is passed to the work order screens as the "data" extra. Flags are boxed and
 * may be null when the source did not say.
 */
public class OverviewDailyErrorsItem implements Serializable {
    private Integer eleId;//电梯ID
    private String eleName;//电梯名称
    private String info;//事件/故障内容
    private String time;//发生时间
    private String position;//位置
    /**
     * This is an Integer here, while AlarmItemDomain keeps its work order ID as text. It may be
     * null, and unboxing it would then throw.
     */
    private Integer workOrderId;//工单ID
    /**
     * The flags are boxed, so null, false and true are three distinct states. Test them with
     * Boolean.TRUE.equals rather than by unboxing.
     */
    private Boolean hasVideo;//是否有视频
    private String uuid;//视频ID
    private String workorderStatus;//工单状态
    private String orderStatus;//工单进度
    private String eventType;//事件类型
    private Boolean viewVideoCommerceFlag;//是否开通视频查看
    private Boolean camera;//是否有摄像头
    private String woStatusMeaning;//工单状态名称

    /**
     * Without woStatusMeaning, which stays null.
     */
    public OverviewDailyErrorsItem(Integer eleId, String eleName, String info, String time,
                                   String position, Integer workOrderId, Boolean hasVideo,
                                   String uuid, String workorderStatus, String orderStatus,
                                   String eventType, Boolean viewVideoCommerceFlag,
                                   Boolean camera) {
        // This repeats the assignments of the full constructor, so a field added to the class must
        // be assigned in both constructors.
        this.eleId = eleId;
        this.eleName = eleName;
        this.info = info;
        this.time = time;
        this.position = position;
        this.workOrderId = workOrderId;
        this.hasVideo = hasVideo;
        this.uuid = uuid;
        this.workorderStatus = workorderStatus;
        this.orderStatus = orderStatus;
        this.eventType = eventType;
        this.viewVideoCommerceFlag = viewVideoCommerceFlag;
        this.camera = camera;
    }

    /**
     * This sets all fourteen fields, woStatusMeaning included.
     */
    public OverviewDailyErrorsItem(Integer eleId, String eleName, String info, String time,
                                   String position, Integer workOrderId, Boolean hasVideo,
                                   String uuid, String workorderStatus, String orderStatus,
                                   String eventType, Boolean viewVideoCommerceFlag, Boolean camera,
                                   String woStatusMeaning) {
        this.eleId = eleId;
        this.eleName = eleName;
        this.info = info;
        this.time = time;
        this.position = position;
        this.workOrderId = workOrderId;
        this.hasVideo = hasVideo;
        this.uuid = uuid;
        this.workorderStatus = workorderStatus;
        this.orderStatus = orderStatus;
        this.eventType = eventType;
        this.viewVideoCommerceFlag = viewVideoCommerceFlag;
        this.camera = camera;
        this.woStatusMeaning = woStatusMeaning;
    }

    public Integer getEleId() {
        return eleId;
    }

    public String getEleName() {
        return eleName;
    }

    public String getInfo() {
        return info;
    }

    public String getTime() {
        return time;
    }

    public String getPosition() {
        return position;
    }

    public Integer getWorkOrderId() {
        return workOrderId;
    }

    public Boolean getHasVideo() {
        return hasVideo;
    }

    public String getUuid() {
        return uuid;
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
     * This returns null for any row built with the shorter constructor, so code that shows it must
     * handle null.
     */
    public String getWoStatusMeaning() {
        return woStatusMeaning;
    }
}
