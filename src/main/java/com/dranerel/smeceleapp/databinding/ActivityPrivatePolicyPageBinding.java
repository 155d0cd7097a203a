/*
 * Binds the activity_private_policy_page layout, a LinearLayout root holding a content area, a
 * title bar with a back image, a WebView and a text view. inflate creates the tree and hands its
 * root to bind. bind resolves the five children by id in a fixed order and returns a binding only
 * when all five are present. Otherwise it throws NullPointerException with the first missing id's
 * resource name. activityPrivatePolicyPage and rootView are one and the same root view.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityPrivatePolicyPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout activityPrivatePolicyPage;

  @NonNull
  public final LinearLayout activityPrivatePolicyPageContent;

  @NonNull
  public final RelativeLayout activityPrivatePolicyPageTitle;

  @NonNull
  public final ImageView activityPrivatePolicyPageTitleAreaBack;

  /**
   * Typed as android.webkit.WebView, so the layout must place a WebView, or a subclass of it,
   * under private_policy_page_webview or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WebView privatePolicyPageWebview;

  @NonNull
  public final TextView txtOne;

  /**
   * Private constructor; the only caller is bind, which supplies the root twice, as rootView and
   * as activityPrivatePolicyPage.
   */
  private ActivityPrivatePolicyPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPrivatePolicyPage,
      @NonNull LinearLayout activityPrivatePolicyPageContent,
      @NonNull RelativeLayout activityPrivatePolicyPageTitle,
      @NonNull ImageView activityPrivatePolicyPageTitleAreaBack,
      @NonNull WebView privatePolicyPageWebview, @NonNull TextView txtOne) {
    this.rootView = rootView;
    this.activityPrivatePolicyPage = activityPrivatePolicyPage;
    this.activityPrivatePolicyPageContent = activityPrivatePolicyPageContent;
    this.activityPrivatePolicyPageTitle = activityPrivatePolicyPageTitle;
    this.activityPrivatePolicyPageTitleAreaBack = activityPrivatePolicyPageTitleAreaBack;
    this.privatePolicyPageWebview = privatePolicyPageWebview;
    this.txtOne = txtOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivatePolicyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivatePolicyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the inflated root, not parent; parent just gives
    // layout params, and the explicit addView below needs parent non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_private_policy_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivatePolicyPageBinding bind(@NonNull View rootView) {
    int id;
    // Any absent view breaks out of this labeled block with id still holding the id just searched,
    // which the code after the block turns into the error message.
    missingId: {
      // Cast before any lookup, so a non-LinearLayout root raises ClassCastException instead of
      // the missing-view error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.activity_private_policy_page_content;
      LinearLayout activityPrivatePolicyPageContent = rootView.findViewById(id);
      if (activityPrivatePolicyPageContent == null) {
        break missingId;
      }

      id = R.id.activity_private_policy_page_title;
      RelativeLayout activityPrivatePolicyPageTitle = rootView.findViewById(id);
      if (activityPrivatePolicyPageTitle == null) {
        break missingId;
      }

      id = R.id.activity_private_policy_page_title_area_back;
      ImageView activityPrivatePolicyPageTitleAreaBack = rootView.findViewById(id);
      if (activityPrivatePolicyPageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.private_policy_page_webview;
      WebView privatePolicyPageWebview = rootView.findViewById(id);
      if (privatePolicyPageWebview == null) {
        break missingId;
      }

      // txtOne is checked last; it is reported only if the four earlier views were all found.
      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      return new ActivityPrivatePolicyPageBinding((LinearLayout) rootView, rootView_,
          activityPrivatePolicyPageContent, activityPrivatePolicyPageTitle,
          activityPrivatePolicyPageTitleAreaBack, privatePolicyPageWebview, txtOne);
    }
    // For example, if private_policy_page_webview is absent, the message ends with
    // com.dranerel.smeceleapp:id/private_policy_page_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
