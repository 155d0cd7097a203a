/*
 * Opens the lift screen from the fourth home shortcut and tests the statistics fragment's charts
 * as the day, month and year views and the figure spinner change. Every expected value is a fixed
 * daily figure times the number of days in a period. The daily figures are 420 runs, 5.5 at
 * spinner index 1, 18.25 at index 2, 12.5 at index 3, and 160 opens for the top floor.
 * waitForChart both waits for each asynchronous load and tells one view's data from the next,
 * since each view gives a different first value. The tab field must be set before text or
 * waitForChart is used.
 */
package com.dranerel.smeceleapp.ui.home.singleele;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

/** Tab 3 of the lift screen (运行统计), opened from the home page's shortcut on the first lift, A座1号梯. */
@RunWith(RobolectricTestRunner.class)
public class LiftStatisticsTest {
    private final AppDriver driver = new AppDriver();
    /**
     * Holds the statistics fragment's root view, found once the activity is open. Lookups are made
     * inside it rather than the activity.
     */
    private View tab;

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Reads the text of a TextView inside the statistics tab; the view with that id must be a
     * TextView.
     */
    private String text(int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    /** The entries of the chart's first series, once it holds the count asked with the value asked first. */
    private List<? extends Entry> waitForChart(int chartId, int count, float first) {
        Chart<?> chart = tab.findViewById(chartId);
        // The description names the chart's resource entry, the count and the first value, so a
        // timeout message tells which wait failed.
        AppDriver.waitFor("chart " + tab.getResources().getResourceEntryName(chartId) + " with " + count + " x " + first, () -> {
            ChartData<?> data = chart.getData();
            // Before the first load the chart has no data or no data sets, so the wait keeps
            // polling.
            if (data == null || data.getDataSets().isEmpty()) {
                return false;
            }
            List<? extends Entry> entries = ((DataSet<?>) data.getDataSets().get(0)).getValues();
            // Only the first series is checked. Y values are floats, so the first value is
            // compared within 0.01; for example 5.5 × 365 = 2007.5 matches a plotted 2007.5.
            return entries.size() == count && Math.abs(entries.get(0).getY() - first) < 0.01;
        });
        // Reads the entries again after the wait and returns the ones the condition accepted.
        return ((DataSet<?>) chart.getData().getDataSets().get(0)).getValues();
    }

    /** Each day, month and year view shows the lift's figure per day times the days of each period that are over. */
    @Test
    public void chartsShowTheLiftsFigures() {
        MainActivity main = driver.login();
        AppDriver.waitFor("the lifts", () -> !ListEleBasicInfoDomain.getEleMapEleId().isEmpty());
        main.findViewById(R.id.fast_entrance_item_4).performClick();
        SingleELeActivity activity = AppDriver.next(SingleELeActivity.class);
        // The statistics fragment is picked by type from the support fragment manager; get()
        // throws if it is not there.
        tab = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabSingleEleStatisticsFragment).findFirst().get().getView();
        LocalDate today = LocalDate.now();

        // Day view of the run count: the 30 days before today, 420 runs each; the totals, the advice and the group.
        List<? extends Entry> days = waitForChart(R.id.lineChart, 30, 420);
        // The 30th day, yesterday, also holds 420, so the series starts and ends at the same daily
        // figure.
        assertEquals(420, days.get(29).getY(), 0);
        assertEquals("A座1号梯", ((TextView) activity.findViewById(R.id.text_single_ele_name)).getText().toString());
        // The totals, group names, ranking rows and advice arrive separately, so all four are
        // awaited in one condition before reading the texts below.
        AppDriver.waitFor("the totals and the group", () -> text(R.id.single_ele_tab_statistics_run_count).equals("420")
                && text(R.id.group_service_ele_name).equals("A座1号梯、A座2号梯")
                && ((ViewGroup) tab.findViewById(R.id.rank_list)).getChildCount() == 3
                && tab.findViewById(R.id.suggestion_area).getVisibility() == View.VISIBLE);
        // The distance total is 18.25, the same as its daily figure in the day view further down.
        assertEquals("18.25", text(R.id.single_ele_tab_statistics_run_distance));
        assertEquals("运行次数偏高，建议缩短保养周期", text(R.id.suggestion_area_info));
        assertEquals("5", text(R.id.single_ele_tab_statistics_group_service_count));
        assertEquals("1", text(R.id.single_ele_tab_statistics_group_super_long_time_count));
        // The word 说明 beside a waiting count opens its explanation.
        tab.findViewById(R.id.img_tips_2_area).performClick();
        // The tip opens a dialog, found as the latest dialog shown.
        assertEquals("根据平均候梯时间智能判断。", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_sava_dialog_message)).getText().toString());
        // Cancelling closes the dialog, so later clicks do not land under it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sava_dialog_cancel).performClick();
        // The first ranking row is the longest wait.
        View longest = ((ViewGroup) tab.findViewById(R.id.rank_list)).getChildAt(0);
        assertEquals("B1 UP", ((TextView) longest.findViewById(R.id.rank_text_2)).getText().toString());
        assertEquals("95秒", ((TextView) longest.findViewById(R.id.rank_text_3)).getText().toString());
        // The group service chart needs 5 points starting at 35.
        waitForChart(R.id.lineChartGroupService, 5, 35);

        // Month view: 13 months, the first one whole, the current one up to yesterday.
        tab.findViewById(R.id.checkbox_month).performClick();
        // The month view starts twelve months before the current one, and that first month counts
        // in full. For a 31-day first month the first point is 420 × 31 = 13020.
        YearMonth first = YearMonth.from(today).minusMonths(12);
        List<? extends Entry> months = waitForChart(R.id.lineChart, 13, 420 * first.lengthOfMonth());
        // The current month counts only the days before today. On the 10th that gives 420 × 9 =
        // 3780, and on the 1st it gives 0.
        assertEquals(420 * (today.getDayOfMonth() - 1), months.get(12).getY(), 0);

        // Year view, in bars; then the other figures.
        tab.findViewById(R.id.checkbox_year).performClick();
        // The first bar is the year two years back, with 365 or 366 days, so it is 153300 or
        // 153720 runs.
        int firstYear = today.minusYears(2).lengthOfYear();
        waitForChart(R.id.bar_chart1, 3, 420 * firstYear);
        Spinner type = tab.findViewById(R.id.SpinnerStatistics);
        // Index 1 has a daily figure of 5.5, so the first bar becomes 5.5 times that year's days.
        type.setSelection(1);
        waitForChart(R.id.bar_chart1, 3, 5.5f * firstYear);
        type.setSelection(2);
        waitForChart(R.id.bar_chart1, 3, 18.25f * firstYear);
        // Back in the day view the spinner keeps index 2, so every day shows 18.25.
        tab.findViewById(R.id.checkbox_day).performClick();
        waitForChart(R.id.lineChart, 30, 18.25f);
        type.setSelection(3);
        waitForChart(R.id.lineChart, 30, 12.5f);
        // With index 3 the advice area is hidden.
        AppDriver.waitFor("no advice on saved energy", () -> tab.findViewById(R.id.suggestion_area).getVisibility() == View.GONE);

        // The five most opened floors, one line each; their detail screen lists them.
        type.setSelection(4);
        // The floor figure draws on lineChart2; its first series starts at 160 over 30 days.
        waitForChart(R.id.lineChart2, 30, 160);
        ChartData<?> floors = ((Chart<?>) tab.findViewById(R.id.lineChart2)).getData();
        // One series per floor, five in all; series 1 is B1.
        assertEquals(5, floors.getDataSets().size());
        assertEquals("B1", ((DataSet<?>) floors.getDataSets().get(1)).getLabel());
        tab.findViewById(R.id.btn_everyFloorOpenCloseCountDetails).performClick();
        // The details button starts EveryFloorOpenCloseCountActivity, which lists the floors from
        // 1F (160 opens) down to 3F in the fifth place.
        EveryFloorOpenCloseCountActivity details = AppDriver.next(EveryFloorOpenCloseCountActivity.class);
        assertEquals("1F", ((TextView) details.findViewById(R.id.floor_1)).getText().toString());
        assertEquals("160", ((TextView) details.findViewById(R.id.floor_1_value)).getText().toString());
        assertEquals("3F", ((TextView) details.findViewById(R.id.floor_5)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.floor_info).getVisibility());
    }
}
