/*
 * Checks the main screen after a full login in @Before: the project spinner reloading the pages,
 * the bottom navigation switching pages, and the pages reloading once a retry finds the network
 * again. The tests confirm each effect by text on screen and by the requests the back end has
 * recorded, waiting with AppDriver.waitFor where the work runs on other threads.
 */
package com.dranerel.smeceleapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.ui.notices.NoticesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen: the project spinner, the bottom navigation and the network coming back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Paths whose recorded requests show which project a page asked for.
     */
    private static final String MODULES = "/api/zhdt-view-service/v1/settings/module";
    private static final String FIGURES = "/api/zhdt-view-service/v1/statistic/get-auth-ele-mix-data";
    private static final String NOTICES = "/api/zhdt-message-service/v1/message/get/list/page";

    private AppDriver driver;
    private MainActivity main;

    @Before
    public void logIn() {
        driver = new AppDriver();
        main = driver.login();
    }

    @After
    public void stop() {
        driver.stop();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Substring match over every recorded request, so "projectId=1002" would also match a longer
     * id that starts with it.
     */
    private static boolean sent(AppDriver driver, String path, String query) {
        for (String request : driver.server.received(path)) {
            if (request.contains(query)) {
                return true;
            }
        }
        return false;
    }

    /** The first project is chosen at start; choosing the second reloads the pages for it. */
    @Test
    public void choosingAnotherProjectReloadsThePages() {
        Spinner projects = main.findViewById(R.id.spinner_project_id_choose);
        assertEquals(0, projects.getSelectedItemPosition());
        assertEquals("示例大厦", text(R.id.tv));
        // Figures load off the main thread, so the first project's total is waited for.
        AppDriver.waitFor("the first project's figures", () -> text(R.id.fragment_discover_total_ele_number).equals("3"));

        // Changing the selection makes the app switch project and reload its pages.
        projects.setSelection(1);
        AppDriver.waitFor("the second project's figures", () -> text(R.id.fragment_discover_total_ele_number).equals("2"));
        assertEquals("1002", MyApplication.projectId);
        assertEquals("示例广场", text(R.id.tv));
        // The second project's lift names are loaded into the shared id-to-name map.
        assertEquals("商场1号梯", ListEleBasicInfoDomain.getEleMapEleIdLocalName().get(20004));
        assertTrue(sent(driver, MODULES, "projectId=1002"));
        assertTrue(sent(driver, FIGURES, "projectId=1002"));
    }

    /** Each item of the bottom navigation shows its page. */
    @Test
    public void bottomNavigationSwitchesThePages() {
        ViewPager pages = main.findViewById(R.id.nav_host_fragment_activity_main);
        // Paired arrays: tapping items[i] must show page shown[i]; home comes last, so the pager
        // ends where it started.
        int[] items = {R.id.navigation_cloud_view, R.id.navigation_cloud_set, R.id.navigation_cloud_service, R.id.navigation_home};
        int[] shown = {1, 2, 3, 0};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            assertEquals(shown[i], pages.getCurrentItem());
            // The app-wide tab index must follow the pager.
            assertEquals(shown[i], MyApplication.AppTabSelected);
        }
    }

    /** After a failed request, the retry button finds the network again and the pages reload. */
    @Test
    public void networkComesBackAndThePagesReload() throws Exception {
        NoticesActivity notices;
        // Closing at the end of the block, after the URL is restored, drops the notices request
        // while later requests reach the real server.
        try (DroppedConnections lost = new DroppedConnections()) {
            main.findViewById(R.id.app_title_area_notice_area).performClick();
            MyApplication.appUrlAddress = lost.url();
            notices = AppDriver.next(NoticesActivity.class);
            MyApplication.appUrlAddress = driver.server.url();
        }
        View content = notices.findViewById(R.id.fragmentNoticeAllContent);
        // The no-network area and the retry button are siblings of the content, so they are looked
        // up through its parent.
        View noNetwork = ((View) content.getParent()).findViewById(R.id.no_net_area);
        AppDriver.waitFor("the no-network area", () -> content.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, noNetwork.getVisibility());
        // Taken before the retry, so the reload below is detected by growth in the count.
        int modules = driver.server.received(MODULES).size();

        ((View) content.getParent()).findViewById(R.id.btn_reyTryNetwork).performClick();
        AppDriver.waitFor("the notices", () -> driver.server.received(NOTICES).size() >= 2);
        assertTrue(MainActivity.HasNet);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, noNetwork.getVisibility());
        // The retry also reloads the main screen's pages, which request the modules again.
        AppDriver.waitFor("the main screen's reload", () -> driver.server.received(MODULES).size() > modules);
    }
}
