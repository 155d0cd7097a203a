/*
 * Holds typed references to the views of the private_up_peak_set_dialog layout. inflate builds
 * that layout, adds it to a parent only when asked, and then calls bind. bind finds six children
 * by id and passes them, with the root, to the private constructor. All fields are final, and an
 * incomplete layout makes bind throw instead of returning an object with null views.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class PrivateUpPeakSetDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind received, cast to LinearLayout, which throws
   * ClassCastException for another root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityLockEleNoticeContentArea;

  @NonNull
  public final TextView changSecondsText;

  @NonNull
  public final CheckBox policyLockEleCheckbox;

  @NonNull
  public final TextView tvSavaDialogCancel;

  @NonNull
  public final TextView tvSavaDialogConfirg;

  @NonNull
  public final TextView tvSavaDialogTitle;

  /**
   * Only bind creates instances, after confirming that each view exists.
   */
  private PrivateUpPeakSetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLockEleNoticeContentArea, @NonNull TextView changSecondsText,
      @NonNull CheckBox policyLockEleCheckbox, @NonNull TextView tvSavaDialogCancel,
      @NonNull TextView tvSavaDialogConfirg, @NonNull TextView tvSavaDialogTitle) {
    this.rootView = rootView;
    this.activityLockEleNoticeContentArea = activityLockEleNoticeContentArea;
    this.changSecondsText = changSecondsText;
    this.policyLockEleCheckbox = policyLockEleCheckbox;
    this.tvSavaDialogCancel = tvSavaDialogCancel;
    this.tvSavaDialogConfirg = tvSavaDialogConfirg;
    this.tvSavaDialogTitle = tvSavaDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateUpPeakSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateUpPeakSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and attaching happens below.
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.private_up_peak_set_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateUpPeakSetDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id changes before every lookup, so after a break it names the first missing view. With
      // activity_lock_ele_notice_content_area absent, the block exits at once with that id, even
      // if other views are missing too.
      id = R.id.activity_lock_ele_notice_content_area;
      LinearLayout activityLockEleNoticeContentArea = rootView.findViewById(id);
      if (activityLockEleNoticeContentArea == null) {
        break missingId;
      }

      id = R.id.chang_seconds_text;
      TextView changSecondsText = rootView.findViewById(id);
      if (changSecondsText == null) {
        break missingId;
      }

      id = R.id.policy_lock_ele_checkbox;
      CheckBox policyLockEleCheckbox = rootView.findViewById(id);
      if (policyLockEleCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_cancel;
      TextView tvSavaDialogCancel = rootView.findViewById(id);
      if (tvSavaDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_confirg;
      TextView tvSavaDialogConfirg = rootView.findViewById(id);
      if (tvSavaDialogConfirg == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_title;
      TextView tvSavaDialogTitle = rootView.findViewById(id);
      if (tvSavaDialogTitle == null) {
        break missingId;
      }

      // All six views are present, so the constructor gets non-null arguments only.
      return new PrivateUpPeakSetDialogBinding((LinearLayout) rootView,
          activityLockEleNoticeContentArea, changSecondsText, policyLockEleCheckbox,
          tvSavaDialogCancel, tvSavaDialogConfirg, tvSavaDialogTitle);
    }
    // Only a break reaches this line; the message ends with the package:type/entry name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
