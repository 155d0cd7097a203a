/*
 * Opens each option screen from its main-page tile, taps its help icon, checks the first heading
 * of the help list and backs out. help() makes that round trip and returns the heading. After the
 * help closes, the screen's first-visit notice is still up, and its cancel finishes the screen so
 * the next tile opens from the same main activity. The AI screen has its own help activity, so it
 * is only opened and left.
 */
package com.dranerel.smeceleapp.ui.function;

import static com.dranerel.smeceleapp.ui.function.CloudSetASteps.openTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FunctionNoticeNewActivityTest {
    private AppDriver driver;

    @Before
    public void setUp() {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Opens the screen from its tile, taps its help icon and returns the first heading of the help shown. */
    private static String help(MainActivity main, int tile, Class<? extends Activity> type, int icon) {
        Activity screen = openTile(main, tile, type);
        screen.findViewById(icon).performClick();
        FunctionNoticeNewActivity notice = AppDriver.next(FunctionNoticeNewActivity.class);
        ListView list = notice.findViewById(R.id.activity_function_set_notice_list);
        // The rows are built here before the first child is read, since Robolectric does not fill
        // the list by itself.
        shadowOf(list).populateItems();
        String heading = ((TextView) list.getChildAt(0).findViewById(R.id.function_set_notice_item_title_description)).getText().toString();
        // Going back from the help returns to the screen, where its notice is still unanswered.
        notice.onBackPressed();
        // Leaves the screen by the first-visit notice's cancel.
        AppDriver.tap(AppDriver.dialog(), R.id.tv_sava_dialog_cancel);
        // Makes sure cancel finished the screen before the caller opens the next tile.
        assertTrue(screen.isFinishing());
        return heading;
    }

    @Test
    public void eachOptionScreenOpensItsHelp() {
        MainActivity main = driver.login();
        // Each call names the tile, the screen class and that screen's help icon.
        assertEquals("门动作优化", help(main, R.id.img_function_efficiency_set, EfficiencySetActivity.class, R.id.efficiency_set_page_title_area_notice));
        assertEquals("轿内通风自动关闭", help(main, R.id.img_function_energy_set, EnergySetActivity.class, R.id.energy_set_page_title_area_notice));
        assertEquals("可设置扶梯的运行模式", help(main, R.id.ele_running, EsRunningSetActivity.class, R.id.esRunning_page_title_area_notice));
        assertEquals("深度待机设置", help(main, R.id.deep_stay, DeepStayActivity.class, R.id.deep_stay_page_title_area_notice));
        assertEquals("高峰服务功能说明：", help(main, R.id.high_service, HighServiceActivity.class, R.id.high_service_page_title_area_notice));
        assertEquals("客厅模式：", help(main, R.id.home_ele, HomeEleActivity.class, R.id.home_ele_page_title_area_notice));

        AiScreenActivity ai = openTile(main, R.id.imgFunctionAiScreen, AiScreenActivity.class);
        ai.findViewById(R.id.ai_screen_notice).performClick();
        AppDriver.next(AIScreenNoticeActivity.class).onBackPressed();
        AppDriver.tap(AppDriver.dialog(), R.id.tv_sava_dialog_cancel);
        assertTrue(ai.isFinishing());
    }
}
