/*
 * Checks the cloud-set page of the main screen. For one project, a tile whose module no lift
 * offers turns grey and opens nothing; for the other project, the tiles open their option screens.
 * Launched screens are read from Robolectric's record of started activities: started() takes the
 * next one, and assertOpens empties the record, taps, idles and compares the class that was
 * started. The choreographer is paused before logging in, and every activity is left before the
 * driver stops.
 */
package com.dranerel.smeceleapp.ui.function;

import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.image;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.idle;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.openCloudSet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The cloud-set page: its tiles follow the project's modules and open their screens. */
@RunWith(RobolectricTestRunner.class)
public class FunctionFragmentTest {
    private AppDriver driver;
    private MainActivity main;

    @Before
    public void logIn() {
        // Spinners elsewhere in the app turn for ever: frames run only as the clock moves on, or idling never ends.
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
     * Each call removes and returns the next recorded started intent, or null once none is left.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void assertOpens(int tile, Class<? extends Activity> screen) {
        // Empties the record so that only the intent from this tap is compared.
        while (started() != null) {
            // Drops what the page started before.
        }
        main.findViewById(tile).performClick();
        idle();
        Intent intent = started();
        // A tap that starts nothing compares null with the class name, so the failure shows both.
        assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
    }

    /** A module no lift of the project offers greys its tile, which then opens nothing; the others open their screens. */
    @Test
    public void tilesFollowTheProjectsModules() {
        openCloudSet(main);
        View page = main.findViewById(R.id.fragment_function);

        ((Spinner) main.findViewById(R.id.spinner_project_id_choose)).setSelection(1);
        AppDriver.waitFor("the AI screen tile greyed for 示例广场",
                () -> image(page, R.id.img_img_function_ai_screen) == R.drawable.ic_fast_entrance_ai_screen_gray);
        while (started() != null) {
            // Drops what the project switch started.
        }
        // A greyed tile starts nothing, even after the idle.
        main.findViewById(R.id.imgFunctionAiScreen).performClick();
        idle();
        assertNull(started());

        ((Spinner) main.findViewById(R.id.spinner_project_id_choose)).setSelection(0);
        AppDriver.waitFor("the AI screen tile back for 示例大厦",
                () -> image(page, R.id.img_img_function_ai_screen) == R.drawable.ic_fast_entrance_ai_screen);
        assertEquals(R.drawable.ic_fast_entrance_fiti_zhaoming, image(page, R.id.img_illuminating_set));
        assertOpens(R.id.img_function_lock_ele, LockELeActivity.class);
        assertOpens(R.id.NotServeFloorSet, NotServeFloorSetActivity.class);
        assertOpens(R.id.img_function_open_door_hold_set, OpenDoorHoldSetActivity.class);
        assertOpens(R.id.home_stay, StayActivity.class);
        assertOpens(R.id.img_smart_test, SelfTestActivity.class);
        assertOpens(R.id.illuminating_set, IlluminationSetActivity.class);
        assertOpens(R.id.imgFunctionAiScreen, AiScreenActivity.class);
    }
}
