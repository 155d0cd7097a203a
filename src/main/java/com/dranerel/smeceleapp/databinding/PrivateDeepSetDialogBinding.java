/*
 * Holds direct references to the six views of layout private_deep_set_dialog: a container, a
 * checkbox and four text views. Both inflate methods inflate unattached and then call bind, which
 * checks the ids in constructor order and throws on the first absent one. The root must be a
 * LinearLayout. The ids match those of PrivateAiScreenDialogBinding exactly. Each lookup searches
 * only this binding's own root, so the two dialogs never resolve each other's views.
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

public final class PrivateDeepSetDialogBinding implements ViewBinding {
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
   * Private, so an instance exists only after bind has confirmed every view is present and of the
   * cast type.
   */
  private PrivateDeepSetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLockEleNoticeContentArea,
      @NonNull TextView changSecondsText, @NonNull CheckBox policyLockEleCheckbox,
      @NonNull TextView tvSavaDialogCancel, @NonNull TextView tvSavaDialogConfirg,
      @NonNull TextView tvSavaDialogTitle) {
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
  public static PrivateDeepSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false yield a detached root with no container layout params. The caller
    // must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateDeepSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view this layout's own top view, which bind needs.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.private_deep_set_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateDeepSetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // Lookup order fixes which id is reported. If activity_lock_ele_notice_content_area is
      // absent, no later id is tried, and the message names that one even when others are also
      // missing.
      id = R.id.activity_lock_ele_notice_content_area;
      LinearLayout activityLockEleNoticeContentArea = (LinearLayout) rootView.findViewById(id);
      if (activityLockEleNoticeContentArea == null) {
        break missingId;
      }

      id = R.id.chang_seconds_text;
      TextView changSecondsText = (TextView) rootView.findViewById(id);
      if (changSecondsText == null) {
        break missingId;
      }

      id = R.id.policy_lock_ele_checkbox;
      // A view found under this id that is not a CheckBox throws ClassCastException rather than
      // the missing-view exception.
      CheckBox policyLockEleCheckbox = (CheckBox) rootView.findViewById(id);
      if (policyLockEleCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_cancel;
      TextView tvSavaDialogCancel = (TextView) rootView.findViewById(id);
      if (tvSavaDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_confirg;
      TextView tvSavaDialogConfirg = (TextView) rootView.findViewById(id);
      if (tvSavaDialogConfirg == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_title;
      TextView tvSavaDialogTitle = (TextView) rootView.findViewById(id);
      if (tvSavaDialogTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A non-LinearLayout top view throws
      // ClassCastException here.
      return new PrivateDeepSetDialogBinding((LinearLayout) rootView,
          activityLockEleNoticeContentArea, changSecondsText, policyLockEleCheckbox,
          tvSavaDialogCancel, tvSavaDialogConfirg, tvSavaDialogTitle);
    }
    // id holds the first id whose lookup returned null. getResourceName turns it into the readable
    // name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
