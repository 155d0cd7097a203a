/*
 * Wraps the private_user_signature_dialog layout and gives typed references to its seven named
 * views: a content area, two groups of text views, a checkbox and a WebView. An instance comes
 * from inflate, which builds the view tree and then hands it to bind, or from bind on a tree the
 * caller already holds. bind looks up each ID under the root in a fixed order. It either returns a
 * binding with every field filled or throws, so no public field of a returned binding is null. All
 * fields are final and are set once in the private constructor.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class PrivateUserSignatureDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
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
  public final WebView privatePolicyPageWebview;

  @NonNull
  public final TextView tvSavaDialogCancel;

  @NonNull
  public final TextView tvSavaDialogConfirg;

  @NonNull
  public final TextView tvSavaDialogTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every view it passes
   * in.
   */
  private PrivateUserSignatureDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLockEleNoticeContentArea, @NonNull TextView changSecondsText,
      @NonNull CheckBox policyLockEleCheckbox, @NonNull WebView privatePolicyPageWebview,
      @NonNull TextView tvSavaDialogCancel, @NonNull TextView tvSavaDialogConfirg,
      @NonNull TextView tvSavaDialogTitle) {
    this.rootView = rootView;
    this.activityLockEleNoticeContentArea = activityLockEleNoticeContentArea;
    this.changSecondsText = changSecondsText;
    this.policyLockEleCheckbox = policyLockEleCheckbox;
    this.privatePolicyPageWebview = privatePolicyPageWebview;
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
  public static PrivateUserSignatureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and false keeps the
    // three-argument form from touching the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateUserSignatureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // parent. A given parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.private_user_signature_dialog, parent, false);
    // Attachment is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateUserSignatureDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, with id still holding
    // the ID that failed. For example, if the checkbox is absent, the first two lookups succeed
    // and id is left at policy_lock_ele_checkbox when control drops to the throw.
    missingId: {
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

      id = R.id.private_policy_page_webview;
      WebView privatePolicyPageWebview = rootView.findViewById(id);
      if (privatePolicyPageWebview == null) {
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

      // The cast assumes the layout root is a LinearLayout. Any other root type raises
      // ClassCastException here instead of the missing-view exception.
      return new PrivateUserSignatureDialogBinding((LinearLayout) rootView,
          activityLockEleNoticeContentArea, changSecondsText, policyLockEleCheckbox,
          privatePolicyPageWebview, tvSavaDialogCancel, tvSavaDialogConfirg, tvSavaDialogTitle);
    }
    // Reached only through a break. Turning the failed ID into its resource name makes the message
    // show which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
