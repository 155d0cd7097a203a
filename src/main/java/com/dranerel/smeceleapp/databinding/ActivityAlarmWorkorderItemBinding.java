/*
 * Binds the activity_alarm_workorder_item layout to typed final fields: its LinearLayout root plus
 * nineteen views found by id, including text views, image views and several nested LinearLayouts.
 * The two inflate methods feed bind, which either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find. Here one lookup runs before the root
 * cast, so the kind of failure depends on which check comes first. Fields are assigned once in the
 * private constructor.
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

public final class ActivityAlarmWorkorderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout absoluteSite;

  /**
   * Same object as rootView; bind assigns it from the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout activityMaintenanceItemDetail;

  @NonNull
  public final LinearLayout activityMaintenanceItemDetailContent;

  @NonNull
  public final RelativeLayout activityMaintenanceItemDetailTitle;

  @NonNull
  public final ImageView activityMaintenanceItemDetailTitleAreaBack;

  @NonNull
  public final ImageView btnAbsoluteSite;

  @NonNull
  public final ImageView btnMaintenceReport;

  @NonNull
  public final LinearLayout contentSignature;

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

  /**
   * The field names follow content_text_1 to content_text_5 and then content_text_7 to
   * content_text_9; bind looks up only those eight ids.
   */
  @NonNull
  public final TextView contentText7;

  @NonNull
  public final TextView contentText8;

  @NonNull
  public final TextView contentText9;

  @NonNull
  public final LinearLayout maintenceReportArea;

  @NonNull
  public final LinearLayout signatureButton;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final TextView workOrderNo;

  /**
   * Private, so instances come only from bind after every view has been found; each argument is
   * stored as given.
   */
  private ActivityAlarmWorkorderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout absoluteSite,
      @NonNull LinearLayout activityMaintenanceItemDetail,
      @NonNull LinearLayout activityMaintenanceItemDetailContent,
      @NonNull RelativeLayout activityMaintenanceItemDetailTitle,
      @NonNull ImageView activityMaintenanceItemDetailTitleAreaBack,
      @NonNull ImageView btnAbsoluteSite, @NonNull ImageView btnMaintenceReport,
      @NonNull LinearLayout contentSignature, @NonNull TextView contentText1,
      @NonNull TextView contentText2, @NonNull TextView contentText3, @NonNull TextView contentText4,
      @NonNull TextView contentText5, @NonNull TextView contentText7, @NonNull TextView contentText8,
      @NonNull TextView contentText9, @NonNull LinearLayout maintenceReportArea,
      @NonNull LinearLayout signatureButton, @NonNull TextView txtOne,
      @NonNull TextView workOrderNo) {
    this.rootView = rootView;
    this.absoluteSite = absoluteSite;
    this.activityMaintenanceItemDetail = activityMaintenanceItemDetail;
    this.activityMaintenanceItemDetailContent = activityMaintenanceItemDetailContent;
    this.activityMaintenanceItemDetailTitle = activityMaintenanceItemDetailTitle;
    this.activityMaintenanceItemDetailTitleAreaBack = activityMaintenanceItemDetailTitleAreaBack;
    this.btnAbsoluteSite = btnAbsoluteSite;
    this.btnMaintenceReport = btnMaintenceReport;
    this.contentSignature = contentSignature;
    this.contentText1 = contentText1;
    this.contentText2 = contentText2;
    this.contentText3 = contentText3;
    this.contentText4 = contentText4;
    this.contentText5 = contentText5;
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
  public static ActivityAlarmWorkorderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmWorkorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate the root's layout params; attachment is done separately
    // by addView.
    View root = inflater.inflate(R.layout.activity_alarm_workorder_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmWorkorderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // absolute_site is looked up before the root is cast, so when it is absent the
      // NullPointerException wins even if the root is not a LinearLayout.
      id = R.id.absolute_site;
      LinearLayout absoluteSite = rootView.findViewById(id);
      if (absoluteSite == null) {
        break missingId;
      }

      // From here on, a root that is not a LinearLayout fails with ClassCastException before any
      // later id is checked.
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

      id = R.id.btn_absolute_site;
      ImageView btnAbsoluteSite = rootView.findViewById(id);
      if (btnAbsoluteSite == null) {
        break missingId;
      }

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

      // The lookups go straight from content_text_5 to content_text_7, matching the fields.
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

      id = R.id.workOrderNo;
      TextView workOrderNo = rootView.findViewById(id);
      if (workOrderNo == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; rootView is cast again for the root
      // field and also passed as activityMaintenanceItemDetail.
      return new ActivityAlarmWorkorderItemBinding((LinearLayout) rootView, absoluteSite,
          activityMaintenanceItemDetail, activityMaintenanceItemDetailContent,
          activityMaintenanceItemDetailTitle, activityMaintenanceItemDetailTitleAreaBack,
          btnAbsoluteSite, btnMaintenceReport, contentSignature, contentText1, contentText2,
          contentText3, contentText4, contentText5, contentText7, contentText8, contentText9,
          maintenceReportArea, signatureButton, txtOne, workOrderNo);
    }
    // Example: if signature_button and workOrderNo are both absent, the signature_button check
    // breaks first, so id still holds it and the message names signature_button; workOrderNo is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
