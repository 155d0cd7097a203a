/*
 * Drives the standby floor screen of a logged-in app against the driver's fake server. The test
 * opens the screen's tile, accepts its notice, reads the preset fixed floor, picks another floor
 * and saves, then switches to automatic provisioning and saves again. After each save the save
 * helper waits on the server's request counts, then on the content area reshowing, so the
 * assertions that follow read the values the screen loaded after saving. Teardown leaves every
 * screen before stopping the driver.
 */
package com.dranerel.smeceleapp.ui.function;

import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.SETUP;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.acceptNotice;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.choose;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.confirm;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.openTile;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.text;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.Spinner;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** Standby floor: a fixed floor or automatic provisioning, saved and shown again. */
@RunWith(RobolectricTestRunner.class)
public class StayActivityTest {
    /**
     * received(HANDLE) lists the save bodies in arrival order, so index 0 is the first save and
     * index 1 the second.
     */
    private static final String HANDLE = SETUP + "/standby/floor/setup/handle";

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
     * count is the number of saves made so far, this one included; the wait wants that many save
     * requests and one query more than that, e.g. 1 and 2 after the first save, 2 and 3 after the
     * second.
     */
    private void save(StayActivity stay, int count) {
        stay.findViewById(R.id.btn_StayingSet_save).performClick();
        confirm();
        AppDriver.waitFor("the standby floor saved", () -> driver.server.received(HANDLE).size() == count
                && driver.server.received(SETUP + "/standby/floor/setup/query").size() == count + 1);
        // Waiting for the content area and running frames lets the screen show what it queried
        // after saving before the caller asserts.
        waitShown(stay, R.id.activity_Staying_set_content_area);
        CloudSetBSteps.frames();
    }

    /** Another fixed standby floor, then automatic provisioning; each is saved and shown. */
    @Test
    public void fixedFloorThenAutomatic() {
        StayActivity stay = openTile(main, R.id.home_stay, StayActivity.class);
        acceptNotice();
        waitShown(stay, R.id.activity_Staying_set_content_area);
        CloudSetBSteps.frames();
        Spinner floor2 = stay.findViewById(R.id.spinner2);
        assertTrue(((RadioButton) stay.findViewById(R.id.RadioButton_order_floor)).isChecked());
        // The screen opens on a fixed floor with 5 selected on spinner2.
        assertEquals("5", floor2.getSelectedItem());

        choose(floor2, "8");
        save(stay, 1);
        // The body holds standbyFloor2 9 while the spinner item chosen reads "8".
        assertEquals("{\"eleId\":20001,\"groupTopControlFloor\":10,\"standbyFloor2\":9,\"standbyMode\":\"FIXED_FLOOR\"}",
                driver.server.received(HANDLE).get(0));
        assertEquals("8", floor2.getSelectedItem());

        // Only the radio button changes here; the second body must carry the new mode, and the
        // button must stay checked after the screen reloads.
        stay.findViewById(R.id.RadioButton_auto_order_floor).performClick();
        save(stay, 2);
        assertTrue(driver.server.received(HANDLE).get(1).contains("\"standbyMode\":\"AUTOMATIC_PROVISIONING\""));
        assertTrue(((RadioButton) stay.findViewById(R.id.RadioButton_auto_order_floor)).isChecked());
    }
}
