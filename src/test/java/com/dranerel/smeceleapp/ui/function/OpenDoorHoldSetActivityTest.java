/*
 * Covers the door-open hold time screen in three tests: a value stepped up and saved; plus and
 * minus on an emptied field; and a second lift picked through search, which shows the gate. Each
 * test opens the same tile after login, accepts the notice and waits for the content area. The
 * information path is called once per load, so a count of two tells that the screen has loaded
 * again, whether after a save or after a change of lift.
 */
package com.dranerel.smeceleapp.ui.function;

import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.SETUP;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.acceptNotice;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.confirm;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.idle;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.openTile;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.text;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.ui.search.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** Door-open hold time: load, change, save; a lift picked in the search loads, and one without the feature is gated. */
@RunWith(RobolectricTestRunner.class)
public class OpenDoorHoldSetActivityTest {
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

    /** The hold time goes up half a second, is saved and shows again. */
    @Test
    public void holdTimeIsChangedAndSaved() {
        OpenDoorHoldSetActivity hold = openTile(main, R.id.img_function_open_door_hold_set, OpenDoorHoldSetActivity.class);
        acceptNotice();
        waitShown(hold, R.id.activity_open_door_hold_set_content_area);
        assertEquals("A座1号梯", text(hold, R.id.text_single_ele_name));
        // 3.0 is the loaded value; one plus step gives 3.5, so each step is 0.5.
        assertEquals("3.0", text(hold, R.id.switchBtnOpenDoorHoldAreaText1));

        hold.findViewById(R.id.switchBtnOpenDoorHoldAreaText1Add).performClick();
        assertEquals("3.5", text(hold, R.id.switchBtnOpenDoorHoldAreaText1));
        hold.findViewById(R.id.btn_open_door_hold_save).performClick();
        confirm();
        // Two calls on the information path mean the first load plus the reload after saving; only
        // then is the shown value read again.
        AppDriver.waitFor("the hold time saved",
                () -> !driver.server.received(SETUP + "/setup/stay/open/minute/information").isEmpty()
                        && driver.server.received(SETUP + "/setup/stay/open/minute/information").size() == 2);
        waitShown(hold, R.id.activity_open_door_hold_set_content_area);
        // The body sent on the transmit path carries the value as the string 3.5 under a single
        // function code, for eleId 20001.
        assertEquals("{\"eleId\":20001,\"functionList\":[{\"functionCode\":\"C70TDKOB\",\"functionValue\":\"3.5\"}]}",
                driver.server.received(SETUP + "/setup/stay/open/minute/transmit").get(0));
        assertEquals("3.5", text(hold, R.id.switchBtnOpenDoorHoldAreaText1));
    }

    /** Plus and minus on an emptied hold time leave it empty. */
    @Test
    public void plusAndMinusOnAnEmptyHoldTimeDoNothing() {
        OpenDoorHoldSetActivity hold = openTile(main, R.id.img_function_open_door_hold_set, OpenDoorHoldSetActivity.class);
        acceptNotice();
        waitShown(hold, R.id.activity_open_door_hold_set_content_area);
        ((TextView) hold.findViewById(R.id.switchBtnOpenDoorHoldAreaText1)).setText("");

        hold.findViewById(R.id.switchBtnOpenDoorHoldAreaText1Add).performClick();
        hold.findViewById(R.id.switchBtnOpenDoorHoldAreaText1Minus).performClick();
        // Neither button changes an empty field, and the test would fail if either click threw an
        // exception.
        assertEquals("", text(hold, R.id.switchBtnOpenDoorHoldAreaText1));
    }

    /** A lift picked in the search loads on this screen; its hold time, not opened, cannot be changed and shows the gate. */
    @Test
    public void aLiftPickedInTheSearchLoadsAndIsGated() {
        OpenDoorHoldSetActivity hold = openTile(main, R.id.img_function_open_door_hold_set, OpenDoorHoldSetActivity.class);
        acceptNotice();
        waitShown(hold, R.id.activity_open_door_hold_set_content_area);

        hold.findViewById(R.id.open_door_hold_set_search).performClick();
        SearchActivity search = AppDriver.next(SearchActivity.class);
        // Picking a row in the search list goes back to this screen with that lift selected.
        CloudSetBSteps.tapRow((ListView) search.findViewById(R.id.listViewPicker), R.id.search_ele_item_title_name, "A座2号梯",
                R.id.search_ele_item);
        // Both the new name and a second information call must be seen before the values for this
        // lift are read.
        AppDriver.waitFor("A座2号梯 loaded", () -> text(hold, R.id.text_single_ele_name).equals("A座2号梯")
                && driver.server.received(SETUP + "/setup/stay/open/minute/information").size() == 2);
        waitShown(hold, R.id.activity_open_door_hold_set_content_area);

        // For this lift the plus button opens the gate instead of stepping the value.
        hold.findViewById(R.id.switchBtnOpenDoorHoldAreaText1Add).performClick();
        idle();
        Dialog gate = AppDriver.dialog();
        assertEquals("未购买或订阅此功能，请反馈您的需求。", ((TextView) gate.findViewById(R.id.tv_sava_dialog_message)).getText().toString());
        // The value is still 3.0, so the gated click did not step it.
        assertEquals("3.0", text(hold, R.id.switchBtnOpenDoorHoldAreaText1));
        AppDriver.tap(gate, R.id.tv_sava_dialog_cancel);
        // Cancel closes the gate without leaving the screen.
        assertFalse(gate.isShowing());
    }
}
