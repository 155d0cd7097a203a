/*
 * Holds typed references to the views of the activity_ai_screen layout. These include a back
 * button, a notice image, a checkbox, a list view, two AppCompatEditText inputs, a time label, a
 * submit container and a type-choice area, all under a LinearLayout root. Both inflate overloads
 * produce the view tree and pass it to bind. bind checks the twelve child ids one after another
 * and either returns the filled holder or throws, naming the first absent id. The root is exposed
 * twice, through getRoot and through the activityAiScreen field, and both hold the same object.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityAiScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same view here and in activityAiScreen.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it can never be a missing
   * child.
   */
  @NonNull
  public final LinearLayout activityAiScreen;

  @NonNull
  public final ImageView activityAiScreenBack;

  @NonNull
  public final RelativeLayout activityDemandFeedbackTitle;

  @NonNull
  public final LinearLayout activitySingleEleContent;

  @NonNull
  public final ImageView aiScreenNotice;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout fragmentServiceTabAiScreenSubmit;

  @NonNull
  public final ListView listView;

  @NonNull
  public final AppCompatEditText serviceTabDemandFeedbackText1;

  @NonNull
  public final AppCompatEditText serviceTabDemandFeedbackText2;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final RelativeLayout typeChooseArea;

  /**
   * Takes every view already resolved; only bind calls it, so the non-null annotations hold
   * because bind checks each lookup first.
   */
  private ActivityAiScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAiScreen, @NonNull ImageView activityAiScreenBack,
      @NonNull RelativeLayout activityDemandFeedbackTitle,
      @NonNull LinearLayout activitySingleEleContent, @NonNull ImageView aiScreenNotice,
      @NonNull CheckBox checkBox, @NonNull LinearLayout fragmentServiceTabAiScreenSubmit,
      @NonNull ListView listView, @NonNull AppCompatEditText serviceTabDemandFeedbackText1,
      @NonNull AppCompatEditText serviceTabDemandFeedbackText2, @NonNull TextView textTime,
      @NonNull TextView txtOne, @NonNull RelativeLayout typeChooseArea) {
    this.rootView = rootView;
    this.activityAiScreen = activityAiScreen;
    this.activityAiScreenBack = activityAiScreenBack;
    this.activityDemandFeedbackTitle = activityDemandFeedbackTitle;
    this.activitySingleEleContent = activitySingleEleContent;
    this.aiScreenNotice = aiScreenNotice;
    this.checkBox = checkBox;
    this.fragmentServiceTabAiScreenSubmit = fragmentServiceTabAiScreenSubmit;
    this.listView = listView;
    this.serviceTabDemandFeedbackText1 = serviceTabDemandFeedbackText1;
    this.serviceTabDemandFeedbackText2 = serviceTabDemandFeedbackText2;
    this.textTime = textTime;
    this.txtOne = txtOne;
    this.typeChooseArea = typeChooseArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so bind runs on the finished tree
    // before the root is added to parent.
    View root = inflater.inflate(R.layout.activity_ai_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each child lookup assigns id before searching. If check_box is missing, for example, the
    // first four views are found, the break leaves with id equal to R.id.check_box, and later ids
    // such as R.id.listView are never searched.
    missingId: {
      // The cast is done before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException before any child is checked.
      LinearLayout activityAiScreen = (LinearLayout) rootView;

      id = R.id.activity_ai_screen_back;
      ImageView activityAiScreenBack = rootView.findViewById(id);
      if (activityAiScreenBack == null) {
        break missingId;
      }

      id = R.id.activity_demand_feedback_title;
      RelativeLayout activityDemandFeedbackTitle = rootView.findViewById(id);
      if (activityDemandFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.activity_single_ele_content;
      LinearLayout activitySingleEleContent = rootView.findViewById(id);
      if (activitySingleEleContent == null) {
        break missingId;
      }

      id = R.id.ai_screen_notice;
      ImageView aiScreenNotice = rootView.findViewById(id);
      if (aiScreenNotice == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.fragment_service_tab_ai_screen_submit;
      LinearLayout fragmentServiceTabAiScreenSubmit = rootView.findViewById(id);
      if (fragmentServiceTabAiScreenSubmit == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.service_tab_demand_feedback_text_1;
      AppCompatEditText serviceTabDemandFeedbackText1 = rootView.findViewById(id);
      if (serviceTabDemandFeedbackText1 == null) {
        break missingId;
      }

      id = R.id.service_tab_demand_feedback_text_2;
      AppCompatEditText serviceTabDemandFeedbackText2 = rootView.findViewById(id);
      if (serviceTabDemandFeedbackText2 == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      id = R.id.type_choose_area;
      RelativeLayout typeChooseArea = rootView.findViewById(id);
      if (typeChooseArea == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as activityAiScreen, matching the two
      // fields that share it.
      return new ActivityAiScreenBinding((LinearLayout) rootView, activityAiScreen,
          activityAiScreenBack, activityDemandFeedbackTitle, activitySingleEleContent, aiScreenNotice,
          checkBox, fragmentServiceTabAiScreenSubmit, listView, serviceTabDemandFeedbackText1,
          serviceTabDemandFeedbackText2, textTime, txtOne, typeChooseArea);
    }
    // Reached only through a break, so id still holds the first id whose lookup returned null, and
    // getResourceName gives its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
