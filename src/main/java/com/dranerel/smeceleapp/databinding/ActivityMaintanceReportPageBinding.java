/*
 * Holds typed references to the views of the activity_maintance_report_page layout: a LinearLayout
 * root containing a content LinearLayout, a RelativeLayout title bar, an ImageView, a WebView and
 * a TextView. Both inflate overloads build the hierarchy and pass its root to bind. bind looks up
 * each required id in a fixed order and constructs the instance only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first absent id. All fields are final and
 * set once, so one instance describes exactly one inflated hierarchy.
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

public final class ActivityMaintanceReportPageBinding implements ViewBinding {
  /**
   * This is the same object as activityMaintanceReportPage, because bind passes the cast root view
   * for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMaintanceReportPage;

  @NonNull
  public final LinearLayout activityMaintanceReportPageContent;

  @NonNull
  public final RelativeLayout activityMaintanceReportPageTitle;

  @NonNull
  public final ImageView activityMaintanceReportPageTitleAreaBack;

  @NonNull
  public final WebView maintanceReportPageWebview;

  @NonNull
  public final TextView txtOne;

  private ActivityMaintanceReportPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMaintanceReportPage,
      @NonNull LinearLayout activityMaintanceReportPageContent,
      @NonNull RelativeLayout activityMaintanceReportPageTitle,
      @NonNull ImageView activityMaintanceReportPageTitleAreaBack,
      @NonNull WebView maintanceReportPageWebview, @NonNull TextView txtOne) {
    this.rootView = rootView;
    this.activityMaintanceReportPage = activityMaintanceReportPage;
    this.activityMaintanceReportPageContent = activityMaintanceReportPageContent;
    this.activityMaintanceReportPageTitle = activityMaintanceReportPageTitle;
    this.activityMaintanceReportPageTitleAreaBack = activityMaintanceReportPageTitleAreaBack;
    this.maintanceReportPageWebview = maintanceReportPageWebview;
    this.txtOne = txtOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no parent-derived layout params and is never
   * attached.
   */
  @NonNull
  public static ActivityMaintanceReportPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintanceReportPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent, which is
    // what bind needs. A non-null parent still supplies layout params for that root, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_maintance_report_page, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintanceReportPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The outer view is the root itself, so it is cast rather than looked up. A root that is not
      // a LinearLayout fails here with ClassCastException before any id is checked.
      LinearLayout activityMaintanceReportPage = (LinearLayout) rootView;

      id = R.id.activity_maintance_report_page_content;
      LinearLayout activityMaintanceReportPageContent = rootView.findViewById(id);
      if (activityMaintanceReportPageContent == null) {
        break missingId;
      }

      id = R.id.activity_maintance_report_page_title;
      RelativeLayout activityMaintanceReportPageTitle = rootView.findViewById(id);
      if (activityMaintanceReportPageTitle == null) {
        break missingId;
      }

      id = R.id.activity_maintance_report_page_title_area_back;
      ImageView activityMaintanceReportPageTitleAreaBack = rootView.findViewById(id);
      if (activityMaintanceReportPageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.maintance_report_page_webview;
      WebView maintanceReportPageWebview = rootView.findViewById(id);
      if (maintanceReportPageWebview == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      return new ActivityMaintanceReportPageBinding((LinearLayout) rootView,
          activityMaintanceReportPage, activityMaintanceReportPageContent,
          activityMaintanceReportPageTitle, activityMaintanceReportPageTitleAreaBack,
          maintanceReportPageWebview, txtOne);
    }
    // Example: if the content and title views exist but the back ImageView does not, id still
    // holds R.id.activity_maintance_report_page_title_area_back, and the message ends with that
    // id's package:id/entry name. The checks run in order, so only the first absent id is reported
    // even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
