/*
 * Drives the lift screen to its maintenance tab from the home page shortcut and checks three
 * things: the next plan card, the request made for the records, and the records list. The expected
 * values are computed from today's date, so the test does not depend on the day it runs. Clicking
 * a record must open the work order detail screen, which is then checked for its number, lift name
 * and date.
 */
package com.dranerel.smeceleapp.ui.home.singleele;

import static com.dranerel.smeceleapp.ui.home.singleele.LiftScreenTest.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.ui.service.MaintanceItemDetailActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** Tab 2 of the lift screen (保养工单) of A座1号梯. */
@RunWith(RobolectricTestRunner.class)
public class LiftMaintenanceTest {
    /**
     * A new driver is built for every test, because JUnit makes a new instance for each one;
     * stop() shuts it down afterwards.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    /** The next plan and the last three months' records, newest first; a record opens its detail. */
    @Test
    public void planAndRecordsOpenTheirDetail() {
        SingleELeActivity activity = LiftScreenTest.openFirstLift(driver, R.id.fast_entrance_item_2);
        ((TabLayout) activity.findViewById(R.id.tab_layout_single_ele)).getTabAt(2).view.performClick();
        // The next plan is expected 14 days from today. Its year and MM/dd part are each compared
        // with a separate view below.
        LocalDate next = LocalDate.now().plusDays(14);
        // The plan card becomes visible only once its data has arrived, so reading the fields
        // before this wait could find them empty.
        AppDriver.waitFor("the next plan", () -> activity.findViewById(R.id.nextMaintenanceInfo).getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(next.getYear()), text(activity.findViewById(R.id.next_plan_year)));
        assertEquals(next.format(DateTimeFormatter.ofPattern("MM/dd")), text(activity.findViewById(R.id.next_plan_date)));
        assertEquals("半月保养", text(activity.findViewById(R.id.next_plan_type)));
        assertEquals("王磊", text(activity.findViewById(R.id.next_plan_people)));
        assertEquals("13900002222", text(activity.findViewById(R.id.next_plan_phone)));
        // get(0) is the first request sent to this path. The comparison below holds only if the
        // query string is exactly the lift id followed by the start date.
        String sent = driver.server.received("/api/zhdt-serve-service/v1/maintenance/auth/get-maintenance").get(0);
        // LocalDate.toString gives yyyy-MM-dd, so the start date must be sent in that form and
        // exactly three months before today.
        assertEquals("eleId=20001&mntSchDateStart=" + LocalDate.now().minusMonths(3), sent);

        ListView records = activity.findViewById(R.id.list_single_ele_maintenance_records);
        assertEquals(View.VISIBLE, records.getVisibility());
        // Exactly three records fall in the three-month window.
        assertEquals(3, records.getAdapter().getCount());
        // Position 2 is the last row. Since the list is newest first, it holds the oldest record,
        // dated 28 days ago. Calling getView with a null view builds the row from the adapter,
        // without waiting for the ListView to lay out its children.
        View oldest = records.getAdapter().getView(2, null, records);
        assertEquals(LocalDate.now().minusDays(28).format(DateTimeFormatter.ofPattern("MM/dd")),
                text(oldest.findViewById(R.id.list_single_ele_maintenance_item_date)));
        View latest = records.getAdapter().getView(0, null, records);
        // Position 0 is the newest record; clicking its item area must start the detail activity.
        latest.findViewById(R.id.list_single_ele_maintenance_item).performClick();
        MaintanceItemDetailActivity detail = AppDriver.next(MaintanceItemDetailActivity.class);
        // The label text and the order number are checked as one string, including the full-width
        // colon and the space.
        assertEquals("保养工单号： WB8007", text(detail.findViewById(R.id.workOrderNo)));
        assertEquals("A座1号梯", text(detail.findViewById(R.id.content_text_1)));
        // The detail shows the newest record's date, which is today, in ISO form.
        assertEquals(LocalDate.now().toString(), text(detail.findViewById(R.id.content_text_3)));
    }
}
