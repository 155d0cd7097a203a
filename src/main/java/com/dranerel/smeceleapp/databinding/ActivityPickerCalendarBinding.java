/*
 * Binds the activity_picker_calendar layout, whose NestedScrollView root holds two CalendarView
 * widgets, one under a horizontal id and one under a vertical id. inflate builds the view tree and
 * hands its root to bind. bind finds both calendars by id and throws NullPointerException naming
 * the first one not found.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.calendarpicker.core.CalendarView;
import com.dranerel.smeceleapp.R;

public final class ActivityPickerCalendarBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CalendarView calendarPickerBodyHorizontal;

  @NonNull
  public final CalendarView calendarPickerBodyVertical;

  private ActivityPickerCalendarBinding(@NonNull NestedScrollView rootView,
      @NonNull CalendarView calendarPickerBodyHorizontal,
      @NonNull CalendarView calendarPickerBodyVertical) {
    this.rootView = rootView;
    this.calendarPickerBodyHorizontal = calendarPickerBodyHorizontal;
    this.calendarPickerBodyVertical = calendarPickerBodyVertical;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickerCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickerCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the NestedScrollView itself rather than parent;
    // parent, if given, only supplies layout params, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_picker_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickerCalendarBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast only at the return. A missing calendar is therefore reported before a root
    // of the wrong type would raise ClassCastException.
    missingId: {
      id = R.id.calendar_picker_body_horizontal;
      CalendarView calendarPickerBodyHorizontal = rootView.findViewById(id);
      if (calendarPickerBodyHorizontal == null) {
        break missingId;
      }

      // Checked second, so if both calendars are absent the message names only the horizontal one.
      id = R.id.calendar_picker_body_vertical;
      CalendarView calendarPickerBodyVertical = rootView.findViewById(id);
      if (calendarPickerBodyVertical == null) {
        break missingId;
      }

      return new ActivityPickerCalendarBinding((NestedScrollView) rootView,
          calendarPickerBodyHorizontal, calendarPickerBodyVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
