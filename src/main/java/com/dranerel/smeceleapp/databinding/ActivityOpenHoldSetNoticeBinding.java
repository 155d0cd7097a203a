/*
 * Gives typed access to the views of the activity_open_hold_set_notice layout: a scroll area, a
 * back image, a title bar, a policy checkbox and a text view, all under a LinearLayout root.
 * Callers either call inflate, which builds the layout and passes its root to bind, or call bind
 * on a root they already hold. bind looks up each child by id and builds an instance only when
 * every one is found. Otherwise it throws with the resource name of the first id it could not
 * find. All fields are final, so an instance keeps pointing at the views it was bound to.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityOpenHoldSetNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, exposed under the name of the root's own id; bind passes
   * the root for both arguments and does not look it up.
   */
  @NonNull
  public final LinearLayout activityLockEleNotice;

  @NonNull
  public final ScrollView activityLockEleNoticeContentArea;

  @NonNull
  public final ImageView activityLockEleNoticePageTitleAreaBack;

  @NonNull
  public final RelativeLayout activityLockEleNoticeTitle;

  @NonNull
  public final CheckBox policyCheckbox;

  @NonNull
  public final TextView txtOne;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes in.
   */
  private ActivityOpenHoldSetNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLockEleNotice,
      @NonNull ScrollView activityLockEleNoticeContentArea,
      @NonNull ImageView activityLockEleNoticePageTitleAreaBack,
      @NonNull RelativeLayout activityLockEleNoticeTitle, @NonNull CheckBox policyCheckbox,
      @NonNull TextView txtOne) {
    this.rootView = rootView;
    this.activityLockEleNotice = activityLockEleNotice;
    this.activityLockEleNoticeContentArea = activityLockEleNoticeContentArea;
    this.activityLockEleNoticePageTitleAreaBack = activityLockEleNoticePageTitleAreaBack;
    this.activityLockEleNoticeTitle = activityLockEleNoticeTitle;
    this.policyCheckbox = policyCheckbox;
    this.txtOne = txtOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenHoldSetNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenHoldSetNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; parent only supplies layout params, and the root is attached by hand below, which
    // means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_open_hold_set_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenHoldSetNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // absent; lookups run in this order and only the first absent id is reported.
    missingId: {
      // Throws ClassCastException before any child is searched if the root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.activity_lock_ele_notice_content_area;
      ScrollView activityLockEleNoticeContentArea = rootView.findViewById(id);
      if (activityLockEleNoticeContentArea == null) {
        break missingId;
      }

      id = R.id.activity_lock_ele_notice_page_title_area_back;
      ImageView activityLockEleNoticePageTitleAreaBack = rootView.findViewById(id);
      if (activityLockEleNoticePageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.activity_lock_ele_notice_title;
      RelativeLayout activityLockEleNoticeTitle = rootView.findViewById(id);
      if (activityLockEleNoticeTitle == null) {
        break missingId;
      }

      id = R.id.policy_checkbox;
      CheckBox policyCheckbox = rootView.findViewById(id);
      if (policyCheckbox == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      return new ActivityOpenHoldSetNoticeBinding((LinearLayout) rootView, rootView_,
          activityLockEleNoticeContentArea, activityLockEleNoticePageTitleAreaBack,
          activityLockEleNoticeTitle, policyCheckbox, txtOne);
    }
    // getResourceName returns the package:type/entry form; for example, a missing txtOne gives a
    // message ending in com.dranerel.smeceleapp:id/txtOne.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
