/*
 * Drives the peak-period screen end to end under Robolectric: log in, open its tile, accept the
 * notice, switch on the second period, pick new start and end times, save, then check both the
 * request body and the screen after it loads again. Each test gets a new AppDriver in setUp and
 * stops it in tearDown, so request recordings do not carry over between tests.
 */
package com.dranerel.smeceleapp.ui.function;

import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.acceptNotice;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.confirm;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.openTile;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.pick;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.text;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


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
public class HighServiceActivityTest {
    /**
     * Path whose recorded bodies are read back from driver.server to check what the save sent.
     */
    private static final String HANDLE = "/api/zhdt-setup-service/v1/peak/setup/handle";

    private AppDriver driver;

    @Before
    public void setUp() {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aPeakPeriodIsSwitchedOnWithNewTimesAndSaved() {
        MainActivity main = driver.login();
        HighServiceActivity screen = openTile(main, R.id.high_service, HighServiceActivity.class);
        acceptNotice();
        waitShown(screen, R.id.activity_high_service_content_area);
        // 11:30 is the time loaded before any change, so seeing 11:45 after the reload shows that
        // the saved value came back.
        assertEquals("11:30", text(screen, R.id.start_time_text2));

        screen.findViewById(R.id.open2).performClick();
        screen.findViewById(R.id.start_time_choose2).performClick();
        pick("11", "45");
        screen.findViewById(R.id.end_time_choose2).performClick();
        pick("12", "15");
        screen.findViewById(R.id.btn_highSet_save).performClick();
        confirm();
        // Waits for the first save body to be recorded, because reading get(0) before it arrives
        // would fail.
        AppDriver.waitFor("the save", () -> driver.server.received(HANDLE).size() == 1);
        String sent = driver.server.received(HANDLE).get(0);
        assertTrue(sent, sent.contains("\"eleIds\":[20001]") && sent.contains("\"lunchMorningPeakTimeSwitch\":true")
                && sent.contains("\"lunchMorningPeakDailyStartTime\":\"11:45\"")
                && sent.contains("\"lunchMorningPeakDailyEndTime\":\"12:15\"")
                && sent.contains("\"peakWorkDailyStartTime\":\"08:00\""));

        // The query path is called once on the first load and once on the reload after saving, so
        // a count of 2 means the screen has the saved start time to show.
        AppDriver.waitFor("the reload", () -> driver.server.received("/api/zhdt-setup-service/v1/peak/setup/query").size() == 2);
        waitShown(screen, R.id.activity_high_service_content_area);
        assertEquals("11:45", text(screen, R.id.start_time_text2));
    }
}
