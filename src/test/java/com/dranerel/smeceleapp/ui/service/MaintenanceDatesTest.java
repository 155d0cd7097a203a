/*
 * Tests the request to move maintenance dates, starting from the maintenance tab. The test picks a
 * range from today to fourteen days on in the calendar dialog and ticks two of the three plans the
 * stub serves for it. It fills in a remark, a name and a phone, then checks the JSON pushed to the
 * server. tapDay finds a day cell by walking the picker's views in tree order, counting a day only
 * after the title of its month has appeared. The choreographer is paused before the picker opens,
 * because the form's loading spinner animates without end.
 */
package com.dranerel.smeceleapp.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MaintenanceDatesTest {
    /**
     * Key under which the stub server keeps the bodies pushed by the form.
     */
    private static final String PUSH = "/api/zhdt-serve-service/v1/maintenance/push-maintenance-date";

    private AppDriver driver;

    @Before
    public void start() {
        driver = new AppDriver();
    }

    @After
    public void stop() {
        driver.stop();
    }

    /** In the calendar picker on screen, taps this day under its month's title. */
    private static void tapDay(View picker, Calendar day) {
        // Calendar months are zero-based, hence the +1. The title reads year, 年, two-digit month,
        // then 月; for example, month index 2 of year Y becomes "Y年03月".
        String month = String.format(Locale.CHINA, "%d年%02d月", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1);
        List<TextView> texts = new ArrayList<>();
        collect(picker, texts);
        // Any text containing 年 counts as a month title. inMonth is true only from the title of
        // the wanted month until the next title, so the same day number in a neighbouring month is
        // skipped.
        boolean inMonth = false;
        for (TextView text : texts) {
            String shown = text.getText().toString();
            if (shown.contains("年")) {
                inMonth = shown.equals(month);
            } else if (inMonth && shown.equals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)))) {
                text.performClick();
                return;
            }
        }
        // Reached when the wanted month's title or day is not in the picker's view tree.
        throw new AssertionError("no day " + day.getTime());
    }

    /**
     * Visits each view before its children, so TextViews are gathered in tree order and each month
     * title comes before its days.
     */
    private static void collect(View view, List<TextView> found) {
        if (view instanceof TextView) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** A range is picked, two of its plans are chosen, and the request to move them is sent. */
    @Test
    public void asksToMovePlans() {
        MainActivity main = driver.login();
        View tab = ServiceTabs.open(main, 1, TabMaintenanceManagementFragment.class).getView();
        tab.findViewById(R.id.change_maintance_item).performClick();
        MaintenanceFeedbackActivity form = AppDriver.next(MaintenanceFeedbackActivity.class);

        // The loading spinner turns for ever: frames run only as the clock moves on, or idling never ends.
        ShadowChoreographer.setPaused(true);
        form.findViewById(R.id.datePickerStart).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        // The end date can fall in the next month; tapDay handles that through the month titles.
        to.add(Calendar.DAY_OF_MONTH, 14);
        // The first tap sets the start of the range and the second sets its end.
        tapDay(picker, from);
        tapDay(picker, to);
        ServiceTabs.tapText(picker, "确定");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // Start and end are joined by an em dash in the field.
        String range = day.format(from.getTime()) + "—" + day.format(to.getTime());
        assertEquals(range, ServiceTabs.text(form.getWindow().getDecorView(), R.id.service_tab_demand_feedback_text_1));
        // The plans for the range load behind a dialog, and its closing means they are in.
        AppDriver.waitFor("the plans", () -> !ShadowDialog.getLatestDialog().isShowing());

        form.findViewById(R.id.type_choose_area).performClick();
        Dialog choose = AppDriver.dialog();
        ListView plans = choose.findViewById(R.id.listViewPicker);
        assertEquals(3, plans.getAdapter().getCount());
        // getChildAt only sees rows that are laid out, so the test waits for all three before
        // ticking any.
        AppDriver.waitFor("the plan rows", () -> plans.getChildCount() == 3);
        // Only the first and third plans are ticked.
        plans.getChildAt(0).findViewById(R.id.item_checkbox).performClick();
        plans.getChildAt(2).findViewById(R.id.item_checkbox).performClick();
        AppDriver.tap(choose, R.id.tv_sava_dialog_confirg);
        // Each ticked plan appears as lift, plan type and date, each followed by a space; the
        // first row carries the start date and the third the end date.
        assertEquals("A座2号梯 半月保养 " + day.format(from.getTime()) + " A座1号梯 半月保养 " + day.format(to.getTime()) + " ",
                ServiceTabs.text(form.getWindow().getDecorView(), R.id.service_tab_demand_feedback_text_2));

        ((TextView) form.findViewById(R.id.service_tab_demand_feedback_text_3)).setText("周末不方便，请改到工作日");
        ((TextView) form.findViewById(R.id.service_tab_demand_feedback_text_4)).setText("张明");
        ((TextView) form.findViewById(R.id.service_tab_demand_feedback_text_5)).setText("13800138000");
        form.findViewById(R.id.fragment_service_tab_demand_feedback_submit).performClick();
        ServiceTabs.confirm();
        AppDriver.waitFor("the result", () -> "您的需求建议已提交".equals(ServiceTabs.dialogMessage()));
        String sent = driver.server.received(PUSH).get(0);
        // startsWith checks that the fields come in this order, with projectId 1001 sent as a
        // number.
        assertTrue(sent.startsWith("{\"projectId\":1001,\"mntSchDateStart\":\"" + day.format(from.getTime())
                + "\",\"mntSchDateEnd\":\"" + day.format(to.getTime()) + "\",\"remark\":\"周末不方便，请改到工作日\",\"realName\":\"张明\",\"phone\":\"13800138000\""));
        // Only the start of each plan entry is matched, so any further fields in the entries do
        // not affect the test.
        assertTrue(sent.contains("\"planList\":[{\"eleId\":20002,\"id\":8008,") && sent.contains("{\"eleId\":20001,\"id\":8010,"));
    }
}
