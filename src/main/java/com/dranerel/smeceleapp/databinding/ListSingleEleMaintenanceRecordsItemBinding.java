/*
 * Wraps the list_single_ele_maintenance_records_item layout: a LinearLayout root with five
 * TextViews for date, person, phone, type and year. The inflate overloads build the view tree and
 * call bind. bind resolves every child by id before anything is constructed. So a holder exists
 * only when all five are found, and its final fields never change after that.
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

public final class ListSingleEleMaintenanceRecordsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout again, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout listSingleEleMaintenanceItem;

  @NonNull
  public final TextView listSingleEleMaintenanceItemDate;

  @NonNull
  public final TextView listSingleEleMaintenanceItemPerson;

  @NonNull
  public final TextView listSingleEleMaintenanceItemPhone;

  @NonNull
  public final TextView listSingleEleMaintenanceItemType;

  @NonNull
  public final TextView listSingleEleMaintenanceItemYear;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ListSingleEleMaintenanceRecordsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listSingleEleMaintenanceItem,
      @NonNull TextView listSingleEleMaintenanceItemDate,
      @NonNull TextView listSingleEleMaintenanceItemPerson,
      @NonNull TextView listSingleEleMaintenanceItemPhone,
      @NonNull TextView listSingleEleMaintenanceItemType,
      @NonNull TextView listSingleEleMaintenanceItemYear) {
    this.rootView = rootView;
    this.listSingleEleMaintenanceItem = listSingleEleMaintenanceItem;
    this.listSingleEleMaintenanceItemDate = listSingleEleMaintenanceItemDate;
    this.listSingleEleMaintenanceItemPerson = listSingleEleMaintenanceItemPerson;
    this.listSingleEleMaintenanceItemPhone = listSingleEleMaintenanceItemPhone;
    this.listSingleEleMaintenanceItemType = listSingleEleMaintenanceItemType;
    this.listSingleEleMaintenanceItemYear = listSingleEleMaintenanceItemYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSingleEleMaintenanceRecordsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the layout file are not applied against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSingleEleMaintenanceRecordsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that the explicit addView below is the only attach path,
    // controlled by attachToParent.
    View root = inflater.inflate(R.layout.list_single_ele_maintenance_records_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSingleEleMaintenanceRecordsItemBinding bind(@NonNull View rootView) {

    // Fails with ClassCastException here, before any lookup, if the layout root is not a
    // LinearLayout.
    LinearLayout listSingleEleMaintenanceItem = (LinearLayout) rootView;

    int id;
    // Each lookup overwrites id before searching, so after a break id names exactly the view that
    // was missing. Lookups run date, person, phone, type, year. For example, if phone and year are
    // both absent, the break happens at phone and year is never searched.
    missingId: {
      id = R.id.list_single_ele_maintenance_item_date;
      TextView listSingleEleMaintenanceItemDate = rootView.findViewById(id);
      if (listSingleEleMaintenanceItemDate == null) {
        break missingId;
      }

      id = R.id.list_single_ele_maintenance_item_person;
      TextView listSingleEleMaintenanceItemPerson = rootView.findViewById(id);
      if (listSingleEleMaintenanceItemPerson == null) {
        break missingId;
      }

      id = R.id.list_single_ele_maintenance_item_phone;
      TextView listSingleEleMaintenanceItemPhone = rootView.findViewById(id);
      if (listSingleEleMaintenanceItemPhone == null) {
        break missingId;
      }

      id = R.id.list_single_ele_maintenance_item_type;
      TextView listSingleEleMaintenanceItemType = rootView.findViewById(id);
      if (listSingleEleMaintenanceItemType == null) {
        break missingId;
      }

      // The year view is looked up last, so it is only reported missing when the other four were
      // all found.
      id = R.id.list_single_ele_maintenance_item_year;
      TextView listSingleEleMaintenanceItemYear = rootView.findViewById(id);
      if (listSingleEleMaintenanceItemYear == null) {
        break missingId;
      }

      return new ListSingleEleMaintenanceRecordsItemBinding((LinearLayout) rootView,
          listSingleEleMaintenanceItem, listSingleEleMaintenanceItemDate,
          listSingleEleMaintenanceItemPerson, listSingleEleMaintenanceItemPhone,
          listSingleEleMaintenanceItemType, listSingleEleMaintenanceItemYear);
    }
    // Turns the failing id into its resource name for the message; the NullPointerException is
    // thrown in place of returning a partly bound holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
