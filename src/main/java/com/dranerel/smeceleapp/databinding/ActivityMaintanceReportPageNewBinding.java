/*
 * Binds the activity_maintance_report_page_new layout to typed fields. The root LinearLayout holds
 * a content LinearLayout, a RelativeLayout title with a back ImageView, a PDFView and a TextView.
 * Both inflate overloads inflate the layout unattached, optionally add it to the given parent,
 * then delegate to bind. bind resolves the five child ids one by one under the labelled block and
 * either builds the instance or throws a NullPointerException carrying the resource name of the
 * first one it could not find.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.dranerel.smeceleapp.R;

public final class ActivityMaintanceReportPageNewBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout as activityMaintanceReportPage, since both come from the single
   * cast in bind.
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
  public final PDFView pdfView;

  @NonNull
  public final TextView txtOne;

  private ActivityMaintanceReportPageNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMaintanceReportPage,
      @NonNull LinearLayout activityMaintanceReportPageContent,
      @NonNull RelativeLayout activityMaintanceReportPageTitle,
      @NonNull ImageView activityMaintanceReportPageTitleAreaBack, @NonNull PDFView pdfView,
      @NonNull TextView txtOne) {
    this.rootView = rootView;
    this.activityMaintanceReportPage = activityMaintanceReportPage;
    this.activityMaintanceReportPageContent = activityMaintanceReportPageContent;
    this.activityMaintanceReportPageTitle = activityMaintanceReportPageTitle;
    this.activityMaintanceReportPageTitleAreaBack = activityMaintanceReportPageTitleAreaBack;
    this.pdfView = pdfView;
    this.txtOne = txtOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintanceReportPageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintanceReportPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root rather than parent.
    // Attachment, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_maintance_report_page_new, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintanceReportPageNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting the root up front means a root of any other type throws ClassCastException, not
      // the missing-view exception.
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

      id = R.id.pdfView;
      // The inferred PDFView type means a view that carries this id but is some other class throws
      // ClassCastException, while an absent view yields null and exits the block.
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      return new ActivityMaintanceReportPageNewBinding((LinearLayout) rootView,
          activityMaintanceReportPage, activityMaintanceReportPageContent,
          activityMaintanceReportPageTitle, activityMaintanceReportPageTitleAreaBack, pdfView,
          txtOne);
    }
    // The resource name has the form package:id/entry. For example, with only pdfView absent, the
    // message ends in id/pdfView, because id was set to R.id.pdfView just before the failing
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
