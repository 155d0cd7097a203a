/*
 * Binds the custom_calendar_dialog layout, exposing two CalendarView widgets from the haibin
 * calendar library along with btnSure1, ivClose, rlTool, tvYear and tvMonthDay. inflate builds the
 * tree and passes its root to bind. bind resolves the children by id and returns an instance only
 * when all are present. calendarBack needs no lookup because it is the root LinearLayout itself,
 * so calendarBack and getRoot() refer to one object.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.dranerel.smeceleapp.R;

public final class CustomCalendarDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnSure1;

    @NonNull
    public final LinearLayout calendarBack;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final CalendarView calendarViewDark;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout rlTool;

    @NonNull
    public final TextView tvMonthDay;

    @NonNull
    public final TextView tvYear;

    private CustomCalendarDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnSure1, @NonNull LinearLayout calendarBack,
            @NonNull CalendarView calendarView, @NonNull CalendarView calendarViewDark,
            @NonNull ImageView ivClose, @NonNull RelativeLayout rlTool,
            @NonNull TextView tvMonthDay, @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.btnSure1 = btnSure1;
        this.calendarBack = calendarBack;
        this.calendarView = calendarView;
        this.calendarViewDark = calendarViewDark;
        this.ivClose = ivClose;
        this.rlTool = rlTool;
        this.tvMonthDay = tvMonthDay;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added with addView when attachToParent is true; a null
        // parent in that case throws NullPointerException.
        View root = inflater.inflate(R.layout.custom_calendar_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomCalendarDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the first lookup, so a layout missing btn_sure_1 is reported by that name
            // before any other check runs.
            id = R.id.btn_sure_1;
            LinearLayout btnSure1 = rootView.findViewById(id);
            if (btnSure1 == null) {
                break missingId;
            }

            // Taken from the root without a lookup, between the btnSure1 and calendarView checks.
            // The cast throws ClassCastException if the root is not a LinearLayout, and no later
            // lookups run.
            LinearLayout calendarBack = (LinearLayout) rootView;

            id = R.id.calendarView;
            CalendarView calendarView = rootView.findViewById(id);
            if (calendarView == null) {
                break missingId;
            }

            // calendarView_dark is a different id from calendarView, so both must be present and
            // the two fields hold two distinct views.
            id = R.id.calendarView_dark;
            CalendarView calendarViewDark = rootView.findViewById(id);
            if (calendarViewDark == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rl_tool;
            RelativeLayout rlTool = rootView.findViewById(id);
            if (rlTool == null) {
                break missingId;
            }

            id = R.id.tv_month_day;
            TextView tvMonthDay = rootView.findViewById(id);
            if (tvMonthDay == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = rootView.findViewById(id);
            if (tvYear == null) {
                break missingId;
            }

            // The root is cast again here; it is the same object already stored in calendarBack.
            return new CustomCalendarDialogBinding((LinearLayout) rootView, btnSure1,
                    calendarBack, calendarView, calendarViewDark, ivClose, rlTool, tvMonthDay,
                    tvYear);
        }
        // id holds the last id tried, which is the one whose lookup failed; its resource name goes
        // into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
