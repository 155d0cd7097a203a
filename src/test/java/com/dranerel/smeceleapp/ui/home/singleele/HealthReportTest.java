/*
 * Tests the lift screen's report tab: setup logs in, waits until the lifts are loaded, opens the
 * first lift from the home shortcut and keeps the tab's view. Months are picked by tapping texts
 * on the picker dialog's wheels, and the report is generated by tapping its button, then waiting
 * until every function of REPORT_FUNCTIONS has a script recorded by ReportWebViewShadow and the
 * health evaluation held by MyApplication is filled. One test checks the start-after-end refusal
 * and the figures sent to the report page; the other waits for the export button, exports, and
 * checks the saved image, the gallery entry, the server's export record and the closing dialog.
 */
package com.dranerel.smeceleapp.ui.home.singleele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.YearMonth;

/** Tab 4 of the lift screen (体检报告), opened from the home page's shortcut on the first lift, A座1号梯. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReportWebViewShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the gallery decodes the saved JPEG
public class HealthReportTest {
    /**
     * Functions the report page must define; generate waits for a script calling each, and the
     * first test checks the page's asset defines each.
     */
    private static final String[] REPORT_FUNCTIONS = {"basicInfo", "intelligentSelfTest", "energyConsumption",
            "runLoad", "trafficEfficiency", "failureData"};

    /**
     * JUnit builds a new instance per test, so each test has its own driver.
     */
    private final AppDriver driver = new AppDriver();
    private View tab;

    @Before
    public void openTab() {
        // The shadow's list is static and outlives a test, so it is cleared before login and only
        // this test's scripts are looked up.
        ReportWebViewShadow.scripts.clear();
        MainActivity main = driver.login();
        // The shortcut opens the first lift, so the lift map must be filled before it is tapped.
        AppDriver.waitFor("the lifts", () -> !ListEleBasicInfoDomain.getEleMapEleId().isEmpty());
        main.findViewById(R.id.fast_entrance_item_13).performClick();
        SingleELeActivity activity = AppDriver.next(SingleELeActivity.class);
        tab = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabSingleEleMedicalReportFragment).findFirst().get().getView();
    }

    @After
    public void stop() {
        driver.stop();
    }

    /** Taps the first view showing the text (wheels lay their items out in order, year before month before day). */
    private static boolean tapText(View view, String text) {
        // Searches depth-first and stops at the first match, so a text shown on several wheels is
        // tapped on the first of them.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            view.performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps a date field and picks the month on the picker's year and month wheels. */
    private void pickMonth(int field, YearMonth month) {
        tab.findViewById(field).performClick();
        View picker = AppDriver.dialog().getWindow().getDecorView();
        // For a month such as May 2024 the taps are "2024", then "05", then 确定.
        assertTrue(tapText(picker, String.valueOf(month.getYear())));
        assertTrue(tapText(picker, String.format("%02d", month.getMonthValue())));
        assertTrue(tapText(picker, "确定"));
        // Idling lets the dialog's confirm reach the date field before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps 生成报告 and waits for the figures the report page gets once it has loaded. */
    private MedicalReportPageActivity generate() {
        tab.findViewById(R.id.btn_get_report).performClick();
        MedicalReportPageActivity report = AppDriver.next(MedicalReportPageActivity.class);
        WebView page = report.findViewById(R.id.medical_report_page_webview);
        assertEquals("file:///android_asset/report/medical-report.html", shadowOf(page).getLastLoadedUrl());
        AppDriver.waitFor("the report's figures", () -> {
            for (String function : REPORT_FUNCTIONS) {
                if (ReportWebViewShadow.call(function) == null) {
                    return false;
                }
            }
            // The report's functions and the stored health evaluation arrive separately, so both
            // are waited for.
            return !MyApplication.dataHealthEvaluation.isEmpty();
        });
        return report;
    }

    private static String asset(String name) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A start after the end is refused; a range of three whole months gives the page the lift's figures for them. */
    @Test
    public void reportPageGetsTheLiftsFigures() throws Exception {
        YearMonth thisMonth = YearMonth.now();
        // A start in this month lies after the default end, the last day of last month as shown
        // below, so generating is refused.
        pickMonth(R.id.start_date, thisMonth);
        tab.findViewById(R.id.btn_get_report).performClick();
        assertEquals("开始日期需低于结束日期", ShadowToast.getTextOfLatestToast());
        // No activity starts when the range is refused.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        YearMonth first = thisMonth.minusMonths(3);
        pickMonth(R.id.start_date, first);
        // The chosen month shows as its first day, e.g. "2024-02" shows "2024-02-01".
        assertEquals(first + "-01", ((TextView) tab.findViewById(R.id.start_date)).getText().toString());
        MedicalReportPageActivity report = generate();
        assertEquals("20001", report.getIntent().getStringExtra("eleId"));
        // The end is last month's last day, so the range spans first, first + 1 and first + 2:
        // three whole months.
        assertEquals(thisMonth.minusMonths(1).atEndOfMonth().toString(), report.getIntent().getStringExtra("end"));

        // A 29-day February, then 31 and 30 days, gives 90 days, and runCount must then be 420 ×
        // 90 = 37800.
        int days = first.lengthOfMonth() + first.plusMonths(1).lengthOfMonth() + first.plusMonths(2).lengthOfMonth();
        // The message is the script itself, so a failure prints what the page got.
        assertTrue(ReportWebViewShadow.call("basicInfo"), ReportWebViewShadow.call("basicInfo").contains("\"eleLocalName\":\"A座1号梯\""));
        assertTrue(ReportWebViewShadow.call("runLoad"), ReportWebViewShadow.call("runLoad").contains("\"runCount\":\"" + 420 * days + "\""));
        assertTrue(ReportWebViewShadow.call("failureData"), ReportWebViewShadow.call("failureData").contains("\"faultCount\":3"));
        assertTrue(ReportWebViewShadow.call("intelligentSelfTest"), ReportWebViewShadow.call("intelligentSelfTest").contains("\"testCount\":6"));
        assertTrue(MyApplication.dataHealthEvaluation, MyApplication.dataHealthEvaluation.contains("\"score\":85"));
        // The energy query carries the project id 1001.
        assertTrue(driver.server.received("/api/zhdt-view-service/v1/ele-medical-report/energy-consumption/query").get(0).contains("projectId=1001"));
        String page = asset("report/medical-report.html");
        for (String function : REPORT_FUNCTIONS) {
            assertTrue(function, page.contains("function " + function + "("));
        }
    }

    /** The export button, shown after 5 s, draws the report with its period into an image, saves it and records the export. */
    @Test
    public void exportSavesTheImageAndRecordsIt() throws Exception {
        MedicalReportPageActivity report = generate();
        String start = report.getIntent().getStringExtra("start");
        // Advancing the clock 5 s reveals the export button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, report.findViewById(R.id.app_title_area_user).getVisibility());
        // Cleared so the loop below checks only scripts sent to the export page.
        ReportWebViewShadow.scripts.clear();
        // The export's loading dialog spins for ever: frames run only as the clock moves on, or idling never ends.
        ShadowChoreographer.setPaused(true);
        report.findViewById(R.id.app_title_area_user).performClick();

        MedicalReportPageCopyActivity export = AppDriver.next(MedicalReportPageCopyActivity.class);
        WebView page = export.findViewById(R.id.medical_report_page_webview_copy);
        assertEquals("file:///android_asset/report/medical-report-download.html", shadowOf(page).getLastLoadedUrl());
        // The period arrives with JSON-escaped slashes, undone before comparing; the start's
        // dashes appear as slashes, followed by an em dash.
        String period = ReportWebViewShadow.call("reportPeriod").replace("\\/", "/");
        assertTrue(period, period.contains("{\"period\":\"" + start.replace('-', '/') + "—"));
        assertTrue(ReportWebViewShadow.call("healthEvaluation").contains("\"score\""));
        String downloadPage = asset("report/medical-report-download.html");
        for (String script : ReportWebViewShadow.scripts) {
            // The function name lies between "javascript:" and the first "(".
            String function = script.substring("javascript:".length(), script.indexOf('('));
            assertTrue(function, downloadPage.contains("function " + function + "("));
        }

        // Another 3 s of clock lets the export save the image and send its record.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        String path = "/api/zhdt-view-service/v1/ele-medical-report/pdf-export-record";
        AppDriver.waitFor("the export record", () -> !driver.server.received(path).isEmpty());
        // The export record carries the report's start date.
        assertTrue(driver.server.received(path).get(0).contains(start));
        assertTrue(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(""), "medical_report.jpg").length() > 0);
        // The first insert made through the export's content resolver is the gallery entry.
        ShadowContentResolver.InsertStatement gallery = shadowOf(export.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getUri());
        assertTrue(gallery.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith("_medical_report.jpg"));
        Dialog done = AppDriver.dialog();
        assertEquals("图片导出成功，请在相册/图库中查看",
                ((TextView) done.findViewById(R.id.tv_sava_dialog_message)).getText().toString());
        // Confirming the success dialog finishes the export screen.
        AppDriver.tap(done, R.id.tv_sava_dialog_confirg);
        assertTrue(export.isFinishing());
    }
}
