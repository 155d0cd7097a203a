/*
 * Checks that switching on one energy-saving option sends it in a batch save, and that the option
 * shows as checked when the screen is opened again from its tile. The test logs in through a fresh
 * AppDriver and accepts the notice only on the first opening. It reads the SAVE body from the stub
 * server's record for that path.
 */
package com.dranerel.smeceleapp.ui.function;

import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.acceptNotice;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.confirm;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.openTile;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.waitShown;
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
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnergySetActivityTest {
    /**
     * The efficiency screen saves to this same path; the pattern SAVING in the body marks these
     * options.
     */
    private static final String SAVE = "/api/zhdt-ecoeff-service/v1/elevator/option/batch/save";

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
    public void savingOptionsAreSavedAndShownWhenReopened() {
        MainActivity main = driver.login();
        EnergySetActivity screen = openTile(main, R.id.img_function_energy_set, EnergySetActivity.class);
        acceptNotice();
        waitShown(screen, R.id.activity_energy_set_content_area);
        Switch lightOff = screen.findViewById(R.id.switchBtnEnergy2);
        assertFalse(lightOff.isChecked());

        // Turning this switch on yields function code CLO-A with value 1 in the body.
        lightOff.performClick();
        screen.findViewById(R.id.btn_energySet_save).performClick();
        confirm();
        AppDriver.waitFor("the save", () -> driver.server.received(SAVE).size() == 1);
        String sent = driver.server.received(SAVE).get(0);
        assertTrue(sent, sent.contains("\"eleIds\":[20001]") && sent.contains("\"pattern\":\"SAVING\"")
                && sent.contains("{\"functionCode\":\"CLO-A\",\"functionValue\":\"1\"}"));

        // Reopening loads the options again, so a checked switch shows that the save was kept.
        screen.onBackPressed();
        EnergySetActivity again = openTile(main, R.id.img_function_energy_set, EnergySetActivity.class);
        waitShown(again, R.id.activity_energy_set_content_area);
        assertTrue(((Switch) again.findViewById(R.id.switchBtnEnergy2)).isChecked());
    }
}
