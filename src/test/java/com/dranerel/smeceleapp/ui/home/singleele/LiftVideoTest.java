/*
 * Opens the lift screen from the live-video shortcut and tests its video tab. The cases are the
 * stream page loading in a WebView inside the video area, going full screen, the request gate for
 * a lift without a camera, a voice call with the microphone granted and refused, and releasing a
 * trapped lift. openVideo sets the activity field, and player and both wait helpers read that
 * field, so openVideo must run first. After each test the fake microphone source, which is static,
 * is cleared before the driver stops.
 */
package com.dranerel.smeceleapp.ui.home.singleele;

import static com.dranerel.smeceleapp.ui.home.singleele.LiftScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.ui.common.DemandFeedbackActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Base64;
import java.util.List;

import stub.backend.TalkSocketServer;

/** Tab 1 of the lift screen (视频监控), opened from the home page's live video shortcut on A座1号梯, which has a camera. */
@RunWith(RobolectricTestRunner.class)
public class LiftVideoTest {
    /**
     * The page the player and the full-screen screen must load: the video asset page, given the
     * stream address of device DEV20001.
     */
    private static final String STREAM_PAGE = "file:///android_asset/video/index.html?stream=webrtc://127.0.0.1/live/DEV20001";

    private final AppDriver driver = new AppDriver();
    private SingleELeActivity activity;

    @After
    public void stop() {
        // The microphone source is static; a source set by one test would otherwise still feed the
        // next.
        ShadowAudioRecord.clearSource();
        driver.stop();
    }

    private SingleELeActivity openVideo() {
        activity = LiftScreenTest.openFirstLift(driver, R.id.fast_entrance_item_8);
        return activity;
    }

    /** The player in the video area, once it has been given a page (null before). */
    private WebView player() {
        // The video area may hold several children. Only a WebView that has been given a URL
        // counts, so this returns null until the player is loaded.
        ViewGroup content = activity.findViewById(R.id.video_content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof WebView && shadowOf((WebView) content.getChildAt(i)).getLastLoadedUrl() != null) {
                return (WebView) content.getChildAt(i);
            }
        }
        return null;
    }

    private void waitForTheStream() {
        // Waits until a loaded player exists and its last URL is exactly the stream page.
        AppDriver.waitFor("the stream", () -> player() != null && STREAM_PAGE.equals(shadowOf(player()).getLastLoadedUrl()));
    }

    private void waitForTheCallButton() {
        // The call button is shown only once the lift's data allows it, so clicking before this
        // wait could find it hidden.
        AppDriver.waitFor("the call button", () -> activity.findViewById(R.id.video_btns_area_1).getVisibility() == View.VISIBLE);
    }

    /** The stream plays in the tab; the player's full-screen button opens it full screen. */
    @Test
    public void streamPlaysAndGoesFullScreen() {
        openVideo();
        waitForTheStream();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_area).getVisibility());

        // Robolectric runs no page, so the player's full-screen request is simulated. The chrome
        // client's onShowCustomView is called with an empty view and a callback that does nothing.
        shadowOf(player()).getWebChromeClient().onShowCustomView(new View(activity), () -> { });
        VideoFullActivity full = AppDriver.next(VideoFullActivity.class);
        // The full-screen activity receives the stream address as the "data" extra and loads the
        // same stream page.
        assertEquals("webrtc://127.0.0.1/live/DEV20001", full.getIntent().getStringExtra("data"));
        assertEquals(STREAM_PAGE, shadowOf((WebView) full.findViewById(R.id.single_ele_tab_video_monitor_full_scream_webview)).getLastLoadedUrl());
    }

    /** A lift without a camera shows the gate, which opens the request form. */
    @Test
    public void liftWithoutCameraOffersToApply() {
        openVideo();
        waitForTheStream();
        // The stream first plays for A座1号梯; picking A座2号梯, which has no camera, must then swap the
        // video area for the gate.
        LiftScreenTest.pickInSearch(activity, "A座2号梯");
        AppDriver.waitFor("the gate", () -> text(activity.findViewById(R.id.btn_img_no_video_text1)).equals("视频监控未配置"));
        assertEquals("申请开通", text(activity.findViewById(R.id.btn_img_no_video_text2)));
        // The video area itself is hidden behind the gate.
        assertEquals(View.GONE, activity.findViewById(R.id.video_area).getVisibility());

        activity.findViewById(R.id.btn_img_no_video).performClick();
        DemandFeedbackActivity form = AppDriver.next(DemandFeedbackActivity.class);
        // The form is told which request it serves through the "page" extra.
        assertEquals("video_requireback", form.getIntent().getStringExtra("page"));
    }

    /** With the microphone granted, a call sends the voice over the lift's line until hung up; the call is kept as a WAV file. */
    @Test
    public void callSendsTheVoiceOverTheLine() {
        // With RECORD_AUDIO granted beforehand, the call starts without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The microphone gives its buffer as fast as a real one: 8000 samples of 2 bytes a second.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    // At 8000 samples of 2 bytes a second there are 16000 bytes per second, which
                    // is 16 bytes per millisecond. A 4000-byte read therefore sleeps 250 ms.
                    Thread.sleep(sizeInBytes / 16);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Each read reports the whole requested size as filled.
                return sizeInBytes;
            }
        });
        openVideo();
        waitForTheCallButton();
        // The count already received for lift 20001 is taken first, so only frames sent by this
        // call are counted.
        int before = TalkSocketServer.received("20001").size();

        activity.findViewById(R.id.video_btns_area_1).performClick();
        // While the call is on, the button reads as hang-up.
        assertEquals("挂断通话", text(activity.findViewById(R.id.video_btns_area_1_text)));
        // At least two new frames must arrive, which shows the voice keeps flowing and is not a
        // single send.
        AppDriver.waitFor("voice on the line", () -> TalkSocketServer.received("20001").size() >= before + 2);
        List<String> frames = TalkSocketServer.received("20001");
        // The last frame is Base64 text. Decoded it is 4000 bytes, 250 ms of audio at the rate
        // above.
        assertEquals(4000, Base64.getDecoder().decode(frames.get(frames.size() - 1)).length);

        activity.findViewById(R.id.video_btns_area_1).performClick();
        // Clicking again hangs up and restores the call text.
        assertEquals("呼叫对方", text(activity.findViewById(R.id.video_btns_area_1_text)));
        // The recording is looked for as a .wav file in the pcm folder under the app's external
        // files directory.
        File[] wavs = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(""), "pcm").listFiles((dir, name) -> name.endsWith(".wav"));
        assertNotNull(wavs);
        // 44 bytes is the size of a standard WAV header, so the file holds at least a header. Only
        // one file, whichever listFiles returns first, is checked.
        assertTrue(wavs.length > 0 && wavs[0].length() >= 44);
    }

    /** With the microphone refused, the call asks the user to grant it in the app's settings. */
    @Test
    public void refusedMicrophoneOpensTheSettings() {
        openVideo();
        waitForTheCallButton();
        activity.findViewById(R.id.video_btns_area_1).performClick();
        // RECORD_AUDIO is not granted in this test, so the click must ask for it.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        // The test answers that request as denied by calling the activity's result handler
        // directly.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        AppDriver.waitFor("the toast", () -> "请为APP开通麦克风权限，否则无法正常使用功能".equals(ShadowToast.getTextOfLatestToast()));

        // After the denial the app opens its own details page in the system settings, addressed by
        // a package: URI.
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.dranerel.smeceleapp", settings.getDataString());
        // No call started, so the button still offers to call.
        assertEquals("呼叫对方", text(activity.findViewById(R.id.video_btns_area_1_text)));
    }

    /** The trapped lift is released once confirmed; after that it offers no release. */
    @Test
    public void releaseTheTrappedLift() {
        openVideo();
        // The release button is shown only once the lift is known to be trapped.
        AppDriver.waitFor("the release button", () -> activity.findViewById(R.id.video_btns_area_2).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.video_btns_area_2).performClick();
        // The click shows a confirmation AlertDialog; pressing its positive button sends the
        // release.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认解除锁梯？", text(confirm.findViewById(android.R.id.message)));
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor("the answer", () -> "解除锁梯成功".equals(ShadowToast.getTextOfLatestToast()));
        // The release request carries only the lift id.
        assertEquals("eleId=20001", driver.server.received("/api/zhdt-care-service/v1/care/relieve-blocked").get(0));

        // A player must be loaded before the refresh, so there is a first one to compare against.
        waitForTheStream();
        WebView first = player();
        // Refreshing puts in a new WebView, so the wait below compares identity to tell the new
        // player from the old one.
        activity.findViewById(R.id.btn_refresh_video_area).performClick();
        AppDriver.waitFor("the stream again", () -> player() != null && player() != first && STREAM_PAGE.equals(shadowOf(player()).getLastLoadedUrl()));
        // By this point the trapped state has been queried twice, and the release button is
        // hidden.
        assertEquals(2, driver.server.received("/api/zhdt-care-service/v1/care/query-relieve-blocked").size());
        assertEquals(View.GONE, activity.findViewById(R.id.video_btns_area_2).getVisibility());
    }
}
