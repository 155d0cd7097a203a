package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: IlluminationSetDomain
 * @Description: 照明设置---查询结果(一台电梯)
 */
public class IlluminationSetDomain {

    //控制类型:auto自动 manual手动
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

    /**
     * Null when the reply carries no mode; the screen then shows the auto mode.
     */
    public String getControlType() {
        return controlType;
    }

    public boolean isRunLight() {
        return runLight;
    }

    public boolean isTimeLight() {
        return timeLight;
    }

    public boolean isManualLight() {
        return manualLight;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
