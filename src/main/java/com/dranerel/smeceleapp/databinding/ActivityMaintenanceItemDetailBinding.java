/*
 * Maps the activity_maintenance_item_detail layout onto 19 public view fields: the root
 * LinearLayout, its content and title containers, two ImageViews, signature and report-area
 * LinearLayouts, nine numbered content TextViews and two further TextViews. inflate creates the
 * view tree and hands its root to bind. bind fetches the 18 non-root views by id in the order they
 * are declared and passes them, along with the root, to the private constructor. If any lookup
 * returns null, construction never happens and a NullPointerException names the first id that
 * failed, so a caller either gets a fully populated binding or none at all.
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

import com.dranerel.smeceleapp.R;

public final class ActivityMaintenanceItemDetailBinding implements ViewBinding {
  /**
   * Refers to the same LinearLayout as activityMaintenanceItemDetail, because bind passes the one
   * cast root into both constructor parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMaintenanceItemDetail;

  @NonNull
  public final LinearLayout activityMaintenanceItemDetailContent;

  @NonNull
  public final RelativeLayout activityMaintenanceItemDetailTitle;

  @NonNull
  public final ImageView activityMaintenanceItemDetailTitleAreaBack;

  @NonNull
  public final ImageView btnMaintenceReport;

  @NonNull
  public final LinearLayout contentSignature;

  /**
   * contentText1 through contentText9 come from the sequential ids content_text_1 to
   * content_text_9, and bind checks them in ascending order.
   */
  @NonNull
  public final TextView contentText1;

  @NonNull
  public final TextView contentText2;

  @NonNull
  public final TextView contentText3;

  @NonNull
  public final TextView contentText4;

  @NonNull
  public final TextView contentText5;

  @NonNull
  public final TextView contentText6;

  @NonNull
  public final TextView contentText7;

  @NonNull
  public final TextView contentText8;

  @NonNull
  public final TextView contentText9;

  @NonNull
  public final LinearLayout maintenceReportArea;

  /**
   * This field is declared as a LinearLayout, and bind enforces that type through its typed local.
   */
  @NonNull
  public final LinearLayout signatureButton;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final TextView workOrderNo;

  /**
   * Takes 20 views whose order must line up with the argument list in bind. Two of them are the
   * same root object, and all the others are already verified as non-null by the time this runs.
   */
  private ActivityMaintenanceItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMaintenanceItemDetail,
      @NonNull LinearLayout activityMaintenanceItemDetailContent,
      @NonNull RelativeLayout activityMaintenanceItemDetailTitle,
      @NonNull ImageView activityMaintenanceItemDetailTitleAreaBack,
      @NonNull ImageView btnMaintenceReport, @NonNull LinearLayout contentSignature,
      @NonNull TextView contentText1, @NonNull TextView contentText2, @NonNull TextView contentText3,
      @NonNull TextView contentText4, @NonNull TextView contentText5, @NonNull TextView contentText6,
      @NonNull TextView contentText7, @NonNull TextView contentText8, @NonNull TextView contentText9,
      @NonNull LinearLayout maintenceReportArea, @NonNull LinearLayout signatureButton,
      @NonNull TextView txtOne, @NonNull TextView workOrderNo) {
    this.rootView = rootView;
    this.activityMaintenanceItemDetail = activityMaintenanceItemDetail;
    this.activityMaintenanceItemDetailContent = activityMaintenanceItemDetailContent;
    this.activityMaintenanceItemDetailTitle = activityMaintenanceItemDetailTitle;
    this.activityMaintenanceItemDetailTitleAreaBack = activityMaintenanceItemDetailTitleAreaBack;
    this.btnMaintenceReport = btnMaintenceReport;
    this.contentSignature = contentSignature;
    this.contentText1 = contentText1;
    this.contentText2 = contentText2;
    this.contentText3 = contentText3;
    this.contentText4 = contentText4;
    this.contentText5 = contentText5;
    this.contentText6 = contentText6;
    this.contentText7 = contentText7;
    this.contentText8 = contentText8;
    this.contentText9 = contentText9;
    this.maintenceReportArea = maintenceReportArea;
    this.signatureButton = signatureButton;
    this.txtOne = txtOne;
    this.workOrderNo = workOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root carries no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root and not parent. Layout params are still
    // taken from parent when it is non-null.
    View root = inflater.inflate(R.layout.activity_maintenance_item_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceItemDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casts rather than looks up the root, so a root of the wrong type throws ClassCastException
      // before any id is examined.
      LinearLayout activityMaintenanceItemDetail = (LinearLayout) rootView;

      id = R.id.activity_maintenance_item_detail_content;
      LinearLayout activityMaintenanceItemDetailContent = rootView.findViewById(id);
      if (activityMaintenanceItemDetailContent == null) {
        break missingId;
      }

      id = R.id.activity_maintenance_item_detail_title;
      RelativeLayout activityMaintenanceItemDetailTitle = rootView.findViewById(id);
      if (activityMaintenanceItemDetailTitle == null) {
        break missingId;
      }

      id = R.id.activity_maintenance_item_detail_title_area_back;
      ImageView activityMaintenanceItemDetailTitleAreaBack = rootView.findViewById(id);
      if (activityMaintenanceItemDetailTitleAreaBack == null) {
        break missingId;
      }

      // Each typed local makes a view that has the right id but the wrong class throw
      // ClassCastException at assignment, whereas an absent view yields null and leaves the block.
      id = R.id.btn_maintence_report;
      ImageView btnMaintenceReport = rootView.findViewById(id);
      if (btnMaintenceReport == null) {
        break missingId;
      }

      id = R.id.content_signature;
      LinearLayout contentSignature = rootView.findViewById(id);
      if (contentSignature == null) {
        break missingId;
      }

      // The nine content text lookups follow the five views above, so a missing content_text_4 is
      // reported only if every earlier view was found. The lowest-numbered absent one wins.
      id = R.id.content_text_1;
      TextView contentText1 = rootView.findViewById(id);
      if (contentText1 == null) {
        break missingId;
      }

      id = R.id.content_text_2;
      TextView contentText2 = rootView.findViewById(id);
      if (contentText2 == null) {
        break missingId;
      }

      id = R.id.content_text_3;
      TextView contentText3 = rootView.findViewById(id);
      if (contentText3 == null) {
        break missingId;
      }

      id = R.id.content_text_4;
      TextView contentText4 = rootView.findViewById(id);
      if (contentText4 == null) {
        break missingId;
      }

      id = R.id.content_text_5;
      TextView contentText5 = rootView.findViewById(id);
      if (contentText5 == null) {
        break missingId;
      }

      id = R.id.content_text_6;
      TextView contentText6 = rootView.findViewById(id);
      if (contentText6 == null) {
        break missingId;
      }

      id = R.id.content_text_7;
      TextView contentText7 = rootView.findViewById(id);
      if (contentText7 == null) {
        break missingId;
      }

      id = R.id.content_text_8;
      TextView contentText8 = rootView.findViewById(id);
      if (contentText8 == null) {
        break missingId;
      }

      id = R.id.content_text_9;
      TextView contentText9 = rootView.findViewById(id);
      if (contentText9 == null) {
        break missingId;
      }

      id = R.id.maintence_report_area;
      LinearLayout maintenceReportArea = rootView.findViewById(id);
      if (maintenceReportArea == null) {
        break missingId;
      }

      id = R.id.signature_button;
      LinearLayout signatureButton = rootView.findViewById(id);
      if (signatureButton == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      // This is the final check. Reaching the constructor call below means all 18 lookups returned
      // non-null views.
      id = R.id.workOrderNo;
      TextView workOrderNo = rootView.findViewById(id);
      if (workOrderNo == null) {
        break missingId;
      }

      // The argument order mirrors the constructor signature. Swapping two same-typed arguments,
      // such as two content TextViews, would compile but bind the wrong views to the fields.
      return new ActivityMaintenanceItemDetailBinding((LinearLayout) rootView,
          activityMaintenanceItemDetail, activityMaintenanceItemDetailContent,
          activityMaintenanceItemDetailTitle, activityMaintenanceItemDetailTitleAreaBack,
          btnMaintenceReport, contentSignature, contentText1, contentText2, contentText3,
          contentText4, contentText5, contentText6, contentText7, contentText8, contentText9,
          maintenceReportArea, signatureButton, txtOne, workOrderNo);
    }
    // Example: if signature_button and workOrderNo are both absent, id holds R.id.signature_button
    // when the loop breaks, so the message names only that id, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
