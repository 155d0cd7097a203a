/*
 * Drives the logged-in app from the cloud view's alarm-record tab to the detail of one repair
 * order. It finds the row whose content reads 电机过热, then goes through its arrow and the rescue
 * order screen into the detail. The test checks the query the detail sent and the fields it shows
 * for order 6985. It then taps the report area and the position area to check the extra handed to
 * the video screen and the picture URL the web view loads. A new AppDriver is made for each test
 * method and stopped after it.
 */
package com.dranerel.smeceleapp.ui.home.singleele;

import static com.dranerel.smeceleapp.ui.home.singleele.LiftScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.ui.common.HistoryVideoActivity;
import com.dranerel.smeceleapp.ui.home.HomeFragment;
import com.dranerel.smeceleapp.ui.home.TabAlarmRecordFragment;
import com.dranerel.smeceleapp.ui.service.SavePersonActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** A repair order's detail, opened from its alarm record (cloud view, 报警记录) through the order's screen. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderDetailTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own driver and stub
     * server.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Returns the first fragment of the requested type; findFirst().get() throws
     * NoSuchElementException when there is none, so a missing fragment fails right here instead of
     * as a later null.
     */
    private static <T extends Fragment> T fragment(java.util.List<Fragment> fragments, Class<T> type) {
        return type.cast(fragments.stream().filter(type::isInstance).findFirst().get());
    }

    /** The detail of A座1号梯's order 6985 (电机过热) shows its fields and opens its video and its position picture. */
    @Test
    public void detailShowsTheOrderAndOpensVideoAndPicture() {
        MainActivity main = driver.login();
        main.findViewById(R.id.navigation_cloud_view).performClick();
        HomeFragment home = fragment(main.getSupportFragmentManager().getFragments(), HomeFragment.class);
        ((TabLayout) home.getView().findViewById(R.id.tab_layout)).getTabAt(2).view.performClick();
        // Runs the tasks the tab click posted to the main looper, so the alarm-record child
        // fragment is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TabAlarmRecordFragment records = fragment(home.getChildFragmentManager().getFragments(), TabAlarmRecordFragment.class);
        ListView list = records.getView().findViewById(R.id.home_alarm_record_errors);
        // The records load asynchronously, so the adapter may still be null or empty right after
        // the tab switch.
        AppDriver.waitFor("the alarm records", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        View row = null;
        // Builds each row through the adapter with no convert view and stops at the first match;
        // if no row reads 电机过热, row stays null and the click below throws NullPointerException.
        for (int i = 0; i < list.getAdapter().getCount() && row == null; i++) {
            View item = list.getAdapter().getView(i, null, list);
            if (text(item.findViewById(R.id.overview_daily_errors_item_content_info)).equals("电机过热")) {
                row = item;
            }
        }
        row.findViewById(R.id.btn_arrow_detail_info_2).performClick();
        SavePersonActivity order = AppDriver.next(SavePersonActivity.class);
        order.findViewById(R.id.btn_details).performClick();

        AlarmworkOrderItemActivity detail = AppDriver.next(AlarmworkOrderItemActivity.class);
        AppDriver.waitFor("the detail", () -> text(detail.findViewById(R.id.workOrderNo)).equals("急修工单号： JX6985"));
        // The expected time is computed from today's date, four days back, because the stub serves
        // dates relative to the day the test runs.
        String happened = LocalDate.now().minusDays(4) + " 09:48:20";
        // The first request the detail made to the fault-detail endpoint must name both the order
        // and its lift.
        assertEquals("workorderId=6985&eleId=20001", driver.server.received("/api/zhdt-care-service/v1/event/get-fault-detail").get(0));
        assertEquals("A座1号梯", text(detail.findViewById(R.id.content_text_1)));
        assertEquals("电机过热", text(detail.findViewById(R.id.content_text_2)));
        assertEquals("物联网监测", text(detail.findViewById(R.id.content_text_3)));
        assertEquals(happened, text(detail.findViewById(R.id.content_text_4)));
        assertEquals("已完成", text(detail.findViewById(R.id.content_text_5)));
        // The seventh field is two hours after the time in the fourth.
        assertEquals(LocalDate.now().minusDays(4) + " 11:48:20", text(detail.findViewById(R.id.content_text_7)));
        assertEquals("电梯不能运行", text(detail.findViewById(R.id.content_text_8)));
        assertEquals("张明", text(detail.findViewById(R.id.content_text_9)));

        // Visibility is asserted before the click, because performClick also fires on a hidden
        // view and would not catch an area the screen keeps hidden.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.maintence_report_area).getVisibility());
        detail.findViewById(R.id.maintence_report_area).performClick();
        HistoryVideoActivity video = AppDriver.next(HistoryVideoActivity.class);
        assertEquals("VR6985", video.getIntent().getStringExtra("data"));

        assertEquals(View.VISIBLE, detail.findViewById(R.id.absolute_site).getVisibility());
        detail.findViewById(R.id.absolute_site).performClick();
        AbsoluteSiteActivity site = AppDriver.next(AbsoluteSiteActivity.class);
        // The Robolectric shadow records the last URL the WebView loaded without rendering it.
        String picture = shadowOf((WebView) site.findViewById(R.id.webView)).getLastLoadedUrl();
        // The URL itself is the assertion message, so a failure shows what was actually loaded.
        assertTrue(picture, picture.equals(driver.server.url() + "/stub/files/pos6985.png"));
    }
}
