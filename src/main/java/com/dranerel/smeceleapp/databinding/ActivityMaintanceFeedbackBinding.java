/*
 * Binds the activity_maintance_feedback layout, a LinearLayout root, to typed fields: a back image
 * and title bar, a content container, a date picker area with its image, a type choice area, a
 * submit container, two TextView and three AppCompatEditText fields, and txtOne. The inflate
 * overloads inflate the layout and delegate to bind; bind can also take a root that is already
 * inflated. bind checks thirteen child ids in a fixed order and returns an instance only when all
 * are present, so every public field is usable without null checks.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityMaintanceFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMaintanceFeedback;

  @NonNull
  public final ImageView activityMaintanceFeedbackBack;

  @NonNull
  public final RelativeLayout activityMaintanceFeedbackTitle;

  @NonNull
  public final LinearLayout activitySingleEleContent;

  /**
   * alarmDatePickerStart and datePickerStart are resolved from separate ids, as an ImageView and a
   * RelativeLayout. Both must exist in the layout or bind fails.
   */
  @NonNull
  public final ImageView alarmDatePickerStart;

  @NonNull
  public final RelativeLayout datePickerStart;

  @NonNull
  public final LinearLayout fragmentServiceTabDemandFeedbackSubmit;

  @NonNull
  public final TextView serviceTabDemandFeedbackText1;

  @NonNull
  public final TextView serviceTabDemandFeedbackText2;

  /**
   * Text3 to Text5 are declared AppCompatEditText, while Text1 and Text2 are plain TextView. bind
   * casts each found view to the declared type, so changing a tag in the layout without changing
   * the field here makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatEditText serviceTabDemandFeedbackText3;

  @NonNull
  public final AppCompatEditText serviceTabDemandFeedbackText4;

  @NonNull
  public final AppCompatEditText serviceTabDemandFeedbackText5;

  /**
   * Bound from R.id.txtOne, the same id constant that ActivityLockEleNoticeBinding uses. Each
   * binding only searches under its own root, so the two never refer to each other's view.
   */
  @NonNull
  public final TextView txtOne;

  @NonNull
  public final RelativeLayout typeChooseArea;

  private ActivityMaintanceFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMaintanceFeedback,
      @NonNull ImageView activityMaintanceFeedbackBack,
      @NonNull RelativeLayout activityMaintanceFeedbackTitle,
      @NonNull LinearLayout activitySingleEleContent, @NonNull ImageView alarmDatePickerStart,
      @NonNull RelativeLayout datePickerStart,
      @NonNull LinearLayout fragmentServiceTabDemandFeedbackSubmit,
      @NonNull TextView serviceTabDemandFeedbackText1,
      @NonNull TextView serviceTabDemandFeedbackText2,
      @NonNull AppCompatEditText serviceTabDemandFeedbackText3,
      @NonNull AppCompatEditText serviceTabDemandFeedbackText4,
      @NonNull AppCompatEditText serviceTabDemandFeedbackText5, @NonNull TextView txtOne,
      @NonNull RelativeLayout typeChooseArea) {
    this.rootView = rootView;
    this.activityMaintanceFeedback = activityMaintanceFeedback;
    this.activityMaintanceFeedbackBack = activityMaintanceFeedbackBack;
    this.activityMaintanceFeedbackTitle = activityMaintanceFeedbackTitle;
    this.activitySingleEleContent = activitySingleEleContent;
    this.alarmDatePickerStart = alarmDatePickerStart;
    this.datePickerStart = datePickerStart;
    this.fragmentServiceTabDemandFeedbackSubmit = fragmentServiceTabDemandFeedbackSubmit;
    this.serviceTabDemandFeedbackText1 = serviceTabDemandFeedbackText1;
    this.serviceTabDemandFeedbackText2 = serviceTabDemandFeedbackText2;
    this.serviceTabDemandFeedbackText3 = serviceTabDemandFeedbackText3;
    this.serviceTabDemandFeedbackText4 = serviceTabDemandFeedbackText4;
    this.serviceTabDemandFeedbackText5 = serviceTabDemandFeedbackText5;
    this.txtOne = txtOne;
    this.typeChooseArea = typeChooseArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintanceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container-based layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintanceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only shapes the root's layout parameters, and any
    // attaching happens in the explicit step that follows.
    View root = inflater.inflate(R.layout.activity_maintance_feedback, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintanceFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If the given root is not a LinearLayout, this cast throws ClassCastException before any
      // lookup runs.
      LinearLayout activityMaintanceFeedback = (LinearLayout) rootView;

      // The thirteen ids are tried top to bottom and the search stops at the first null result. If
      // the back image is present but both datePickerStart and type_choose_area are missing, the
      // fifth check breaks out first, so only datePickerStart appears in the message.
      id = R.id.activity_maintance_feedback_back;
      ImageView activityMaintanceFeedbackBack = rootView.findViewById(id);
      if (activityMaintanceFeedbackBack == null) {
        break missingId;
      }

      id = R.id.activity_maintance_feedback_title;
      RelativeLayout activityMaintanceFeedbackTitle = rootView.findViewById(id);
      if (activityMaintanceFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.activity_single_ele_content;
      LinearLayout activitySingleEleContent = rootView.findViewById(id);
      if (activitySingleEleContent == null) {
        break missingId;
      }

      id = R.id.alarm_date_picker_start;
      ImageView alarmDatePickerStart = rootView.findViewById(id);
      if (alarmDatePickerStart == null) {
        break missingId;
      }

      id = R.id.datePickerStart;
      RelativeLayout datePickerStart = rootView.findViewById(id);
      if (datePickerStart == null) {
        break missingId;
      }

      id = R.id.fragment_service_tab_demand_feedback_submit;
      LinearLayout fragmentServiceTabDemandFeedbackSubmit = rootView.findViewById(id);
      if (fragmentServiceTabDemandFeedbackSubmit == null) {
        break missingId;
      }

      // The first two feedback texts are looked up as TextView and the next three as
      // AppCompatEditText. A view that has the right id but the wrong class fails the cast with
      // ClassCastException, not with the missing-view message.
      id = R.id.service_tab_demand_feedback_text_1;
      TextView serviceTabDemandFeedbackText1 = rootView.findViewById(id);
      if (serviceTabDemandFeedbackText1 == null) {
        break missingId;
      }

      id = R.id.service_tab_demand_feedback_text_2;
      TextView serviceTabDemandFeedbackText2 = rootView.findViewById(id);
      if (serviceTabDemandFeedbackText2 == null) {
        break missingId;
      }

      id = R.id.service_tab_demand_feedback_text_3;
      AppCompatEditText serviceTabDemandFeedbackText3 = rootView.findViewById(id);
      if (serviceTabDemandFeedbackText3 == null) {
        break missingId;
      }

      id = R.id.service_tab_demand_feedback_text_4;
      AppCompatEditText serviceTabDemandFeedbackText4 = rootView.findViewById(id);
      if (serviceTabDemandFeedbackText4 == null) {
        break missingId;
      }

      id = R.id.service_tab_demand_feedback_text_5;
      AppCompatEditText serviceTabDemandFeedbackText5 = rootView.findViewById(id);
      if (serviceTabDemandFeedbackText5 == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      // This is the thirteenth and last lookup, so the constructor call below runs only after
      // every earlier check has passed.
      id = R.id.type_choose_area;
      RelativeLayout typeChooseArea = rootView.findViewById(id);
      if (typeChooseArea == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Both the root and
      // activityMaintanceFeedback receive the same rootView.
      return new ActivityMaintanceFeedbackBinding((LinearLayout) rootView,
          activityMaintanceFeedback, activityMaintanceFeedbackBack, activityMaintanceFeedbackTitle,
          activitySingleEleContent, alarmDatePickerStart, datePickerStart,
          fragmentServiceTabDemandFeedbackSubmit, serviceTabDemandFeedbackText1,
          serviceTabDemandFeedbackText2, serviceTabDemandFeedbackText3,
          serviceTabDemandFeedbackText4, serviceTabDemandFeedbackText5, txtOne, typeChooseArea);
    }
    // id holds the value set just before the failed lookup. getResourceName converts it to the
    // package:type/entry form, which the exception message then includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
