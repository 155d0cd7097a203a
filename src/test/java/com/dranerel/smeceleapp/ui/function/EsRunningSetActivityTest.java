/*
 * Checks the escalator running screen in two ways. Changing the idle mode must send a run set for
 * escalator 20003, and the screen must reload showing the new mode. A load that fails after the
 * back end stops must end with the no-network area in place of the loading overlay. Each test logs
 * in through a fresh AppDriver, opens the screen from its tile, accepts the notice and waits for
 * the content area.
 */
package com.dranerel.smeceleapp.ui.function;

import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.acceptNotice;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.choose;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.confirm;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.openTile;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.tapRow;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.text;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.ui.search.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EsRunningSetActivityTest {
    private static final String SET = "/api/zhdt-setup-service/v1/escalator/run/set";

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
    public void idleModeIsChangedAndSaved() {
        MainActivity main = driver.login();
        EsRunningSetActivity screen = openTile(main, R.id.ele_running, EsRunningSetActivity.class);
        acceptNotice();
        waitShown(screen, R.id.activity_esRunning_set_content_area);
        // The lift loaded first here is an escalator, which is 20003 in the body below.
        assertEquals("裙楼1号扶梯", text(screen, R.id.text_single_ele_name));
        Spinner idleMode = screen.findViewById(R.id.spinner4);
        assertEquals("低速待机", idleMode.getSelectedItem());

        // Only the idle mode changes, so the run mode in the body is the loaded one.
        choose(idleMode, "组合待机");
        screen.findViewById(R.id.btn_esRunningSet_save).performClick();
        confirm();
        AppDriver.waitFor("the save", () -> driver.server.received(SET).size() == 1);
        String sent = driver.server.received(SET).get(0);
        assertTrue(sent, sent.contains("\"eleIds\":[20003]") && sent.contains("\"idleMode\":\"Combination_Idle_Mode\"")
                && sent.contains("\"runMode\":\"Energy_Saving_Mode\""));

        // The second recorded query is the reload after the save, and the standby time keeps its
        // loaded value through it.
        AppDriver.waitFor("the reload", () -> driver.server.received("/api/zhdt-setup-service/v1/escalator/run/query").size() == 2);
        waitShown(screen, R.id.activity_esRunning_set_content_area);
        assertEquals("组合待机", ((Spinner) screen.findViewById(R.id.spinner4)).getSelectedItem());
        assertEquals("22:00", text(screen, R.id.time_stayBy1));
    }

    @Test
    public void aLoadThatFailsEndsTheLoadingOverlay() {
        MainActivity main = driver.login();
        EsRunningSetActivity screen = openTile(main, R.id.ele_running, EsRunningSetActivity.class);
        acceptNotice();
        waitShown(screen, R.id.activity_esRunning_set_content_area);

        // The back end goes away; the lift is picked again in the search.
        driver.server.stop();
        // Picking the same lift again starts a new load, which now fails.
        screen.findViewById(R.id.activity_esRunning_set_search).performClick();
        SearchActivity search = AppDriver.next(SearchActivity.class);
        tapRow(search.findViewById(R.id.listViewPicker), R.id.search_ele_item_title_name, "裙楼1号扶梯", R.id.search_ele_item);

        // The wait passes only when the overlay is gone and the no-network area shows, both at
        // once.
        AppDriver.waitFor("the overlay to give way to the no-network area",
                () -> screen.findViewById(R.id.loading_area).getVisibility() == View.GONE
                        && screen.findViewById(R.id.no_net_area).getVisibility() == View.VISIBLE);
    }
}
