/*
 * Holds direct references to the six views of layout private_ai_screen_dialog: a container, a
 * checkbox and four text views. Both inflate methods inflate unattached and then call bind. bind
 * looks up the ids in constructor order and throws on the first absent one. The root must be a
 * LinearLayout. PrivateDeepSetDialogBinding looks up exactly the same six ids against its own
 * layout, so a change to one layout's ids leaves the other binding unaffected.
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

public final class PrivateAiScreenDialogBinding implements ViewBinding {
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
   * Private, so instances come only from bind, after every lookup has produced a non-null view of
   * the cast type.
   */
  private PrivateAiScreenDialogBinding(@NonNull LinearLayout rootView,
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
  public static PrivateAiScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root with no container layout params. The caller attaches it,
    // for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateAiScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's own top view. A true
    // attachToParent requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.private_ai_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateAiScreenDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // The checks run top to bottom and stop at the first null. With both chang_seconds_text and
      // tv_sava_dialog_title absent, the exception names chang_seconds_text only.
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
      // A view with this id that is not a CheckBox throws ClassCastException here, not the
      // missing-view exception.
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

      // The root is cast only after all children resolve. A non-LinearLayout root therefore fails
      // here with ClassCastException.
      return new PrivateAiScreenDialogBinding((LinearLayout) rootView,
          activityLockEleNoticeContentArea, changSecondsText, policyLockEleCheckbox,
          tvSavaDialogCancel, tvSavaDialogConfirg, tvSavaDialogTitle);
    }
    // id is the last value assigned before the break, which is the first id whose lookup returned
    // null. Its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
