/*
 * Lighting query parameters for one or more elevators. They are the elevator IDs, a control type,
 * and three switches for lighting while running, during a time window or by hand. The window's
 * start and end hours are included. The switches are primitive booleans that default to false,
 * while the strings and the ID array start null.
 */
package com.dranerel.smeceleapp.eledomain;

import java.util.Arrays;

/**
 * @Title: IlluminationSetValueDomain
 * @Description: 照明设置---查询参数
 */
public class IlluminationSetValueDomain {

    //电梯ID
    private Integer[] eleIds;
    //控制类型
    private String controlType;
    // 生效 true运行时开启照明功能
    private boolean runLight;
    // 生效 true时间段打开照明功能
    private boolean timeLight;
    // 生效 true手动打开照明功能
    private boolean manualLight;
    // 00-23 时间段打开照明打开时间
    private String startTime;
    // 00-23 时间段打开照明关闭时间
    private String endTime;

    public Integer[] getEleIds() {
        return eleIds;
    }

    public void setEleIds(Integer[] eleIds) {
        this.eleIds = eleIds;
    }

    /**
     * The accessors are named getControlTypes/setControlTypes while the field is controlType.
     * Bean-style tools will therefore see a property named controlTypes.
     */
    public String getControlTypes() {
        return controlType;
    }

    public void setControlTypes(String controlType) {
        this.controlType = controlType;
    }

    /**
     * The three switches are independent, and nothing here stops more than one being true at once.
     */
    public boolean isRunLight() {
        return runLight;
    }

    public void setRunLight(boolean runLight) {
        this.runLight = runLight;
    }

    public boolean isTimeLight() {
        return timeLight;
    }

    public void setTimeLight(boolean timeLight) {
        this.timeLight = timeLight;
    }

    public boolean isManualLight() {
        return manualLight;
    }

    public void setManualLight(boolean manualLight) {
        this.manualLight = manualLight;
    }

    /**
     * Start and end are hour strings from 00 to 23. Nothing here checks the range or that start
     * comes before end.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        // Prints eleIds with Arrays.toString, so two IDs appear as [3, 7] rather than the array's
        // type and hash. The IDs and control type are wrapped in single quotes; the booleans and
        // times are not.
        return "IlluminationSetValueDomain{" +
                "eleIds='" + Arrays.toString(eleIds) + '\'' +
                ", controlType='" + controlType + '\'' +
                ", runLight=" + runLight +
                ", timeLight=" + timeLight +
                ", manualLight=" + manualLight +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                '}';
    }
}
