/*
 * Checks the home-lift screen under Robolectric in one flow. A feature the account lacks answers
 * with a gate dialog, and cancel closes that dialog. The night-light setting is then switched on,
 * given a start time and a floor, and saved. The first body on the handle path is checked by
 * substrings, and the screen is read again only after the second call on the query path.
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
public class HomeEleActivityTest {
    /**
     * Path whose recorded bodies hold the save request checked below.
     */
    private static final String HANDLE = "/api/zhdt-setup-service/v1/home/elevator/setup/handle";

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
    public void nightLightIsSavedAndTheBlockNotOpenedShowsTheGate() {
        MainActivity main = driver.login();
        HomeEleActivity screen = openTile(main, R.id.home_ele, HomeEleActivity.class);
        acceptNotice();
        waitShown(screen, R.id.activity_home_els_content_area);

        screen.findViewById(R.id.check_en).performClick();
        // Tapping check_en brings up the gate dialog instead of changing the setting; its message
        // is read from the dialog that AppDriver.dialog() returns.
        assertEquals("未购买或订阅此功能。", text(AppDriver.dialog(), R.id.tv_sava_dialog_message));
        AppDriver.tap(AppDriver.dialog(), R.id.tv_sava_dialog_cancel);

        screen.findViewById(R.id.RadioButton_open2).performClick();
        screen.findViewById(R.id.day_time_start_choose2).performClick();
        pick("21", "30");
        // The spinner is set to the row labelled 3, which reaches the body as
        // nightLightEffectiveFloorIdStr "3".
        choose(screen.findViewById(R.id.spinner3), "3");
        screen.findViewById(R.id.btn_home_ele_sure).performClick();
        confirm();
        AppDriver.waitFor("the save", () -> driver.server.received(HANDLE).size() == 1);
        String sent = driver.server.received(HANDLE).get(0);
        assertTrue(sent, sent.contains("\"eleIds\":[20001]") && sent.contains("\"nightLightService\":true")
                && sent.contains("\"nightLightEffectiveStartTime\":\"21:30\"")
                && sent.contains("\"nightLightEffectiveFloorIdStr\":\"3\""));

        // Two query calls, the first load and the reload after saving, must have happened before
        // the radio button and the start time are read again.
        AppDriver.waitFor("the reload", () -> driver.server.received("/api/zhdt-setup-service/v1/home/elevator/query").size() == 2);
        waitShown(screen, R.id.activity_home_els_content_area);
        assertTrue(((android.widget.RadioButton) screen.findViewById(R.id.RadioButton_open2)).isChecked());
        assertEquals("21:30", text(screen, R.id.start_time_text21));
    }
}
