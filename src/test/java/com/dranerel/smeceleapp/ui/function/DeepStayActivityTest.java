/*
 * Drives the deep-standby screen through a logged-in AppDriver and its stub server, checking both
 * what the screen shows and the request bodies it sends. setUp opens the screen from its main-page
 * tile, accepts the first-visit notice and waits for the content area, so every test starts on a
 * loaded screen for lift 20001. Tests act through the CloudSetASteps helpers and poll with
 * AppDriver.waitFor. They then read the server's record of requests for one path, where index 0 is
 * the first request made to that path during the test.
 */
package com.dranerel.smeceleapp.ui.function;

import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.acceptNotice;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.choose;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.confirm;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.openTile;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.pick;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.text;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeepStayActivityTest {
    /**
     * These are the paths whose recorded requests the tests read: RUN gets the switch-now
     * requests, HANDLE the schedule save and STATUS the query the screen repeats on its own.
     */
    private static final String RUN = "/api/zhdt-setup-service/v1/deep/sleep/setup/run/handle";
    private static final String HANDLE = "/api/zhdt-setup-service/v1/deep/sleep/setup/handle";
    private static final String STATUS = "/api/zhdt-setup-service/v1/deep/sleep/setup/status/query";

    /**
     * Both fields are set anew in setUp for each test; screen is the activity that tearDown backs
     * out of.
     */
    private AppDriver driver;
    private DeepStayActivity screen;

    @Before
    public void setUp() {
        driver = new AppDriver();
        MainActivity main = driver.login();
        screen = openTile(main, R.id.deep_stay, DeepStayActivity.class);
        acceptNotice();
        waitShown(screen, R.id.activity_deep_stay_content_area);
    }

    @After
    public void tearDown() {
        // Stops the screen's status polling before its server goes.
        screen.onBackPressed();
        driver.stop();
    }

    @Test
    public void deepStandbyIsSwitchedOnAndOffNow() {
        assertEquals("A座1号梯", text(screen, R.id.text_single_ele_name));
        assertEquals("电梯未深度待机", text(screen, R.id.deep_staying_status));

        // The wait checks both the status text and the swapped button, since the click returns
        // before any reply has been applied.
        screen.findViewById(R.id.btn_start).performClick();
        AppDriver.waitFor("deep standby on", () -> "深度待机中".equals(text(screen, R.id.deep_staying_status))
                && screen.findViewById(R.id.btn_close).getVisibility() == View.VISIBLE);
        // Entry 0 is the start request, checked for the lift id and enable true; the close below
        // records entry 1, with enable false.
        String sent = driver.server.received(RUN).get(0);
        assertTrue(sent, sent.contains("\"eleIds\":[20001]") && sent.contains("\"enable\":true"));

        screen.findViewById(R.id.btn_close).performClick();
        AppDriver.waitFor("deep standby off", () -> "电梯未深度待机".equals(text(screen, R.id.deep_staying_status))
                && screen.findViewById(R.id.btn_start).getVisibility() == View.VISIBLE);
        assertTrue(driver.server.received(RUN).get(1).contains("\"enable\":false"));
    }

    @Test
    public void scheduleAndRecoveryModeAreSavedKeepingTheDatesNotPicked() {
        assertEquals("22:00", text(screen, R.id.start_time_text));
        // Only the recovery mode and the start time are changed. The end time keeps its loaded
        // value, which the save must still carry.
        choose(screen.findViewById(R.id.spinner), "短时退出自恢复");
        screen.findViewById(R.id.start_time_choose).performClick();
        pick("23", "15");
        assertEquals("23:15", text(screen, R.id.start_time_text));

        // Save first asks for confirmation. After confirm accepts it, the wait holds until exactly
        // one save body is recorded.
        screen.findViewById(R.id.btn_deepSet_save).performClick();
        confirm();
        AppDriver.waitFor("the save", () -> driver.server.received(HANDLE).size() == 1);
        String sent = driver.server.received(HANDLE).get(0);
        assertTrue(sent, sent.contains("\"effectiveStartTime\":\"23:15\"") && sent.contains("\"effectiveEndTime\":\"06:00\"")
                && sent.contains("\"recoveryMode\":\"SHORT_TIME_EXIT_SELF_RECOVERY\""));
        // The dates were not picked: the loaded ones go back, not "".
        assertTrue(sent, sent.contains("\"effectiveStartDate\":\"2024-06-01 22:00\"")
                && sent.contains("\"effectiveEndDate\":\"2024-06-30 06:00\""));

        // The second recorded settings query is the reload after the save, the first having come
        // on opening. The time and mode below are therefore read after that reload.
        AppDriver.waitFor("the reload", () -> driver.server.received("/api/zhdt-setup-service/v1/deep/sleep/setup/query").size() == 2);
        waitShown(screen, R.id.activity_deep_stay_content_area);
        assertEquals("23:15", text(screen, R.id.start_time_text));
        assertEquals("短时退出自恢复", ((Spinner) screen.findViewById(R.id.spinner)).getSelectedItem());
    }

    /** Confirming the repeat days with none ticked keeps the days shown. */
    @Test
    public void confirmingNoRepeatDayKeepsTheDays() {
        // The repeat text is read before the dialog opens, so it can be compared after confirming
        // with no day ticked.
        String days = text(screen, R.id.repeat);
        screen.findViewById(R.id.repeat_time_choose_area1).performClick();
        // The dialog is kept before confirm so that its isShowing can be polled once it closes.
        Dialog dialog = AppDriver.dialog();
        confirm();
        AppDriver.waitFor("the day dialog closed", () -> !dialog.isShowing());
        assertEquals(days, text(screen, R.id.repeat));
    }

    /** A one-off schedule being edited outlives the 3-second status poll and is saved as one-off. */
    @Test
    public void aOneOffScheduleBeingEditedOutlivesThePoll() {
        // The switch loads as on, and clicking turns it off, as asserted below, which makes the
        // schedule one-off before a start date is picked.
        Switch repeat = screen.findViewById(R.id.repeat_switch_btn);
        repeat.performClick();
        screen.findViewById(R.id.start_date_choose).performClick();
        pick();
        String start = text(screen, R.id.start_date_text);
        // Counting from here means the wait below needs two polls made after the edit.
        int polls = driver.server.received(STATUS).size();
        // The first poll's answer is on screen once the second poll is asked.
        AppDriver.waitFor("two status polls", () -> driver.server.received(STATUS).size() > polls + 1);
        // Neither the switch state nor the picked date was overwritten by the poll's answer.
        assertFalse(repeat.isChecked());
        assertEquals(start, text(screen, R.id.start_date_text));

        screen.findViewById(R.id.btn_deepSet_save).performClick();
        confirm();
        AppDriver.waitFor("the save", () -> driver.server.received(HANDLE).size() == 1);
        String sent = driver.server.received(HANDLE).get(0);
        // The save body must mark the schedule as not recurring and carry the picked start date
        // exactly as the screen shows it.
        assertTrue(sent, sent.contains("\"recurringEffectiveFlag\":false") && sent.contains("\"effectiveStartDate\":\"" + start + "\""));
    }
}
