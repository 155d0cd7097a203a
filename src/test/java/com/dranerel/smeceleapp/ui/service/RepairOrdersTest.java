/*
 * Tests the repair-order list on service tab 0. The test checks the first page of fifteen rows and
 * the sixteenth row that scrolling to the end fetches as page two. It then opens the oldest row
 * into its rescue order screen, and from there into the work-order detail. Rows and screens are
 * checked by their text fields against the stub server's data.
 */
package com.dranerel.smeceleapp.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.ui.home.singleele.AlarmworkOrderItemActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class RepairOrdersTest {
    private static final String LIST = "/api/zhdt-serve-service/v1/repair/auth/history/list";

    private AppDriver driver;

    @Before
    public void start() {
        driver = new AppDriver();
    }

    @After
    public void stop() {
        driver.stop();
    }

    /** The project's repair orders, newest first and page by page; a row opens its rescue order and its detail. */
    @Test
    public void listsOrdersPageByPageAndOpensOne() {
        MainActivity main = driver.login();
        TabSavePersonFragment tab = ServiceTabs.open(main, 0, TabSavePersonFragment.class);
        ListView list = tab.getView().findViewById(R.id.list_service_tab_save_person_errors);
        // The rows load asynchronously; the adapter count is read only once the ListView has laid
        // out a child.
        AppDriver.waitFor("the first page", () -> list.getChildCount() > 0);
        // The first page holds fifteen orders, the page size that is also sent in the request.
        assertEquals(15, list.getAdapter().getCount());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The newest order is today's, so the list runs newest first.
        assertRow(list.getChildAt(0), "A座2号梯", "电梯困人", today + " 06:12:05");

        ServiceTabs.scrollToEnd(list);
        AppDriver.waitFor("the second page", () -> list.getAdapter().getCount() == 16);
        // Index 1 is the second request to the list endpoint, the one made by scrolling.
        assertTrue(driver.server.received(LIST).get(1).contains("page=2&pageSize=15"));
        // Scrolls again so the row just appended is laid out and becomes the last child.
        ServiceTabs.scrollToEnd(list);
        View last = list.getChildAt(list.getChildCount() - 1);
        assertRow(last, "A座1号梯", "电梯困人", "2024-05-07 18:02:00");

        last.findViewById(R.id.overview_daily_errors_item).performClick();
        SavePersonActivity order = AppDriver.next(SavePersonActivity.class);
        // The order's fields load after the screen opens, so the test waits on the contact name
        // before reading the rest.
        AppDriver.waitFor("the order's detail", () -> "李强".equals(text(order, R.id.activity_save_person_content_people)));
        assertEquals("电梯困人", text(order, R.id.activity_save_person_content_title));
        assertEquals("2024-05-07 18:02:00", text(order, R.id.activity_save_person_content_time));
        assertEquals("13900001111", text(order, R.id.activity_save_person_content_phone));

        order.findViewById(R.id.btn_details).performClick();
        AlarmworkOrderItemActivity detail = AppDriver.next(AlarmworkOrderItemActivity.class);
        // The detail opened here is the same work-order screen the home tab uses, showing order
        // JX30008.
        AppDriver.waitFor("the work order", () -> "急修工单号： JX30008".equals(text(detail, R.id.workOrderNo)));
        assertEquals("2024-05-07 18:02:00", text(detail, R.id.content_text_4));
    }

    /**
     * Checks a row's lift name, fault type and time.
     */
    private static void assertRow(View row, String lift, String type, String time) {
        assertEquals(lift, ServiceTabs.text(row, R.id.overview_daily_errors_item_title_name));
        assertEquals(type, ServiceTabs.text(row, R.id.overview_daily_errors_item_content_info));
        assertEquals(time, ServiceTabs.text(row, R.id.overview_daily_errors_item_content_time));
    }

    /**
     * Reads a text view from the activity's whole window.
     */
    private static String text(Activity activity, int id) {
        return ServiceTabs.text(activity.getWindow().getDecorView(), id);
    }
}
