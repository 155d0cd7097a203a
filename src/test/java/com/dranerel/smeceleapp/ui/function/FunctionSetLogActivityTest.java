/*
 * Checks the operation-log screens reached from three option screens. These are the lock log under
 * a status filter and a date range, the lighting log under the status filter, and the deep-standby
 * log together with the sub-log of one run. Each test opens an option screen from its tile,
 * accepts its notice, waits for the lift name or content, taps the log button and takes the
 * started log activity from AppDriver.next. Rows are read through CloudSetBSteps.rows and compared
 * whole by waitRows, so both order and count matter.
 */
package com.dranerel.smeceleapp.ui.function;

import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.acceptNotice;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.choose;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.idle;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.openTile;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.pickRange;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.rows;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.tapRow;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/** Operation logs: a screen's log for a date range and a status; a deep-standby run's sub-log. */
@RunWith(RobolectricTestRunner.class)
public class FunctionSetLogActivityTest {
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

    /**
     * Polls until the supplier's list equals the expected list exactly; the label carries the
     * expected rows for the timeout message.
     */
    private static void waitRows(List<String> expected, Supplier<List<String>> rows) {
        AppDriver.waitFor("rows " + expected, () -> rows.get().equals(expected));
    }

    /** The lock log of the last 30 days, then only its failures, then a range of three days. */
    @Test
    public void lockLogByStatusAndDates() {
        LockELeActivity lock = openTile(main, R.id.img_function_lock_ele, LockELeActivity.class);
        acceptNotice();
        AppDriver.waitFor("the lift", () -> CloudSetBSteps.text(lock, R.id.text_single_ele_name).equals("A座1号梯"));
        lock.findViewById(R.id.btn_activity_lock_ele_log).performClick();
        FunctionSetLogActivity log = AppDriver.next(FunctionSetLogActivity.class);
        ListView list = log.findViewById(R.id.function_set_record_errors);
        // The supplier reads the rows anew on each poll, because the list is refilled after each
        // filter change.
        Supplier<List<String>> contents = () -> rows(list, R.id.function_set_log_item_content_info);
        // The default range gives exactly these two rows, in this order.
        waitRows(Arrays.asList("远程锁梯：开启", "锁梯楼层：1F"), contents);
        assertEquals("张明", rows(list, R.id.function_set_log_item_content_people).get(0));

        // Choosing the failed status leaves only the floor row.
        choose(log.findViewById(R.id.SpinnerfunctionSet), "失败");
        waitRows(Arrays.asList("锁梯楼层：1F"), contents);

        log.findViewById(R.id.function_set_date_picker_start).performClick();
        // With the failed filter still set, nothing in the last three days matches, so the empty
        // message shows.
        pickRange(LocalDate.now().minusDays(3), LocalDate.now());
        AppDriver.waitFor("no failures in three days",
                () -> log.findViewById(R.id.no_function_set_record_errors_info).getVisibility() == View.VISIBLE);
        // With all statuses back on, only the lock row remains in the three days, so the failed
        // floor row lies outside that range.
        choose((Spinner) log.findViewById(R.id.SpinnerfunctionSet), "全部");
        waitRows(Arrays.asList("远程锁梯：开启"), contents);
    }

    /** The escalator lighting log follows the status filter as well. */
    @Test
    public void lightingLogByStatus() {
        IlluminationSetActivity light = openTile(main, R.id.illuminating_set, IlluminationSetActivity.class);
        acceptNotice();
        CloudSetBSteps.waitShown(light, R.id.activity_illumination_set_content_area);
        light.findViewById(R.id.function_set_log_illumination).performClick();
        FunctionSetLogActivity log = AppDriver.next(FunctionSetLogActivity.class);
        ListView list = log.findViewById(R.id.function_set_record_errors);
        waitRows(Arrays.asList("照明模式：自动"), () -> rows(list, R.id.function_set_log_item_content_info));

        // The failed filter empties the lighting log, so its one row is not a failure.
        choose(log.findViewById(R.id.SpinnerfunctionSet), "失败");
        AppDriver.waitFor("no failed lighting settings",
                () -> log.findViewById(R.id.no_function_set_record_errors_info).getVisibility() == View.VISIBLE);
    }

    /** The deep-standby log, its failures, and a run's sub-log. */
    @Test
    public void deepStandbyLogAndSubLog() {
        DeepStayActivity deepStay = openTile(main, R.id.deep_stay, DeepStayActivity.class);
        acceptNotice();
        AppDriver.waitFor("the lift", () -> CloudSetBSteps.text(deepStay, R.id.text_single_ele_name).equals("A座1号梯"));
        deepStay.findViewById(R.id.btn_deepSet_log_area).performClick();
        // The deep-standby log is a separate activity class, but it uses the same list and filter
        // ids.
        FunctionSet2LogActivity log = AppDriver.next(FunctionSet2LogActivity.class);
        ListView list = log.findViewById(R.id.function_set_record_errors);
        Supplier<List<String>> contents = () -> rows(list, R.id.function_set_log_item_content_info);
        waitRows(Arrays.asList("深度待机：22:00-06:00", "深度待机：立即进入"), contents);

        // The failed filter keeps only the run-now row, and choosing all brings both back in the
        // same order.
        choose(log.findViewById(R.id.SpinnerfunctionSet), "失败");
        waitRows(Arrays.asList("深度待机：立即进入"), contents);
        choose(log.findViewById(R.id.SpinnerfunctionSet), "全部");
        waitRows(Arrays.asList("深度待机：22:00-06:00", "深度待机：立即进入"), contents);

        // Tapping the row whose cycle text is the daily schedule opens that run's sub-log.
        tapRow(list, R.id.function_set_log_item_cycle_info, "每天 22:00-06:00", R.id.function_set_log_item_cycle_info);
        DeepSetLogActivity subLog = AppDriver.next(DeepSetLogActivity.class);
        ListView subList = subLog.findViewById(R.id.function_set_record_errors);
        // The sub-log lists this run's exit event and then its enter event.
        waitRows(Arrays.asList("退出深度待机", "进入深度待机"), () -> rows(subList, R.id.function_set_log_item_content_info));
        idle();
    }
}
