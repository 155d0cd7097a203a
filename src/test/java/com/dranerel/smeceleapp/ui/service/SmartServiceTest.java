/*
 * Opens tab 3 of 云服务 and checks the web view's first URL and that JavaScript is on. It then fills
 * Robolectric's web history to check that MainActivity's back key goes back one page before it
 * finishes the activity.
 */
package com.dranerel.smeceleapp.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmartServiceTest {
    /**
     * The URL the smart-service tab loads first.
     */
    private static final String PAGE = "https://www.vendor.example/service/ensure";

    private AppDriver driver;

    @Before
    public void start() {
        driver = new AppDriver();
    }

    @After
    public void stop() {
        driver.stop();
    }

    /** The smart-service page opens; the back key walks back its web history before it leaves the app. */
    @Test
    public void backWalksBackTheWebHistory() {
        MainActivity main = driver.login();
        WebView page = ServiceTabs.open(main, 3, TabSmartServiceFragment.class).getView().findViewById(R.id.service_webview);
        assertEquals(PAGE, shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        // The page loads, then the user follows one of its links.
        shadowOf(page).pushEntryToHistory(PAGE);
        // Two entries leave exactly one page to go back to.
        shadowOf(page).pushEntryToHistory(PAGE + "/repair");
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // After one goBack nothing is left behind the page, so the next back key finishes
        // MainActivity.
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(page.canGoBack());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
