package com.dranerel.smeceleapp.ui.function;

import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.SETUP;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.acceptNotice;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.idle;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.openTile;
import static com.dranerel.smeceleapp.ui.function.CloudSetBSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.WheelView;
import com.dranerel.smeceleapp.ui.search.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Remote lock: lock and unlock a lift, send it to the top floor, set its lock floor; a lift without the feature shows the gate. */
@RunWith(RobolectricTestRunner.class)
public class LockELeActivityTest {
    private AppDriver driver;
    private MainActivity main;

    @Before
    public void logIn() {
        // The loading spinner turns for ever: frames run only as the clock moves on, or idling never ends.
        ShadowChoreographer.setPaused(true);
        driver = new AppDriver();
        main = driver.login();
    }

    @After
    public void stop() {
        AppDriver.leaveAll();
        driver.stop();
    }

    private static void waitFloors(LockELeActivity lock, String now, String lockFloor) {
        AppDriver.waitFor("now " + now + ", lock floor " + lockFloor, () -> text(lock, R.id.activity_lock_ele_nowFloor).equals(now)
                && text(lock, R.id.activity_lock_ele_lockFloor).equals(lockFloor));
    }

    /** Taps the lock switch (usable once the camera shows) and confirms the question. */
    private static void switchLock(LockELeActivity lock, String question) {
        Switch lockSwitch = lock.findViewById(R.id.switchBtnLockEle);
        assertTrue(lockSwitch.isClickable());
        lockSwitch.performClick();
        idle();
        Dialog confirm = AppDriver.dialog();
        assertEquals(question, ((TextView) confirm.findViewById(R.id.tv_sava_dialog_message)).getText().toString());
        AppDriver.tap(confirm, R.id.tv_sava_dialog_confirg);
    }

    /** The lock floor set on the wheel, lock and unlock, back to the top floor; the lift reports what was sent. */
    @Test
    public void lockUnlockAndSendToTheTopFloor() {
        LockELeActivity lock = openTile(main, R.id.img_function_lock_ele, LockELeActivity.class);
        acceptNotice();
        waitFloors(lock, "3 F", "1 F");
        assertEquals("A座1号梯", text(lock, R.id.text_single_ele_name));
        AppDriver.waitFor("the camera", () -> lock.findViewById(R.id.video_area).getVisibility() == View.VISIBLE);

        lock.findViewById(R.id.btn_lock_ele_floors).performClick();
        LockELeFloorActivity floors = AppDriver.next(LockELeFloorActivity.class);
        assertEquals("注意： 本楼楼层范围： B1 ~ 9", text(floors, R.id.activity_lock_ele_floor_notice));
        WheelView wheel = floors.findViewById(R.id.main_wv);
        // The wheel first rolls to the lock floor; then the finger moves it four rows up (to 5) and lets go.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        int row = ((android.view.ViewGroup) wheel.getChildAt(0)).getChildAt(0).getMeasuredHeight();
        wheel.scrollTo(0, row * 4);
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        floors.findViewById(R.id.activity_lock_ele_floor_page_title_area_ok).performClick();
        AppDriver.waitFor("the lock floor sent", () -> floors.isFinishing());
        assertEquals("{\"lockFloor\":\"5\",\"eleContractNo\":\"16ELW20-AAC-31\",\"eleId\":\"20001\"}",
                driver.server.received(SETUP + "/setup/transmit/floor").get(0));
        assertEquals("5 F", text(lock, R.id.activity_lock_ele_lockFloor));

        switchLock(lock, "确认要远程锁梯吗？");
        waitFloors(lock, "5 F", "5 F");
        assertTrue(((Switch) lock.findViewById(R.id.switchBtnLockEle)).isChecked());
        switchLock(lock, "确认要关闭远程锁梯吗？");
        AppDriver.waitFor("the lock off and the top-floor button usable", () -> !((Switch) lock.findViewById(R.id.switchBtnLockEle)).isChecked()
                && lock.findViewById(R.id.back_top_btn).hasOnClickListeners());

        lock.findViewById(R.id.back_top_btn).performClick();
        waitFloors(lock, "9 F", "5 F");
        AppDriver.waitFor("the lock on", () -> ((Switch) lock.findViewById(R.id.switchBtnLockEle)).isChecked());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    /** A lift whose lock the back end reports as not opened shows the gate, whose apply opens the feedback form. */
    @Test
    public void aLiftWithoutTheFeatureShowsTheGate() {
        LockELeActivity lock = openTile(main, R.id.img_function_lock_ele, LockELeActivity.class);
        acceptNotice();
        waitFloors(lock, "3 F", "1 F");

        lock.findViewById(R.id.activity_lock_ele_search).performClick();
        SearchActivity search = AppDriver.next(SearchActivity.class);
        CloudSetBSteps.tapRow((ListView) search.findViewById(R.id.listViewPicker), R.id.search_ele_item_title_name, "A座2号梯", R.id.search_ele_item);
        AppDriver.waitFor("the gate", () -> lock.findViewById(R.id.function_not_support_set_info).getVisibility() == View.VISIBLE);
        assertEquals("A座2号梯", text(lock, R.id.text_single_ele_name));
        Dialog gate = AppDriver.dialog();
        assertEquals("暂未开通此项功能/服务，申请开通", ((TextView) gate.findViewById(R.id.tv_sava_dialog_message)).getText().toString());
        AppDriver.tap(gate, R.id.tv_sava_dialog_confirg);
        AppDriver.next(com.dranerel.smeceleapp.ui.common.DemandFeedbackActivity.class);
    }
}
