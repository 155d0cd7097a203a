/*
 * Wraps the list_service_maintenance_management_item layout: a LinearLayout root holding one
 * ImageView and three TextViews. The inflate overloads build the view tree and hand its root to
 * bind. bind looks up each child by id in a fixed order and stops at the first one that is not
 * found. Otherwise it builds a holder whose public final fields give callers direct access to the
 * views. The root is kept twice, privately for getRoot and as a public field.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ListServiceMaintenanceManagementItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, so changes through either field affect one view.
   */
  @NonNull
  public final LinearLayout listServiceMaintenanceManagementItem;

  @NonNull
  public final ImageView listServiceMaintenanceManagementItemContentStatus;

  @NonNull
  public final TextView listServiceMaintenanceManagementItemContentTime;

  @NonNull
  public final TextView listServiceMaintenanceManagementItemContentType;

  @NonNull
  public final TextView listServiceMaintenanceManagementItemTitleName;

  private ListServiceMaintenanceManagementItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listServiceMaintenanceManagementItem,
      @NonNull ImageView listServiceMaintenanceManagementItemContentStatus,
      @NonNull TextView listServiceMaintenanceManagementItemContentTime,
      @NonNull TextView listServiceMaintenanceManagementItemContentType,
      @NonNull TextView listServiceMaintenanceManagementItemTitleName) {
    this.rootView = rootView;
    this.listServiceMaintenanceManagementItem = listServiceMaintenanceManagementItem;
    this.listServiceMaintenanceManagementItemContentStatus = listServiceMaintenanceManagementItemContentStatus;
    this.listServiceMaintenanceManagementItemContentTime = listServiceMaintenanceManagementItemContentTime;
    this.listServiceMaintenanceManagementItemContentType = listServiceMaintenanceManagementItemContentType;
    this.listServiceMaintenanceManagementItemTitleName = listServiceMaintenanceManagementItemTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ListServiceMaintenanceManagementItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListServiceMaintenanceManagementItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the explicit addView below is
    // the only place it joins the parent.
    View root = inflater.inflate(R.layout.list_service_maintenance_management_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListServiceMaintenanceManagementItemBinding bind(@NonNull View rootView) {

    // Casts the root before any lookup, so a root of another type fails with ClassCastException
    // even when every child exists.
    LinearLayout listServiceMaintenanceManagementItem = (LinearLayout) rootView;

    int id;
    // Children are checked in this order: status, time, type, then title name. findViewById also
    // searches nested descendants, so these views need not be direct children of the root. If
    // several are absent, only the first in this order is reported; with time and type both
    // missing, id stays at the time id.
    missingId: {
      id = R.id.list_service_maintenance_management_item_content_status;
      ImageView listServiceMaintenanceManagementItemContentStatus = rootView.findViewById(id);
      if (listServiceMaintenanceManagementItemContentStatus == null) {
        break missingId;
      }

      id = R.id.list_service_maintenance_management_item_content_time;
      TextView listServiceMaintenanceManagementItemContentTime = rootView.findViewById(id);
      if (listServiceMaintenanceManagementItemContentTime == null) {
        break missingId;
      }

      id = R.id.list_service_maintenance_management_item_content_type;
      TextView listServiceMaintenanceManagementItemContentType = rootView.findViewById(id);
      if (listServiceMaintenanceManagementItemContentType == null) {
        break missingId;
      }

      id = R.id.list_service_maintenance_management_item_title_name;
      TextView listServiceMaintenanceManagementItemTitleName = rootView.findViewById(id);
      if (listServiceMaintenanceManagementItemTitleName == null) {
        break missingId;
      }

      return new ListServiceMaintenanceManagementItemBinding((LinearLayout) rootView,
          listServiceMaintenanceManagementItem, listServiceMaintenanceManagementItemContentStatus,
          listServiceMaintenanceManagementItemContentTime,
          listServiceMaintenanceManagementItemContentType,
          listServiceMaintenanceManagementItemTitleName);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the layout
    // id that was not found rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
