package com.dranerel.smeceleapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.alibaba.sdk.android.push.noonesdk.CloudPushServiceImpl;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.dranerel.smeceleapp.adapter.MyFragementTabManagerSingleEle;
import com.dranerel.smeceleapp.domain.OverviewDailyErrorsItem;
import com.dranerel.smeceleapp.ui.common.ThirdPushPopupActivity;
import com.dranerel.smeceleapp.ui.home.singleele.SingleELeActivity;
import com.dranerel.smeceleapp.ui.service.SavePersonActivity;
import com.dranerel.smeceleapp.utils.MyMessageIntentService;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** Push notices through the push stand-in: the bell, and the lift or order a tapped notice names. */
@RunWith(RobolectricTestRunner.class)
public class PushNoticeTest {
    private AppDriver driver;
    private MainActivity main;
    private CloudPushServiceImpl push;

    @Before
    public void logIn() {
        driver = new AppDriver();
        main = driver.login();
        push = (CloudPushServiceImpl) PushServiceFactory.getCloudPushService();
    }

    @After
    public void stop() {
        driver.stop();
    }

    /** Runs the push service the stand-in started. */
    private static void runPushService() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(MyMessageIntentService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The intent of the screen the app opened last, which must be of the type given. The screen
     * is not built: the lift's page polls on timers of its own that would outlive the test.
     */
    private static Intent opened(Class<?> type) {
        Intent[] started = new Intent[1];
        AppDriver.waitFor(type.getSimpleName() + " to start", () -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent().getClassName().equals(type.getName())) {
                started[0] = intent;
            }
            return started[0] != null;
        });
        return started[0];
    }

    private static Map<String, String> notice(String type, String projectId, String eleId, String eleLocalName) {
        Map<String, String> extra = new HashMap<>();
        extra.put("messageTypeCode", type);
        extra.put("projectId", projectId);
        extra.put("eleId", eleId);
        extra.put("eleLocalName", eleLocalName);
        return extra;
    }

    /** A notice marks the bell; tapped, it opens the order it names, in its project. */
    @Test
    public void noticeMarksTheBellAndOpensTheOrder() {
        Map<String, String> order = notice("WORKORDER_FINISH", "1002", "20004", "商场1号梯");
        order.put("workOrderId", "30005");
        assertTrue(push.deliverNotification("工单完成", "商场1号梯维修工单已完成。", order));
        runPushService();
        ImageView bell = main.findViewById(R.id.app_title_area_notice);
        assertEquals(R.drawable.ic_title_notice_unread, shadowOf(bell.getDrawable()).getCreatedFromResId());

        assertTrue(push.deliverNotificationOpened("工单完成", "商场1号梯维修工单已完成。", new Gson().toJson(order)));
        runPushService();
        SavePersonActivity orderPage = AppDriver.next(SavePersonActivity.class);
        assertEquals("1002", MyApplication.projectId);
        OverviewDailyErrorsItem item = (OverviewDailyErrorsItem) orderPage.getIntent().getSerializableExtra("data");
        assertEquals(Integer.valueOf(30005), item.getWorkOrderId());
        assertEquals(Integer.valueOf(20004), item.getEleId());
    }

    /** An alarm of a phone maker's channel, tapped, starts the app, which opens the lift on its video tab. */
    @Test
    public void vendorAlarmOpensTheLiftAfterTheAutoLogin() {
        // As in a new process: no notice was opened before.
        MyApplication.isCamera = false;
        MyFragementTabManagerSingleEle.currentView = 0;
        Map<String, String> alarm = notice("ELEVATOR_ALARM", "1001", "20001", "A座1号梯");
        alarm.put("isCamera", "true");
        assertTrue(push.deliverSysNoticeOpened("电梯报警", "A座1号梯超速保护动作", alarm));
        Intent popup = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(Robolectric.buildActivity(ThirdPushPopupActivity.class, popup).setup().get().isFinishing());

        AppDriver.next(LoginActivity.class);
        AppDriver.next(MainActivity.class);
        assertEquals("A座1号梯", opened(SingleELeActivity.class).getStringExtra("data"));
        assertEquals(1, MyFragementTabManagerSingleEle.currentView);
    }
}
