/*
 * Tests the service screen's demand-feedback tab. The first test fills the form, adds a photo from
 * the camera, and checks both the JSON posted to the save endpoint and the object stored in the
 * OSS stub. The second test makes the upload fail and checks that nothing is posted. The camera
 * and gallery never run: the test takes the intent the tab started for a result, writes a small
 * JPEG where that intent points, and hands the result back through the Robolectric shadow. Each
 * test starts its own driver and OSS stub and stops both afterwards, OSS first.
 */
package com.dranerel.smeceleapp.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import stub.oss.OssServer;

@RunWith(RobolectricTestRunner.class)
public class DemandFeedbackTest {
    /**
     * Key under which the stub server keeps the bodies it received at the save endpoint.
     */
    private static final String SAVE = "/api/zhdt-serve-service/v1/opinion-feedback/save";

    private AppDriver driver;
    private OssServer oss;

    @Before
    public void start() {
        driver = new AppDriver();
        // Started in addition to the driver's server, because the photo goes to object storage
        // rather than to the save endpoint.
        oss = Signing.startOss();
    }

    @After
    public void stop() {
        oss.stop();
        driver.stop();
    }

    /** The demand-feedback tab sends its type, texts and a photo taken with the camera. */
    @Test
    public void sendsTypeTextsAndAPhoto() throws Exception {
        // Granted before login, so that the camera path below can open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = driver.login();
        // Service tab index 4 is the demand-feedback tab.
        View tab = ServiceTabs.open(main, 4, TabDemandFeedbackFragment.class).getView();
        ((Spinner) tab.findViewById(R.id.SpinnerServiceDemandFeedback)).setSelection(2);
        ((TextView) tab.findViewById(R.id.service_tab_demand_feedback_text_1)).setText("申请开通智能监控");
        ((TextView) tab.findViewById(R.id.service_tab_demand_feedback_text_2)).setText("教学楼两台电梯需要加装摄像头");
        ((TextView) tab.findViewById(R.id.service_tab_demand_feedback_text_3)).setText("张明");
        ((TextView) tab.findViewById(R.id.service_tab_demand_feedback_text_4)).setText("13800138000");

        GridView grid = tab.findViewById(R.id.gridView1);
        // Position 0 is the add cell: the grid holds one item before any photo and two after one
        // (see the count check below).
        grid.performItemClick(null, 0, 0);
        // Lets the tap post and show the source dialog before the test looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        ServiceTabs.tapText(AppDriver.dialog().getWindow().getDecorView(), "拍照");
        ServiceTabs.tapText(AppDriver.dialog().getWindow().getDecorView(), "确定");
        // The camera answers with a photo written where the tab asked.
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The tab chooses where the photo should be written; only its last path segment is used,
        // and the file is made under the activity's external cache dir.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // ImageIO.write returns false when it has no JPEG writer, so the assertion keeps the test
        // from going on without a file.
        assertTrue(ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg",
                new File(main.getExternalCacheDir(), output.getLastPathSegment())));
        // A camera that wrote to EXTRA_OUTPUT returns no data intent, so null is passed along with
        // RESULT_OK.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // One added photo plus the add cell.
        assertEquals(2, grid.getAdapter().getCount());

        tab.findViewById(R.id.fragment_service_tab_demand_feedback_submit).performClick();
        ServiceTabs.confirm();
        AppDriver.waitFor("the result", () -> "您的需求建议已提交".equals(ServiceTabs.dialogMessage()));
        // Only the first body posted to the save endpoint is read.
        JsonObject sent = JsonParser.parseString(driver.server.received(SAVE).get(0)).getAsJsonObject();
        // Spinner position 2 must come out as 学校 in buildingType, while feedbackType stays
        // elevator.
        assertEquals("elevator", sent.get("feedbackType").getAsString());
        assertEquals("学校", sent.get("buildingType").getAsString());
        assertEquals("申请开通智能监控", sent.get("title").getAsString());
        // The detail text is joined with the contact name and phone, each on its own line after a
        // label.
        assertEquals("教学楼两台电梯需要加装摄像头\n联系人：张明\n联系电话：13800138000", sent.get("detail").getAsString());
        String photo = sent.getAsJsonArray("fileList").get(0).getAsString();
        assertTrue(photo.startsWith("zhdt-serve/需求反馈/"));
        // The upload may finish after the result dialog appears, so the test waits for the object
        // under the exact key that was sent in fileList.
        AppDriver.waitFor("the photo in OSS", () -> oss.object(MyApplication.ossBucket, photo) != null);
        // The form starts again.
        assertEquals("", ServiceTabs.text(tab, R.id.service_tab_demand_feedback_text_1));
        assertEquals(1, grid.getAdapter().getCount());
    }

    /** A photo that can't be uploaded leaves the form unsent, and the tab says so. */
    @Test
    public void aPhotoNotUploadedLeavesTheFormUnsent() throws Exception {
        MainActivity main = driver.login();
        View tab = ServiceTabs.open(main, 4, TabDemandFeedbackFragment.class).getView();
        ((TextView) tab.findViewById(R.id.service_tab_demand_feedback_text_1)).setText("申请开通智能监控");
        GridView grid = tab.findViewById(R.id.gridView1);
        grid.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // This time the photo is taken from the gallery, which answers with a data intent.
        ServiceTabs.pick("从相册中选择");
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(main.getExternalCacheDir(), "IMG_20240520_093000.jpg");
        assertTrue(ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo));
        // The picked photo comes back as a file Uri inside the result's data.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, grid.getAdapter().getCount());
        // Port 0 takes a free port; stopping the stub right after leaves the endpoint pointing at
        // a closed port, so the upload cannot connect.
        OssServer gone = OssServer.start(0);
        MyApplication.ossEndpoint = gone.url();
        gone.stop();

        tab.findViewById(R.id.fragment_service_tab_demand_feedback_submit).performClick();
        ServiceTabs.confirm();
        // The failure is reported by a toast, not a dialog.
        AppDriver.waitFor("the failure", () -> "提交失败，请联系管理员".equals(ShadowToast.getTextOfLatestToast()));
        // Since the photo could not be uploaded, the form itself must never reach the save
        // endpoint.
        assertTrue(driver.server.received(SAVE).isEmpty());
    }
}
