/*
 * Exercises the self test feature: the schedule page in SelfTestSetFragment, the results page in
 * SelfTestResultFragment, and SelfTestCopyActivity, which captures the report as an image file.
 * SelfTestWebViewShadow is installed through @Config, and its scripts are cleared before each
 * login so that scripts from an earlier test are gone. Pages are found among the attached
 * fragments and are waited on until their loading area is hidden. One test runs the schedule, a
 * run, the calendar and the export in sequence; the other closes the export screen early and
 * checks that no file is written.
 */
package com.dranerel.smeceleapp.ui.function;

import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.SETUP;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.acceptNotice;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.confirm;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.frames;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.openTile;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.utils.CustomCalendarDialog;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

/** Self test: its schedule, a run now, the result of a day on the calendar, the report exported as an image. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SelfTestWebViewShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelfTestActivityTest {
    private AppDriver driver;
    private MainActivity main;

    @Before
    public void logIn() {
        // The loading spinners turn for ever: frames run only as the clock moves on, or idling never ends.
        ShadowChoreographer.setPaused(true);
        SelfTestWebViewShadow.scripts.clear();
        driver = new AppDriver();
        main = driver.login();
    }

    @After
    public void stop() {
        AppDriver.leaveAll();
        driver.stop();
    }

    /**
     * Returns the view of the first fragment of the given type held by the support fragment
     * manager, and fails the test if there is none.
     */
    private static View page(FragmentActivity screen, Class<? extends Fragment> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Reads a TextView inside one page, so an id that appears on more than one page resolves
     * within the page given.
     */
    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * A page counts as loaded once its loading area is not visible, whether it is hidden or gone.
     */
    private static boolean loaded(View page) {
        return page.findViewById(R.id.loading_area).getVisibility() != View.VISIBLE;
    }

    /** A longer cycle saved, a run now, today's result on the calendar opens the report, which is exported. */
    @Test
    public void scheduleRunResultAndExport() {
        SelfTestActivity selfTest = openTile(main, R.id.img_smart_test, SelfTestActivity.class);
        frames();
        acceptNotice();
        View set = page(selfTest, SelfTestSetFragment.class);
        // 7 is the loaded cycle; the add button below raises it to 8.
        AppDriver.waitFor("the schedule", () -> loaded(set) && text(set, R.id.set_circle).equals("7"));
        assertEquals("A座1号梯", text(set, R.id.text_single_ele_name));

        set.findViewById(R.id.switchAdd_copy).performClick();
        set.findViewById(R.id.btn_test_save).performClick();
        confirm();
        // The query path reaches two calls, the first load plus the reload, and the loading area
        // must also be hidden before the page is read.
        AppDriver.waitFor("the schedule saved and loaded again",
                () -> driver.server.received(SETUP + "/check/constant/movement/query").size() == 2 && loaded(set));
        String sent = driver.server.received(SETUP + "/check/constant/movement/set").get(0);
        // runCycle 8 follows from one add step on 7.
        assertTrue(sent, sent.startsWith("{\"eleIds\":[20001],") && sent.contains("\"runCycle\":8,"));
        assertEquals("8", text(set, R.id.set_circle));

        set.findViewById(R.id.test_start).performClick();
        set.findViewById(R.id.btn_test_sure).performClick();
        confirm();
        // A third query call follows the run. The start button showing again, with the fail view
        // gone, marks a run that finished without failure.
        AppDriver.waitFor("the test run", () -> driver.server.received(SETUP + "/check/constant/movement/query").size() == 3
                && set.findViewById(R.id.test_start).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, set.findViewById(R.id.test_fail).getVisibility());

        // Opened again, the screen's results hold today's run.
        selfTest.onBackPressed();
        // Going back and opening the tile again gives a new activity whose results include today's
        // run.
        SelfTestActivity again = openTile(main, R.id.img_smart_test, SelfTestActivity.class);
        frames();
        ((TabLayout) again.findViewById(R.id.tab_layout_1)).getTabAt(1).select();
        frames();
        View result = page(again, SelfTestResultFragment.class);
        String today = LocalDate.now().toString();
        // The click is repeated inside the wait, because a single click may come before the
        // calendar dialog can open.
        AppDriver.waitFor("the result dates", () -> {
            result.findViewById(R.id.date_pick_area).performClick();
            return ShadowDialog.getLatestDialog() instanceof CustomCalendarDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog calendar = ShadowDialog.getLatestDialog();
        // Today's cell is found by its day-of-month text, for example 7 on the seventh.
        tapText((ViewGroup) calendar.findViewById(R.id.calendarView), String.valueOf(LocalDate.now().getDayOfMonth()));
        calendar.findViewById(R.id.btn_sure_1).performClick();
        // Waits until the shadow has recorded report data for today's date.
        AppDriver.waitFor("today's report", () -> SelfTestWebViewShadow.lastSetData() != null
                && SelfTestWebViewShadow.lastSetData().contains("\"logDate\":\"" + today + "\""));
        String report = SelfTestWebViewShadow.lastSetData();
        assertTrue(report, report.contains("\"eleLocalName\":\"A座1号梯\"") && report.contains("\"level\":\"良好\""));
        // The report data must end with a false argument.
        assertTrue(report, report.endsWith(",false)"));

        again.findViewById(R.id.out_port).performClick();
        SelfTestCopyActivity copy = AppDriver.next(SelfTestCopyActivity.class);
        // The page is captured five seconds after it opens.
        for (int i = 0; i < 20 && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sava_dialog_message) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("图片导出成功，请在相册/图库中查看", ((TextView) done.findViewById(R.id.tv_sava_dialog_message)).getText().toString());
        // The image is written under the app's external files directory; a length above zero shows
        // that data was saved.
        assertTrue(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(""), "_self_Test_report.jpg").length() > 0);
        assertTrue(SelfTestWebViewShadow.lastSetData().contains("\"logDate\":\"" + today + "\""));
        List<String> queries = driver.server.received(SETUP + "/check/constant/movement/query");
        // The last query body is the id list [20001].
        assertEquals("[20001]", queries.get(queries.size() - 1));
        // The export screen stays open until the done dialog is confirmed.
        assertFalse(copy.isFinishing());
        AppDriver.tap(done, R.id.tv_sava_dialog_confirg);
        assertTrue(copy.isFinishing());
    }

    /** The export screen closed before its five seconds are up captures nothing. */
    @Test
    public void exportClosedEarlyCapturesNothing() {
        // The export screen is built straight from an Intent, without going through the results
        // page, so only its capture timer is exercised.
        ActivityController<SelfTestCopyActivity> copy =
                Robolectric.buildActivity(SelfTestCopyActivity.class, new Intent(main, SelfTestCopyActivity.class)).setup();
        frames();
        copy.get().finish();
        copy.pause().stop().destroy();
        // Six seconds passes the five-second capture point; because the activity was destroyed
        // first, no file may exist.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(""), "_self_Test_report.jpg").exists());
    }
}
