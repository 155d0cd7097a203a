/*
 * Keeps typed references to the views of the activity_user_signature_notice layout, whose root is
 * a RelativeLayout. Either inflate overload builds the tree and passes it to bind. bind takes the
 * root by cast, finds five more views by ID, and throws naming the first one absent; otherwise the
 * private constructor stores all of them.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityUserSignatureNoticeBinding implements ViewBinding {
  /**
   * Returned by getRoot; activityLockEleNotice holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityLockEleNotice;

  @NonNull
  public final ImageView activityLockEleNoticePageTitleAreaBack;

  @NonNull
  public final RelativeLayout activityLockEleNoticeTitle;

  @NonNull
  public final CheckBox policyCheckbox;

  @NonNull
  public final WebView privatePolicyPageWebview;

  @NonNull
  public final TextView txtOne;

  private ActivityUserSignatureNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLockEleNotice,
      @NonNull ImageView activityLockEleNoticePageTitleAreaBack,
      @NonNull RelativeLayout activityLockEleNoticeTitle, @NonNull CheckBox policyCheckbox,
      @NonNull WebView privatePolicyPageWebview, @NonNull TextView txtOne) {
    this.rootView = rootView;
    this.activityLockEleNotice = activityLockEleNotice;
    this.activityLockEleNoticePageTitleAreaBack = activityLockEleNoticePageTitleAreaBack;
    this.activityLockEleNoticeTitle = activityLockEleNoticeTitle;
    this.policyCheckbox = policyCheckbox;
    this.privatePolicyPageWebview = privatePolicyPageWebview;
    this.txtOne = txtOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSignatureNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied, since no container exists to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSignatureNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so bind gets this layout's own root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_signature_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSignatureNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is assigned before every break, which is what lets the throw below read it; a new break
    // placed ahead of any id assignment would fail Java's definite-assignment check. Reaching the
    // return means all five lookups succeeded.
    missingId: {
      // The first step is the root cast, before any id is set; a root that is not a RelativeLayout
      // throws ClassCastException here, not the missing-view error.
      RelativeLayout activityLockEleNotice = (RelativeLayout) rootView;

      id = R.id.activity_lock_ele_notice_page_title_area_back;
      ImageView activityLockEleNoticePageTitleAreaBack = rootView.findViewById(R.id.activity_lock_ele_notice_page_title_area_back);
      if (activityLockEleNoticePageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.activity_lock_ele_notice_title;
      RelativeLayout activityLockEleNoticeTitle = rootView.findViewById(R.id.activity_lock_ele_notice_title);
      if (activityLockEleNoticeTitle == null) {
        break missingId;
      }

      id = R.id.policy_checkbox;
      CheckBox policyCheckbox = rootView.findViewById(R.id.policy_checkbox);
      if (policyCheckbox == null) {
        break missingId;
      }

      id = R.id.private_policy_page_webview;
      WebView privatePolicyPageWebview = rootView.findViewById(R.id.private_policy_page_webview);
      if (privatePolicyPageWebview == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(R.id.txtOne);
      if (txtOne == null) {
        break missingId;
      }

      return new ActivityUserSignatureNoticeBinding((RelativeLayout) rootView,
          activityLockEleNotice, activityLockEleNoticePageTitleAreaBack, activityLockEleNoticeTitle,
          policyCheckbox, privatePolicyPageWebview, txtOne);
    }
    // Resolves the numeric ID to a resource name, such as one ending in id/policy_checkbox, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
