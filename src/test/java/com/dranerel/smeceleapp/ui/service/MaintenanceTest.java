/*
 * Tests the maintenance-management tab. The first test waits for today's two orders and for the
 * calendar to draw today's status dot. It then opens the finished order's detail and report and
 * checks the PDF that was downloaded for the viewer. The second test signs both unsigned orders at
 * once and checks that the unsigned list is left empty. The helper dot draws the calendar into a
 * bitmap and reads one pixel where the dot is expected, so it depends on the offsets it
 * hard-codes. The first test runs in native graphics mode, so that drawing writes real pixels.
 */
package com.dranerel.smeceleapp.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.CalendarView;
import com.dranerel.smeceleapp.adapter.Day;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HexFormat;
import java.util.List;

import stub.oss.OssServer;

@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {
    /**
     * The calendar's day colours come from this endpoint; the first test waits until it has been
     * called.
     */
    private static final String STATUS = "/api/zhdt-serve-service/v1/maintenance/auth/month/status";

    private AppDriver driver;
    private OssServer oss;

    @Before
    public void start() {
        driver = new AppDriver();
        oss = Signing.startOss();
    }

    @After
    public void stop() {
        oss.stop();
        driver.stop();
    }

    /** The colour of the status dot the calendar draws on this day's cell. */
    private static int dot(CalendarView calendar, String day) {
        Bitmap shot = Bitmap.createBitmap(calendar.getWidth(), calendar.getHeight(), Bitmap.Config.ARGB_8888);
        calendar.draw(new Canvas(shot));
        // The days of the month on show, one per cell, seven to a row.
        List<Day> days = calendar.getCalendarDays(calendar.getYear(), calendar.getMonth());
        // getMeasuredWidth is an int, so the division truncates before it becomes a float; for
        // example, 703 px gives 100.
        float unitWidth = calendar.getMeasuredWidth() / 7;
        // The extra unitHeight in y puts row 0 of days one row below the top. For example, with
        // 100 px units, cell 9 is sampled at x = 2·100+50+50 = 300 and y = 1·100+100+50−30 = 220.
        float unitHeight = calendar.getMeasuredHeight() / 7;
        for (int i = 0; i < days.size(); i++) {
            if (calendar.getDateStr(calendar.getYear(), calendar.getMonth(), days.get(i)).equals(day)) {
                float x = (i % 7) * unitWidth + unitWidth / 2 + 50;
                float y = (i / 7) * unitHeight + unitHeight + unitHeight / 2 - 30;
                // The casts truncate the coordinates to whole pixels.
                return shot.getPixel((int) x, (int) y);
            }
        }
        throw new AssertionError("no cell for " + day);
    }

    /** The calendar marks the days by status; the day's orders open their detail and the finished one its report. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void calendarMarksDaysAndAFinishedOrderOpensItsReport() throws IOException {
        MainActivity main = driver.login();
        View tab = ServiceTabs.open(main, 1, TabMaintenanceManagementFragment.class).getView();
        ListView list = tab.findViewById(R.id.service_maintenance_management_list);
        CalendarView calendar = tab.findViewById(R.id.calendar);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        AppDriver.waitFor("today's orders", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // The dot is read only after the status request has been made, and the wait runs until
        // today's cell shows #ffab01.
        AppDriver.waitFor("the day marks", () -> !driver.server.received(STATUS).isEmpty()
                && dot(calendar, today) == Color.parseColor("#ffab01"));

        // The first row is expected to be the finished order.
        View finished = list.getChildAt(0);
        assertEquals("A座1号梯", ServiceTabs.text(finished, R.id.list_service_maintenance_management_item_title_name));
        // The shadow reports which drawable resource the status image was created from.
        assertEquals(R.drawable.icon_finished_work, shadowOf(((ImageView) finished.findViewById(
                R.id.list_service_maintenance_management_item_content_status)).getDrawable()).getCreatedFromResId());
        finished.findViewById(R.id.list_service_maintenance_management_item).performClick();
        MaintanceItemDetailActivity detail = AppDriver.next(MaintanceItemDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        assertEquals("保养工单号： WB8007", ServiceTabs.text(screen, R.id.workOrderNo));
        assertEquals("31103101002019000101", ServiceTabs.text(screen, R.id.content_text_7));
        // The report button appears only once the detail has loaded, so the test waits before
        // tapping it.
        AppDriver.waitFor("the report", () -> detail.findViewById(R.id.btn_maintence_report).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.btn_maintence_report).performClick();
        MaintanceReportPageNewActivity report = AppDriver.next(MaintanceReportPageNewActivity.class);
        // The report downloaded for the viewer (the served android-pdf-viewer, whose native
        // renderer doesn't load under Robolectric, so nothing is drawn).
        File pdf = new File(report.getCacheDir(), "report_workOrderNo_WB8007.pdf");
        assertTrue(report.findViewById(R.id.pdfView) instanceof PDFView);
        // ISO-8859-1 maps each byte to one char, so the binary file survives as text and can be
        // searched byte for byte.
        String written = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(written.startsWith("%PDF-"));
        // It is the order's: its fields are in the text (each line UTF-16, in hex).
        for (String field : new String[]{"WB8007", "A座1号梯", "半月保养", today, "王磊"}) {
            // Each field is looked up as its UTF-16BE bytes in lowercase hex; for example, "WB"
            // (0x57, 0x42) becomes "00570042".
            assertTrue(field, written.contains(HexFormat.of().formatHex(field.getBytes(StandardCharsets.UTF_16BE))));
        }
    }

    /** The unsigned maintenance orders are rated and signed at once, and leave the unsigned list. */
    @Test
    public void signsTheUnsignedOrders() {
        MainActivity main = driver.login();
        View tab = ServiceTabs.open(main, 1, TabMaintenanceManagementFragment.class).getView();
        tab.findViewById(R.id.signature_maintance_item).performClick();
        // Ticks all of the unsigned list's rows (two are expected) and goes on to the signing
        // screen.
        SignatureActivity signing = Signing.tickAllAndGoOn(AppDriver.next(UnSignatureListsMaintanceActivity.class), 2);
        Signing.addSignature(signing);
        // Ratings of 4 and 5 are expected to be sent as 满意 and 非常满意.
        Signing.rate(signing, R.id.ratingBar1, 4);
        Signing.rate(signing, R.id.ratingBar2, 5);
        signing.findViewById(R.id.signature_submit).performClick();
        AppDriver.waitFor("the answer", () -> "签名成功".equals(ShadowToast.getTextOfLatestToast()));
        // The body is compared whole, so field order, the empty suggestion and the order ids sent
        // as strings all count.
        assertEquals("{\"serviceAttitude\":\"满意\",\"serviceQuality\":\"非常满意\",\"suggestion\":\"\",\"projectId\":1001,\"workOrderIdData\":[\"8004\",\"8005\"]}",
                driver.server.received("/api/zhdt-serve-service/v1/maintenance/auth/upload-mnt-work-order-signature").get(0));

        // Goes back to the tab and opens the unsigned list again, which has to load afresh.
        signing.onBackPressed();
        tab.findViewById(R.id.signature_maintance_item).performClick();
        UnSignatureListsMaintanceActivity again = AppDriver.next(UnSignatureListsMaintanceActivity.class);
        ListView unsigned = again.findViewById(R.id.unsignature_list);
        // A null adapter means the list has not loaded yet, so the empty count is only read after
        // it is set.
        AppDriver.waitFor("the unsigned orders", () -> unsigned.getAdapter() != null);
        assertEquals(0, unsigned.getAdapter().getCount());
    }
}
