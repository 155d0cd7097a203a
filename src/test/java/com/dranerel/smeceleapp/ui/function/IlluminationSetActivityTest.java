/*
 * Exercises the escalator lighting screen through two saves in one test: first a timed light with
 * set hours in automatic mode, then manual mode with its light switched on. Choreographer frames
 * are paused before login so that idling can finish. Each save is judged by the body recorded on
 * the set path and by a further call on the query path, which is called once when the screen opens
 * and once more after each save.
 */
package com.dranerel.smeceleapp.ui.function;

import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.SETUP;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.acceptNotice;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.confirm;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.idle;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.openTile;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.pick;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.text;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** Escalator lighting: automatic with a timed light, saved and shown again. */
@RunWith(RobolectricTestRunner.class)
public class IlluminationSetActivityTest {
    /**
     * Counting calls on this path tells when the screen has loaded again: 1 at opening, 2 after
     * the first save, 3 after the second.
     */
    private static final String QUERY = SETUP + "/escalator/light/query";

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

    /** Run light gives way to a timed light from 08:30 to 20:00; saved, it shows again. */
    @Test
    public void timedLightIsSavedAndShown() {
        IlluminationSetActivity light = openTile(main, R.id.illuminating_set, IlluminationSetActivity.class);
        acceptNotice();
        waitShown(light, R.id.activity_illumination_set_content_area);
        assertEquals("裙楼1号扶梯", text(light, R.id.text_single_ele_name));
        Switch runLight = light.findViewById(R.id.switchBtnIllumination1);
        Switch timedLight = light.findViewById(R.id.switchBtnIllumination2);
        // Run light starts checked in the loaded setting, so turning on the timed light must be
        // seen to turn it off.
        assertTrue(runLight.isChecked());

        timedLight.performClick();
        // Pending main-thread work runs before runLight is read, because the two switches exclude
        // each other only once that work is done.
        idle();
        assertFalse(runLight.isChecked());
        light.findViewById(R.id.illumination_function_Set1).performClick();
        pick("08", "30");
        light.findViewById(R.id.illumination_function_Set2).performClick();
        pick("20", "00");
        assertEquals("08:30", text(light, R.id.open_time_start));
        light.findViewById(R.id.btn_illuminationSet_save).performClick();
        confirm();
        AppDriver.waitFor("the lighting saved", () -> driver.server.received(QUERY).size() == 2);
        waitShown(light, R.id.activity_illumination_set_content_area);
        // The whole body is compared, so field order matters as well as the values: controlType
        // auto, runLight false, timeLight true, manualLight false, then the two times.
        assertEquals("{\"eleIds\":[20003],\"controlType\":\"auto\",\"runLight\":false,\"timeLight\":true,\"manualLight\":false,"
                + "\"startTime\":\"08:30\",\"endTime\":\"20:00\"}", driver.server.received(SETUP + "/escalator/light/set").get(0));
        assertTrue(timedLight.isChecked());
        assertFalse(runLight.isChecked());
        assertEquals("08:30", text(light, R.id.open_time_start));
        assertEquals("20:00", text(light, R.id.close_time_end));

        // Switched to manual with the light on: the mode being saved decides what is sent.
        light.findViewById(R.id.RadioButton_manipulate).performClick();
        // The light is turned on after the switch to manual; the second body must carry
        // controlType manual and manualLight true, even though a timed light was saved before.
        light.findViewById(R.id.switchBtnIllumination3).performClick();
        idle();
        light.findViewById(R.id.btn_illuminationSet_save).performClick();
        confirm();
        AppDriver.waitFor("the manual light saved", () -> driver.server.received(QUERY).size() == 3);
        String sent = driver.server.received(SETUP + "/escalator/light/set").get(1);
        assertTrue(sent, sent.contains("\"controlType\":\"manual\"") && sent.contains("\"manualLight\":true"));
    }
}
