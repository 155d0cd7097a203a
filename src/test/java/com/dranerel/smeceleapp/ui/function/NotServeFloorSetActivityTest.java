/*
 * Sets the floors a lift does not serve and reads back both the save request and the real-time
 * status icons. The choose helper fills in the list on NotServeFloorPeriodActivity, which is used
 * for both the floors and the weekdays, then confirms and goes back to the setting screen. After
 * saving, the test waits on the cabin status icon rather than on a request count, then checks the
 * body by its start, its middle and its end.
 */
package com.dranerel.smeceleapp.ui.function;

import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.SETUP;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.acceptNotice;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.confirm;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.idle;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.image;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.openTile;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.pick;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.tapRow;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.text;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** Floors not served: floors chosen, a weekly period, saved; the real-time state shows it. */
@RunWith(RobolectricTestRunner.class)
public class NotServeFloorSetActivityTest {
    private AppDriver driver;
    private MainActivity main;

    @Before
    public void logIn() {
        // The loading spinner turns for ever: frames run only as the clock moves on, or idling never ends.
        ShadowChoreographer.setPaused(true);
        driver = new AppDriver();
        main = driver.login();
    }

    @After
    public void stop() {
        AppDriver.leaveAll();
        driver.stop();
    }

    /**
     * Taps each named row in the given order, then confirms. It first waits for the adapter to
     * hold at least one row, because rows that have not loaded yet could not be tapped.
     */
    private static void choose(NotServeFloorPeriodActivity page, String... rows) {
        ListView list = page.findViewById(R.id.listViewPicker);
        AppDriver.waitFor("the rows", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (String row : rows) {
            tapRow(list, R.id.search_ele_item_title_name, row, R.id.search_ele_item);
        }
        page.findViewById(R.id.txtConfirm).performClick();
        // Lets the result of the confirm reach the setting screen before the caller reads it.
        idle();
    }

    /** Floor 9 and floor 5 stop serving the cabin every day of the week, all day; the state shows at once. */
    @Test
    public void floorsStopServingOnChosenDays() {
        NotServeFloorSetActivity floors = openTile(main, R.id.NotServeFloorSet, NotServeFloorSetActivity.class);
        acceptNotice();
        waitShown(floors, R.id.activity_not_serve_floor_set_content_area);
        // The loaded name line joins the lift name and 9 with a slash.
        assertEquals("A座1号梯 / 9", text(floors, R.id.text_single_ele_name));

        floors.findViewById(R.id.item_floors).performClick();
        // Only row 5 is tapped here, yet the saved body below lists two floor ids.
        choose(AppDriver.next(NotServeFloorPeriodActivity.class), "5");
        assertEquals("5、", text(floors, R.id.item_floors));
        // These three switch clicks lead to the flags checked at the start of the body: timeFlag
        // true, floorStationNonService false, cabinNonServiceFloor true.
        floors.findViewById(R.id.switchBtn1).performClick();
        floors.findViewById(R.id.switchBtn4).performClick();
        floors.findViewById(R.id.switchBtn5).performClick();
        idle();
        floors.findViewById(R.id.item_period).performClick();
        choose(AppDriver.next(NotServeFloorPeriodActivity.class), "周一", "周二", "周三", "周四", "周五", "周六", "周日");
        floors.findViewById(R.id.picker_1).performClick();
        // The picker labels carry their units, so 0点 and 0分 become 00:00 in the body, and 23点 and
        // 59分 become 23:59.
        pick("0点", "0分");
        floors.findViewById(R.id.picker_2).performClick();
        pick("23点", "59分");
        floors.findViewById(R.id.btn_not_serve_floor_save).performClick();
        confirm();

        // The save is judged finished when the first cabin icon turns to its not-served drawable,
        // not by a request count.
        AppDriver.waitFor("the setting saved and the cabin shown not served",
                () -> image(floors.getWindow().getDecorView(), R.id.realtime_status_1) == R.drawable.ic_not_serve_floor_1_2);
        String sent = driver.server.received(SETUP + "/ns/floor/setup/handle").get(0);
        // The body is checked in three parts: its start fixes the field order of ids and flags,
        // its middle holds the times, and its end holds the weekly flag with all seven days as 1
        // to 7.
        assertTrue(sent, sent.startsWith("{\"floorIds\":[2000106,2000110],\"timeFlag\":true,\"floorStationNonService\":false,"
                + "\"cabinNonServiceFloor\":true,"));
        assertTrue(sent, sent.contains("\"effectiveStartTime1\":\"00:00\",\"effectiveEndTime1\":\"23:59\""));
        assertTrue(sent, sent.endsWith("\"recurringEffectiveFlag\":true,\"recurringEffectivePeriod\":\"1,2,3,4,5,6,7\"}"));
        // Every chosen day is followed by the 、 separator, the last one included, the same as 5、
        // above.
        assertEquals("周一、周二、周三、周四、周五、周六、周日、", text(floors, R.id.item_period));
        // The second status icon must show its own drawable once the setting is saved.
        assertEquals(R.drawable.ic_not_serve_floor_2_1, image(floors.getWindow().getDecorView(), R.id.realtime_status_2));
    }
}
