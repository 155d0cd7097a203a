package com.dranerel.smeceleapp.ui.function;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The steps the cloud-set (part B) tests share: the page, the notices, the dialogs, the pickers, the lists. */
final class CloudSetBSteps {
    static final String SETUP = "/api/zhdt-setup-service/v1";

    private CloudSetBSteps() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the bottom item 云设置. */
    static void openCloudSet(MainActivity main) {
        main.findViewById(R.id.navigation_cloud_set).performClick();
        // Lets a frame lay the page out (the tests pause the choreographer).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper for a while, so that frames (layout, spinner selections) happen. */
    static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Chooses an item of a spinner, as a tap in its drop-down does. */
    static void choose(android.widget.Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i, false);
                frames();
                return;
            }
        }
        throw new AssertionError("no " + item + " in the spinner");
    }

    /** On the cloud-set page, taps a tile; returns the screen it opens. */
    static <T extends Activity> T openTile(MainActivity main, int tile, Class<T> type) {
        openCloudSet(main);
        View view = main.findViewById(tile);
        assertNotNull("no tile on the cloud-set page", view);
        view.performClick();
        return AppDriver.next(type);
    }

    /** The first-visit notice: ticks "read" and confirms. */
    static void acceptNotice() {
        Dialog notice = AppDriver.dialog();
        notice.findViewById(R.id.policy_lock_ele_checkbox).performClick();
        AppDriver.tap(notice, R.id.tv_sava_dialog_confirg);
    }

    /** Waits until the view shows and the loading overlay is gone. */
    static void waitShown(Activity screen, int id) {
        AppDriver.waitFor("view " + screen.getResources().getResourceEntryName(id) + " to show",
                () -> screen.findViewById(id).isShown()
                        && (screen.findViewById(R.id.loading_area) == null
                        || screen.findViewById(R.id.loading_area).getVisibility() != View.VISIBLE));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The drawable resource an image view shows, 0 for none. */
    static int image(View root, int id) {
        android.graphics.drawable.Drawable drawable = ((ImageView) root.findViewById(id)).getDrawable();
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    /** Confirms the AlertDialog on screen ("确认保存设置？" and the like). */
    static void confirm() {
        Dialog dialog = AppDriver.dialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        idle();
    }

    /** The message of the AlertDialog on screen. */
    static String dialogMessage() {
        TextView message = AppDriver.dialog().findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** The rows a list shows, each as the text of the view with the given id. */
    static List<String> rows(ListView list, int id) {
        shadowOf(list).populateItems();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return rows;
    }

    /** Taps the view tapId in the row of a list whose view textId shows the text. */
    static void tapRow(ListView list, int textId, String text, int tapId) {
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(textId)).getText().toString())) {
                row.findViewById(tapId).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** In the picker dialog on screen, taps the given item on each wheel in turn, then "确定". */
    static void pick(String... items) {
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        List<WheelView> wheels = new ArrayList<>();
        collect(root, WheelView.class, wheels);
        for (int w = 0; w < items.length; w++) {
            tapText((ViewGroup) wheels.get(w).getChildAt(0), items[w]);
        }
        tapText((ViewGroup) root, "确定");
    }

    /**
     * In the date-range picker on screen, taps the first day and the last day of the range (in
     * their months), then "确定".
     */
    static void pickRange(java.time.LocalDate first, java.time.LocalDate last) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<android.widget.ScrollView> scrolls = new ArrayList<>();
        collect(root, android.widget.ScrollView.class, scrolls);
        ViewGroup months = (ViewGroup) scrolls.get(0).getChildAt(0);
        for (java.time.LocalDate day : new java.time.LocalDate[]{first, last}) {
            String title = String.format("%d年%02d月", day.getYear(), day.getMonthValue());
            boolean inMonth = false;
            TextView found = null;
            for (int i = 0; i < months.getChildCount() && found == null; i++) {
                View child = months.getChildAt(i);
                if (child instanceof TextView) {
                    inMonth = title.equals(((TextView) child).getText().toString());
                } else if (inMonth) {
                    List<TextView> days = new ArrayList<>();
                    collect(child, TextView.class, days);
                    for (TextView view : days) {
                        if (String.valueOf(day.getDayOfMonth()).equals(view.getText().toString())) {
                            found = view;
                        }
                    }
                }
            }
            assertNotNull("no day " + day + " in the picker", found);
            found.performClick();
        }
        tapText((ViewGroup) root, "确定");
    }

    static <V> void collect(View view, Class<V> type, List<V> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** Taps the first text view under the group whose text is (or starts a line with) the text. */
    static void tapText(ViewGroup group, String text) {
        List<TextView> texts = new ArrayList<>();
        collect(group, TextView.class, texts);
        for (TextView view : texts) {
            String shown = view.getText().toString();
            if (view.isShown() && (text.equals(shown) || shown.startsWith(text + "\n"))) {
                view.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " to tap");
    }
}
