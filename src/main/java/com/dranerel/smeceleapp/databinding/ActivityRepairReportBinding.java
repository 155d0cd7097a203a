/*
 * Binds the activity_repair_report layout: a LinearLayout root holding a spinner, three
 * AppCompatEditText fields, a title bar with a back image, a LinearLayout under a submit button
 * id, a building type area, a type choice area and a text view. inflate builds the tree and passes
 * the root to bind. bind resolves the ten children by id in a fixed order and returns an instance
 * only if every one is present. Otherwise it throws NullPointerException naming the first id not
 * found. The root is held twice, as rootView and activityRepairReport.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityRepairReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name starts with a capital letter to match its id, SpinnerServiceDemandFeedback, as
   * written in bind.
   */
  @NonNull
  public final Spinner SpinnerServiceDemandFeedback;

  /**
   * The root view itself, passed in by bind rather than found by id.
   */
  @NonNull
  public final LinearLayout activityRepairReport;

  @NonNull
  public final AppCompatEditText activityRepairReportText1;

  @NonNull
  public final AppCompatEditText activityRepairReportText2;

  @NonNull
  public final AppCompatEditText activityRepairReportText3;

  @NonNull
  public final RelativeLayout activityUserSuggestionTitle;

  /**
   * Declared as LinearLayout, so the view under btn_user_suggestion_submit must be a LinearLayout
   * or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayout btnUserSuggestionSubmit;

  @NonNull
  public final LinearLayout buildingTypeArea;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final RelativeLayout typeChooseArea2;

  @NonNull
  public final ImageView userSuggestionPageTitleAreaBack;

  /**
   * Parameter order follows the field order, with the spinner before the root alias, and bind's
   * call must match it argument by argument. Only bind calls this, after every lookup has
   * succeeded.
   */
  private ActivityRepairReportBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner SpinnerServiceDemandFeedback, @NonNull LinearLayout activityRepairReport,
      @NonNull AppCompatEditText activityRepairReportText1,
      @NonNull AppCompatEditText activityRepairReportText2,
      @NonNull AppCompatEditText activityRepairReportText3,
      @NonNull RelativeLayout activityUserSuggestionTitle,
      @NonNull LinearLayout btnUserSuggestionSubmit, @NonNull LinearLayout buildingTypeArea,
      @NonNull TextView txtOne, @NonNull RelativeLayout typeChooseArea2,
      @NonNull ImageView userSuggestionPageTitleAreaBack) {
    this.rootView = rootView;
    this.SpinnerServiceDemandFeedback = SpinnerServiceDemandFeedback;
    this.activityRepairReport = activityRepairReport;
    this.activityRepairReportText1 = activityRepairReportText1;
    this.activityRepairReportText2 = activityRepairReportText2;
    this.activityRepairReportText3 = activityRepairReportText3;
    this.activityUserSuggestionTitle = activityUserSuggestionTitle;
    this.btnUserSuggestionSubmit = btnUserSuggestionSubmit;
    this.buildingTypeArea = buildingTypeArea;
    this.txtOne = txtOne;
    this.typeChooseArea2 = typeChooseArea2;
    this.userSuggestionPageTitleAreaBack = userSuggestionPageTitleAreaBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent; parent only
    // supplies layout params, so attachToParent true requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_repair_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the absent
    // view. With several views missing, only the first in this order is reported.
    missingId: {
      // The spinner is looked up before the root is cast, so a missing spinner is reported even
      // when the root is not a LinearLayout.
      id = R.id.SpinnerServiceDemandFeedback;
      Spinner SpinnerServiceDemandFeedback = rootView.findViewById(id);
      if (SpinnerServiceDemandFeedback == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout; this happens only after
      // the spinner has been found.
      LinearLayout rootView_ = (LinearLayout) rootView;
      id = R.id.activity_repair_report_text1;
      AppCompatEditText activityRepairReportText1 = rootView.findViewById(id);
      if (activityRepairReportText1 == null) {
        break missingId;
      }

      id = R.id.activity_repair_report_text2;
      AppCompatEditText activityRepairReportText2 = rootView.findViewById(id);
      if (activityRepairReportText2 == null) {
        break missingId;
      }

      id = R.id.activity_repair_report_text3;
      AppCompatEditText activityRepairReportText3 = rootView.findViewById(id);
      if (activityRepairReportText3 == null) {
        break missingId;
      }

      id = R.id.activity_user_suggestion_title;
      RelativeLayout activityUserSuggestionTitle = rootView.findViewById(id);
      if (activityUserSuggestionTitle == null) {
        break missingId;
      }

      id = R.id.btn_user_suggestion_submit;
      LinearLayout btnUserSuggestionSubmit = rootView.findViewById(id);
      if (btnUserSuggestionSubmit == null) {
        break missingId;
      }

      // The id mixes camel case and underscore, buildingType_area, and the field name
      // buildingTypeArea is derived from it.
      id = R.id.buildingType_area;
      LinearLayout buildingTypeArea = rootView.findViewById(id);
      if (buildingTypeArea == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      // The id type_choose_area_2 maps to the field typeChooseArea2.
      id = R.id.type_choose_area_2;
      RelativeLayout typeChooseArea2 = rootView.findViewById(id);
      if (typeChooseArea2 == null) {
        break missingId;
      }

      id = R.id.user_suggestion_page_title_area_back;
      ImageView userSuggestionPageTitleAreaBack = rootView.findViewById(id);
      if (userSuggestionPageTitleAreaBack == null) {
        break missingId;
      }

      // The first argument is the root for rootView, and rootView_, the same object, fills
      // activityRepairReport in third position.
      return new ActivityRepairReportBinding((LinearLayout) rootView,
          SpinnerServiceDemandFeedback, rootView_, activityRepairReportText1,
          activityRepairReportText2, activityRepairReportText3, activityUserSuggestionTitle,
          btnUserSuggestionSubmit, buildingTypeArea, txtOne, typeChooseArea2,
          userSuggestionPageTitleAreaBack);
    }
    // For example, if type_choose_area_2 is absent, the message ends with
    // com.dranerel.smeceleapp:id/type_choose_area_2, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
