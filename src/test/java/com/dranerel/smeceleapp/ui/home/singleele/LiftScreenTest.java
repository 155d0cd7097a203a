package com.dranerel.smeceleapp.ui.home.singleele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyFragementTabManagerSingleEle;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.ui.search.SearchActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The lift screen, opened from the home page's shortcut on the project's first lift, A座1号梯. */
@RunWith(RobolectricTestRunner.class)
public class LiftScreenTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The last request to the path, once one asking for the lift has come (10 s at most). */
    static String sentFor(AppDriver driver, String path, String eleId) {
        AppDriver.waitFor(path + " for " + eleId, () -> {
            List<String> sent = driver.server.received(path);
            return !sent.isEmpty() && sent.get(sent.size() - 1).contains("eleId=" + eleId);
        });
        List<String> sent = driver.server.received(path);
        return sent.get(sent.size() - 1);
    }

    /** Opens the lift screen from the home page's shortcut (the one given) on the project's first lift. */
    static SingleELeActivity openFirstLift(AppDriver driver, int shortcut) {
        MainActivity main = driver.login();
        AppDriver.waitFor("the lifts", () -> !ListEleBasicInfoDomain.getEleMapEleId().isEmpty());
        main.findViewById(shortcut).performClick();
        return AppDriver.next(SingleELeActivity.class);
    }

    /** Picks the lift in the search the lift screen opens. */
    static void pickInSearch(SingleELeActivity activity, String name) {
        activity.findViewById(R.id.activity_single_ele_area_search).performClick();
        SearchActivity search = AppDriver.next(SearchActivity.class);
        ListView picker = search.findViewById(R.id.listViewPicker);
        for (int i = 0; i < picker.getChildCount(); i++) {
            View child = picker.getChildAt(i);
            if (text(child.findViewById(R.id.search_ele_item_title_name)).equals(name)) {
                child.findViewById(R.id.search_ele_item).performClick();
            }
        }
        assertTrue(search.isFinishing());
        AppDriver.waitFor(name + " on the lift screen", () -> text(activity.findViewById(R.id.text_single_ele_name)).equals(name));
    }

    /** The lift's name heads the screen, the five tabs switch, and a lift picked in the search replaces it on every tab. */
    @Test
    public void tabsSwitchAndSearchReplacesTheLift() {
        SingleELeActivity activity = openFirstLift(driver, R.id.fast_entrance_item_2);
        assertEquals("A座1号梯", text(activity.findViewById(R.id.text_single_ele_name)));
        sentFor(driver, "/api/zhdt-view-service/v1/elevator/get-ele-detail", "20001");

        TabLayout tabs = activity.findViewById(R.id.tab_layout_single_ele);
        ViewPager pager = activity.findViewById(R.id.pager_single_ele);
        assertEquals(5, tabs.getTabCount());
        assertEquals("保养工单", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).view.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, MyFragementTabManagerSingleEle.currentView);
        tabs.getTabAt(0).view.performClick();
        assertEquals(0, pager.getCurrentItem());

        pickInSearch(activity, "A座2号梯");
        sentFor(driver, "/api/zhdt-view-service/v1/elevator/get-ele-detail", "20002");
        sentFor(driver, "/api/zhdt-serve-service/v1/maintenance/auth/get-maintenance", "20002");
    }
}
