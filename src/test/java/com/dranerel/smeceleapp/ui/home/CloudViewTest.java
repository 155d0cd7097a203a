/*
 * Tests the three pages of HomeFragment, reached by tapping the cloud view item of a logged-in
 * MainActivity, against the driver's fake server. Pages are opened by tapping their tab and then
 * found by type among the fragment manager's fragments. Each test waits with AppDriver.waitFor for
 * the server's replies to reach the views, then reads texts, list rows drawn through the adapter,
 * scripts kept by the RecordingWebView shadow, or the requests the server received. Before each
 * test, receivers left registered by earlier tests' fragments and activities are dropped so a push
 * reaches only this test's screens. After each test, switching to the cloud set page comes before
 * stopping the driver.
 */
package com.dranerel.smeceleapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.sdk.android.push.noonesdk.CloudPushServiceImpl;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyFragementTabManagerSingleEle;
import com.dranerel.smeceleapp.adapter.ScanRadar;
import com.dranerel.smeceleapp.ui.common.HistoryVideoActivity;
import com.dranerel.smeceleapp.ui.home.pies.PieAllFragment;
import com.dranerel.smeceleapp.ui.home.pies.PieLiftFragment;
import com.dranerel.smeceleapp.ui.home.singleele.SingleELeActivity;
import com.dranerel.smeceleapp.ui.search.SearchActivity;
import com.dranerel.smeceleapp.ui.service.SavePersonActivity;
import com.dranerel.smeceleapp.utils.MyMessageIntentService;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Cloud view, MainActivity's page 1: the overview, the lift list and the alarm records. */
@RunWith(RobolectricTestRunner.class)
public class CloudViewTest {
    /**
     * received(EVENT_LIST) gives each request's query in order, so its last entry is the filter in
     * force.
     */
    private static final String EVENT_LIST = "/api/zhdt-care-service/v1/event/get-event-list";
    private AppDriver driver;
    private MainActivity main;
    private HomeFragment home;

    /**
     * The screens of earlier tests stay alive (nothing destroys them), and their pages would answer this test's
     * broadcasts too: a push would have an earlier overview store today's new alarms before this one compares them.
     */
    private static void forgetEarlierScreens() {
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
        // LocalBroadcastManager keeps its receivers in a private map, read here by reflection.
        Map<BroadcastReceiver, ?> receivers = ReflectionHelpers.getField(broadcasts, "mReceivers");
        // The keys are copied first because unregisterReceiver removes entries from that same map.
        for (BroadcastReceiver receiver : new ArrayList<>(receivers.keySet())) {
            Class<?> owner = receiver.getClass().getEnclosingClass();
            // Only receivers declared inside a Fragment or Activity class are dropped; a top-level
            // receiver class has no enclosing class and stays registered.
            if (owner != null && (Fragment.class.isAssignableFrom(owner) || Activity.class.isAssignableFrom(owner))) {
                broadcasts.unregisterReceiver(receiver);
            }
        }
    }

    @Before
    public void logIn() {
        // Runs before login, so receivers that this test's screens register afterwards are kept.
        forgetEarlierScreens();
        driver = new AppDriver();
        main = driver.login();
        main.findViewById(R.id.navigation_cloud_view).performClick();
        home = fragment(main.getSupportFragmentManager(), HomeFragment.class);
    }

    @After
    public void stop() {
        // Leaving the main screen stops the pages' polling, as it does in the app.
        main.findViewById(R.id.navigation_cloud_set).performClick();
        driver.stop();
    }

    /** Taps the tab of HomeFragment and returns its page. */
    private <T extends Fragment> T tab(int index, Class<T> type) {
        TabLayout tabs = home.getView().findViewById(R.id.tab_layout);
        // Tapping the tab's view works as a user tap; the idle then commits the page's fragment
        // transaction, without which the page may not yet be among the child fragments.
        tabs.getTabAt(index).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(home.getChildFragmentManager(), type);
    }

    /**
     * Returns the first attached fragment of the type; none fails the test with the class's name
     * instead of a NullPointerException later.
     */
    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** The text of the view id in row i of the list, as the list draws it. */
    private static String row(ListView list, int i, int id) {
        // A null convertView makes the adapter build a fresh row, so rows scrolled off screen can
        // be read too.
        View row = list.getAdapter().getView(i, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads the alarm name of every adapter row, laid out or not.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(row(list, i, R.id.overview_daily_errors_item_content_info));
        }
        return names;
    }

    /**
     * The pies show the project's lifts by state (3 lifts: 2 running, 1 faulty; 2 of them lifts, 1 an escalator), and
     * today's alarms are listed; an alarm reported later shows once its push notice arrives, and its lift as faulty.
     */
    @Test
    public void overviewShowsStatesAndTodaysAlarms() throws Exception {
        TabOverviewFragment overview = tab(0, TabOverviewFragment.class);
        PieAllFragment all = fragment(overview.getChildFragmentManager(), PieAllFragment.class);
        // The counts arrive asynchronously, so the test waits on the running count before reading
        // the others.
        AppDriver.waitFor("the counts", () -> text(all, R.id.lift_scan_1_num).equals("2"));
        assertEquals("设备总数", text(overview, R.id.overview_show_info));
        assertEquals("3", text(overview, R.id.overview_show_num));
        // Running share 2 of 3 lifts, shown as 66.7%; the faulty share 1 of 3 shows as 33.3%.
        assertEquals("66.7%", text(all, R.id.lift_scan_1_percent));
        assertEquals("1", text(all, R.id.lift_scan_3_num));
        assertEquals("33.3%", text(all, R.id.lift_scan_3_percent));
        ScanRadar run = all.getView().findViewById(R.id.lift_scan_1);
        // The running arc ends at 240 degrees, 2/3 of 360.
        assertEquals(240f, (float) ReflectionHelpers.getField(run, "stopAngle"), 0.1f);

        // The first tap of the down arrow shows lifts only (2, one of them faulty, so 50.0%); the
        // second shows escalators (1).
        overview.getView().findViewById(R.id.fragment_home_tab_overview_down).performClick();
        assertEquals("电梯总数", text(overview, R.id.overview_show_info));
        assertEquals("2", text(overview, R.id.overview_show_num));
        PieLiftFragment lifts = fragment(overview.getChildFragmentManager(), PieLiftFragment.class);
        assertEquals("50.0%", text(lifts, R.id.lift_scan_3_percent));
        overview.getView().findViewById(R.id.fragment_home_tab_overview_down).performClick();
        assertEquals("扶梯总数", text(overview, R.id.overview_show_info));
        assertEquals("1", text(overview, R.id.overview_show_num));

        ListView list = overview.getView().findViewById(R.id.home_overview_daily_errors);
        // The adapter stays null until the first reply, hence the null check before counting 4
        // alarms.
        AppDriver.waitFor("today's alarms", () -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        assertEquals("A座2号梯", row(list, 0, R.id.overview_daily_errors_item_title_name));
        assertEquals("困人", row(list, 0, R.id.overview_daily_errors_item_content_info));
        assertEquals("A座大堂", row(list, 0, R.id.overview_daily_errors_item_content_position));
        // LocalDate.toString gives yyyy-MM-dd, so the row's time must begin with today's date in
        // that form.
        assertTrue(row(list, 0, R.id.overview_daily_errors_item_content_time).startsWith(LocalDate.now().toString()));

        // Has the fake server report a new fault on lift 20001, which the list fetched after the
        // push should contain.
        driver.fieldReports("{\"eleId\": 20001, \"type\": \"fault\", \"eventName\": \"安全回路断开\", \"workOrderId\": \"7010\", \"hasVideo\": false}");
        CloudPushServiceImpl push = (CloudPushServiceImpl) PushServiceFactory.getCloudPushService();
        // deliverNotification returns true once the notice is taken; the app then starts its
        // message service.
        assertTrue(push.deliverNotification("电梯报警", "A座1号梯 安全回路断开", Collections.emptyMap()));
        Intent notice = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Other services may have been started earlier, so intents are skipped until one for
        // MyMessageIntentService; the loop needs such an intent to exist.
        while (!notice.getComponent().getClassName().equals(MyMessageIntentService.class.getName())) {
            notice = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // Robolectric only records started services, so the service is built with the intent and
        // its start command run by hand.
        Robolectric.buildService(MyMessageIntentService.class, notice).create().startCommand(0, 1);
        // 4 of today's alarms plus the pushed one make 5.
        AppDriver.waitFor("the new alarm", () -> list.getAdapter().getCount() == 5);
        assertTrue(names(list).contains("安全回路断开"));
        // The lift's fault awaits repair: it counts among the faulty lifts.
        AppDriver.waitFor("the faulty lifts", () -> text(lifts, R.id.lift_scan_3_num).equals("2"));
        // Among lifts both are now faulty (2) and none running (0), against 1 and 1 before the
        // push.
        assertEquals("0", text(lifts, R.id.lift_scan_1_num));
    }

    /** Keeps every script the app has a WebView run. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * A CopyOnWriteArrayList lets the waits iterate the list with contains and streams while
         * scripts are being added.
         */
        static final List<String> scripts = new CopyOnWriteArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            // Scripts are kept in the order the app hands them to the WebView.
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }
    }

    /** The lift list page gets the project's lifts and their live states; tapping a lift in it opens that lift. */
    @Test
    @Config(shadows = RecordingWebView.class)
    public void liftListShowsLiveLiftsAndOpensOne() throws Exception {
        TabEleListFragment2 page = tab(1, TabEleListFragment2.class);
        WebView web = page.getView().findViewById(R.id.list_ele_webview);
        // The page is a local asset, so the asset file itself can be checked.
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("file:///android_asset/lnkstudio/ele-list-lnk-studio.html", url);
        // The page holds the functions the fragment calls.
        try (InputStream in = main.getAssets().open("lnkstudio/ele-list.js")) {
            String script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(script.contains("function initPage(") && script.contains("function refeash(")
                    && script.contains("function status(") && script.contains("\"?deviceName=\""));
        }

        // Cleared before the page-finished call so only scripts sent for this load are checked.
        RecordingWebView.scripts.clear();
        // Robolectric loads no page, so the test calls the client's onPageFinished itself; the
        // fragment's data scripts follow it.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        List<String> scripts = RecordingWebView.scripts;
        // Waits for live floor data of DEV20001 and the fault state of DEV20002, matched as exact
        // script text.
        AppDriver.waitFor("the live data", () -> scripts.contains(
                "javascript:refeash([{\"floor\":\"8\",\"direction\":\"up\",\"door\":\"close\",\"deviceName\":\"DEV20001\"}])")
                && scripts.contains("javascript:status([{\"deviceName\":\"DEV20002\",\"online\":true,\"state\":\"fault\"}])"));
        assertTrue(scripts.stream().anyMatch(s -> s.startsWith("javascript:initPage([{\"groupName\":\"A座客梯\",\"eleList\":[{\"eleId\":20001,")));
        // One request to the batch endpoint must carry exactly the list holding DEV20003 alone.
        assertTrue(driver.server.received("/api/zhdt-view-service/real-time-data/batchHighSpeedListData").contains("[{\"deviceName\":\"DEV20003\"}]"));

        // Stands for a tap inside the page: the client catches the link with deviceName DEV20002
        // and opens that lift's screen.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "?deviceName=DEV20002");
        SingleELeActivity lift = AppDriver.next(SingleELeActivity.class);
        assertEquals("A座2号梯", ((TextView) lift.findViewById(R.id.text_single_ele_name)).getText().toString());
    }

    /** Scrolls the list up by a slow drag, as a finger does. */
    private static void dragUp(ListView list) {
        // All events share one down time t; each move is 100 ms after the last.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float from = list.getHeight() * 0.9f;
        float to = list.getHeight() * 0.1f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        // Move i goes i tenths of the way from 90% to 10% of the height; for i = 5 the finger is
        // at half the height.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        // The finger lifts 100 ms after the last move, at 10% of the height.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, x, to, 0));
        // Idling runs the scroll callbacks that may ask for the next page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** All the TextViews under the view, in drawing order. */
    private static void textViews(View view, List<TextView> found) {
        // Depth-first; a TextView is kept and not searched inside, and other non-group views are
        // skipped.
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Taps the day in the calendar picker on screen (its month titled "2024年05月", its days "5"). */
    private static void tapDay(Dialog picker, LocalDate day) {
        List<TextView> views = new ArrayList<>();
        textViews(picker.getWindow().getDecorView(), views);
        // For a day in May 2024 this gives "2024年05月", the month's title text.
        String month = String.format("%d年%02d月", day.getYear(), day.getMonthValue());
        int i = 0;
        // The month title is found first, then the first text equal to the day's number after it,
        // so numbers of an earlier month on screen are passed over; i is not reset between the two
        // searches.
        while (!views.get(i).getText().toString().equals(month)) {
            i++;
        }
        while (!views.get(i).getText().toString().equals(String.valueOf(day.getDayOfMonth()))) {
            i++;
        }
        views.get(i).performClick();
    }

    private static void tapText(Dialog dialog, String text) {
        List<TextView> views = new ArrayList<>();
        textViews(dialog.getWindow().getDecorView(), views);
        // Taps the first view with exactly this text; none fails the test through get().
        views.stream().filter(v -> v.getText().toString().equals(text)).findFirst().get().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The alarm records: page through, filter by type, days and lift, and open a record's order. */
    @Test
    public void alarmRecordsFilterPageAndOpenTheOrder() {
        TabAlarmRecordFragment records = tab(2, TabAlarmRecordFragment.class);
        ListView list = records.getView().findViewById(R.id.home_alarm_record_errors);
        // The first page holds 15 records, the page size seen in the queries.
        AppDriver.waitFor("the first page", () -> list.getAdapter() != null && list.getAdapter().getCount() == 15);
        // Drags at most 20 times, stopping once the server has seen a query for page 2.
        for (int i = 0; i < 20 && driver.server.received(EVENT_LIST).stream().noneMatch(q -> q.contains("page=2")); i++) {
            dragUp(list);
        }
        // The second page adds 2 records: 15 + 2 = 17.
        AppDriver.waitFor("the second page", () -> list.getAdapter().getCount() == 17);

        ((Spinner) records.getView().findViewById(R.id.Spinner02)).setSelection(1);
        AppDriver.waitFor("the work orders", () -> list.getAdapter().getCount() == 7);

        records.getView().findViewById(R.id.alarm_date_picker_start).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        LocalDate today = LocalDate.now();
        // The first tapped day is the range's start, four days back, and the second its end,
        // today.
        tapDay(picker, today.minusDays(4));
        tapDay(picker, today);
        tapText(picker, "确定");
        AppDriver.waitFor("the work orders of the days", () -> list.getAdapter().getCount() == 5);

        records.getView().findViewById(R.id.alarm_search_view_area).performClick();
        SearchActivity search = AppDriver.next(SearchActivity.class);
        ListView lifts = search.findViewById(R.id.listViewPicker);
        // Only laid-out rows are searched, so the wanted lift must be among the list's children.
        for (int i = 0; i < lifts.getChildCount(); i++) {
            View item = lifts.getChildAt(i);
            if (((TextView) item.findViewById(R.id.search_ele_item_title_name)).getText().toString().equals("A座2号梯")) {
                item.findViewById(R.id.search_ele_item).performClick();
            }
        }
        AppDriver.waitFor("the lift's work orders", () -> list.getAdapter().getCount() == 3);
        // The last query joins every filter set so far, lift, type and days, and starts again from
        // page 1 with page size 15.
        String query = driver.server.received(EVENT_LIST).get(driver.server.received(EVENT_LIST).size() - 1);
        assertTrue(query, query.contains("eleId=20002&eleContractNo=16ELW20-AAC-32&eventType=fault&startTime="
                + today.minusDays(4) + "&endTime=" + today + "&page=1&pageSize=15"));
        assertEquals("A座2号梯", ((TextView) records.getView().findViewById(R.id.text_single_ele_name)).getText().toString());

        // A fresh row 0 is built from the adapter, as in row().
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("查看详情", ((TextView) first.findViewById(R.id.btn_arrow_detail_info_text_2)).getText().toString());
        // The work order's second button opens SavePersonActivity, whose title shows the alarm's
        // name.
        first.findViewById(R.id.btn_arrow_detail_info_2).performClick();
        SavePersonActivity order = AppDriver.next(SavePersonActivity.class);
        assertEquals("困人", ((TextView) order.findViewById(R.id.activity_save_person_content_title)).getText().toString());
    }

    /** An event record opens its lift (on the video tab, the lift having a camera), and a record with a video its video. */
    @Test
    public void eventRecordOpensItsLiftAndVideo() {
        TabAlarmRecordFragment records = tab(2, TabAlarmRecordFragment.class);
        ListView list = records.getView().findViewById(R.id.home_alarm_record_errors);
        AppDriver.waitFor("the first page", () -> list.getAdapter() != null && list.getAdapter().getCount() == 15);
        ((Spinner) records.getView().findViewById(R.id.Spinner02)).setSelection(2);
        AppDriver.waitFor("the events", () -> list.getAdapter().getCount() == 10);

        View first = list.getAdapter().getView(0, null, list);
        assertEquals("开门时间过长", ((TextView) first.findViewById(R.id.overview_daily_errors_item_content_info)).getText().toString());
        assertEquals("回放视频", ((TextView) first.findViewById(R.id.btn_arrow_detail_info_text)).getText().toString());
        first.findViewById(R.id.btn_arrow_detail_info).performClick();
        // The video screen is read as the next started intent, not as an activity run by the
        // driver.
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HistoryVideoActivity.class.getName(), video.getComponent().getClassName());
        // The record passes its video id VR9001 under the extra "data".
        assertEquals("VR9001", video.getStringExtra("data"));

        assertEquals("查看电梯", ((TextView) first.findViewById(R.id.btn_arrow_detail_info_text_2)).getText().toString());
        first.findViewById(R.id.btn_arrow_detail_info_2).performClick();
        // The tap sets the static tab index to 1 before the lift screen opens.
        assertEquals(1, MyFragementTabManagerSingleEle.currentView);
        SingleELeActivity lift = AppDriver.next(SingleELeActivity.class);
        assertEquals("A座1号梯", ((TextView) lift.findViewById(R.id.text_single_ele_name)).getText().toString());
    }
}
