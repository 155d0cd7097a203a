package com.dranerel.smeceleapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

/**
 * Drives the app as a user would, against a back-end stand-in of its own: the launcher, the
 * consent dialog, the login form, and the screens the app starts from there.
 */
public final class AppDriver {
    public static final String PHONE = "13800138000";

    /**
     * The emulated clock starts again at every test while the app's statics (the "last click"
     * times of LoginActivity and the dialogs) keep the previous test's times, so each test starts
     * its clock an hour later than the one before.
     */
    private static long hours = 0;

    public final BackendServer server;
    /** The screens built here, closed by stop() so that their timers don't run into the next test. */
    private static final List<ActivityController<?>> built = new ArrayList<>();

    public AppDriver() {
        ShadowSystemClock.advanceBy(Duration.ofHours(++hours));
        // LoginActivity's "tapped twice within 3 s" check keeps the wall-clock time of the last
        // tap, which a test that logs in right after another would hit.
        try {
            Field lastClick = LoginActivity.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        MainActivity.mainActivity = null;
        MainActivity.HasNet = true;
        MyApplication.userInfoDomain = null;
        dropEarlierScreensReceivers();
        server = BackendServer.start(0);
        MyApplication.appUrlAddress = server.url();
    }

    /**
     * LocalBroadcastManager is one instance for the whole run, so the screens of earlier tests
     * would still get this test's broadcasts: at the start of a test only the application's own
     * receivers stay.
     */
    @SuppressWarnings("unchecked")
    private static void dropEarlierScreensReceivers() {
        Application app = RuntimeEnvironment.getApplication();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app);
        try {
            Field receiversField = LocalBroadcastManager.class.getDeclaredField("mReceivers");
            receiversField.setAccessible(true);
            Map<BroadcastReceiver, ?> receivers = (Map<BroadcastReceiver, ?>) receiversField.get(broadcasts);
            for (BroadcastReceiver receiver : new ArrayList<>(receivers.keySet())) {
                boolean application = false;
                for (Field field : receiver.getClass().getDeclaredFields()) {
                    if (field.getName().startsWith("this$")) {
                        field.setAccessible(true);
                        application |= field.get(receiver) == app;
                    }
                }
                if (!application) {
                    broadcasts.unregisterReceiver(receiver);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public void stop() {
        for (int i = built.size() - 1; i >= 0; i--) {
            ActivityController<?> screen = built.get(i);
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        built.clear();
        server.stop();
    }

    /** Runs the main looper and lets the network threads answer until the condition holds (10 s at most). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** A lift in the field reports an alarm to the back end (CloudViewRoutes.FIELD_EVENT). */
    public void fieldReports(String alarm) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "/stub/field/event").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(alarm.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"2000\""));
        }
    }

    /** Opens the app from its launcher. */
    public LoginActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return build(LoginActivity.class, launch);
    }

    /** The dialog on screen. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /** Taps a dialog's confirm (or cancel) word. */
    public static void tap(Dialog dialog, int id) {
        View view = dialog.findViewById(id);
        assertNotNull("no view " + id + " in the dialog", view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks for a code for the phone and returns the code the back end sent it. */
    public String requestCode(LoginActivity login, String phone) {
        ((TextView) login.findViewById(R.id.edUser)).setText(phone);
        login.findViewById(R.id.click).performClick();
        waitFor("the login code", () -> server.lastCode(phone) != null);
        return server.lastCode(phone);
    }

    /** First start: agrees to the terms, logs in with a code and opens the main screen. */
    public MainActivity login() {
        LoginActivity login = launch();
        tap(dialog(), R.id.tv_sava_dialog_confirg);
        login.findViewById(R.id.policy_checkbox).performClick();
        String code = requestCode(login, PHONE);
        ((TextView) login.findViewById(R.id.edPassword)).setText(code);
        login.findViewById(R.id.btn_login).performClick();
        return next(MainActivity.class);
    }

    /** Builds a screen from the intent that starts it; stop() closes it. */
    public static <T extends Activity> T build(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        built.add(screen);
        T activity = screen.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Builds the screen the app started last, which must be of the type given. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(type.getSimpleName() + " to start", () -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null
                    && intent.getComponent().getClassName().equals(type.getName())) {
                started[0] = intent;
            }
            return started[0] != null;
        });
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return build(type, started[0]);
    }

    /**
     * Leaves every screen still open, as the back key does (finish()), newest first: the screens
     * that unregister their receivers and stop their timers in finish() then hear nothing of the
     * next test's broadcasts. Call before stop().
     */
    public static void leaveAll() {
        for (int i = built.size() - 1; i >= 0; i--) {
            Activity screen = built.get(i).get();
            if (!screen.isFinishing() && !screen.isDestroyed()) {
                screen.finish();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
