/*
 * Holds one crash report as four strings, filled through setters after the implicit no-argument
 * constructor; no field is validated or required.
 */
package com.dranerel.smeceleapp.domain;

/**
 * 应用奔溃日志对象
 */

public class CrashLogDomain {
    /**
     * 平台
     */
    private String platform;
    /**
     * 奔溃记录
     */
    private String crashLog;
    /**
     * 奔溃时间
     */
    private String crashTime;
    /**
     * 设备型号
     */
    private String phone;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getCrashLog() {
        return crashLog;
    }

    public void setCrashLog(String crashLog) {
        this.crashLog = crashLog;
    }

    public String getCrashTime() {
        return crashTime;
    }

    /**
     * The time is kept as text, so its format is whatever the caller writes, and it is never
     * parsed here.
     */
    public void setCrashTime(String crashTime) {
        this.crashTime = crashTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
