/*
 * Tests the AI-screen page reached from the cloud-set grid. setUp logs in and opens the tile,
 * which pauses the choreographer. It then accepts the first-visit notice and waits until the list
 * holds two screens. The announce helper fills an announcement, takes the picker's preset end
 * time, submits it and confirms the dialog. Each test then checks the body the server recorded at
 * the announcement endpoint.
 */
package com.dranerel.smeceleapp.ui.function;

import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.acceptNotice;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.openTile;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.pick;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.tapRow;
import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.ui.search.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiScreenActivityTest {
    /**
     * Every test counts and reads the requests the server recorded at this path.
     */
    private static final String ANNOUNCE = "/api/zhdt-setup-service/zhdt-screen-service/v1/config/announce/add";

    private AppDriver driver;
    private AiScreenActivity screen;
    private ListView screens;

    @Before
    public void setUp() {
        driver = new AppDriver();
        MainActivity main = driver.login();
        screen = openTile(main, R.id.imgFunctionAiScreen, AiScreenActivity.class);
        acceptNotice();
        screens = screen.findViewById(R.id.listView);
        // The list is read only after both rows are in, so tapRow and the check box act on
        // complete data.
        AppDriver.waitFor("the screens", () -> screens.getAdapter() != null && screens.getAdapter().getCount() == 2);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Writes the announcement, picks its end time and taps submit, then confirms it. */
    private static void announce(Activity page, int title, int body) {
        ((TextView) page.findViewById(title)).setText("电梯保养通知");
        ((TextView) page.findViewById(body)).setText("本周六上午电梯保养，请走楼梯。");
        page.findViewById(R.id.type_choose_area).performClick();
        // Called with no items, pick taps no wheel and only "确定", so the end time is whatever the
        // wheels preselect.
        pick();
        page.findViewById(R.id.fragment_service_tab_ai_screen_submit).performClick();
        // The confirmation dialog's title repeats the typed topic, proving the form's text reached
        // it.
        assertEquals("电梯保养通知", text(AppDriver.dialog(), R.id.dialog_content_title));
        AppDriver.tap(AppDriver.dialog(), R.id.tv_sava_dialog_confirg);
    }

    @Test
    public void anAnnouncementGoesToEveryScreenSelected() {
        // Ticking the list's check box selects the listed screens, which is why both ids appear in
        // the request.
        screen.findViewById(R.id.check_box).performClick();
        announce(screen, R.id.service_tab_demand_feedback_text_1, R.id.service_tab_demand_feedback_text_2);

        // Waiting for exactly one request also catches a submit that sends twice.
        AppDriver.waitFor("the announcement", () -> driver.server.received(ANNOUNCE).size() == 1);
        String sent = driver.server.received(ANNOUNCE).get(0);
        // The listed screens, not the one the list leaves out (its status is not one it shows).
        assertTrue(sent, sent.contains("\"screenIds\":[502,503]") && sent.contains("\"topic\":\"电梯保养通知\""));
    }

    @Test
    public void oneScreensDetailSendsToThatScreen() {
        // The row is matched by its name, then its detail view is tapped, not the row itself.
        tapRow(screens, R.id.ai_screen_device_item_name, "A座2号梯屏", R.id.ai_screen_device_item_detail);
        AiScreenDetailActivity detail = AppDriver.next(AiScreenDetailActivity.class);
        assertEquals("A座2号梯屏", text(detail, R.id.text_single_ele_name));
        assertEquals("3C:2A:F4:10:05:03", text(detail, R.id.content_mac));

        announce(detail, R.id.content_text_1, R.id.content_text_2);
        AppDriver.waitFor("the announcement", () -> driver.server.received(ANNOUNCE).size() == 1);
        // From a detail page only that screen's id is sent.
        assertTrue(driver.server.received(ANNOUNCE).get(0).contains("\"screenIds\":[503]"));
    }

    /** A screen found by name in the detail's search is the one the detail then shows. */
    @Test
    public void aScreenFoundInTheSearchIsShown() {
        tapRow(screens, R.id.ai_screen_device_item_name, "A座1号梯屏", R.id.ai_screen_device_item_detail);
        AiScreenDetailActivity detail = AppDriver.next(AiScreenDetailActivity.class);
        detail.findViewById(R.id.activity_ele_set_search).performClick();
        SearchActivity search = AppDriver.next(SearchActivity.class);
        ((SearchView) search.findViewById(R.id.searview)).setQuery("A座2", false);
        tapRow(search.findViewById(R.id.listViewSearch), R.id.search_ele_item_title_name, "A座2号梯屏", R.id.search_ele_item);
        // The detail page opened before the search now shows the screen picked in the search.
        assertEquals("A座2号梯屏", text(detail, R.id.text_single_ele_name));
    }
}
