package com.dranerel.smeceleapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        MyApplication.appUrlAddress = server.url();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void loginStoresTokensAndOpensTheMainScreen() {
        AppDriver driver = new AppDriver();
        try {
            MainActivity main = driver.login();
            assertNotNull(main);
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
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.findViewById(R.id.btn_login));
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        assertTrue(consent.isShowing());
    }
}
