/*
 * Checks the efficiency options screen in three ways. Toggled options and a stepped value must be
 * sent in one batch save and be shown again when the screen is reopened. Picking another lift in
 * the search must reload the screen for that lift. An option not opened for the lift must show a
 * gate dialog that leads to a feedback form. Each test logs in through a fresh AppDriver with its
 * stub server, opens the screen with open(), accepts the notice and waits for the content area.
 * Requests are read back from the server's record for one path: LIST for option loads, SAVE for
 * batch saves.
 */
package com.dranerel.smeceleapp.ui.function;

import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.acceptNotice;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.confirm;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.openTile;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.tapRow;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.text;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Switch;
import android.widget.TextView;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.ui.common.DemandFeedbackActivity;
import com.dranerel.smeceleapp.ui.search.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EfficiencySetActivityTest {
    private static final String LIST = "/api/zhdt-ecoeff-service/v1/elevator/option/list";
    /**
     * The energy screen saves to this same path; the pattern field in the body tells the two
     * screens apart.
     */
    private static final String SAVE = "/api/zhdt-ecoeff-service/v1/elevator/option/batch/save";

    private AppDriver driver;
    private MainActivity main;

    @Before
    public void setUp() {
        driver = new AppDriver();
        main = driver.login();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Callers accept the first-visit notice themselves, so a reopen can go straight to waiting for
     * the content.
     */
    private EfficiencySetActivity open() {
        EfficiencySetActivity screen = openTile(main, R.id.img_function_efficiency_set, EfficiencySetActivity.class);
        return screen;
    }

    @Test
    public void optionsAreSavedAndShownWhenReopened() {
        EfficiencySetActivity screen = open();
        acceptNotice();
        waitShown(screen, R.id.activity_efficiency_set_content_area);
        assertEquals("A座1号梯", text(screen, R.id.text_single_ele_name));
        Switch earlyOpening = screen.findViewById(R.id.switchBtnEfficiency1);
        assertFalse(earlyOpening.isChecked());
        // The stepped value loads as 3, and one tap on its add control below makes it 4.
        assertEquals("3", text(screen, R.id.switchBtnEfficiency2AreaText1));

        // Turning the first switch on and stepping the value up once gives LO with 1 and C70CC
        // with 4 in the save body.
        earlyOpening.performClick();
        screen.findViewById(R.id.switchBtnEfficiency2AreaText1Add).performClick();
        screen.findViewById(R.id.btn_efficiencySet_save).performClick();
        confirm();
        AppDriver.waitFor("the save", () -> driver.server.received(SAVE).size() == 1);
        String sent = driver.server.received(SAVE).get(0);
        assertTrue(sent, sent.contains("\"eleIds\":[20001]") && sent.contains("\"pattern\":\"EFFICIENCY\""));
        assertTrue(sent, sent.contains("{\"functionCode\":\"LO\",\"functionValue\":\"1\"}"));
        assertTrue(sent, sent.contains("{\"functionCode\":\"C70CC\",\"functionValue\":\"4\"}"));

        // Backing out and opening the tile again loads the options afresh, so the checked switch
        // and the 4 can only come from what was saved.
        screen.onBackPressed();
        EfficiencySetActivity again = open();
        waitShown(again, R.id.activity_efficiency_set_content_area);
        assertTrue(((Switch) again.findViewById(R.id.switchBtnEfficiency1)).isChecked());
        assertEquals("4", text(again, R.id.switchBtnEfficiency2AreaText1));
    }

    @Test
    public void anotherLiftPickedInTheSearchIsLoaded() {
        EfficiencySetActivity screen = open();
        acceptNotice();
        waitShown(screen, R.id.activity_efficiency_set_content_area);

        screen.findViewById(R.id.activity_efficiency_set_search).performClick();
        // tapRow taps the row whose title reads the named lift.
        SearchActivity search = AppDriver.next(SearchActivity.class);
        tapRow(search.findViewById(R.id.listViewPicker), R.id.search_ele_item_title_name, "A座2号梯", R.id.search_ele_item);

        // Picking a row finishes the search at once; the load for the new lift then happens on the
        // options screen.
        assertTrue(search.isFinishing());
        // Only the last recorded LIST request counts, so the earlier load for lift 20001 cannot
        // satisfy the wait.
        AppDriver.waitFor("the options of the lift picked", () -> {
            List<String> asked = driver.server.received(LIST);
            return asked.get(asked.size() - 1).contains("eleId=20002");
        });
        waitShown(screen, R.id.activity_efficiency_set_content_area);
        assertEquals("A座2号梯", text(screen, R.id.text_single_ele_name));
    }

    @Test
    public void anOptionNotOpenedShowsTheGateWhoseFeedbackFormSubmits() {
        EfficiencySetActivity screen = open();
        acceptNotice();
        waitShown(screen, R.id.activity_efficiency_set_content_area);

        Switch notOpened = screen.findViewById(R.id.switchBtnEfficiency5);
        // The click is refused: the switch stays off, and a gate dialog with the purchase message
        // shows instead.
        notOpened.performClick();
        Dialog gate = AppDriver.dialog();
        assertEquals("未购买或订阅此功能，请反馈您的需求。", ((TextView) gate.findViewById(R.id.tv_sava_dialog_message)).getText().toString());
        assertFalse(notOpened.isChecked());

        // Confirming the gate opens the feedback form, whose two fields are filled directly before
        // it is submitted.
        AppDriver.tap(gate, R.id.tv_sava_dialog_confirg);
        DemandFeedbackActivity form = AppDriver.next(DemandFeedbackActivity.class);
        ((TextView) form.findViewById(R.id.service_tab_demand_feedback_text_1)).setText("开通误指令手动取消");
        ((TextView) form.findViewById(R.id.service_tab_demand_feedback_text_2)).setText("A座1号梯需要此功能");
        form.findViewById(R.id.fragment_service_tab_demand_feedback_submit).performClick();
        confirm();
        // Submitting also asks for confirmation, and the recorded body must carry the first
        // field's text.
        AppDriver.waitFor("the feedback", () -> driver.server.received("/api/zhdt-serve-service/v1/opinion-feedback/save").size() == 1);
        assertTrue(driver.server.received("/api/zhdt-serve-service/v1/opinion-feedback/save").get(0).contains("开通误指令手动取消"));
        // AppDriver.dialog() is called again on each poll so that the latest dialog is read. The
        // null check covers a dialog that has no message view.
        AppDriver.waitFor("the result", () -> ((TextView) AppDriver.dialog().findViewById(R.id.tv_sava_dialog_message)) != null
                && "您的需求建议已提交".contentEquals(((TextView) AppDriver.dialog().findViewById(R.id.tv_sava_dialog_message)).getText()));
        // Closes the result dialog.
        AppDriver.tap(AppDriver.dialog(), R.id.tv_sava_dialog_confirg);
    }
}
