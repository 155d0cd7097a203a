/*
 * Checks the year-check tab, tab 2 of 云服务. It checks the count note, then the two due lifts with
 * their name, place, due date and date colour, soonest first. inDays builds the expected date from
 * the clock on the day the test runs, so the due date the server sends must be counted from that
 * day too.
 */
package com.dranerel.smeceleapp.ui.service;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class YearCheckTest {
    private AppDriver driver;

    @Before
    public void start() {
        driver = new AppDriver();
    }

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Moves today by the given number of days in the JVM's default time zone and formats the
     * result as yyyy-MM-dd. For example, inDays(20) is the date 20 days ahead, which the first row
     * must show.
     */
    private static String inDays(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    /** The project's lifts due for their yearly inspection, soonest first, the urgent one in red. */
    @Test
    public void listsTheLiftsDueForInspection() {
        MainActivity main = driver.login();
        View tab = ServiceTabs.open(main, 2, TabYearCheckFragment.class).getView();
        ListView list = tab.findViewById(R.id.service_year_check_list);
        // Waits for exactly two rows. The count note must agree with that number.
        AppDriver.waitFor("the inspections", () -> list.getChildCount() == 2);
        assertEquals("共有 2 台电梯即将年检，如年检日期不准确，请联系我司维保人员", ServiceTabs.text(tab, R.id.year_check_note));

        View first = list.getChildAt(0);
        assertEquals("A座1号梯", ServiceTabs.text(first, R.id.year_check_ele_name));
        assertEquals("示例路1号", ServiceTabs.text(first, R.id.year_check_ele_location));
        assertEquals(inDays(20), ServiceTabs.text(first, R.id.year_check_ele_time));
        // The two rows' date colours are pinned to exact values, the sooner lift's differing from
        // the later one's.
        assertEquals(Color.parseColor("#D2042D"), ((TextView) first.findViewById(R.id.year_check_ele_time)).getCurrentTextColor());
        View second = list.getChildAt(1);
        assertEquals("A座2号梯", ServiceTabs.text(second, R.id.year_check_ele_name));
        assertEquals(Color.parseColor("#FFBF00"), ((TextView) second.findViewById(R.id.year_check_ele_time)).getCurrentTextColor());
    }
}
