package com.dranerel.smeceleapp;

/**
 * Remembers whether the app went through its normal start. LoginActivity, the launcher, sets
 * STATUS_NORMAL first thing; a process that the system killed and later restored directly on an
 * inner screen is back to STATUS_FORCE_KILLED, because this singleton is created anew with it.
 */
public class AppStatusManager {

    //进程被回收后重建,未经过启动页
    public static final int STATUS_FORCE_KILLED = -1;
    //经过启动页正常启动
    public static final int STATUS_NORMAL = 1;

    private static volatile AppStatusManager appStatusManager;

    private int appStatus = STATUS_FORCE_KILLED;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        if (appStatusManager == null) {
            synchronized (AppStatusManager.class) {
                if (appStatusManager == null) {
                    appStatusManager = new AppStatusManager();
                }
            }
        }
        return appStatusManager;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
