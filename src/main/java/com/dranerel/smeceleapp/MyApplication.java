/*
 * Sets up process-wide state when the app starts and holds the values screens share through static
 * fields. onCreate loads the back-end and OSS settings and the version name, applies the saved
 * day/night mode, and starts push now or later when a local broadcast says so. A lifecycle
 * callback counts started activities to tell when the app leaves or returns to the foreground,
 * recording usage events at each change. BaseActivity registers each screen here, and
 * removeAllActivity finishes the ones still open.
 */
package com.dranerel.smeceleapp;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.domain.OverviewDailyErrorsItem;
import com.dranerel.smeceleapp.eledomain.AIScreenDeviceDomian;
import com.dranerel.smeceleapp.eledomain.NotServeFloorDomain;
import com.dranerel.smeceleapp.eledomain.UserInfoDomain;
import com.dranerel.smeceleapp.eledomain.UserProjectItemDomain;
import com.dranerel.smeceleapp.support.BuriedPointCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: the session and the values the screens share, the activities to close at
 * logout, the push service once the user has agreed to the privacy terms, and the usage records
 * sent when the app goes to the background.
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate, so getAppContext returns null to anything that runs earlier.
     */
    private static Context context;
    /**
     * Guarded by synchronizing on the list itself in all three methods that touch it.
     */
    private static final List<Activity> activities = new ArrayList<>();

    /** The back end's base address, from the setting app_url_address. */
    public static String appUrlAddress;
    /** Which deployment the lnkstudio page ids belong to. */
    public static int UrlModel = 0;
    /**
     * Stays "" if the package lookup below fails.
     */
    public static String currentVersion = "";
    /**
     * Read once, when the class loads.
     */
    public static String sysVersion = Build.VERSION.RELEASE;
    public static String ossBucket;
    /** The OSS endpoint, from the setting oss_endpoint. */
    public static String ossEndpoint;

    /**
     * These session strings start as "" rather than null, so code that reads them before login
     * gets an empty value; the domain objects below start as null.
     */
    public static String appToken = "";
    public static String appRefreshToken = "";
    public static String phone = "";
    public static UserInfoDomain userInfoDomain;
    public static ArrayList<UserProjectItemDomain> userProjectItemDomainArrayList;
    public static String projectId = "";
    public static String projectName = "";
    public static String roleCode = "";

    public static int AppTabSelected = 0;
    public static int HomeTabSelected = 0;
    public static int ServiceTabSelected = 0;
    public static int SingleEleTabSelected = 0;
    public static boolean isFromFastEntrance = false;

    /** A notice tapped while the app was closed or in the background, for MainActivity.dealNotice. */
    public static int hasOfflineNotice = 0;
    public static String hasOfflineNoticeProjectId = "";
    public static Integer hasOfflineNoticeEleId;
    public static Boolean isCamera = false;
    public static String mntSchDateStart = "";
    public static String mntSchDateEnd = "";
    public static OverviewDailyErrorsItem overviewDailyErrorsItem;

    public static String fragmentDiscoverTotalEleNumber = "";
    public static String fragmentDiscoverOnlineEleNumber = "";
    public static String fragmentDiscoverCurrentErrorEleNumber = "";
    public static String fragmentDiscoverTodayErrorCounts = "";
    public static boolean HomeViewTimeRangeFlag = false;

    public static String eleId1 = "";
    public static String deviceName = "";
    public static String startTime = "";
    public static String endTime = "";
    public static String logDate = "";
    public static List<AIScreenDeviceDomian> aiScreenDeviceDomians = new ArrayList<>();
    public static NotServeFloorDomain notServeFloorDomains;

    /** The health report's parts, handed to its page as JavaScript arguments. */
    public static String dataInfo = "";
    public static String dataBasicInfo = "";
    public static String dataRunLoad = "";
    public static String dataTrafficEfficiency = "";
    public static String dataEnergyConsumption = "";
    public static String dataFailureData = "";
    public static String dataHealthEvaluation = "";
    public static String dataIntelligentSelfTest = "";

    /**
     * Activities started and not yet stopped; only the lifecycle callbacks change it, and they run
     * on the main thread.
     */
    private int startedActivities = 0;
    /**
     * Set only when the count drops to zero, so show_app is recorded on a return from the
     * background but not at first launch, when the count starts at 0 with this still false.
     */
    private boolean wentToBackground = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context outlives every activity, so keeping it in a static field does
        // not hold a screen in memory.
        context = getApplicationContext();
        appUrlAddress = getString(R.string.app_url_address);
        ossBucket = getString(R.string.oss_bucket);
        ossEndpoint = getString(R.string.oss_endpoint);
        try {
            currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The day/night choice that UserSetActivity keeps under "modeNight".
        MyThemeManager.currentTheme = PreferenceManager.getDefaultSharedPreferences(this).getInt("modeNight", 0);
        // Only 1 selects night; 0 or any other stored value gives day.
        AppCompatDelegate.setDefaultNightMode(MyThemeManager.currentTheme == 1
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);

        // Push starts only once the user has agreed to the privacy terms (LoginActivity).
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("hasReadPrivateDialog", false)) {
            initPushService();
        }
        // Lets the login screen start push after the user agrees, without a restart; a broadcast
        // whose "change" extra is not "yes" does nothing.
        LocalBroadcastManager.getInstance(this).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("yes".equals(intent.getStringExtra("change"))) {
                    initPushService();
                }
            }
        }, new IntentFilter("pushServiceConfig"));

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // The post-increment tests the count before adding one: going from 0 to 1 after a
                // background stop records show_app once.
                if (startedActivities++ == 0 && wentToBackground) {
                    wentToBackground = false;
                    BuriedPointCollection.setBuriedPointS("show_app", "");
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The pre-decrement tests the count after removing one. When a single screen
                // rotates, the count goes 1 to 0 but isChangingConfigurations is true, so no
                // end_app is recorded, and the new instance's start then goes 0 to 1 with
                // wentToBackground still false, so no show_app either.
                if (--startedActivities == 0 && !activity.isChangingConfigurations()) {
                    wentToBackground = true;
                    BuriedPointCollection.setBuriedPointS("end_app", "");
                    // Runs after end_app is recorded, at each move to the background.
                    BuriedPointCollection.upload();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Runs on every resume, including a return to a screen from another one.
                BuriedPointCollection.setPageExposure(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * init has to come before getCloudPushService; register reports its result only to the log,
     * and nothing retries on failure.
     */
    private void initPushService() {
        PushServiceFactory.init(this);
        PushServiceFactory.getCloudPushService().register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("cloudchannel", "init cloudchannel success");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.d("cloudchannel", "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }

    public static Context getAppContext() {
        return context;
    }

    /** Called by BaseActivity as each screen is created and destroyed. */
    public static void addActivity(Activity activity) {
        synchronized (activities) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
        }
    }

    /** Closes every screen still open, as the logout does after starting the login screen. */
    public static void removeAllActivity() {
        // Copies the list and clears it under the lock, then finishes the screens outside it.
        // removeActivity calls from BaseActivity.onDestroy then change the cleared list, not the
        // copy being walked, and screens already finishing are skipped.
        List<Activity> open;
        synchronized (activities) {
            open = new ArrayList<>(activities);
            activities.clear();
        }
        for (Activity activity : open) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
