package com.dranerel.smeceleapp.ui.function;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dranerel.smeceleapp.AppDriver;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The steps the cloud-set (part A) tests share: the grid, the notice, the dialogs, the pickers. */
final class CloudSetASteps {
    private CloudSetASteps() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the bottom item 云设置 and then a tile of its grid; returns the screen the tile opens.
     * The screens spin a loading image for as long as they wait, an animation that never ends: from
     * here on a frame is drawn only when the clock moves on, not at every idle of the main looper.
     */
    static <T extends Activity> T openTile(MainActivity main, int tile, Class<T> type) {
        ShadowChoreographer.setPaused(true);
        main.findViewById(R.id.navigation_cloud_set).performClick();
        AppDriver.waitFor("the cloud-set page", () -> main.findViewById(tile) != null && main.findViewById(tile).isShown());
        main.findViewById(tile).performClick();
        return AppDriver.next(type);
    }

    /** The first-visit notice: ticks "read" and confirms. */
    static void acceptNotice() {
        Dialog notice = AppDriver.dialog();
        notice.findViewById(R.id.policy_lock_ele_checkbox).performClick();
        AppDriver.tap(notice, R.id.tv_sava_dialog_confirg);
    }

    /** Waits until the view is shown. */
    static void waitShown(Activity screen, int id) {
        AppDriver.waitFor("view " + screen.getResources().getResourceEntryName(id) + " to show",
                () -> screen.findViewById(id).getVisibility() == View.VISIBLE
                        && (screen.findViewById(R.id.loading_area) == null
                        || screen.findViewById(R.id.loading_area).getVisibility() != View.VISIBLE));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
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

    /** Chooses an item of a spinner, as a tap in its drop-down does. */
    static void choose(Spinner spinner, String item) {
        // A spinner shows its choice (the view its listener gets) once it has been laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                // As the spinner takes a choice on a device: the listener hears of it at the next
                // layout pass, with the view that shows it (Robolectric's setSelection(int) calls
                // the listener at once, without that view).
                spinner.setSelection(i, true);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        throw new AssertionError("no " + item + " in the spinner");
    }

    /** Taps the row of a list that shows the text (in the view with the given id). */
    static void tapRow(ListView list, int id, String text) {
        tapRow(list, id, text, id);
    }

    /** Taps the view tapped of the row of a list that shows the text (in the view with the given id). */
    static void tapRow(ListView list, int id, String text, int tapped) {
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(id)).getText().toString())) {
                row.findViewById(tapped).performClick();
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

    private static <V> void collect(View view, Class<V> type, List<V> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    private static void tapText(ViewGroup group, String text) {
        List<TextView> texts = new ArrayList<>();
        collect(group, TextView.class, texts);
        for (TextView view : texts) {
            if (text.contentEquals(view.getText())) {
                view.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " to tap");
    }
}
