/*
 * Binds the small activity_medical_report_copy_page layout: a LinearLayout root containing a
 * RelativeLayout and a WebView. inflate builds the tree unattached, optionally adds it to a
 * parent, and passes the root to bind. bind checks the two child ids in turn and either returns
 * the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityMedicalReportCopyPageBinding implements ViewBinding {
  /**
   * Is the same object as activityMedicalReportPage, since bind feeds the cast root into both
   * slots.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMedicalReportPage;

  @NonNull
  public final RelativeLayout activityMedicalReportPageContentCopy;

  @NonNull
  public final WebView medicalReportPageWebviewCopy;

  private ActivityMedicalReportCopyPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMedicalReportPage,
      @NonNull RelativeLayout activityMedicalReportPageContentCopy,
      @NonNull WebView medicalReportPageWebviewCopy) {
    this.rootView = rootView;
    this.activityMedicalReportPage = activityMedicalReportPage;
    this.activityMedicalReportPageContentCopy = activityMedicalReportPageContentCopy;
    this.medicalReportPageWebviewCopy = medicalReportPageWebviewCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalReportCopyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalReportCopyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, which bind needs. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_medical_report_copy_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalReportCopyPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before either lookup
      // runs.
      LinearLayout activityMedicalReportPage = (LinearLayout) rootView;

      id = R.id.activity_medical_report_page_content_copy;
      RelativeLayout activityMedicalReportPageContentCopy = rootView.findViewById(id);
      if (activityMedicalReportPageContentCopy == null) {
        break missingId;
      }

      id = R.id.medical_report_page_webview_copy;
      WebView medicalReportPageWebviewCopy = rootView.findViewById(id);
      if (medicalReportPageWebviewCopy == null) {
        break missingId;
      }

      return new ActivityMedicalReportCopyPageBinding((LinearLayout) rootView,
          activityMedicalReportPage, activityMedicalReportPageContentCopy,
          medicalReportPageWebviewCopy);
    }
    // Example: if the RelativeLayout is found but the WebView is not, id is
    // R.id.medical_report_page_webview_copy, and the message ends with that entry in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
