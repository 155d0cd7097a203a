/*
 * Binds the views of the activity_ai_screen_detail layout to typed final fields, so callers reach
 * each view without repeating id lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated tree to bind directly. bind
 * treats the root as a LinearLayout and looks up each remaining view by id in a fixed order. It
 * builds the object only when every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first absent id. All fields are set once in the private constructor, so one instance
 * stays tied to one view tree.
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

public final class ActivityAiScreenDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityAiScreen;

  @NonNull
  public final ImageView activityAiScreenBack;

  @NonNull
  public final RelativeLayout activityDemandFeedbackTitle;

  @NonNull
  public final RelativeLayout activityEleSetSearch;

  @NonNull
  public final LinearLayout activitySingleEleContent;

  @NonNull
  public final ImageView aiScreenNotice;

  @NonNull
  public final TextView contentEquipmentId;

  @NonNull
  public final TextView contentMac;

  @NonNull
  public final TextView contentProductContract;

  @NonNull
  public final TextView contentProductType;

  @NonNull
  public final TextView contentSoftVersion;

  @NonNull
  public final TextView contentStatus;

  @NonNull
  public final AppCompatEditText contentText1;

  @NonNull
  public final AppCompatEditText contentText2;

  @NonNull
  public final LinearLayout fragmentServiceTabAiScreenSubmit;

  @NonNull
  public final LinearLayout singleEleTabStatusMonitorArea2;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView textSingleEleName;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final RelativeLayout typeChooseArea;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists;
   * each argument is stored as given.
   */
  private ActivityAiScreenDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAiScreen, @NonNull ImageView activityAiScreenBack,
      @NonNull RelativeLayout activityDemandFeedbackTitle,
      @NonNull RelativeLayout activityEleSetSearch, @NonNull LinearLayout activitySingleEleContent,
      @NonNull ImageView aiScreenNotice, @NonNull TextView contentEquipmentId,
      @NonNull TextView contentMac, @NonNull TextView contentProductContract,
      @NonNull TextView contentProductType, @NonNull TextView contentSoftVersion,
      @NonNull TextView contentStatus, @NonNull AppCompatEditText contentText1,
      @NonNull AppCompatEditText contentText2, @NonNull LinearLayout fragmentServiceTabAiScreenSubmit,
      @NonNull LinearLayout singleEleTabStatusMonitorArea2, @NonNull ImageView statusIcon,
      @NonNull TextView textSingleEleName, @NonNull TextView textTime, @NonNull TextView txtOne,
      @NonNull RelativeLayout typeChooseArea) {
    this.rootView = rootView;
    this.activityAiScreen = activityAiScreen;
    this.activityAiScreenBack = activityAiScreenBack;
    this.activityDemandFeedbackTitle = activityDemandFeedbackTitle;
    this.activityEleSetSearch = activityEleSetSearch;
    this.activitySingleEleContent = activitySingleEleContent;
    this.aiScreenNotice = aiScreenNotice;
    this.contentEquipmentId = contentEquipmentId;
    this.contentMac = contentMac;
    this.contentProductContract = contentProductContract;
    this.contentProductType = contentProductType;
    this.contentSoftVersion = contentSoftVersion;
    this.contentStatus = contentStatus;
    this.contentText1 = contentText1;
    this.contentText2 = contentText2;
    this.fragmentServiceTabAiScreenSubmit = fragmentServiceTabAiScreenSubmit;
    this.singleEleTabStatusMonitorArea2 = singleEleTabStatusMonitorArea2;
    this.statusIcon = statusIcon;
    this.textSingleEleName = textSingleEleName;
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
  public static ActivityAiScreenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiScreenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that the root's layout params are generated for that
    // container. Attaching is always false here and is done by the explicit addView below instead.
    View root = inflater.inflate(R.layout.activity_ai_screen_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly. The one-argument inflate passes false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if an id is absent the exception is thrown while the
    // new root is already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAiScreenDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      LinearLayout activityAiScreen = (LinearLayout) rootView;

      // Each lookup sets id first, so a break leaves id naming exactly the view that was absent;
      // findViewById searches the root and all of its descendants.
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

      id = R.id.activity_ele_set_search;
      RelativeLayout activityEleSetSearch = rootView.findViewById(id);
      if (activityEleSetSearch == null) {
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

      id = R.id.content_equipmentId;
      TextView contentEquipmentId = rootView.findViewById(id);
      if (contentEquipmentId == null) {
        break missingId;
      }

      id = R.id.content_mac;
      TextView contentMac = rootView.findViewById(id);
      if (contentMac == null) {
        break missingId;
      }

      id = R.id.content_productContract;
      TextView contentProductContract = rootView.findViewById(id);
      if (contentProductContract == null) {
        break missingId;
      }

      id = R.id.content_productType;
      TextView contentProductType = rootView.findViewById(id);
      if (contentProductType == null) {
        break missingId;
      }

      id = R.id.content_SoftVersion;
      TextView contentSoftVersion = rootView.findViewById(id);
      if (contentSoftVersion == null) {
        break missingId;
      }

      id = R.id.content_status;
      TextView contentStatus = rootView.findViewById(id);
      if (contentStatus == null) {
        break missingId;
      }

      // content_text_1 and content_text_2 are bound as AppCompatEditText. A view of another class
      // under either id throws ClassCastException on the assignment, not the missing-view error.
      id = R.id.content_text_1;
      AppCompatEditText contentText1 = rootView.findViewById(id);
      if (contentText1 == null) {
        break missingId;
      }

      id = R.id.content_text_2;
      AppCompatEditText contentText2 = rootView.findViewById(id);
      if (contentText2 == null) {
        break missingId;
      }

      id = R.id.fragment_service_tab_ai_screen_submit;
      LinearLayout fragmentServiceTabAiScreenSubmit = rootView.findViewById(id);
      if (fragmentServiceTabAiScreenSubmit == null) {
        break missingId;
      }

      id = R.id.single_ele_tab_status_monitor_area_2;
      LinearLayout singleEleTabStatusMonitorArea2 = rootView.findViewById(id);
      if (singleEleTabStatusMonitorArea2 == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.text_single_ele_name;
      TextView textSingleEleName = rootView.findViewById(id);
      if (textSingleEleName == null) {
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

      // Reached only when all twenty lookups succeeded; rootView is passed twice, once as the root
      // and once as activityAiScreen.
      return new ActivityAiScreenDetailBinding((LinearLayout) rootView, activityAiScreen,
          activityAiScreenBack, activityDemandFeedbackTitle, activityEleSetSearch,
          activitySingleEleContent, aiScreenNotice, contentEquipmentId, contentMac,
          contentProductContract, contentProductType, contentSoftVersion, contentStatus,
          contentText1, contentText2, fragmentServiceTabAiScreenSubmit,
          singleEleTabStatusMonitorArea2, statusIcon, textSingleEleName, textTime, txtOne,
          typeChooseArea);
    }
    // Reached only through a break. Example: if content_mac and status_icon are both absent, the
    // content_mac check breaks first, so id still holds content_mac and the message names it;
    // status_icon is never checked. getResourceName gives the package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
