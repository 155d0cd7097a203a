package com.dranerel.smeceleapp.ui.notices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.eledomain.AllProjectsEleBasicInfoDomain;
import com.dranerel.smeceleapp.eledomain.ListEleBasicInfoDomain;
import com.dranerel.smeceleapp.ui.home.singleele.SingleELeActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message centre, opened by the bell of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class NoticesActivityTest {
    private static final String NOTICES = "/api/zhdt-message-service/v1/message/get/list/page";

    private AppDriver driver;
    private NoticesActivity notices;

    @Before
    public void openMessageCentre() {
        driver = new AppDriver();
        // As in a new process: no project's elevators are known yet.
        AllProjectsEleBasicInfoDomain.clearAll();
        MainActivity main = driver.login();
        main.findViewById(R.id.app_title_area_notice_area).performClick();
        notices = AppDriver.next(NoticesActivity.class);
    }

    @After
    public void stop() {
        driver.stop();
    }

    private View tab(Class<? extends Fragment> type) {
        for (Fragment fragment : notices.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The intent of the screen the app opened last, which must be of the type given. The screen
     * is not built: the lift's page polls on timers of its own that would outlive the test.
     */
    private static Intent opened(Class<?> type) {
        Intent[] started = new Intent[1];
        AppDriver.waitFor(type.getSimpleName() + " to start", () -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent().getClassName().equals(type.getName())) {
                started[0] = intent;
            }
            return started[0] != null;
        });
        return started[0];
    }

    /** The view of the list's row at position, dragging the list up until it shows. */
    private static View row(ListView list, int position) {
        for (int i = 0; i < 10 && list.getLastVisiblePosition() < position; i++) {
            drag(list);
            AppDriver.waitFor("the drag", () -> true);
        }
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static String title(ListView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.notice_item_title_name)).getText().toString();
    }

    /** Drags a thumb up the list, slowly enough not to fling. */
    private static void drag(ListView list) {
        long time = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() * 0.9f;
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 8; i++) {
            y -= list.getHeight() * 0.1f;
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 100, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 900, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The unread and all tabs list the notices newest first, page by page; a row opens its lift; read all empties the unread tab. */
    @Test
    public void listsOpensAndReadsAllNotices() {
        ListView unread = tab(TabNoticeNotReadFragment.class).findViewById(R.id.notice_not_read_list);
        ListView all = tab(TabNoticeAllFragment.class).findViewById(R.id.notice_all_list);
        AppDriver.waitFor("the notices", () -> unread.getCount() == 4 && all.getCount() == 15);
        assertEquals("电梯报警", title(unread, 0));
        assertEquals("困人故障", title(unread, 1));

        ((TabLayout) notices.findViewById(R.id.tab_layout_notice)).getTabAt(1).view.performClick();
        AppDriver.waitFor("the lift list", () -> !ListEleBasicInfoDomain.getEleMapEleIdLocalName().isEmpty());
        row(all, 0).performClick();
        assertEquals("A座1号梯", opened(SingleELeActivity.class).getStringExtra("data"));

        for (int i = 0; i < 10 && all.getCount() == 15; i++) {
            drag(all);
            AppDriver.waitFor("the drag", () -> true);
        }
        AppDriver.waitFor("the second page", () -> all.getCount() == 16);
        assertTrue(driver.server.received(NOTICES).contains("account=" + AppDriver.PHONE + "&scope=ALL&page=2&pageSize=15"));

        notices.findViewById(R.id.txtReadAll).performClick();
        AppDriver.waitFor("the unread tab to empty", () -> unread.getCount() == 0);
        assertEquals(View.VISIBLE, tab(TabNoticeNotReadFragment.class).findViewById(R.id.no_notice_info).getVisibility());
    }

    /** An alarm of the user's other project switches to that project and opens its lift. */
    @Test
    public void alarmOfAnotherProjectOpensItsLift() {
        ListView unread = tab(TabNoticeNotReadFragment.class).findViewById(R.id.notice_not_read_list);
        AppDriver.waitFor("the notices and the lift lists", () -> unread.getCount() == 4
                && AllProjectsEleBasicInfoDomain.getAllProjectsEleBasicInfoMap().containsKey("1002"));
        assertEquals("电梯报警", title(unread, 3));
        row(unread, 3).performClick();
        assertEquals("1002", MyApplication.projectId);
        assertEquals("商场2号扶梯", opened(SingleELeActivity.class).getStringExtra("data"));
    }
}
