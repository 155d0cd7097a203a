/*
 * Holds typed references to the views of the activity_lock_ele_floor layout, including a WheelView
 * from the app's own adapter package. inflate builds the layout detached and passes its root to
 * bind. bind casts the root to LinearLayout and resolves each required child ID in a fixed order.
 * It then either returns a binding with every field set or throws a NullPointerException naming
 * the first missing ID. Fields are final and fixed at construction.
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

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.WheelView;

public final class ActivityLockEleFloorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityLockEleFloor;

  @NonNull
  public final LinearLayout activityLockEleFloorContentArea;

  @NonNull
  public final TextView activityLockEleFloorNotice;

  @NonNull
  public final ImageView activityLockEleFloorPageTitleAreaBack;

  @NonNull
  public final TextView activityLockEleFloorPageTitleAreaCancel;

  @NonNull
  public final TextView activityLockEleFloorPageTitleAreaOk;

  @NonNull
  public final RelativeLayout activityLockEleFloorTitle;

  @NonNull
  public final TextView btnBottomFloor;

  @NonNull
  public final TextView btnTopFloor;

  @NonNull
  public final WheelView mainWv;

  @NonNull
  public final TextView txtOne;

  /**
   * Private, and only bind calls it, after every lookup has succeeded. Several TextView parameters
   * sit side by side, so the argument order in bind must match exactly, or fields would point at
   * the wrong views without any compile error.
   */
  private ActivityLockEleFloorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLockEleFloor,
      @NonNull LinearLayout activityLockEleFloorContentArea,
      @NonNull TextView activityLockEleFloorNotice,
      @NonNull ImageView activityLockEleFloorPageTitleAreaBack,
      @NonNull TextView activityLockEleFloorPageTitleAreaCancel,
      @NonNull TextView activityLockEleFloorPageTitleAreaOk,
      @NonNull RelativeLayout activityLockEleFloorTitle, @NonNull TextView btnBottomFloor,
      @NonNull TextView btnTopFloor, @NonNull WheelView mainWv, @NonNull TextView txtOne) {
    this.rootView = rootView;
    this.activityLockEleFloor = activityLockEleFloor;
    this.activityLockEleFloorContentArea = activityLockEleFloorContentArea;
    this.activityLockEleFloorNotice = activityLockEleFloorNotice;
    this.activityLockEleFloorPageTitleAreaBack = activityLockEleFloorPageTitleAreaBack;
    this.activityLockEleFloorPageTitleAreaCancel = activityLockEleFloorPageTitleAreaCancel;
    this.activityLockEleFloorPageTitleAreaOk = activityLockEleFloorPageTitleAreaOk;
    this.activityLockEleFloorTitle = activityLockEleFloorTitle;
    this.btnBottomFloor = btnBottomFloor;
    this.btnTopFloor = btnTopFloor;
    this.mainWv = mainWv;
    this.txtOne = txtOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockEleFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockEleFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs, rather than
    // parent. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_lock_ele_floor, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the view stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockEleFloorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // and never reaches the missing-ID message.
      LinearLayout activityLockEleFloor = (LinearLayout) rootView;

      // Each step records its ID before searching and stops at the first null. IDs after the
      // failing one are not checked.
      id = R.id.activity_lock_ele_floor_content_area;
      LinearLayout activityLockEleFloorContentArea = rootView.findViewById(id);
      if (activityLockEleFloorContentArea == null) {
        break missingId;
      }

      id = R.id.activity_lock_ele_floor_notice;
      TextView activityLockEleFloorNotice = rootView.findViewById(id);
      if (activityLockEleFloorNotice == null) {
        break missingId;
      }

      id = R.id.activity_lock_ele_floor_page_title_area_back;
      ImageView activityLockEleFloorPageTitleAreaBack = rootView.findViewById(id);
      if (activityLockEleFloorPageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.activity_lock_ele_floor_page_title_area_cancel;
      TextView activityLockEleFloorPageTitleAreaCancel = rootView.findViewById(id);
      if (activityLockEleFloorPageTitleAreaCancel == null) {
        break missingId;
      }

      id = R.id.activity_lock_ele_floor_page_title_area_ok;
      TextView activityLockEleFloorPageTitleAreaOk = rootView.findViewById(id);
      if (activityLockEleFloorPageTitleAreaOk == null) {
        break missingId;
      }

      id = R.id.activity_lock_ele_floor_title;
      RelativeLayout activityLockEleFloorTitle = rootView.findViewById(id);
      if (activityLockEleFloorTitle == null) {
        break missingId;
      }

      id = R.id.btn_bottom_floor;
      TextView btnBottomFloor = rootView.findViewById(id);
      if (btnBottomFloor == null) {
        break missingId;
      }

      id = R.id.btn_top_floor;
      TextView btnTopFloor = rootView.findViewById(id);
      if (btnTopFloor == null) {
        break missingId;
      }

      id = R.id.main_wv;
      // findViewById infers WheelView here and the result is cast to it. A view with this ID that
      // is another class fails with ClassCastException rather than being treated as missing.
      WheelView mainWv = rootView.findViewById(id);
      if (mainWv == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is passed both as rootView and as
      // activityLockEleFloor.
      return new ActivityLockEleFloorBinding((LinearLayout) rootView, activityLockEleFloor,
          activityLockEleFloorContentArea, activityLockEleFloorNotice,
          activityLockEleFloorPageTitleAreaBack, activityLockEleFloorPageTitleAreaCancel,
          activityLockEleFloorPageTitleAreaOk, activityLockEleFloorTitle, btnBottomFloor,
          btnTopFloor, mainWv, txtOne);
    }
    // For example, if main_wv is absent, id still holds R.id.main_wv and the message ends with
    // that entry's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
