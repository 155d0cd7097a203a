/*
 * Binds the activity_ai_screen_notice layout's LinearLayout root and five views found by id to
 * typed final fields. Both inflate methods end in bind, which casts the root, checks each lookup
 * in turn and throws a NullPointerException naming the first absent id, so it never builds a
 * partial binding.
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

public final class ActivityAiScreenNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up by id.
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

  private ActivityAiScreenNoticeBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAiScreenNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiScreenNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_screen_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiScreenNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout activityLockEleNotice = (LinearLayout) rootView;

      // Lookup order decides which id is reported when several are absent: the scroll area is
      // checked first and txtOne last.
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
      // Declared as CheckBox, so a view of another class under policy_checkbox throws
      // ClassCastException on this assignment rather than the missing-view error.
      CheckBox policyCheckbox = rootView.findViewById(id);
      if (policyCheckbox == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      return new ActivityAiScreenNoticeBinding((LinearLayout) rootView, activityLockEleNotice,
          activityLockEleNoticeContentArea, activityLockEleNoticePageTitleAreaBack,
          activityLockEleNoticeTitle, policyCheckbox, txtOne);
    }
    // Reached only by a break; getResourceName turns the int id held at that moment into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
