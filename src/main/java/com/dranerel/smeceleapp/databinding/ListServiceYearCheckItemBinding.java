/*
 * Wraps the list_service_year_check_item layout, a LinearLayout root holding three TextViews for
 * location, name and time. inflate builds the tree and delegates to bind. bind checks each id in
 * turn and either returns a holder of the found views or throws, naming the first id that is
 * absent.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ListServiceYearCheckItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout object as rootView, cast from it at the start of bind.
   */
  @NonNull
  public final LinearLayout listServiceMaintenanceManagementItem;

  @NonNull
  public final TextView yearCheckEleLocation;

  @NonNull
  public final TextView yearCheckEleName;

  @NonNull
  public final TextView yearCheckEleTime;

  private ListServiceYearCheckItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listServiceMaintenanceManagementItem,
      @NonNull TextView yearCheckEleLocation, @NonNull TextView yearCheckEleName,
      @NonNull TextView yearCheckEleTime) {
    this.rootView = rootView;
    this.listServiceMaintenanceManagementItem = listServiceMaintenanceManagementItem;
    this.yearCheckEleLocation = yearCheckEleLocation;
    this.yearCheckEleName = yearCheckEleName;
    this.yearCheckEleTime = yearCheckEleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListServiceYearCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListServiceYearCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the view is attached depends solely on
    // attachToParent below.
    View root = inflater.inflate(R.layout.list_service_year_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListServiceYearCheckItemBinding bind(@NonNull View rootView) {

    // This cast runs before the lookups, so a root that is not a LinearLayout throws
    // ClassCastException first.
    LinearLayout listServiceMaintenanceManagementItem = (LinearLayout) rootView;

    int id;
    // Order only affects the error: location is checked, then name, then time. The first null ends
    // the block with id still holding that view's id.
    missingId: {
      id = R.id.year_check_ele_location;
      TextView yearCheckEleLocation = rootView.findViewById(id);
      if (yearCheckEleLocation == null) {
        break missingId;
      }

      id = R.id.year_check_ele_name;
      TextView yearCheckEleName = rootView.findViewById(id);
      if (yearCheckEleName == null) {
        break missingId;
      }

      // Because findViewById is generic, a view with this id that is not a TextView would throw
      // ClassCastException at this assignment instead of reaching the null check.
      id = R.id.year_check_ele_time;
      TextView yearCheckEleTime = rootView.findViewById(id);
      if (yearCheckEleTime == null) {
        break missingId;
      }

      return new ListServiceYearCheckItemBinding((LinearLayout) rootView,
          listServiceMaintenanceManagementItem, yearCheckEleLocation, yearCheckEleName,
          yearCheckEleTime);
    }
    // Maps the failed id to its full resource name so the exception message points to the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
