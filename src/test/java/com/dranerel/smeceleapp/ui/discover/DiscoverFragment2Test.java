/*
 * Tests the home tab MainActivity shows after login. Each test gets a fresh AppDriver, which logs
 * in and supplies the back end whose requests the tests inspect. The driver is stopped after each
 * test. Results arrive asynchronously, so the tests poll with AppDriver.waitFor until a view shows
 * the expected value before asserting. Started screens are taken from AppDriver.next or from the
 * application's queue of started intents.
 */
package com.dranerel.smeceleapp.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.ui.function.EfficiencySetActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The home page, MainActivity's page 0. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFragment2Test {
    /**
     * Holds the server whose recorded requests and field reports the tests use; it is replaced for
     * each test.
     */
    private AppDriver driver;
    private MainActivity main;

    @Before
    public void logIn() {
        driver = new AppDriver();
        main = driver.login();
    }

    @After
    public void stop() {
        // Stopping the driver after every test keeps one test's server and state out of the next.
        driver.stop();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the view
     * is absent.
     */
    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The figures are the chosen project's: three lifts, all online, one faulty, three faults today. */
    @Test
    public void showsTheProjectsFigures() throws Exception {
        // Waiting on the total alone is enough, since the other three figures come in the same
        // response and are read straight after it.
        AppDriver.waitFor("the figures", () -> text(R.id.fragment_discover_total_ele_number).equals("3"));
        assertEquals("3", text(R.id.fragment_discover_online_ele_number));
        assertEquals("1", text(R.id.fragment_discover_current_error_ele_number));
        assertEquals("3", text(R.id.fragment_discover_today_error_counts));
        // Index 0 is the first statistics request, which must carry the project chosen at login.
        assertTrue(driver.server.received("/api/zhdt-view-service/v1/statistic/get-auth-ele-mix-data").get(0).contains("projectId=1001"));

        // A fault a lift reports from the field counts, once the page asks again (back from another tab).
        driver.fieldReports("{\"eleId\": 20001, \"type\": \"fault\", \"eventName\": \"安全回路断开\", \"hasVideo\": false}");
        // Leaving the home tab and coming back makes the page request its figures again; without
        // this round trip the new fault would never be fetched.
        main.findViewById(R.id.navigation_cloud_set).performClick();
        main.findViewById(R.id.navigation_home).performClick();
        // One reported fault moves the faulty count from 1 to 2 and today's count from 3 to 4.
        AppDriver.waitFor("the reported fault", () -> text(R.id.fragment_discover_current_error_ele_number).equals("2"));
        assertEquals("4", text(R.id.fragment_discover_today_error_counts));
    }

    /** The banner shows the news images the back end serves; a tap on each opens its own article. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bannerTapOpensTheArticle() {
        ViewPager banner = main.findViewById(R.id.content_pager);
        // Two pages means both news images have been served; until then the adapter is null or has
        // fewer pages.
        AppDriver.waitFor("the news images", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        for (int page = 0; page < 2; page++) {
            // news1.png is blue, news2.png orange.
            ImageView image = (ImageView) banner.getAdapter().instantiateItem(banner, page);
            Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
            // The centre pixel identifies the image: the blue value selects news1, and any other
            // colour is taken as news2.
            String news = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == 0xFF1E6FD9 ? "news1" : "news2";
            // Returns the view made just for inspection to the adapter.
            banner.getAdapter().destroyItem(banner, page, image);
            // Jumping without smooth scrolling makes the page current at once, so the tap below
            // lands on it.
            banner.setCurrentItem(page, false);
            long now = SystemClock.uptimeMillis();
            // A down and an up at the same time and point form a tap rather than a swipe.
            banner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            banner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));

            NewsPageActivity article = AppDriver.next(NewsPageActivity.class);
            String url = article.getIntent().getStringExtra("data");
            // The port varies from run to run, so only the host, the path and the file matched to
            // the image are fixed.
            assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/stub/files/" + news + "\\.html"));
            WebView web = findWebView(article.getWindow().getDecorView());
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
            // The article is closed before the next page's tap opens another.
            article.finish();
        }
    }

    /** Shortcuts start their screens or switch the tabs; a module the project lacks greys its tile. */
    @Test
    public void shortcutsOpenScreensAndTabs() {
        main.findViewById(R.id.fast_entrance_item_5).performClick();
        // This takes the intent the tile started off Robolectric's queue, so the later assertNull
        // sees only intents started after it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EfficiencySetActivity.class.getName(), started.getComponent().getClassName());

        // Unlike tile 5, tile 9 starts no screen; it switches the bottom navigation, which the app
        // also records in AppTabSelected.
        main.findViewById(R.id.fast_entrance_item_9).performClick();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(R.id.navigation_cloud_service, nav.getSelectedItemId());
        assertEquals(3, MyApplication.AppTabSelected);

        // The second project's lift offers no lock (stationControl): its tile greys and ignores taps.
        nav.setSelectedItemId(R.id.navigation_home);
        ((Spinner) main.findViewById(R.id.spinner_project_id_choose)).setSelection(1);
        ImageView lock = main.findViewById(R.id.img_lock_ele_set);
        // A resource id is compared, not pixels: greying swaps the drawable for the gray resource
        // once project 1's modules have loaded.
        AppDriver.waitFor("the lock tile to grey", () ->
                shadowOf(lock.getDrawable()).getCreatedFromResId() == R.drawable.ic_fast_entrance_lock_ele_set_gray);
        main.findViewById(R.id.fast_entrance_item_6).performClick();
        // Null means the greyed tile started no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Searches depth first and returns the first WebView found, or null if the tree has none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
