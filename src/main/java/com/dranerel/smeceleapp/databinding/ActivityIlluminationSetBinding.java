/*
 * Holds typed references to the views of the illumination settings layout, so callers reach each
 * view through a field instead of looking it up again. An instance is built along one path:
 * inflate builds the view tree from R.layout.activity_illumination_set and may attach it to a
 * parent, then calls bind. bind finds every required view by id and hands them all to the private
 * constructor, which only stores them. If any id is absent, bind throws instead of returning, so a
 * binding never holds a null view. The layout root must be a RelativeLayout, because bind casts it
 * and stores it both as rootView and as activityIlluminationSet.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * same views for its whole life even if the view tree is later changed.
 */
public final class ActivityIlluminationSetBinding implements ViewBinding {
  /**
   * This is the same object as activityIlluminationSet, because bind passes the cast root view to
   * both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton RadioButtonAuto;

  @NonNull
  public final RadioButton RadioButtonManipulate;

  @NonNull
  public final RadioGroup RadioGroupModeSwitch;

  /**
   * Unlike every other view field, this one is not found by id: bind casts the root view itself,
   * so it is only a RelativeLayout if the layout root is one.
   */
  @NonNull
  public final RelativeLayout activityIlluminationSet;

  @NonNull
  public final LinearLayout activityIlluminationSetArea;

  @NonNull
  public final LinearLayout activityIlluminationSetContent;

  @NonNull
  public final RelativeLayout activityIlluminationSetContentArea;

  @NonNull
  public final RelativeLayout activityIlluminationSetSearch;

  @NonNull
  public final RelativeLayout activityIlluminationSetTitle;

  @NonNull
  public final LinearLayout autoButtonArea;

  @NonNull
  public final LinearLayout btnEfficiencySetLogArea;

  /**
   * This field and btnIlluminationSetCancleSaveArea below come from two different ids; the
   * spelling of each is tied to its R.id entry, so renaming an id in the layout means changing the
   * matching lookup in bind.
   */
  @NonNull
  public final LinearLayout btnIlluminationSetCancelSave;

  @NonNull
  public final LinearLayout btnIlluminationSetCancleSaveArea;

  @NonNull
  public final LinearLayout btnIlluminationSetSave;

  /**
   * Field types follow the class the lookup casts to, so this is a TextView whatever its name; if
   * the view's class changes in the layout, bind's local type, this field and every caller must
   * change with it.
   */
  @NonNull
  public final TextView btnReyTryNetwork;

  @NonNull
  public final TextView closeTimeEnd;

  @NonNull
  public final LinearLayout functionNotSupportSetInfo;

  @NonNull
  public final RelativeLayout functionSetLogIllumination;

  @NonNull
  public final ScrollView functionSupportSetContent;

  @NonNull
  public final ImageView illuminationBack;

  @NonNull
  public final RelativeLayout illuminationFunctionSet1;

  @NonNull
  public final RelativeLayout illuminationFunctionSet2;

  @NonNull
  public final ImageView illuminationPageTitleAreaNotice;

  @NonNull
  public final LinearLayout illuminationSetDatePickerStart1;

  @NonNull
  public final LinearLayout illuminationSetDatePickerStart2;

  @NonNull
  public final ImageView ivIng;

  @NonNull
  public final RelativeLayout loadingArea;

  @NonNull
  public final LinearLayout manualButtonArea;

  @NonNull
  public final RelativeLayout manualLightButtonArea;

  @NonNull
  public final RelativeLayout noNetArea;

  @NonNull
  public final ImageView noNetAreaImg;

  @NonNull
  public final TextView openTimeStart;

  @NonNull
  public final LinearLayout switchBtn2AreaItem2;

  @NonNull
  public final LinearLayout switchBtnAreaItem1;

  /**
   * There are three switches, but only the first two have a matching Area container among the
   * fields.
   */
  @NonNull
  public final Switch switchBtnIllumination1;

  @NonNull
  public final RelativeLayout switchBtnIllumination1Area;

  @NonNull
  public final Switch switchBtnIllumination2;

  @NonNull
  public final RelativeLayout switchBtnIllumination2Area;

  @NonNull
  public final Switch switchBtnIllumination3;

  @NonNull
  public final RelativeLayout switchButtonCheckBox;

  @NonNull
  public final LinearLayout switchIlluminationBtnArea;

  @NonNull
  public final TextView textSingleEleName;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private and is only reached from bind, which has already checked every
   * argument for null. Many parameters share a type (several LinearLayouts and RelativeLayouts),
   * so swapping two arguments in bind still compiles but wires fields to the wrong views; the
   * argument order there must match this list exactly.
   */
  private ActivityIlluminationSetBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton RadioButtonAuto, @NonNull RadioButton RadioButtonManipulate,
      @NonNull RadioGroup RadioGroupModeSwitch, @NonNull RelativeLayout activityIlluminationSet,
      @NonNull LinearLayout activityIlluminationSetArea,
      @NonNull LinearLayout activityIlluminationSetContent,
      @NonNull RelativeLayout activityIlluminationSetContentArea,
      @NonNull RelativeLayout activityIlluminationSetSearch,
      @NonNull RelativeLayout activityIlluminationSetTitle, @NonNull LinearLayout autoButtonArea,
      @NonNull LinearLayout btnEfficiencySetLogArea,
      @NonNull LinearLayout btnIlluminationSetCancelSave,
      @NonNull LinearLayout btnIlluminationSetCancleSaveArea,
      @NonNull LinearLayout btnIlluminationSetSave, @NonNull TextView btnReyTryNetwork,
      @NonNull TextView closeTimeEnd, @NonNull LinearLayout functionNotSupportSetInfo,
      @NonNull RelativeLayout functionSetLogIllumination,
      @NonNull ScrollView functionSupportSetContent, @NonNull ImageView illuminationBack,
      @NonNull RelativeLayout illuminationFunctionSet1,
      @NonNull RelativeLayout illuminationFunctionSet2,
      @NonNull ImageView illuminationPageTitleAreaNotice,
      @NonNull LinearLayout illuminationSetDatePickerStart1,
      @NonNull LinearLayout illuminationSetDatePickerStart2, @NonNull ImageView ivIng,
      @NonNull RelativeLayout loadingArea, @NonNull LinearLayout manualButtonArea,
      @NonNull RelativeLayout manualLightButtonArea, @NonNull RelativeLayout noNetArea,
      @NonNull ImageView noNetAreaImg, @NonNull TextView openTimeStart,
      @NonNull LinearLayout switchBtn2AreaItem2, @NonNull LinearLayout switchBtnAreaItem1,
      @NonNull Switch switchBtnIllumination1,
      @NonNull RelativeLayout switchBtnIllumination1Area,
      @NonNull Switch switchBtnIllumination2,
      @NonNull RelativeLayout switchBtnIllumination2Area,
      @NonNull Switch switchBtnIllumination3, @NonNull RelativeLayout switchButtonCheckBox,
      @NonNull LinearLayout switchIlluminationBtnArea, @NonNull TextView textSingleEleName,
      @NonNull TextView title) {
    // No checks happen here; the non-null promise of each field rests wholly on bind's lookups.
    this.rootView = rootView;
    this.RadioButtonAuto = RadioButtonAuto;
    this.RadioButtonManipulate = RadioButtonManipulate;
    this.RadioGroupModeSwitch = RadioGroupModeSwitch;
    this.activityIlluminationSet = activityIlluminationSet;
    this.activityIlluminationSetArea = activityIlluminationSetArea;
    this.activityIlluminationSetContent = activityIlluminationSetContent;
    this.activityIlluminationSetContentArea = activityIlluminationSetContentArea;
    this.activityIlluminationSetSearch = activityIlluminationSetSearch;
    this.activityIlluminationSetTitle = activityIlluminationSetTitle;
    this.autoButtonArea = autoButtonArea;
    this.btnEfficiencySetLogArea = btnEfficiencySetLogArea;
    this.btnIlluminationSetCancelSave = btnIlluminationSetCancelSave;
    this.btnIlluminationSetCancleSaveArea = btnIlluminationSetCancleSaveArea;
    this.btnIlluminationSetSave = btnIlluminationSetSave;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.closeTimeEnd = closeTimeEnd;
    this.functionNotSupportSetInfo = functionNotSupportSetInfo;
    this.functionSetLogIllumination = functionSetLogIllumination;
    this.functionSupportSetContent = functionSupportSetContent;
    this.illuminationBack = illuminationBack;
    this.illuminationFunctionSet1 = illuminationFunctionSet1;
    this.illuminationFunctionSet2 = illuminationFunctionSet2;
    this.illuminationPageTitleAreaNotice = illuminationPageTitleAreaNotice;
    this.illuminationSetDatePickerStart1 = illuminationSetDatePickerStart1;
    this.illuminationSetDatePickerStart2 = illuminationSetDatePickerStart2;
    this.ivIng = ivIng;
    this.loadingArea = loadingArea;
    this.manualButtonArea = manualButtonArea;
    this.manualLightButtonArea = manualLightButtonArea;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.openTimeStart = openTimeStart;
    this.switchBtn2AreaItem2 = switchBtn2AreaItem2;
    this.switchBtnAreaItem1 = switchBtnAreaItem1;
    this.switchBtnIllumination1 = switchBtnIllumination1;
    this.switchBtnIllumination1Area = switchBtnIllumination1Area;
    this.switchBtnIllumination2 = switchBtnIllumination2;
    this.switchBtnIllumination2Area = switchBtnIllumination2Area;
    this.switchBtnIllumination3 = switchBtnIllumination3;
    this.switchButtonCheckBox = switchButtonCheckBox;
    this.switchIlluminationBtnArea = switchIlluminationBtnArea;
    this.textSingleEleName = textSingleEleName;
    this.title = title;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, which is allowed for an override, so
   * callers get the layout root without a cast, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload has no parent, so parent-dependent layout parameters on the root are not
   * resolved; it suits a root that becomes a whole screen.
   */
  @NonNull
  public static ActivityIlluminationSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIlluminationSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself and not the
    // parent, which is what bind needs. A non-null parent still supplies the LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_illumination_set, parent, false);
    // Attaching is done by hand after inflating. Passing true with a null parent is a precondition
    // breach: parent.addView then throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so if a required id is missing, the exception comes
    // after the view is already in the parent.
    return bind(root);
  }

  /**
   * bind also works on a tree inflated elsewhere, for example by setContentView. findViewById
   * searches the given view and all its descendants. The root must be a RelativeLayout, or a
   * ClassCastException follows.
   */
  @NonNull
  public static ActivityIlluminationSetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block gives every lookup one shared failure path. The block ends in a return,
    // so the code after it runs only when some lookup hits break missingId.
    missingId: {
      // id is set before each lookup, so at a break it still holds the id that failed. If an
      // assignment were moved after its findViewById, the message would name the previous view
      // instead.
      id = R.id.RadioButton_auto;
      // findViewById returns the declared type through a generic cast. A view that exists with
      // this id but has another class gives a ClassCastException here, not the missing-view
      // message.
      RadioButton RadioButtonAuto = rootView.findViewById(id);
      if (RadioButtonAuto == null) {
        break missingId;
      }

      id = R.id.RadioButton_manipulate;
      RadioButton RadioButtonManipulate = rootView.findViewById(id);
      if (RadioButtonManipulate == null) {
        break missingId;
      }

      id = R.id.RadioGroup_mode_switch;
      RadioGroup RadioGroupModeSwitch = rootView.findViewById(id);
      if (RadioGroupModeSwitch == null) {
        break missingId;
      }

      // No id is checked for the root; the cast alone decides, and it fails with
      // ClassCastException, not NullPointerException, if the layout root is some other ViewGroup.
      RelativeLayout activityIlluminationSet = (RelativeLayout) rootView;

      id = R.id.activity_illumination_set_area;
      LinearLayout activityIlluminationSetArea = rootView.findViewById(id);
      if (activityIlluminationSetArea == null) {
        break missingId;
      }

      id = R.id.activity_illumination_set_content;
      LinearLayout activityIlluminationSetContent = rootView.findViewById(id);
      if (activityIlluminationSetContent == null) {
        break missingId;
      }

      id = R.id.activity_illumination_set_content_area;
      RelativeLayout activityIlluminationSetContentArea = rootView.findViewById(id);
      if (activityIlluminationSetContentArea == null) {
        break missingId;
      }

      id = R.id.activity_illumination_set_search;
      RelativeLayout activityIlluminationSetSearch = rootView.findViewById(id);
      if (activityIlluminationSetSearch == null) {
        break missingId;
      }

      id = R.id.activity_illumination_set_title;
      RelativeLayout activityIlluminationSetTitle = rootView.findViewById(id);
      if (activityIlluminationSetTitle == null) {
        break missingId;
      }

      id = R.id.auto_button_area;
      LinearLayout autoButtonArea = rootView.findViewById(id);
      if (autoButtonArea == null) {
        break missingId;
      }

      id = R.id.btn_efficiencySet_log_area;
      LinearLayout btnEfficiencySetLogArea = rootView.findViewById(id);
      if (btnEfficiencySetLogArea == null) {
        break missingId;
      }

      id = R.id.btn_illuminationSet_cancel_save;
      LinearLayout btnIlluminationSetCancelSave = rootView.findViewById(id);
      if (btnIlluminationSetCancelSave == null) {
        break missingId;
      }

      id = R.id.btn_illuminationSet_cancle_save_area;
      LinearLayout btnIlluminationSetCancleSaveArea = rootView.findViewById(id);
      if (btnIlluminationSetCancleSaveArea == null) {
        break missingId;
      }

      id = R.id.btn_illuminationSet_save;
      LinearLayout btnIlluminationSetSave = rootView.findViewById(id);
      if (btnIlluminationSetSave == null) {
        break missingId;
      }

      // The lookup key keeps the id exactly as written in the layout, while the local and field
      // names turn it into camel case. For example, btn_reyTryNetwork becomes btnReyTryNetwork, so
      // searching the code for the id finds only this line.
      id = R.id.btn_reyTryNetwork;
      TextView btnReyTryNetwork = rootView.findViewById(id);
      if (btnReyTryNetwork == null) {
        break missingId;
      }

      id = R.id.close_time_end;
      TextView closeTimeEnd = rootView.findViewById(id);
      if (closeTimeEnd == null) {
        break missingId;
      }

      id = R.id.function_not_support_set_info;
      LinearLayout functionNotSupportSetInfo = rootView.findViewById(id);
      if (functionNotSupportSetInfo == null) {
        break missingId;
      }

      id = R.id.function_set_log_illumination;
      RelativeLayout functionSetLogIllumination = rootView.findViewById(id);
      if (functionSetLogIllumination == null) {
        break missingId;
      }

      id = R.id.function_support_set_content;
      ScrollView functionSupportSetContent = rootView.findViewById(id);
      if (functionSupportSetContent == null) {
        break missingId;
      }

      id = R.id.illumination_back;
      ImageView illuminationBack = rootView.findViewById(id);
      if (illuminationBack == null) {
        break missingId;
      }

      id = R.id.illumination_function_Set1;
      RelativeLayout illuminationFunctionSet1 = rootView.findViewById(id);
      if (illuminationFunctionSet1 == null) {
        break missingId;
      }

      id = R.id.illumination_function_Set2;
      RelativeLayout illuminationFunctionSet2 = rootView.findViewById(id);
      if (illuminationFunctionSet2 == null) {
        break missingId;
      }

      id = R.id.illumination_page_title_area_notice;
      ImageView illuminationPageTitleAreaNotice = rootView.findViewById(id);
      if (illuminationPageTitleAreaNotice == null) {
        break missingId;
      }

      id = R.id.illumination_set_date_picker_start1;
      LinearLayout illuminationSetDatePickerStart1 = rootView.findViewById(id);
      if (illuminationSetDatePickerStart1 == null) {
        break missingId;
      }

      id = R.id.illumination_set_date_picker_start2;
      LinearLayout illuminationSetDatePickerStart2 = rootView.findViewById(id);
      if (illuminationSetDatePickerStart2 == null) {
        break missingId;
      }

      id = R.id.iv_ing;
      ImageView ivIng = rootView.findViewById(id);
      if (ivIng == null) {
        break missingId;
      }

      id = R.id.loading_area;
      RelativeLayout loadingArea = rootView.findViewById(id);
      if (loadingArea == null) {
        break missingId;
      }

      id = R.id.manual_button_area;
      LinearLayout manualButtonArea = rootView.findViewById(id);
      if (manualButtonArea == null) {
        break missingId;
      }

      id = R.id.manualLight_button_area;
      RelativeLayout manualLightButtonArea = rootView.findViewById(id);
      if (manualLightButtonArea == null) {
        break missingId;
      }

      id = R.id.no_net_area;
      RelativeLayout noNetArea = rootView.findViewById(id);
      if (noNetArea == null) {
        break missingId;
      }

      id = R.id.no_net_area_img;
      ImageView noNetAreaImg = rootView.findViewById(id);
      if (noNetAreaImg == null) {
        break missingId;
      }

      id = R.id.open_time_start;
      TextView openTimeStart = rootView.findViewById(id);
      if (openTimeStart == null) {
        break missingId;
      }

      id = R.id.switchBtn_2AreaItem2;
      LinearLayout switchBtn2AreaItem2 = rootView.findViewById(id);
      if (switchBtn2AreaItem2 == null) {
        break missingId;
      }

      id = R.id.switchBtn_AreaItem1;
      LinearLayout switchBtnAreaItem1 = rootView.findViewById(id);
      if (switchBtnAreaItem1 == null) {
        break missingId;
      }

      id = R.id.switchBtnIllumination1;
      Switch switchBtnIllumination1 = rootView.findViewById(id);
      if (switchBtnIllumination1 == null) {
        break missingId;
      }

      // Ids here mix underscores and camel case. switchBtn_illumination_1_Area becomes
      // switchBtnIllumination1Area, which is easy to confuse with the field for id
      // switchBtnIllumination1; the R.id name is the one to trust.
      id = R.id.switchBtn_illumination_1_Area;
      RelativeLayout switchBtnIllumination1Area = rootView.findViewById(id);
      if (switchBtnIllumination1Area == null) {
        break missingId;
      }

      id = R.id.switchBtnIllumination2;
      Switch switchBtnIllumination2 = rootView.findViewById(id);
      if (switchBtnIllumination2 == null) {
        break missingId;
      }

      id = R.id.switchBtnIllumination2_Area;
      RelativeLayout switchBtnIllumination2Area = rootView.findViewById(id);
      if (switchBtnIllumination2Area == null) {
        break missingId;
      }

      id = R.id.switchBtnIllumination3;
      Switch switchBtnIllumination3 = rootView.findViewById(id);
      if (switchBtnIllumination3 == null) {
        break missingId;
      }

      id = R.id.switchButton_check_box;
      RelativeLayout switchButtonCheckBox = rootView.findViewById(id);
      if (switchButtonCheckBox == null) {
        break missingId;
      }

      id = R.id.switch_illumination_Btn_Area;
      LinearLayout switchIlluminationBtnArea = rootView.findViewById(id);
      if (switchIlluminationBtnArea == null) {
        break missingId;
      }

      id = R.id.text_single_ele_name;
      TextView textSingleEleName = rootView.findViewById(id);
      if (textSingleEleName == null) {
        break missingId;
      }

      // This looks up R.id.title, which is a different id from activity_illumination_set_title
      // above, even though the field is named just title.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This line runs only when every lookup above has succeeded. The root is cast again for the
      // rootView parameter, and activityIlluminationSet holds the same object, so both fields
      // point to one view.
      return new ActivityIlluminationSetBinding((RelativeLayout) rootView, RadioButtonAuto,
          RadioButtonManipulate, RadioGroupModeSwitch, activityIlluminationSet,
          activityIlluminationSetArea, activityIlluminationSetContent,
          activityIlluminationSetContentArea, activityIlluminationSetSearch,
          activityIlluminationSetTitle, autoButtonArea, btnEfficiencySetLogArea,
          btnIlluminationSetCancelSave, btnIlluminationSetCancleSaveArea, btnIlluminationSetSave,
          btnReyTryNetwork, closeTimeEnd, functionNotSupportSetInfo, functionSetLogIllumination,
          functionSupportSetContent, illuminationBack, illuminationFunctionSet1,
          illuminationFunctionSet2, illuminationPageTitleAreaNotice, illuminationSetDatePickerStart1,
          illuminationSetDatePickerStart2, ivIng, loadingArea, manualButtonArea,
          manualLightButtonArea, noNetArea, noNetAreaImg, openTimeStart, switchBtn2AreaItem2,
          switchBtnAreaItem1, switchBtnIllumination1, switchBtnIllumination1Area,
          switchBtnIllumination2, switchBtnIllumination2Area, switchBtnIllumination3,
          switchButtonCheckBox, switchIlluminationBtnArea, textSingleEleName, title);
    }
    // The name comes back in the package:type/entry form, for example
    // "com.dranerel.smeceleapp:id/title", so the message shows the layout id rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the resource name, not a checked exception. It
    // usually surfaces as a crash where the screen is first inflated, so a caller that wants to
    // recover must catch NullPointerException around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
