/*
 * Holds one row of the message list. The constructor sets all thirteen fields, and there are only
 * getters, so a row cannot be changed through its methods once built. Every reference field may be
 * null if it was passed in that way.
 */
package com.dranerel.smeceleapp.domain;

/**
 * @Description 消息列表中的一行
 * noticeType: 1 报警, 2 故障, 3 困人, 4 工单完成, 5 年检, 6 保养. projectId is text, as
 * MyApplication.projectId.
 */
public class NoticeItem {
    private int noticeIcon;//图标
    private String noticeTitle;//标题
    /**
     * This is a primitive int, so it has no null case. A value outside the listed codes is stored
     * unchanged, so any branching on it needs a default.
     */
    private int noticeType;//类型
    private String noticeTime;//时间
    private String noticeContent;//内容
    /**
     * This is a boxed Integer and may be null. Unboxing it into an int throws a
     * NullPointerException.
     */
    private Integer eleId;//电梯ID
    private Integer id;//消息ID
    private String projectId;//项目ID
    /**
     * The work order ID is held as text here, while OverviewDailyErrorsItem holds it as an
     * Integer, so passing it across needs a parse.
     */
    private String workOrderId;//工单ID
    /**
     * This may be null. Writing if (getCamera()) would throw, whereas
     * Boolean.TRUE.equals(getCamera()) treats null as false.
     */
    private Boolean camera;//是否有摄像头
    private String eleIdData;//保养消息涉及的电梯
    private String mntSchDateStart;//保养开始日期
    private String mntSchDateEnd;//保养结束日期

    /**
     * There are thirteen positional arguments, and several Strings sit next to each other, so a
     * swapped pair still compiles.
     */
    public NoticeItem(int noticeIcon, String noticeTitle, int noticeType, String noticeTime,
                      String noticeContent, Integer eleId, Integer id, String projectId,
                      String workOrderId, Boolean camera, String eleIdData, String mntSchDateStart,
                      String mntSchDateEnd) {
        this.noticeIcon = noticeIcon;
        this.noticeTitle = noticeTitle;
        this.noticeType = noticeType;
        this.noticeTime = noticeTime;
        this.noticeContent = noticeContent;
        this.eleId = eleId;
        this.id = id;
        this.projectId = projectId;
        this.workOrderId = workOrderId;
        this.camera = camera;
        this.eleIdData = eleIdData;
        this.mntSchDateStart = mntSchDateStart;
        this.mntSchDateEnd = mntSchDateEnd;
    }

    public int getNoticeIcon() {
        return noticeIcon;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public Integer getEleId() {
        return eleId;
    }

    public Integer getId() {
        return id;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getWorkOrderId() {
        return workOrderId;
    }

    public Boolean getCamera() {
        return camera;
    }

    public String getEleIdData() {
        return eleIdData;
    }

    public String getMntSchDateStart() {
        return mntSchDateStart;
    }

    public String getMntSchDateEnd() {
        return mntSchDateEnd;
    }
}
