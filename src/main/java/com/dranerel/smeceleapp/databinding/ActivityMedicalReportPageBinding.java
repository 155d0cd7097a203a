/*
 * Gives typed access to the activity_medical_report_page layout: a LinearLayout root with a
 * RelativeLayout content area, a RelativeLayout title holding an ImageView, two TextViews and a
 * WebView. Callers inflate through either inflate overload or wrap an existing tree with bind.
 * bind resolves each child id in sequence and builds the instance only after all six are found.
 * Otherwise it throws NullPointerException with the resource name of the first missing id.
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

public final class ActivityMedicalReportPageBinding implements ViewBinding {
  /**
   * Shares its object with activityMedicalReportPage, because bind passes the cast root for both
   * parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMedicalReportPage;

  @NonNull
  public final RelativeLayout activityMedicalReportPageContent;

  @NonNull
  public final RelativeLayout activityMedicalReportPageTitle;

  @NonNull
  public final ImageView activityMedicalReportPageTitleAreaBack;

  @NonNull
  public final TextView appTitleAreaUser;

  @NonNull
  public final WebView medicalReportPageWebview;

  @NonNull
  public final TextView txtOne;

  private ActivityMedicalReportPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMedicalReportPage,
      @NonNull RelativeLayout activityMedicalReportPageContent,
      @NonNull RelativeLayout activityMedicalReportPageTitle,
      @NonNull ImageView activityMedicalReportPageTitleAreaBack,
      @NonNull TextView appTitleAreaUser, @NonNull WebView medicalReportPageWebview,
      @NonNull TextView txtOne) {
    this.rootView = rootView;
    this.activityMedicalReportPage = activityMedicalReportPage;
    this.activityMedicalReportPageContent = activityMedicalReportPageContent;
    this.activityMedicalReportPageTitle = activityMedicalReportPageTitle;
    this.activityMedicalReportPageTitleAreaBack = activityMedicalReportPageTitleAreaBack;
    this.appTitleAreaUser = appTitleAreaUser;
    this.medicalReportPageWebview = medicalReportPageWebview;
    this.txtOne = txtOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalReportPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attachment, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalReportPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root instead of parent. A given
    // parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.activity_medical_report_page, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalReportPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The outer LinearLayout is the root view itself, so it is cast, not searched for. Any other
      // root type throws ClassCastException first.
      LinearLayout activityMedicalReportPage = (LinearLayout) rootView;

      id = R.id.activity_medical_report_page_content;
      RelativeLayout activityMedicalReportPageContent = rootView.findViewById(id);
      if (activityMedicalReportPageContent == null) {
        break missingId;
      }

      id = R.id.activity_medical_report_page_title;
      RelativeLayout activityMedicalReportPageTitle = rootView.findViewById(id);
      if (activityMedicalReportPageTitle == null) {
        break missingId;
      }

      id = R.id.activity_medical_report_page_title_area_back;
      ImageView activityMedicalReportPageTitleAreaBack = rootView.findViewById(id);
      if (activityMedicalReportPageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.app_title_area_user;
      // The typed local turns a same-id view of another class into a ClassCastException, while an
      // absent view gives null and exits the block.
      TextView appTitleAreaUser = rootView.findViewById(id);
      if (appTitleAreaUser == null) {
        break missingId;
      }

      id = R.id.medical_report_page_webview;
      WebView medicalReportPageWebview = rootView.findViewById(id);
      if (medicalReportPageWebview == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      return new ActivityMedicalReportPageBinding((LinearLayout) rootView,
          activityMedicalReportPage, activityMedicalReportPageContent,
          activityMedicalReportPageTitle, activityMedicalReportPageTitleAreaBack, appTitleAreaUser,
          medicalReportPageWebview, txtOne);
    }
    // Example: with the content and title views present but the back ImageView absent, id equals
    // R.id.activity_medical_report_page_title_area_back, and the message names it in
    // package:id/entry form. Later ids are never checked once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
