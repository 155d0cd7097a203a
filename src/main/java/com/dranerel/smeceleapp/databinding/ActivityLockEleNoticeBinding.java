/*
 * Holds typed references to the views of the activity_lock_ele_notice layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads, both
 * of which end in bind, or pass an already inflated root straight to bind. bind looks up five
 * child ids in a fixed order and builds the instance only when all of them are found, so every
 * public field is non-null for the whole life of the object.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityLockEleNoticeBinding implements ViewBinding {
  /**
   * Refers to the same object as activityLockEleNotice, because bind passes its single root view
   * to both constructor parameters; getRoot returns it to satisfy the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityLockEleNotice;

  @NonNull
  public final LinearLayout activityLockEleNoticeContentArea;

  @NonNull
  public final ImageView activityLockEleNoticePageTitleAreaBack;

  @NonNull
  public final RelativeLayout activityLockEleNoticeTitle;

  @NonNull
  public final CheckBox policyCheckbox;

  @NonNull
  public final TextView txtOne;

  private ActivityLockEleNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLockEleNotice,
      @NonNull LinearLayout activityLockEleNoticeContentArea,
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
  public static ActivityLockEleNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout parameters from, and the
    // returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockEleNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout parameters for the root
    // here, and attaching is done separately below so that bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_lock_ele_notice, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockEleNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if rootView is not a LinearLayout, for example
      // when bind is handed the root of a different layout.
      LinearLayout activityLockEleNotice = (LinearLayout) rootView;

      // The ids are checked in this order. If the content area is present but both the back image
      // and the checkbox are absent, the second check fails first, so only the back image's id
      // reaches the exception.
      id = R.id.activity_lock_ele_notice_content_area;
      // findViewById searches rootView and its descendants. Assigning the result to a LinearLayout
      // variable casts it, so a view with this id but another type throws ClassCastException
      // instead of being reported as missing.
      LinearLayout activityLockEleNoticeContentArea = rootView.findViewById(id);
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

      // Reached only when all five lookups returned non-null.
      return new ActivityLockEleNoticeBinding((LinearLayout) rootView, activityLockEleNotice,
          activityLockEleNoticeContentArea, activityLockEleNoticePageTitleAreaBack,
          activityLockEleNoticeTitle, policyCheckbox, txtOne);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the readable package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
