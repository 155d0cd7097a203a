/*
 * Drives the app's start, consent, login, session and network-failure paths under Robolectric
 * against a local back end that is started per test on a free port. Each test builds an AppDriver
 * and works through screens, dialogs and the back end's record of received requests. Each test
 * stops the driver in a finally block, so a failing assertion still releases it. Several tests
 * write app-wide static state (MyApplication fields, the push service's registered flag,
 * LoginActivity's lastClickTime) and default preferences, so the order of steps inside a test
 * matters.
 */
package com.dranerel.smeceleapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.sdk.android.push.noonesdk.CloudPushServiceImpl;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.dranerel.smeceleapp.ui.common.PrivatePolicyPageActivity;
import com.dranerel.smeceleapp.ui.notices.NoticesActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Replaced before each test and stopped after it.
     */
    private BackendServer server;

    @Before
    public void startBackend() {
        // Port 0 lets the system pick a free port, so runs never clash over a fixed one.
        server = BackendServer.start(0);
        // Set before any activity is built, so every request the app makes goes to this server.
        MyApplication.appUrlAddress = server.url();
    }

    @After
    public void stopBackend() {
        // Runs after every test, including failed ones, so no server outlives its test.
        server.stop();
    }

    @Test
    public void loginStoresTokensAndOpensTheMainScreen() {
        AppDriver driver = new AppDriver();
        try {
            MainActivity main = driver.login();
            assertNotNull(main);
            // Login is expected to select the first project of the user's list, which the back end
            // serves as 1001.
            assertEquals("1001", MyApplication.projectId);
        } finally {
            driver.stop();
        }
    }

    /** The launcher opens the login form with the consent dialog over it. */
    @Test
    public void launcherOpensLoginWithConsentDialog() {
        Application app = RuntimeEnvironment.getApplication();
        // The dialogs ignore a show within 500 ms of boot; the emulated clock starts at 100 ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Asks the package manager for the launcher entry, which proves that the manifest makes
        // LoginActivity the app's start screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        // setup() takes the activity through create, start and resume.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        // Runs the main-thread work queued during startup; the dialog is shown from there.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.findViewById(R.id.btn_login));
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        assertTrue(consent.isShowing());
    }

    /**
     * Request paths that the back end records, used to count or read what the app sent.
     */
    private static final String SEND_CODE = "/api/zhdt-auth-service/v1/auth/send/code";
    private static final String REFRESH_TOKEN = "/api/zhdt-auth-service/v2/auth/refreshToken";
    private static final String CRASH_LOG = "/api/zhdt-log-service/v1/log/crashLog/insertCrashLog";
    private static final String USAGE_RECORDS = "/api/zhdt-log-service/v1/log/actionAnalysis/batchInsertActionAnalysisInfo";
    private static final String NOTICES = "/api/zhdt-message-service/v1/message/get/list/page";

    /**
     * The app keeps its session flags ("main", "token", "refreshToken" and others) in these
     * default preferences.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Taps the link of the dialog's message that reads text. */
    private static void tapLink(Dialog dialog, String text) {
        // The consent text is a Spanned whose links are ClickableSpans over parts of it.
        TextView message = dialog.findViewById(R.id.tv_sava_dialog_message);
        Spanned spanned = (Spanned) message.getText();
        int start = spanned.toString().indexOf(text);
        // Clicks the first span covering the text; if no span covers it, indexing [0] throws and
        // the test fails.
        spanned.getSpans(start, start + text.length(), ClickableSpan.class)[0].onClick(message);
        // Lets the activity start posted by the click run, so AppDriver.next can see it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The login button takes no second tap within 3 s of wall-clock time: the user waits. */
    private static void waitThreeSeconds() throws ReflectiveOperationException {
        // lastClickTime is static, so it is read and written with a null instance.
        Field lastClick = LoginActivity.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // Moves the last click 3000 ms into the past, e.g. 10000 becomes 7000, so a click at 10000
        // sees a full 3 s gap.
        lastClick.setLong(null, lastClick.getLong(null) - 3000);
    }

    private static String loadedPage(PrivatePolicyPageActivity page) {
        WebView webView = page.findViewById(R.id.private_policy_page_webview);
        // The shadow records the last URL the page's WebView was asked to load.
        return shadowOf(webView).getLastLoadedUrl();
    }

    /** The consent dialog's links open the policy and the terms; refusing closes the app, agreeing turns push on. */
    @Test
    public void firstStartAsksForConsent() throws Exception {
        AppDriver driver = new AppDriver();
        try {
            // The push stand-in is one for all tests: start it unregistered, as on a new phone.
            Field registered = CloudPushServiceImpl.class.getDeclaredField("registered");
            registered.setAccessible(true);
            registered.setBoolean(PushServiceFactory.getCloudPushService(), false);

            // The consent dialog comes up on launch, and cancelling it finishes the login screen.
            LoginActivity refused = driver.launch();
            AppDriver.tap(AppDriver.dialog(), R.id.tv_sava_dialog_cancel);
            assertTrue(refused.isFinishing());

            // Advances the emulated clock again, so the dialog's timing check lets the second
            // launch show its dialog.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            driver.launch();
            Dialog consent = AppDriver.dialog();
            tapLink(consent, "《隐私政策》");
            // Each link must open a policy page; the two URLs are told apart by the encoded text
            // that each must contain.
            assertTrue(loadedPage(AppDriver.next(PrivatePolicyPageActivity.class)).contains("%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96"));
            tapLink(consent, "《用户协议》");
            assertTrue(loadedPage(AppDriver.next(PrivatePolicyPageActivity.class)).contains("%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE"));
            // Reading the documents alone must not register push.
            assertFalse(((CloudPushServiceImpl) PushServiceFactory.getCloudPushService()).isRegistered());

            AppDriver.tap(consent, R.id.tv_sava_dialog_confirg);
            // Agreeing stores the flag that a later start checks before it asks again.
            assertTrue(prefs().getBoolean("hasReadPrivateDialog", false));
            assertTrue(((CloudPushServiceImpl) PushServiceFactory.getCloudPushService()).isRegistered());
        } finally {
            driver.stop();
        }
    }

    /** The back end says this version is too old; the update dialog opens and blocks the login. */
    @Test
    public void oldVersionOpensTheUpdateDialog() {
        AppDriver driver = new AppDriver();
        try {
            // Set before launch, so the version check sends this value; the last assertion reads
            // it back from the request.
            MyApplication.currentVersion = "0.9";
            driver.launch();
            // A one-slot array lets the lambda hand the dialog it finds back to the test.
            Dialog[] update = new Dialog[1];
            AppDriver.waitFor("the update dialog", () -> {
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    // Several dialogs may have been shown; the update dialog is picked out by its
                    // info_text view.
                    if (dialog.isShowing() && dialog.findViewById(R.id.info_text) != null) {
                        update[0] = dialog;
                    }
                }
                return update[0] != null;
            });
            assertEquals("此APP需要更新版本才能使用", ((TextView) update[0].findViewById(R.id.tv_sava_dialog_message)).getText().toString());
            assertEquals("当前版本已停止使用，请升级到最新版本", ((TextView) update[0].findViewById(R.id.info_text)).getText().toString());
            // The first recorded request to the version endpoint carries the version as form data.
            assertEquals("version=0.9", driver.server.received("/api/zhdt-public-service/v1/public/validate-app-version").get(0));
        } finally {
            driver.stop();
        }
    }

    /** A code is sent for a valid phone and the button counts down; an empty phone is refused on the screen. */
    @Test
    public void loginCodeStartsTheCountdown() {
        AppDriver driver = new AppDriver();
        try {
            LoginActivity login = driver.launch();
            // Consent is given and the policy box is ticked first, so that the code button acts on
            // the phone field alone.
            AppDriver.tap(AppDriver.dialog(), R.id.tv_sava_dialog_confirg);
            login.findViewById(R.id.policy_checkbox).performClick();
            TextView button = login.findViewById(R.id.click);

            // With the phone field empty, the click must stop at the format check.
            button.performClick();
            assertEquals("手机号格式有误，请重新输入", ShadowToast.getTextOfLatestToast());
            // Nothing reaches the back end for a refused phone.
            assertTrue(driver.server.received(SEND_CODE).isEmpty());

            driver.requestCode(login, AppDriver.PHONE);
            // The button is disabled once the countdown starts.
            AppDriver.waitFor("the countdown", () -> !button.isEnabled());
            // The toast names the last digits of AppDriver.PHONE.
            assertEquals("已发送验证码至尾号8000的手机,请查收", ShadowToast.getTextOfLatestToast());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // After 10 s of the 60 s countdown, the label reads 50s.
            assertEquals("50s", button.getText().toString());
            // 10 + 51 = 61 s have passed, more than the 60 s count, so the button is enabled and
            // labelled again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
            assertTrue(button.isEnabled());
            assertEquals("验证码", button.getText().toString());
        } finally {
            driver.stop();
        }
    }

    /** A wrong code shows the server's message and stays; the right one stores the session and opens the main screen. */
    @Test
    public void loginStoresTheSession() throws Exception {
        AppDriver driver = new AppDriver();
        try {
            LoginActivity login = driver.launch();
            AppDriver.tap(AppDriver.dialog(), R.id.tv_sava_dialog_confirg);
            login.findViewById(R.id.policy_checkbox).performClick();
            String code = driver.requestCode(login, AppDriver.PHONE);
            TextView codeField = login.findViewById(R.id.edPassword);

            // Picks a code that must be wrong: 111111 if the real code is 000000, otherwise
            // 000000.
            codeField.setText(code.equals("000000") ? "111111" : "000000");
            login.findViewById(R.id.btn_login).performClick();
            AppDriver.waitFor("the error", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
            // A rejected code leaves the login screen open and starts no other screen.
            assertFalse(login.isFinishing());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

            // Without this, the second tap on the login button would fall inside the 3 s guard and
            // be dropped.
            waitThreeSeconds();
            codeField.setText(code);
            login.findViewById(R.id.btn_login).performClick();
            AppDriver.next(MainActivity.class);
            // After a successful login the preferences must hold the flag, both tokens matching
            // memory, the project list and the phone.
            assertTrue(prefs().getBoolean("main", false));
            assertEquals(MyApplication.appToken, prefs().getString("token", ""));
            assertEquals(MyApplication.appRefreshToken, prefs().getString("refreshToken", ""));
            assertFalse(MyApplication.appRefreshToken.isEmpty());
            assertTrue(prefs().getString("userProjectLists", "").contains("示例广场"));
            assertEquals(AppDriver.PHONE, prefs().getString("phone", ""));
        } finally {
            driver.stop();
        }
    }

    /** A later start logs in with the saved refresh token, without the form. */
    @Test
    public void savedLoginLogsInAgain() {
        AppDriver driver = new AppDriver();
        try {
            driver.login();
            String oldToken = MyApplication.appToken;
            // Clears the in-memory session while the preferences are kept, as a new process would
            // find them.
            MyApplication.appToken = "";
            MyApplication.userProjectItemDomainArrayList = null;

            LoginActivity again = driver.launch();
            // No login form is inflated when a saved session exists.
            assertNull(again.findViewById(R.id.btn_login));
            MainActivity main = AppDriver.next(MainActivity.class);
            // The saved refresh token is spent exactly once to get a new access token.
            assertEquals(1, driver.server.received(REFRESH_TOKEN).size());
            assertFalse(MyApplication.appToken.equals(oldToken));
            assertEquals(MyApplication.appToken, prefs().getString("token", ""));
            assertEquals("1001", MyApplication.projectId);
            assertNotNull(main);
        } finally {
            driver.stop();
        }
    }

    /** A saved session whose project list never arrived starts over at the login form. */
    @Test
    public void savedLoginWithoutProjectsOpensTheLoginForm() {
        AppDriver driver = new AppDriver();
        try {
            driver.login();
            // Blanks the stored project list while the other session keys stay.
            prefs().edit().putString("userProjectLists", "").commit();

            driver.launch();
            // The launch hands off to a fresh LoginActivity, which shows the form.
            LoginActivity login = AppDriver.next(LoginActivity.class);
            assertNotNull(login.findViewById(R.id.btn_login));
            // A default of true makes this pass only if "main" was actually stored as false.
            assertFalse(prefs().getBoolean("main", true));
        } finally {
            driver.stop();
        }
    }

    /** A reply with code 4005 ends the session and opens the login form. */
    @Test
    public void expiredTokenLogsOut() {
        AppDriver driver = new AppDriver();
        try {
            MainActivity main = driver.login();
            // Changes only the in-memory token, which the next request (the notices page's)
            // carries.
            MyApplication.appToken = "expired";
            main.findViewById(R.id.app_title_area_notice_area).performClick();
            AppDriver.next(NoticesActivity.class);

            LoginActivity login = AppDriver.next(LoginActivity.class);
            assertNotNull(login.findViewById(R.id.btn_login));
            assertFalse(prefs().getBoolean("main", true));
            // A default of null means the key must be rewritten to "", not removed.
            assertEquals("", prefs().getString("token", null));
            assertEquals("", MyApplication.projectId);
            // Logging out also unbinds the push account.
            assertNull(((CloudPushServiceImpl) PushServiceFactory.getCloudPushService()).getAccount());
        } finally {
            driver.stop();
        }
    }

    /** A token near its end (4010) is refreshed, and the session stays. */
    @Test
    public void agedTokenIsRefreshed() {
        AppDriver driver = new AppDriver();
        try {
            MainActivity main = driver.login();
            String token = MyApplication.appToken;
            // Moves the back end's clock three hours on, so the token counts as aged when the
            // notices request arrives.
            driver.server.passTime(3 * 3600_000L);
            main.findViewById(R.id.app_title_area_notice_area).performClick();
            AppDriver.next(NoticesActivity.class);

            // The token is set on the network thread before it is stored, so both are waited for.
            AppDriver.waitFor("a new token stored", () -> !MyApplication.appToken.equals(token)
                    && MyApplication.appToken.equals(prefs().getString("token", null)));
            // Exactly one refresh is made for the aged token.
            assertEquals(1, driver.server.received(REFRESH_TOKEN).size());
            assertTrue(prefs().getBoolean("main", false));
        } finally {
            driver.stop();
        }
    }

    /** A refresh whose reply breaks off while it is read ends the session, as a failed refresh does. */
    @Test
    public void refreshCutOffInItsReplyEndsTheSession() throws Exception {
        AppDriver driver = new AppDriver();
        // A loopback server on a free port that answers every request with a broken reply.
        try (ServerSocket cut = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            driver.login();
            new Thread(() -> {
                while (!cut.isClosed()) {
                    try (Socket connection = cut.accept()) {
                        BufferedReader request = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
                        // Reads up to the blank line that ends the headers.
                        while (!request.readLine().isEmpty()) {
                            // The request's headers; the refresh's form body is empty.
                        }
                        // Promises 100 body bytes but sends only the start of the JSON; the
                        // connection is then closed, so the client's read ends early.
                        connection.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"code\"".getBytes(StandardCharsets.UTF_8));
                    } catch (IOException e) {
                        // The socket is closed when the test ends.
                    }
                }
            }).start();
            // Switched only after login, so that the refresh alone goes to the broken server.
            MyApplication.appUrlAddress = "http://127.0.0.1:" + cut.getLocalPort();
            MainActivity.refreashToken();

            // The failed refresh must clear the stored "main" flag, as a logout does.
            AppDriver.waitFor("the session ended", () -> !prefs().getBoolean("main", true));
        } finally {
            driver.stop();
        }
    }

    /** A request that fails marks the network lost, and the crash log reaches the back end. */
    @Test
    public void failedRequestPostsTheCrashLog() throws Exception {
        AppDriver driver = new AppDriver();
        try (DroppedConnections lost = new DroppedConnections()) {
            MainActivity main = driver.login();
            // Order matters: the URL is switched after the click but before the notices screen is
            // built, so its first request goes to the silent socket.
            main.findViewById(R.id.app_title_area_notice_area).performClick();
            MyApplication.appUrlAddress = lost.url();
            NoticesActivity notices = AppDriver.next(NoticesActivity.class);
            // Restored before the connections are dropped, so the crash log posted after the
            // failure reaches the real back end.
            MyApplication.appUrlAddress = driver.server.url();
            // Dropping the held connections makes the pending notices request fail now.
            lost.close();

            AppDriver.waitFor("the crash log", () -> !driver.server.received(CRASH_LOG).isEmpty());
            // A failed request clears the app-wide network flag.
            assertFalse(MainActivity.HasNet);
            // The crash log names the path of the request that failed.
            assertTrue(driver.server.received(CRASH_LOG).get(0).contains(NOTICES));
            AppDriver.waitFor("the no-network area", () -> notices.findViewById(R.id.fragmentNoticeAllContent).getVisibility() == View.GONE);
            // The crash is also written under crashinfo in the app's external files directory.
            File[] crashFiles = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(""), "crashinfo").listFiles();
            assertTrue(crashFiles != null && crashFiles.length > 0);
        } finally {
            driver.stop();
        }
    }

    /** The usage records go up in batches of 50 when the app goes to the background. */
    @Test
    public void usageRecordsGoUpInBatches() {
        AppDriver driver = new AppDriver();
        try {
            MainActivity main = driver.login();
            // 30 round trips make 60 navigation taps, each of which is expected to add a usage
            // record.
            for (int i = 0; i < 30; i++) {
                main.findViewById(R.id.navigation_cloud_set).performClick();
                main.findViewById(R.id.navigation_home).performClick();
            }
            Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
            // The main screen is paused and stopped, and then the login screen the app still
            // holds, so the whole app counts as in the background.
            instrumentation.callActivityOnPause(main);
            instrumentation.callActivityOnStop(main);
            instrumentation.callActivityOnStop(LoginActivity.loginActivity);

            // Waits for at least two batch uploads.
            AppDriver.waitFor("two batches", () -> driver.server.received(USAGE_RECORDS).size() >= 2);
            int records = 0;
            for (String batch : driver.server.received(USAGE_RECORDS)) {
                JsonArray items = JsonParser.parseString(batch).getAsJsonArray();
                assertTrue(items.size() <= 50);
                records += items.size();
            }
            // More than 61 records: with 50 at most per batch, the records need at least two
            // batches.
            assertTrue(records > 61);
            List<String> batches = driver.server.received(USAGE_RECORDS);
            JsonArray last = JsonParser.parseString(batches.get(batches.size() - 1)).getAsJsonArray();
            // The last batch's first record is tied to the selected project.
            assertEquals("1001", last.get(0).getAsJsonObject().get("projectId").getAsString());
        } finally {
            driver.stop();
        }
    }
}
