/*
 * Follows repair orders from two entry points into SavePersonActivity: the order list on the first
 * tab of 云服务, and a notice in the notices screen. The first test checks the progress steps by text
 * colour against LIT, then the map camera, then the body of the feedback request. The second test
 * waits for a finished order's fourth step to light up and for its video button to be wired before
 * it opens the recording. The helpers text and color read a TextView of the order screen by id. A
 * fresh AppDriver for each test keeps the server records apart.
 */
package com.dranerel.smeceleapp.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.ui.common.HistoryVideoActivity;
import com.dranerel.smeceleapp.ui.notices.NoticesActivity;
import com.dranerel.smeceleapp.ui.notices.TabNoticeAllFragment;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RescueOrderTest {
    /**
     * The text colour of a lit progress step. Steps are compared with it, so an unlit step only
     * has to differ from this value.
     */
    private static final int LIT = Color.parseColor("#007CF9");

    private AppDriver driver;

    @Before
    public void start() {
        driver = new AppDriver();
    }

    @After
    public void stop() {
        driver.stop();
    }

    /** An order under repair shows its steps and the personnel's route; feedback reaches the back end. */
    @Test
    public void followsAnOrderAndSendsFeedback() {
        MainActivity main = driver.login();
        TabSavePersonFragment tab = ServiceTabs.open(main, 0, TabSavePersonFragment.class);
        ListView list = tab.getView().findViewById(R.id.list_service_tab_save_person_errors);
        AppDriver.waitFor("the orders", () -> list.getChildCount() > 0);
        // Row 0 must be the order with workOrderId 7001, as the feedback body asserted below
        // shows.
        list.getChildAt(0).findViewById(R.id.overview_daily_errors_item).performClick();
        SavePersonActivity order = AppDriver.next(SavePersonActivity.class);

        // The map becomes visible once the route has loaded, so the camera check waits for it.
        AppDriver.waitFor("the route", () -> order.mMapView.getVisibility() == View.VISIBLE);
        AppDriver.waitFor("the detail", () -> "李强".equals(text(order, R.id.activity_save_person_content_people)));
        // 急修中: set out and under repair, not yet finished nor signed.
        assertEquals(LIT, color(order, R.id.workOrderIdDetail_status_1_text));
        assertEquals(LIT, color(order, R.id.workOrderIdDetail_status_2_text));
        // Step 3 stays unlit while the order is still under repair.
        assertNotEquals(LIT, color(order, R.id.workOrderIdDetail_status_3_text));
        // The camera is on the northern point: where the personnel arrived.
        assertEquals(31.2304, order.aMap.getCameraPosition().target.latitude, 1e-5);

        // The feedback dialog reuses the app's dialog views. Text set on its message view is what
        // gets sent as detail.
        order.findViewById(R.id.btn_feedback).performClick();
        Dialog feedback = AppDriver.dialog();
        ((TextView) feedback.findViewById(R.id.tv_sava_dialog_message)).setText("请尽快处理");
        AppDriver.tap(feedback, R.id.tv_sava_dialog_confirg);
        // The toast is polled because the answer arrives asynchronously.
        AppDriver.waitFor("the answer", () -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        // The body carries only the detail and workOrderId 7001, the order opened from row 0.
        assertEquals("{\"detail\":\"请尽快处理\",\"workOrderId\":7001}",
                driver.server.received("/api/zhdt-serve-service/v1/repair/feedback").get(0));
    }

    /** A notice opens its finished order, whose recorded video plays. */
    @Test
    public void aNoticeOpensTheOrderAndItsVideo() {
        MainActivity main = driver.login();
        main.findViewById(R.id.app_title_area_notice_area).performClick();
        NoticesActivity notices = AppDriver.next(NoticesActivity.class);
        ((TabLayout) notices.findViewById(R.id.tab_layout_notice)).getTabAt(1).view.performClick();
        // Tab 1 is tapped first. Its list is then found by type among the notice screen's
        // fragments.
        ListView all = null;
        for (Fragment fragment : notices.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TabNoticeAllFragment) {
                all = fragment.getView().findViewById(R.id.notice_all_list);
            }
        }
        // Copied into an effectively final local so the lambda below can read it.
        ListView notes = all;
        // At least three rows are needed because the third one is tapped.
        AppDriver.waitFor("the notices", () -> notes.getChildCount() > 2);
        // 工单完成: A座2号梯维修工单已完成 (order 30013).
        notes.getChildAt(2).performClick();
        SavePersonActivity order = AppDriver.next(SavePersonActivity.class);

        // Step 4 lights up only once the finished order's detail has loaded.
        AppDriver.waitFor("the steps", () -> color(order, R.id.workOrderIdDetail_status_4_text) == LIT);
        // Waits until the button has a click listener, so the tap below has an effect.
        AppDriver.waitFor("the video", () -> order.findViewById(R.id.btn_history_video).hasOnClickListeners());
        order.findViewById(R.id.btn_history_video).performClick();
        HistoryVideoActivity video = AppDriver.next(HistoryVideoActivity.class);
        PlayerView player = video.findViewById(R.id.video_view);
        // The player is attached to the view asynchronously.
        AppDriver.waitFor("the recording", () -> player.getPlayer() != null);
        ExtractorMediaSource media = (ExtractorMediaSource) ((SimpleExoPlayer) player.getPlayer()).getMediaSource();
        // The URI of the media source shows that the recording of order 30013 was chosen.
        assertTrue(media.getUri().toString().endsWith("/VR30013.mp4"));
    }

    /**
     * Reads the text of a TextView by id on the order screen. A view of another type throws
     * ClassCastException.
     */
    private static String text(SavePersonActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The current text colour as an ARGB int, for comparison with LIT.
     */
    private static int color(SavePersonActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }
}
