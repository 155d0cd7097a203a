/*
 * Exercises the user's own settings, reached from the main screen's user icon. It covers night
 * mode, logout, about and version check, notification switches, account removal, help videos,
 * contract delivery, the drawn signature, and suggestions with photos. setUp starts an OssServer,
 * points MyApplication.ossEndpoint at it, logs in, opens UserSetActivity and waits for the user
 * info, so every test starts on that screen. tearDown resets the static night-mode state before it
 * stops OSS and the driver. Photos come from answering the camera or album intent with JPEG files
 * that photo writes.
 */
package com.dranerel.smeceleapp.ui.userset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.LoginActivity;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyThemeManager;
import com.dranerel.smeceleapp.eledomain.DigitalContractListItemDomain;
import com.dranerel.smeceleapp.ui.common.PrivatePolicyPageActivity;
import com.dranerel.smeceleapp.ui.common.VideoPlayerActivity;
import com.dranerel.smeceleapp.ui.service.PictureFullActivity;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

import stub.oss.OssServer;

/** The user's own settings, from the main screen's user icon. */
@RunWith(RobolectricTestRunner.class)
public class UserSetActivityTest {
    private AppDriver driver;
    private OssServer oss;
    /**
     * The settings screen every test starts from. Screens opened from it return here with back.
     */
    private UserSetActivity userSet;

    @Before
    public void setUp() {
        driver = new AppDriver();
        oss = OssServer.start(0);
        // Uploads from the screens under test go to this server.
        MyApplication.ossEndpoint = oss.url();
        MainActivity main = driver.login();
        main.findViewById(R.id.app_title_area_user_area).performClick();
        userSet = AppDriver.next(UserSetActivity.class);
        // The user info loads asynchronously, and the screens read it from MyApplication.
        AppDriver.waitFor("the user's info", () -> MyApplication.userInfoDomain != null);
    }

    @After
    public void tearDown() throws Exception {
        // Runs first so that a theme or night mode left by one test is not inherited by the next.
        forgetNightMode();
        oss.stop();
        driver.stop();
    }

    /**
     * Robolectric recreates a screen with the configuration it was built with, so AppCompat's
     * recreation of the open screens for a new night mode would go on for ever: the screens start
     * in a night configuration, as AppCompat puts them on a device.
     */
    @Test
    @Config(qualifiers = "night")
    public void hubShowsTheUserAndNightModeSwitchesTheTheme() throws Exception {
        assertEquals("张明", text(userSet, R.id.user_name));
        // The phone number is shown masked, with its middle four digits hidden.
        assertEquals("138****8000", text(userSet, R.id.user_phone));

        // One tap sets all three: theme 1, AppCompat's night mode and the modeNight preference.
        userSet.findViewById(R.id.switchBtnDayNight).performClick();
        assertEquals(1, MyThemeManager.currentTheme);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(userSet).getInt("modeNight", 0));
        userSet.findViewById(R.id.btn_user_set_about).performClick();
        UserSetAboutActivity about = AppDriver.next(UserSetAboutActivity.class);
        // The About screen's night background shows that the theme reaches newly opened screens.
        assertEquals(R.drawable.pic_background_night,
                shadowOf(about.findViewById(R.id.activity_user_set_about).getBackground()).getCreatedFromResId());

        // The app starts again with the choice it kept.
        forgetNightMode();
        // Running the application's onCreate again acts as a restart. It must read modeNight back
        // and restore theme 1 and night mode.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(1, MyThemeManager.currentTheme);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    private static void forgetNightMode() throws Exception {
        MyThemeManager.currentTheme = 0;
        // AppCompat's default night mode is put back without applying it to the screens still
        // open, which Robolectric would recreate for ever (see the night mode test).
        Field nightMode = AppCompatDelegate.class.getDeclaredField("sDefaultNightMode");
        // The field is private and static, so setInt with a null target writes it directly,
        // without going through setDefaultNightMode.
        nightMode.setAccessible(true);
        nightMode.setInt(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    @Test
    public void logOutReturnsToLoginWithTheLoginStateCleared() {
        // Logging out asks for confirmation first.
        userSet.findViewById(R.id.btn_exit_app).performClick();
        confirm();
        AppDriver.next(LoginActivity.class);
        assertEquals("", MyApplication.appToken);
        // The token is cleared both in memory and in preferences, and the main flag is set to
        // false.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(userSet).getString("token", null));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(userSet).getBoolean("main", true));
        // The logout request goes out asynchronously after the login screen appears, so it is
        // polled.
        AppDriver.waitFor("the logout", () -> driver.server.received("/api/zhdt-auth-service/v1/comm/logout").size() == 1);
    }

    @Test
    public void aboutTellsWhetherAnUpdateIsOfferedAndOpensThePolicies() {
        userSet.findViewById(R.id.btn_user_set_about).performClick();
        UserSetAboutActivity about = AppDriver.next(UserSetAboutActivity.class);

        about.findViewById(R.id.check_version).performClick();
        // With the installed version, the server's answer is that no newer version exists, so only
        // a toast appears.
        AppDriver.waitFor("the version toast", () -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        String installed = MyApplication.currentVersion;
        // An older version makes the check offer an update, which starts a view intent. The
        // finally block restores the static value even if the wait fails, so later tests see the
        // real version.
        MyApplication.currentVersion = "0.9";
        try {
            about.findViewById(R.id.check_version).performClick();
            AppDriver.waitFor("the download page", () -> {
                Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return intent != null && Uri.parse("https://www.pgyer.com/YZDn").equals(intent.getData());
            });
        } finally {
            MyApplication.currentVersion = installed;
        }

        about.findViewById(R.id.service_policy).performClick();
        // The data extra "1" opens the service policy, and "0" opens the privacy policy.
        assertEquals("1", AppDriver.next(PrivatePolicyPageActivity.class).getIntent().getStringExtra("data"));
        about.findViewById(R.id.private_policy).performClick();
        assertEquals("0", AppDriver.next(PrivatePolicyPageActivity.class).getIntent().getStringExtra("data"));
    }

    @Test
    public void aNotificationSwitchIsSavedAndShownOnReturn() {
        userSet.findViewById(R.id.btn_user_notice).performClick();
        UserSetNoticeActivity notice = AppDriver.next(UserSetNoticeActivity.class);
        // Once preferences load, area_3 holds one row and area_2 holds two.
        AppDriver.waitFor("the preferences", () -> ((ViewGroup) notice.findViewById(R.id.area_3)).getChildCount() == 1);
        assertEquals(2, ((ViewGroup) notice.findViewById(R.id.area_2)).getChildCount());
        View yearCheck = ((ViewGroup) notice.findViewById(R.id.area_3)).getChildAt(0);
        assertEquals("年检到期提醒", ((TextView) yearCheck.findViewById(R.id.name)).getText().toString());
        // The year-check reminder starts switched off.
        assertFalse(((Switch) yearCheck.findViewById(R.id.user_set_notice_switch)).isChecked());

        yearCheck.findViewById(R.id.user_set_notice_switch).performClick();
        String update = "/api/zhdt-message-service/v1/template/user/config/update";
        // Toggling the switch sends exactly one update request.
        AppDriver.waitFor("the update", () -> driver.server.received(update).size() == 1);
        notice.findViewById(R.id.user_page_title_area_back).performClick();

        userSet.findViewById(R.id.btn_user_notice).performClick();
        UserSetNoticeActivity again = AppDriver.next(UserSetNoticeActivity.class);
        AppDriver.waitFor("the preferences", () -> ((ViewGroup) again.findViewById(R.id.area_3)).getChildCount() == 1);
        View shown = ((ViewGroup) again.findViewById(R.id.area_3)).getChildAt(0);
        // A new screen instance must show the switch on, so the choice outlived the first screen.
        assertTrue(((Switch) shown.findViewById(R.id.user_set_notice_switch)).isChecked());
    }

    @Test
    public void destroyingTheAccountRefusesAWrongCodeAndEndsAtLoginWithTheRightOne() {
        userSet.findViewById(R.id.btn_user_set_safe).performClick();
        AppDriver.next(UserSetSafeActivity.class).findViewById(R.id.btn_destory_account).performClick();
        AppDriver.next(UserSetSafeDestoryAccountActivity.class).findViewById(R.id.btn_destory_user).performClick();
        UserSetSafeDestoryAccountMessageActivity destroy = AppDriver.next(UserSetSafeDestoryAccountMessageActivity.class);
        // The phone number the code goes to is shown masked.
        assertEquals("验证码将发送至 138****8000", text(destroy, R.id.send_phone));

        // Cleared so that an earlier toast cannot satisfy the wait below.
        ShadowToast.reset();
        destroy.findViewById(R.id.btn_getCode).performClick();
        AppDriver.waitFor("the code toast", () -> "已发送验证码至尾号8000的手机,请查收".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, driver.server.received("/api/zhdt-auth-service/v1/auth/send/code").size());
        // lastCode returns the code the server last issued for the phone.
        String code = driver.server.lastCode(AppDriver.PHONE);

        // Builds a wrong code that differs in its sixth character: a 0 becomes 1 and anything else
        // becomes 0. For example, 123450 gives 123451, and 123456 gives 123450. The code must have
        // at least six characters.
        String wrong = code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0');
        ((TextView) destroy.findViewById(R.id.edCode)).setText(wrong);
        destroy.findViewById(R.id.btn_destroy_account_submit).performClick();
        // The wrong code is refused, and the screen stays open for another try.
        AppDriver.waitFor("the refusal", () -> "注销失败，请重试".equals(ShadowToast.getTextOfLatestToast()));

        ((TextView) destroy.findViewById(R.id.edCode)).setText(code);
        destroy.findViewById(R.id.btn_destroy_account_submit).performClick();
        // The right code leads to login, with the token and phone cleared in MyApplication.
        LoginActivity login = AppDriver.next(LoginActivity.class);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", MyApplication.appToken);
        assertEquals("", MyApplication.phone);

        // The account is gone: its phone gets no code to log in with again.
        login.findViewById(R.id.policy_checkbox).performClick();
        ((TextView) login.findViewById(R.id.edUser)).setText(AppDriver.PHONE);
        // Asking for a login code for the removed phone is refused. No code is issued, so lastCode
        // returns null.
        login.findViewById(R.id.click).performClick();
        AppDriver.waitFor("the refusal", () -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(driver.server.lastCode(AppDriver.PHONE));
    }

    @Test
    public void aHelpVideoPlaysInTheVideoScreen() {
        userSet.findViewById(R.id.btn_videos).performClick();
        UserSetVideosActivity videos = AppDriver.next(UserSetVideosActivity.class);
        ListView list = videos.findViewById(R.id.videos_content_list);
        // Both help videos must load before the list is read.
        AppDriver.waitFor("the videos", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, list.getVisibility());

        // row lays out the list's items first, since getChildAt only returns rows that have been
        // laid out.
        View row = row(list, 0);
        assertEquals("如何查看电梯状态", text(row, R.id.video_name));
        row.findViewById(R.id.list_helper_videos_item).performClick();
        VideoPlayerActivity player = AppDriver.next(VideoPlayerActivity.class);
        // The media source's URI shows which video the row passed to the player.
        SimpleExoPlayer exoPlayer = (SimpleExoPlayer) ((PlayerView) player.findViewById(R.id.video_view)).getPlayer();
        assertEquals(Uri.parse("https://help.example/videos/ele-status.mp4"),
                ((ExtractorMediaSource) exoPlayer.getMediaSource()).getUri());
    }

    @Test
    public void confirmingTheDeliveryOfAContractIsSaved() {
        userSet.findViewById(R.id.btn_contact).performClick();
        UserContractActivity contracts = AppDriver.next(UserContractActivity.class);
        ListView list = contracts.findViewById(R.id.activity_user_contract_area_errors);
        // Three contracts must load. Row 0 is the one that gets delivered.
        AppDriver.waitFor("the contracts", () -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        View row = row(list, 0);
        assertEquals("DC-2024-001", text(row, R.id.user_contract_list_item_title_name));

        // Delivering asks for confirmation.
        row.findViewById(R.id.user_contract_list_item_btn).performClick();
        confirm();
        AppDriver.waitFor("the delivery toast", () -> "交付成功".equals(ShadowToast.getTextOfLatestToast()));
        contracts.onBackPressed();

        userSet.findViewById(R.id.btn_contact).performClick();
        UserContractActivity again = AppDriver.next(UserContractActivity.class);
        ListView shown = again.findViewById(R.id.activity_user_contract_area_errors);
        AppDriver.waitFor("the contracts", () -> shown.getAdapter() != null && shown.getAdapter().getCount() == 3);
        // Read from the adapter's item rather than the row, so the status comes from the reloaded
        // data.
        assertEquals("已交付", ((DigitalContractListItemDomain) shown.getAdapter().getItem(0)).getContractStatus());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // only an image whose bytes were kept decodes
    public void aSignatureIsDrawnSavedUploadedAndShownAfterwards() {
        userSet.findViewById(R.id.btn_user_signature).performClick();
        UserSignatureActivity signature = AppDriver.next(UserSignatureActivity.class);
        View pad = signature.findViewById(R.id.sv_main_activity);
        // The pad is checked only after the one signature lookup has reached the server.
        AppDriver.waitFor("the signature lookup",
                () -> driver.server.received("/api/zhdt-auth-service/v3/acc-signature/estimate").size() == 1);
        assertEquals(View.VISIBLE, pad.getVisibility());

        // The notice screen loads a bundled HTML asset into its web view.
        signature.findViewById(R.id.notice_area).performClick();
        UserSignatureNoticeActivity notice = AppDriver.next(UserSignatureNoticeActivity.class);
        assertEquals("file:///android_asset/html/page_signature_user_notice.html",
                shadowOf((WebView) notice.findViewById(R.id.private_policy_page_webview)).getLastLoadedUrl());
        notice.onBackPressed();

        // Three touch events sharing one down time, 10 ms apart, draw a short stroke on the pad.
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 90, 30, 0));
        signature.findViewById(R.id.bt_save_main_activity).performClick();
        AppDriver.waitFor("the saved toast", () -> "保存电子签名成功！".equals(ShadowToast.getTextOfLatestToast()));
        // After saving, the saved image view is shown.
        assertEquals(View.VISIBLE, signature.findViewById(R.id.my_signature).getVisibility());
        signature.onBackPressed();

        userSet.findViewById(R.id.btn_user_signature).performClick();
        UserSignatureActivity again = AppDriver.next(UserSignatureActivity.class);
        ImageView saved = again.findViewById(R.id.my_signature);
        // When reopened, the screen shows the kept signature with a drawable and hides the pad as
        // INVISIBLE rather than GONE.
        AppDriver.waitFor("the saved signature", () -> saved.getVisibility() == View.VISIBLE && saved.getDrawable() != null);
        assertEquals(View.INVISIBLE, again.findViewById(R.id.sv_main_activity).getVisibility());
    }

    @Test
    public void aSuggestionWithPhotosUploadsThemThroughOssAndIsSaved() throws Exception {
        // Granted up front, so the test never has to answer a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        userSet.findViewById(R.id.btn_user_suggestion).performClick();
        UserSuggestionActivity suggestion = AppDriver.next(UserSuggestionActivity.class);
        GridView grid = suggestion.findViewById(R.id.gridView2);

        // Takes a photo with the camera, picks one from the album, then a third that is deleted.
        takePhoto(suggestion, grid);
        pickPhoto(suggestion, grid);
        takePhoto(suggestion, grid);
        // Three photos plus the add cell make four items.
        assertEquals(4, grid.getAdapter().getCount());
        // Position 2 is the third photo, a camera one.
        grid.performItemClick(null, 2, 2);
        PictureFullActivity full = AppDriver.next(PictureFullActivity.class);
        assertNotNull(((ImageView) full.findViewById(R.id.picture_show)).getDrawable());
        // The camera photo is shown from the file it was saved to: a file path, type 1.
        assertEquals(1, full.getIntent().getIntExtra("type", -1));
        // The data extra is the path of an existing file.
        assertTrue(new File(full.getIntent().getStringExtra("data")).isFile());
        // Delete is confirmed in a dialog. The looper is run first so that dialog is on screen.
        full.findViewById(R.id.btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirm();
        // Three items remain: two photos and the add cell.
        assertEquals(3, grid.getAdapter().getCount());

        String save = "/api/zhdt-serve-service/v1/opinion-feedback/save";
        ((TextView) suggestion.findViewById(R.id.activity_user_suggestion_text1)).setText("希望增加夜间模式");
        ((TextView) suggestion.findViewById(R.id.activity_user_suggestion_text2)).setText("晚上查看时屏幕太亮");
        // Submitting asks for confirmation.
        suggestion.findViewById(R.id.btn_user_suggestion_submit).performClick();
        confirm();
        AppDriver.waitFor("the suggestion", () -> driver.server.received(save).size() == 1);
        JsonObject sent = JsonParser.parseString(driver.server.received(save).get(0)).getAsJsonObject();
        assertEquals("希望增加夜间模式", sent.get("title").getAsString());
        assertEquals("app", sent.get("feedbackType").getAsString());
        // fileList holds the object names of the two remaining photos. Each name starts with the
        // 需求反馈 prefix and must exist in OSS.
        assertEquals(2, sent.getAsJsonArray("fileList").size());
        for (JsonElement name : sent.getAsJsonArray("fileList")) {
            assertTrue(name.getAsString().startsWith("zhdt-serve/需求反馈/"));
            // Objects arrive asynchronously, so each one is polled in the configured bucket.
            AppDriver.waitFor("the photo in OSS", () -> oss.object(MyApplication.ossBucket, name.getAsString()) != null);
        }
        AppDriver.waitFor("the result dialog", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // No dialog, or a dialog without the message view, counts as not yet shown.
            TextView message = dialog == null ? null : dialog.findViewById(R.id.tv_sava_dialog_message);
            return message != null && "您的需求建议已提交".equals(message.getText().toString());
        });
        // After a saved suggestion, the grid holds only the add cell again.
        assertEquals(1, grid.getAdapter().getCount());
    }

    /** A photo that can't be uploaded leaves the suggestion unsaved, and the screen says so. */
    @Test
    public void aSuggestionWhosePhotoIsNotUploadedIsNotSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        userSet.findViewById(R.id.btn_user_suggestion).performClick();
        UserSuggestionActivity suggestion = AppDriver.next(UserSuggestionActivity.class);
        pickPhoto(suggestion, suggestion.findViewById(R.id.gridView2));
        ((TextView) suggestion.findViewById(R.id.activity_user_suggestion_text1)).setText("希望增加夜间模式");
        // A server that is started and then stopped at once leaves an endpoint with nothing
        // listening, so the photo upload fails.
        OssServer gone = OssServer.start(0);
        MyApplication.ossEndpoint = gone.url();
        gone.stop();

        suggestion.findViewById(R.id.btn_user_suggestion_submit).performClick();
        confirm();
        AppDriver.waitFor("the failure", () -> "提交失败，请联系管理员".equals(ShadowToast.getTextOfLatestToast()));
        // When an upload fails, the save request is never sent.
        assertTrue(driver.server.received("/api/zhdt-serve-service/v1/opinion-feedback/save").isEmpty());
    }

    /** The camera: answers the capture with a photo written where the screen asked. */
    private static void takePhoto(Activity suggestion, GridView grid) throws Exception {
        int count = grid.getAdapter().getCount();
        choose(suggestion, grid, "拍照");
        // The capture intent is the last one started for a result. Its EXTRA_OUTPUT tells where
        // the screen expects the photo.
        Intent capture = shadowOf(suggestion).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is written to the external cache dir under the output URI's last path segment,
        // where the screen looks for it.
        photo(new File(suggestion.getExternalCacheDir(), output.getLastPathSegment()));
        // RESULT_OK with no data, because the capture result is carried only by the file.
        shadowOf(suggestion).receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count + 1, grid.getAdapter().getCount());
    }

    /** The album: answers the pick with a photo file. */
    private static void pickPhoto(Activity suggestion, GridView grid) throws Exception {
        int count = grid.getAdapter().getCount();
        choose(suggestion, grid, "从相册中选择");
        Intent pick = shadowOf(suggestion).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A fixed file name, so a second pick within one test overwrites the first file.
        File photo = photo(new File(suggestion.getExternalCacheDir(), "IMG_20240520_093000.jpg"));
        // The pick is answered with the file's URI as the result data.
        shadowOf(suggestion).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count + 1, grid.getAdapter().getCount());
    }

    /** Writes a small JPEG photo to the file. */
    private static File photo(File file) throws Exception {
        // A 64×48 RGB image with all pixels zero. ImageIO.write returns false when no jpg writer
        // is found, and the assert catches that.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        assertTrue(ImageIO.write(image, "jpg", file));
        return file;
    }

    /** Taps the add cell and picks the option in the picker. */
    private static void choose(Activity suggestion, GridView grid, String option) {
        // The add cell is always the last item, so its position is count - 1, for example 2 with
        // two photos shown.
        int add = grid.getAdapter().getCount() - 1;
        grid.performItemClick(null, add, add);
        // Runs the looper so the picker dialog is showing before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = AppDriver.dialog();
        tapText(picker.getWindow().getDecorView(), option);
        // Picking an option only selects it, and 确定 then applies the choice.
        tapText(picker.getWindow().getDecorView(), "确定");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first for the first TextView whose text equals the given text, and taps it.
     * It returns true once a view is tapped so the search stops. Unlike ServiceTabs.tapText, it
     * neither runs the looper nor fails when nothing matches.
     */
    private static boolean tapText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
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

    /** Taps the positive button of the alert dialog on screen. */
    private static void confirm() {
        // A dialog that is not an AppCompat AlertDialog throws ClassCastException here.
        AlertDialog dialog = (AlertDialog) AppDriver.dialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row at the position, laid out as the list shows it. */
    private static View row(ListView list, int position) {
        // populateItems makes Robolectric lay out the list's rows, so getChildAt returns one.
        shadowOf(list).populateItems();
        return list.getChildAt(position);
    }

    /**
     * Reads the text of a TextView on the activity. A view of another type throws
     * ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The same lookup within one view, such as a list row.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
