/*
 * Binds the views of the activity_home_ele layout to typed, final fields, so calling code can
 * reach each child without doing its own lookups. A caller either inflates the layout through one
 * of the inflate methods, which pass the new root to bind, or passes an already inflated root
 * straight to bind. bind looks up each required id under that root in a fixed order and stops at
 * the first id that yields null, throwing with that id's resource name. Otherwise it passes every
 * found view to the private constructor, which only stores them. The root must be a
 * RelativeLayout, because bind casts it and it serves both as the value of getRoot and as the
 * activityHomeEleSet field.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

/**
 * Meets the ViewBinding contract by returning the root stored at construction. Instances come only
 * from bind, because the constructor is private, so every instance has passed all of bind's
 * lookups.
 */
public final class ActivityHomeEleBinding implements ViewBinding {
  /**
   * Holds the root view that bind received. bind passes this same object as activityHomeEleSet, so
   * the two fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and is assigned once by the constructor from a view that
   * bind found under the root, so none is null after a successful bind. The binding keeps plain
   * references and does not follow later changes to the view tree, such as a view being removed.
   */
  @NonNull
  public final RadioButton RadioButtonClose0Copy;

  @NonNull
  public final RadioButton RadioButtonClose1;

  @NonNull
  public final RadioButton RadioButtonClose1Copy;

  @NonNull
  public final RadioButton RadioButtonClose2;

  @NonNull
  public final RadioButton RadioButtonClose3;

  @NonNull
  public final RadioButton RadioButtonClose3Copy;

  /**
   * Field names follow their ids with each underscore dropped and the next letter capitalised, and
   * any leading capital in the id is kept. For example, R.id.RadioButton_open0_copy becomes
   * RadioButtonOpen0Copy, and R.id.RadioButton_open_copy1 becomes RadioButtonOpenCopy1.
   */
  @NonNull
  public final RadioButton RadioButtonOpen0Copy;

  @NonNull
  public final RadioButton RadioButtonOpen1;

  @NonNull
  public final RadioButton RadioButtonOpen2;

  @NonNull
  public final RadioButton RadioButtonOpen3;

  @NonNull
  public final RadioButton RadioButtonOpenCopy;

  @NonNull
  public final RadioButton RadioButtonOpenCopy1;

  /**
   * Declared as RadioGroup, so the element with this id must be a RadioGroup or a subclass. If it
   * is another class, bind's typed lookup fails with ClassCastException rather than with the
   * missing-view exception.
   */
  @NonNull
  public final RadioGroup RadioGroupModeSwitch;

  @NonNull
  public final RadioGroup RadioGroupModeSwitch1;

  @NonNull
  public final LinearLayout activityEnergySetArea;

  @NonNull
  public final LinearLayout activityEnergySetContent;

  /**
   * Unlike the other fields, this one is not found by id. bind casts the root itself, so this
   * field is the same object as rootView and as the value of getRoot.
   */
  @NonNull
  public final RelativeLayout activityHomeEleSet;

  @NonNull
  public final RelativeLayout activityHomeEleSetSearch;

  @NonNull
  public final RelativeLayout activityHomeEleSetTitle;

  @NonNull
  public final RelativeLayout activityHomeElsContentArea;

  /**
   * These come from ids spelled arrowOf_start_time11, arrowOf_start_time12 and so on. The capital
   * O already in the id survives the name conversion, giving arrowOfStartTime11.
   */
  @NonNull
  public final LinearLayout arrowOfStartTime11;

  @NonNull
  public final LinearLayout arrowOfStartTime12;

  @NonNull
  public final LinearLayout arrowOfStartTime21;

  @NonNull
  public final LinearLayout arrowOfStartTime22;

  @NonNull
  public final LinearLayout btnHomeEleArea;

  @NonNull
  public final LinearLayout btnHomeEleCancle;

  @NonNull
  public final LinearLayout btnHomeEleLogArea;

  @NonNull
  public final LinearLayout btnHomeEleSure;

  /**
   * bind assigns this lookup to a TextView, so the element with id btn_reyTryNetwork must be a
   * TextView or a subclass. This differs from the btn_home_ele fields just above, which must be
   * LinearLayouts.
   */
  @NonNull
  public final TextView btnReyTryNetwork;

  @NonNull
  public final LinearLayout checkEn;

  /**
   * Only choose0, choose1 and choose3 exist as fields, and bind looks up exactly those three ids
   * in this group.
   */
  @NonNull
  public final LinearLayout choose0;

  @NonNull
  public final LinearLayout choose1;

  @NonNull
  public final LinearLayout choose3;

  @NonNull
  public final LinearLayout dayTimeEnd1;

  @NonNull
  public final LinearLayout dayTimeEnd2;

  @NonNull
  public final RelativeLayout dayTimeEndChoose1;

  @NonNull
  public final RelativeLayout dayTimeEndChoose2;

  @NonNull
  public final LinearLayout dayTimeStart1;

  @NonNull
  public final LinearLayout dayTimeStart2;

  @NonNull
  public final RelativeLayout dayTimeStartChoose1;

  @NonNull
  public final RelativeLayout dayTimeStartChoose2;

  @NonNull
  public final RelativeLayout enableChooseArea1;

  @NonNull
  public final LinearLayout endAbleFloor1;

  /**
   * A TextView, while the dayTime and arrowOf containers around the time fields are LinearLayout
   * or RelativeLayout. Code that sets text must go through this field or the startTimeText fields,
   * not through those containers.
   */
  @NonNull
  public final TextView endTimeText22;

  @NonNull
  public final LinearLayout floorEnable2;

  @NonNull
  public final RelativeLayout floorEnableChooseArea2;

  @NonNull
  public final LinearLayout functionNotSupportSetInfo;

  @NonNull
  public final RelativeLayout functionSetLogEnergy;

  /**
   * The only ScrollView field. bind requires the element with id function_support_set_content to
   * be a ScrollView or a subclass.
   */
  @NonNull
  public final ScrollView functionSupportSetContent;

  @NonNull
  public final ImageView homeEleBack;

  @NonNull
  public final ImageView homeElePageTitleAreaNotice;

  @NonNull
  public final ImageView ivIng;

  @NonNull
  public final LinearLayout light;

  /**
   * Bound from R.id.light_1. The underscore before the digit disappears in the field name, as it
   * does for parlor_1, title_1 and title_2.
   */
  @NonNull
  public final LinearLayout light1;

  @NonNull
  public final LinearLayout lightEn;

  @NonNull
  public final RelativeLayout loadingArea;

  @NonNull
  public final LinearLayout nightLightNot;

  /**
   * Typed as RadioGroup, like the selfTestSwitch fields below. Each needs an element of that class
   * under its own id, night_switch_copy here.
   */
  @NonNull
  public final RadioGroup nightSwitchCopy;

  @NonNull
  public final RelativeLayout noNetArea;

  @NonNull
  public final ImageView noNetAreaImg;

  @NonNull
  public final LinearLayout openDoorType;

  @NonNull
  public final RelativeLayout openTypeChooseArea1;

  @NonNull
  public final LinearLayout parlor;

  @NonNull
  public final LinearLayout parlor1;

  @NonNull
  public final LinearLayout parlorEn;

  @NonNull
  public final LinearLayout parlorNot;

  @NonNull
  public final LinearLayout selfTest;

  @NonNull
  public final LinearLayout selfTestNot;

  @NonNull
  public final RadioGroup selfTestSwitch;

  @NonNull
  public final RadioGroup selfTestSwitch0Copy;

  @NonNull
  public final RadioGroup selfTestSwitchCopy;

  /**
   * sp1 to sp3 are TextViews and are separate from the Spinner fields spinner1 to spinner3. Each
   * of the six is looked up by its own id.
   */
  @NonNull
  public final TextView sp1;

  @NonNull
  public final TextView sp2;

  @NonNull
  public final TextView sp3;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final TextView startTimeText11;

  @NonNull
  public final TextView startTimeText12;

  @NonNull
  public final TextView startTimeText21;

  /**
   * Typed as RelativeLayout, so bind requires each element with a switchButton_check_box id to be
   * a RelativeLayout or a subclass. The field exposes only that type's API.
   */
  @NonNull
  public final RelativeLayout switchButtonCheckBox;

  @NonNull
  public final RelativeLayout switchButtonCheckBox0Copy;

  @NonNull
  public final RelativeLayout switchButtonCheckBox1;

  @NonNull
  public final RelativeLayout switchButtonCheckBox1Copy;

  @NonNull
  public final RelativeLayout switchButtonCheckBox2Copy;

  @NonNull
  public final RelativeLayout switchButtonCheckBox3;

  @NonNull
  public final LinearLayout t1;

  @NonNull
  public final LinearLayout t2;

  @NonNull
  public final LinearLayout t3;

  @NonNull
  public final TextView textSingleEleName;

  /**
   * title is a TextView from R.id.title, while title0Copy through title4 are LinearLayouts from
   * underscored ids such as title_0_copy.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout title0Copy;

  @NonNull
  public final LinearLayout title1;

  @NonNull
  public final LinearLayout title1Copy;

  @NonNull
  public final LinearLayout title2;

  @NonNull
  public final LinearLayout title2Copy;

  @NonNull
  public final LinearLayout title4;

  /**
   * Stores each argument in the field of the same name and does nothing else. bind calls it with
   * its arguments in exactly this parameter order. Many neighbouring parameters share a type such
   * as LinearLayout or RelativeLayout, so reordering either list without the other would still
   * compile but would wire views to the wrong fields.
   */
  private ActivityHomeEleBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton RadioButtonClose0Copy, @NonNull RadioButton RadioButtonClose1,
      @NonNull RadioButton RadioButtonClose1Copy, @NonNull RadioButton RadioButtonClose2,
      @NonNull RadioButton RadioButtonClose3, @NonNull RadioButton RadioButtonClose3Copy,
      @NonNull RadioButton RadioButtonOpen0Copy, @NonNull RadioButton RadioButtonOpen1,
      @NonNull RadioButton RadioButtonOpen2, @NonNull RadioButton RadioButtonOpen3,
      @NonNull RadioButton RadioButtonOpenCopy, @NonNull RadioButton RadioButtonOpenCopy1,
      @NonNull RadioGroup RadioGroupModeSwitch, @NonNull RadioGroup RadioGroupModeSwitch1,
      @NonNull LinearLayout activityEnergySetArea, @NonNull LinearLayout activityEnergySetContent,
      @NonNull RelativeLayout activityHomeEleSet,
      @NonNull RelativeLayout activityHomeEleSetSearch,
      @NonNull RelativeLayout activityHomeEleSetTitle,
      @NonNull RelativeLayout activityHomeElsContentArea,
      @NonNull LinearLayout arrowOfStartTime11, @NonNull LinearLayout arrowOfStartTime12,
      @NonNull LinearLayout arrowOfStartTime21, @NonNull LinearLayout arrowOfStartTime22,
      @NonNull LinearLayout btnHomeEleArea, @NonNull LinearLayout btnHomeEleCancle,
      @NonNull LinearLayout btnHomeEleLogArea, @NonNull LinearLayout btnHomeEleSure,
      @NonNull TextView btnReyTryNetwork, @NonNull LinearLayout checkEn,
      @NonNull LinearLayout choose0, @NonNull LinearLayout choose1, @NonNull LinearLayout choose3,
      @NonNull LinearLayout dayTimeEnd1, @NonNull LinearLayout dayTimeEnd2,
      @NonNull RelativeLayout dayTimeEndChoose1,
      @NonNull RelativeLayout dayTimeEndChoose2, @NonNull LinearLayout dayTimeStart1,
      @NonNull LinearLayout dayTimeStart2, @NonNull RelativeLayout dayTimeStartChoose1,
      @NonNull RelativeLayout dayTimeStartChoose2, @NonNull RelativeLayout enableChooseArea1,
      @NonNull LinearLayout endAbleFloor1, @NonNull TextView endTimeText22,
      @NonNull LinearLayout floorEnable2, @NonNull RelativeLayout floorEnableChooseArea2,
      @NonNull LinearLayout functionNotSupportSetInfo,
      @NonNull RelativeLayout functionSetLogEnergy,
      @NonNull ScrollView functionSupportSetContent, @NonNull ImageView homeEleBack,
      @NonNull ImageView homeElePageTitleAreaNotice, @NonNull ImageView ivIng,
      @NonNull LinearLayout light, @NonNull LinearLayout light1, @NonNull LinearLayout lightEn,
      @NonNull RelativeLayout loadingArea, @NonNull LinearLayout nightLightNot,
      @NonNull RadioGroup nightSwitchCopy, @NonNull RelativeLayout noNetArea,
      @NonNull ImageView noNetAreaImg, @NonNull LinearLayout openDoorType,
      @NonNull RelativeLayout openTypeChooseArea1, @NonNull LinearLayout parlor,
      @NonNull LinearLayout parlor1, @NonNull LinearLayout parlorEn,
      @NonNull LinearLayout parlorNot, @NonNull LinearLayout selfTest,
      @NonNull LinearLayout selfTestNot, @NonNull RadioGroup selfTestSwitch,
      @NonNull RadioGroup selfTestSwitch0Copy, @NonNull RadioGroup selfTestSwitchCopy,
      @NonNull TextView sp1, @NonNull TextView sp2, @NonNull TextView sp3,
      @NonNull Spinner spinner1, @NonNull Spinner spinner2, @NonNull Spinner spinner3,
      @NonNull TextView startTimeText11, @NonNull TextView startTimeText12,
      @NonNull TextView startTimeText21, @NonNull RelativeLayout switchButtonCheckBox,
      @NonNull RelativeLayout switchButtonCheckBox0Copy,
      @NonNull RelativeLayout switchButtonCheckBox1,
      @NonNull RelativeLayout switchButtonCheckBox1Copy,
      @NonNull RelativeLayout switchButtonCheckBox2Copy,
      @NonNull RelativeLayout switchButtonCheckBox3, @NonNull LinearLayout t1,
      @NonNull LinearLayout t2, @NonNull LinearLayout t3, @NonNull TextView textSingleEleName,
      @NonNull TextView title, @NonNull LinearLayout title0Copy, @NonNull LinearLayout title1,
      @NonNull LinearLayout title1Copy, @NonNull LinearLayout title2,
      @NonNull LinearLayout title2Copy, @NonNull LinearLayout title4) {
    this.rootView = rootView;
    this.RadioButtonClose0Copy = RadioButtonClose0Copy;
    this.RadioButtonClose1 = RadioButtonClose1;
    this.RadioButtonClose1Copy = RadioButtonClose1Copy;
    this.RadioButtonClose2 = RadioButtonClose2;
    this.RadioButtonClose3 = RadioButtonClose3;
    this.RadioButtonClose3Copy = RadioButtonClose3Copy;
    this.RadioButtonOpen0Copy = RadioButtonOpen0Copy;
    this.RadioButtonOpen1 = RadioButtonOpen1;
    this.RadioButtonOpen2 = RadioButtonOpen2;
    this.RadioButtonOpen3 = RadioButtonOpen3;
    this.RadioButtonOpenCopy = RadioButtonOpenCopy;
    this.RadioButtonOpenCopy1 = RadioButtonOpenCopy1;
    this.RadioGroupModeSwitch = RadioGroupModeSwitch;
    this.RadioGroupModeSwitch1 = RadioGroupModeSwitch1;
    this.activityEnergySetArea = activityEnergySetArea;
    this.activityEnergySetContent = activityEnergySetContent;
    // Receives the root that bind cast, the same object assigned to rootView above. No separate
    // view with this id is stored.
    this.activityHomeEleSet = activityHomeEleSet;
    this.activityHomeEleSetSearch = activityHomeEleSetSearch;
    this.activityHomeEleSetTitle = activityHomeEleSetTitle;
    this.activityHomeElsContentArea = activityHomeElsContentArea;
    this.arrowOfStartTime11 = arrowOfStartTime11;
    this.arrowOfStartTime12 = arrowOfStartTime12;
    this.arrowOfStartTime21 = arrowOfStartTime21;
    this.arrowOfStartTime22 = arrowOfStartTime22;
    this.btnHomeEleArea = btnHomeEleArea;
    this.btnHomeEleCancle = btnHomeEleCancle;
    this.btnHomeEleLogArea = btnHomeEleLogArea;
    this.btnHomeEleSure = btnHomeEleSure;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.checkEn = checkEn;
    this.choose0 = choose0;
    this.choose1 = choose1;
    this.choose3 = choose3;
    this.dayTimeEnd1 = dayTimeEnd1;
    this.dayTimeEnd2 = dayTimeEnd2;
    this.dayTimeEndChoose1 = dayTimeEndChoose1;
    this.dayTimeEndChoose2 = dayTimeEndChoose2;
    this.dayTimeStart1 = dayTimeStart1;
    this.dayTimeStart2 = dayTimeStart2;
    this.dayTimeStartChoose1 = dayTimeStartChoose1;
    this.dayTimeStartChoose2 = dayTimeStartChoose2;
    this.enableChooseArea1 = enableChooseArea1;
    this.endAbleFloor1 = endAbleFloor1;
    this.endTimeText22 = endTimeText22;
    this.floorEnable2 = floorEnable2;
    this.floorEnableChooseArea2 = floorEnableChooseArea2;
    this.functionNotSupportSetInfo = functionNotSupportSetInfo;
    this.functionSetLogEnergy = functionSetLogEnergy;
    this.functionSupportSetContent = functionSupportSetContent;
    this.homeEleBack = homeEleBack;
    this.homeElePageTitleAreaNotice = homeElePageTitleAreaNotice;
    this.ivIng = ivIng;
    this.light = light;
    this.light1 = light1;
    this.lightEn = lightEn;
    this.loadingArea = loadingArea;
    this.nightLightNot = nightLightNot;
    this.nightSwitchCopy = nightSwitchCopy;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.openDoorType = openDoorType;
    this.openTypeChooseArea1 = openTypeChooseArea1;
    this.parlor = parlor;
    this.parlor1 = parlor1;
    this.parlorEn = parlorEn;
    this.parlorNot = parlorNot;
    this.selfTest = selfTest;
    this.selfTestNot = selfTestNot;
    this.selfTestSwitch = selfTestSwitch;
    this.selfTestSwitch0Copy = selfTestSwitch0Copy;
    this.selfTestSwitchCopy = selfTestSwitchCopy;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.sp3 = sp3;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.startTimeText11 = startTimeText11;
    this.startTimeText12 = startTimeText12;
    this.startTimeText21 = startTimeText21;
    this.switchButtonCheckBox = switchButtonCheckBox;
    this.switchButtonCheckBox0Copy = switchButtonCheckBox0Copy;
    this.switchButtonCheckBox1 = switchButtonCheckBox1;
    this.switchButtonCheckBox1Copy = switchButtonCheckBox1Copy;
    this.switchButtonCheckBox2Copy = switchButtonCheckBox2Copy;
    this.switchButtonCheckBox3 = switchButtonCheckBox3;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.textSingleEleName = textSingleEleName;
    this.title = title;
    this.title0Copy = title0Copy;
    this.title1 = title1;
    this.title1Copy = title1Copy;
    this.title2 = title2;
    this.title2Copy = title2Copy;
    this.title4 = title4;
  }

  /**
   * A covariant override that narrows ViewBinding's View return type to RelativeLayout. It returns
   * the exact view that bind received, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeEleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller gets a detached root. With a null
    // parent, LayoutInflater has no ViewGroup from which to build layout params out of the root
    // element's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeEleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and, when asked, adds the root by hand below. With
    // attachToRoot true, LayoutInflater would return parent instead of the layout root, and bind
    // needs the layout root. A non-null parent still lets the inflater build layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_home_ele, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise parent.addView throws
    // NullPointerException. The root is added before bind runs, so if bind then throws, the root
    // stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call. If the inflated tree lacks any required id,
    // this throws instead of returning.
    return bind(root);
  }

  /**
   * Accepts any view, whether inflated here or elsewhere. findViewById checks the view itself and
   * then its descendants and returns the first match, so if an id appears more than once in the
   * tree, the first one found is bound.
   */
  @NonNull
  public static ActivityHomeEleBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A labeled block gives one exit for every failed lookup. Each break jumps past the block to
    // the error code, while the success path returns from inside it, so id is the only value
    // carried out.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was not found.
      // For example, if RadioButton_close1 is absent, the first lookup succeeds, the second
      // returns null, and the exception names RadioButton_close1.
      id = R.id.RadioButton_close0_copy;
      // findViewById is generic, so this assignment casts the result to RadioButton. A view of
      // another class under this id throws ClassCastException here, and that exception never
      // reaches the missingId path.
      RadioButton RadioButtonClose0Copy = rootView.findViewById(id);
      if (RadioButtonClose0Copy == null) {
        break missingId;
      }

      id = R.id.RadioButton_close1;
      RadioButton RadioButtonClose1 = rootView.findViewById(id);
      if (RadioButtonClose1 == null) {
        break missingId;
      }

      id = R.id.RadioButton_close1_copy;
      RadioButton RadioButtonClose1Copy = rootView.findViewById(id);
      if (RadioButtonClose1Copy == null) {
        break missingId;
      }

      id = R.id.RadioButton_close2;
      RadioButton RadioButtonClose2 = rootView.findViewById(id);
      if (RadioButtonClose2 == null) {
        break missingId;
      }

      id = R.id.RadioButton_close3;
      RadioButton RadioButtonClose3 = rootView.findViewById(id);
      if (RadioButtonClose3 == null) {
        break missingId;
      }

      id = R.id.RadioButton_close3_copy;
      RadioButton RadioButtonClose3Copy = rootView.findViewById(id);
      if (RadioButtonClose3Copy == null) {
        break missingId;
      }

      id = R.id.RadioButton_open0_copy;
      RadioButton RadioButtonOpen0Copy = rootView.findViewById(id);
      if (RadioButtonOpen0Copy == null) {
        break missingId;
      }

      id = R.id.RadioButton_open1;
      RadioButton RadioButtonOpen1 = rootView.findViewById(id);
      if (RadioButtonOpen1 == null) {
        break missingId;
      }

      id = R.id.RadioButton_open2;
      RadioButton RadioButtonOpen2 = rootView.findViewById(id);
      if (RadioButtonOpen2 == null) {
        break missingId;
      }

      id = R.id.RadioButton_open3;
      RadioButton RadioButtonOpen3 = rootView.findViewById(id);
      if (RadioButtonOpen3 == null) {
        break missingId;
      }

      id = R.id.RadioButton_open_copy;
      RadioButton RadioButtonOpenCopy = rootView.findViewById(id);
      if (RadioButtonOpenCopy == null) {
        break missingId;
      }

      id = R.id.RadioButton_open_copy1;
      RadioButton RadioButtonOpenCopy1 = rootView.findViewById(id);
      if (RadioButtonOpenCopy1 == null) {
        break missingId;
      }

      id = R.id.RadioGroup_mode_switch;
      RadioGroup RadioGroupModeSwitch = rootView.findViewById(id);
      if (RadioGroupModeSwitch == null) {
        break missingId;
      }

      id = R.id.RadioGroup_mode_switch1;
      RadioGroup RadioGroupModeSwitch1 = rootView.findViewById(id);
      if (RadioGroupModeSwitch1 == null) {
        break missingId;
      }

      id = R.id.activity_energy_set_area;
      LinearLayout activityEnergySetArea = rootView.findViewById(id);
      if (activityEnergySetArea == null) {
        break missingId;
      }

      id = R.id.activity_energy_set_content;
      LinearLayout activityEnergySetContent = rootView.findViewById(id);
      if (activityEnergySetContent == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup. A root that is not a RelativeLayout
      // therefore fails with ClassCastException at this point, after the lookups above have
      // succeeded, and id, still holding activity_energy_set_content, is not reported.
      RelativeLayout activityHomeEleSet = (RelativeLayout) rootView;

      // Lookups continue in ascending order of id name, capitalised ids first, and the root takes
      // the activity_home_ele_set position. This matches the constructor's parameter order, and
      // that match is what keeps the final call easy to check.
      id = R.id.activity_home_ele_set_search;
      RelativeLayout activityHomeEleSetSearch = rootView.findViewById(id);
      if (activityHomeEleSetSearch == null) {
        break missingId;
      }

      id = R.id.activity_home_ele_set_title;
      RelativeLayout activityHomeEleSetTitle = rootView.findViewById(id);
      if (activityHomeEleSetTitle == null) {
        break missingId;
      }

      id = R.id.activity_home_els_content_area;
      RelativeLayout activityHomeElsContentArea = rootView.findViewById(id);
      if (activityHomeElsContentArea == null) {
        break missingId;
      }

      id = R.id.arrowOf_start_time11;
      LinearLayout arrowOfStartTime11 = rootView.findViewById(id);
      if (arrowOfStartTime11 == null) {
        break missingId;
      }

      id = R.id.arrowOf_start_time12;
      LinearLayout arrowOfStartTime12 = rootView.findViewById(id);
      if (arrowOfStartTime12 == null) {
        break missingId;
      }

      id = R.id.arrowOf_start_time21;
      LinearLayout arrowOfStartTime21 = rootView.findViewById(id);
      if (arrowOfStartTime21 == null) {
        break missingId;
      }

      id = R.id.arrowOf_start_time22;
      LinearLayout arrowOfStartTime22 = rootView.findViewById(id);
      if (arrowOfStartTime22 == null) {
        break missingId;
      }

      id = R.id.btn_home_ele_area;
      LinearLayout btnHomeEleArea = rootView.findViewById(id);
      if (btnHomeEleArea == null) {
        break missingId;
      }

      id = R.id.btn_home_ele_cancle;
      LinearLayout btnHomeEleCancle = rootView.findViewById(id);
      if (btnHomeEleCancle == null) {
        break missingId;
      }

      id = R.id.btn_home_ele_log_area;
      LinearLayout btnHomeEleLogArea = rootView.findViewById(id);
      if (btnHomeEleLogArea == null) {
        break missingId;
      }

      id = R.id.btn_home_ele_sure;
      LinearLayout btnHomeEleSure = rootView.findViewById(id);
      if (btnHomeEleSure == null) {
        break missingId;
      }

      // Unlike the LinearLayout-typed btn_home_ele lookups just before it, this one casts to
      // TextView. A LinearLayout under btn_reyTryNetwork would therefore throw ClassCastException
      // here.
      id = R.id.btn_reyTryNetwork;
      TextView btnReyTryNetwork = rootView.findViewById(id);
      if (btnReyTryNetwork == null) {
        break missingId;
      }

      id = R.id.check_en;
      LinearLayout checkEn = rootView.findViewById(id);
      if (checkEn == null) {
        break missingId;
      }

      id = R.id.choose0;
      LinearLayout choose0 = rootView.findViewById(id);
      if (choose0 == null) {
        break missingId;
      }

      id = R.id.choose1;
      LinearLayout choose1 = rootView.findViewById(id);
      if (choose1 == null) {
        break missingId;
      }

      id = R.id.choose3;
      LinearLayout choose3 = rootView.findViewById(id);
      if (choose3 == null) {
        break missingId;
      }

      id = R.id.day_time_end1;
      LinearLayout dayTimeEnd1 = rootView.findViewById(id);
      if (dayTimeEnd1 == null) {
        break missingId;
      }

      id = R.id.day_time_end2;
      LinearLayout dayTimeEnd2 = rootView.findViewById(id);
      if (dayTimeEnd2 == null) {
        break missingId;
      }

      id = R.id.day_time_end_choose1;
      RelativeLayout dayTimeEndChoose1 = rootView.findViewById(id);
      if (dayTimeEndChoose1 == null) {
        break missingId;
      }

      id = R.id.day_time_end_choose2;
      RelativeLayout dayTimeEndChoose2 = rootView.findViewById(id);
      if (dayTimeEndChoose2 == null) {
        break missingId;
      }

      id = R.id.day_time_start1;
      LinearLayout dayTimeStart1 = rootView.findViewById(id);
      if (dayTimeStart1 == null) {
        break missingId;
      }

      id = R.id.day_time_start2;
      LinearLayout dayTimeStart2 = rootView.findViewById(id);
      if (dayTimeStart2 == null) {
        break missingId;
      }

      id = R.id.day_time_start_choose1;
      RelativeLayout dayTimeStartChoose1 = rootView.findViewById(id);
      if (dayTimeStartChoose1 == null) {
        break missingId;
      }

      id = R.id.day_time_start_choose2;
      RelativeLayout dayTimeStartChoose2 = rootView.findViewById(id);
      if (dayTimeStartChoose2 == null) {
        break missingId;
      }

      id = R.id.enable_choose_area1;
      RelativeLayout enableChooseArea1 = rootView.findViewById(id);
      if (enableChooseArea1 == null) {
        break missingId;
      }

      id = R.id.end_able_floor1;
      LinearLayout endAbleFloor1 = rootView.findViewById(id);
      if (endAbleFloor1 == null) {
        break missingId;
      }

      id = R.id.end_time_text22;
      TextView endTimeText22 = rootView.findViewById(id);
      if (endTimeText22 == null) {
        break missingId;
      }

      id = R.id.floor_enable2;
      LinearLayout floorEnable2 = rootView.findViewById(id);
      if (floorEnable2 == null) {
        break missingId;
      }

      id = R.id.floor_enable_choose_area2;
      RelativeLayout floorEnableChooseArea2 = rootView.findViewById(id);
      if (floorEnableChooseArea2 == null) {
        break missingId;
      }

      id = R.id.function_not_support_set_info;
      LinearLayout functionNotSupportSetInfo = rootView.findViewById(id);
      if (functionNotSupportSetInfo == null) {
        break missingId;
      }

      id = R.id.function_set_log_energy;
      RelativeLayout functionSetLogEnergy = rootView.findViewById(id);
      if (functionSetLogEnergy == null) {
        break missingId;
      }

      id = R.id.function_support_set_content;
      ScrollView functionSupportSetContent = rootView.findViewById(id);
      if (functionSupportSetContent == null) {
        break missingId;
      }

      id = R.id.home_ele_back;
      ImageView homeEleBack = rootView.findViewById(id);
      if (homeEleBack == null) {
        break missingId;
      }

      id = R.id.home_ele_page_title_area_notice;
      ImageView homeElePageTitleAreaNotice = rootView.findViewById(id);
      if (homeElePageTitleAreaNotice == null) {
        break missingId;
      }

      id = R.id.iv_ing;
      ImageView ivIng = rootView.findViewById(id);
      if (ivIng == null) {
        break missingId;
      }

      id = R.id.light;
      LinearLayout light = rootView.findViewById(id);
      if (light == null) {
        break missingId;
      }

      id = R.id.light_1;
      LinearLayout light1 = rootView.findViewById(id);
      if (light1 == null) {
        break missingId;
      }

      id = R.id.light_en;
      LinearLayout lightEn = rootView.findViewById(id);
      if (lightEn == null) {
        break missingId;
      }

      id = R.id.loading_area;
      RelativeLayout loadingArea = rootView.findViewById(id);
      if (loadingArea == null) {
        break missingId;
      }

      id = R.id.night_light_not;
      LinearLayout nightLightNot = rootView.findViewById(id);
      if (nightLightNot == null) {
        break missingId;
      }

      id = R.id.night_switch_copy;
      RadioGroup nightSwitchCopy = rootView.findViewById(id);
      if (nightSwitchCopy == null) {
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

      id = R.id.open_door_type;
      LinearLayout openDoorType = rootView.findViewById(id);
      if (openDoorType == null) {
        break missingId;
      }

      id = R.id.open_type_choose_area1;
      RelativeLayout openTypeChooseArea1 = rootView.findViewById(id);
      if (openTypeChooseArea1 == null) {
        break missingId;
      }

      id = R.id.parlor;
      LinearLayout parlor = rootView.findViewById(id);
      if (parlor == null) {
        break missingId;
      }

      id = R.id.parlor_1;
      LinearLayout parlor1 = rootView.findViewById(id);
      if (parlor1 == null) {
        break missingId;
      }

      id = R.id.parlor_en;
      LinearLayout parlorEn = rootView.findViewById(id);
      if (parlorEn == null) {
        break missingId;
      }

      id = R.id.parlor_not;
      LinearLayout parlorNot = rootView.findViewById(id);
      if (parlorNot == null) {
        break missingId;
      }

      id = R.id.self_test;
      LinearLayout selfTest = rootView.findViewById(id);
      if (selfTest == null) {
        break missingId;
      }

      id = R.id.self_test_not;
      LinearLayout selfTestNot = rootView.findViewById(id);
      if (selfTestNot == null) {
        break missingId;
      }

      id = R.id.self_test_switch;
      RadioGroup selfTestSwitch = rootView.findViewById(id);
      if (selfTestSwitch == null) {
        break missingId;
      }

      id = R.id.self_test_switch0_copy;
      RadioGroup selfTestSwitch0Copy = rootView.findViewById(id);
      if (selfTestSwitch0Copy == null) {
        break missingId;
      }

      id = R.id.self_test_switch_copy;
      RadioGroup selfTestSwitchCopy = rootView.findViewById(id);
      if (selfTestSwitchCopy == null) {
        break missingId;
      }

      id = R.id.sp1;
      TextView sp1 = rootView.findViewById(id);
      if (sp1 == null) {
        break missingId;
      }

      id = R.id.sp2;
      TextView sp2 = rootView.findViewById(id);
      if (sp2 == null) {
        break missingId;
      }

      id = R.id.sp3;
      TextView sp3 = rootView.findViewById(id);
      if (sp3 == null) {
        break missingId;
      }

      // Spinner lookups only check that each spinner exists. bind sets no adapter, listener or
      // selection, so spinner1 to spinner3 come back exactly as the inflated layout left them.
      id = R.id.spinner1;
      Spinner spinner1 = rootView.findViewById(id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = rootView.findViewById(id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.spinner3;
      Spinner spinner3 = rootView.findViewById(id);
      if (spinner3 == null) {
        break missingId;
      }

      id = R.id.start_time_text11;
      TextView startTimeText11 = rootView.findViewById(id);
      if (startTimeText11 == null) {
        break missingId;
      }

      id = R.id.start_time_text12;
      TextView startTimeText12 = rootView.findViewById(id);
      if (startTimeText12 == null) {
        break missingId;
      }

      id = R.id.start_time_text21;
      TextView startTimeText21 = rootView.findViewById(id);
      if (startTimeText21 == null) {
        break missingId;
      }

      id = R.id.switchButton_check_box;
      RelativeLayout switchButtonCheckBox = rootView.findViewById(id);
      if (switchButtonCheckBox == null) {
        break missingId;
      }

      id = R.id.switchButton_check_box0_copy;
      RelativeLayout switchButtonCheckBox0Copy = rootView.findViewById(id);
      if (switchButtonCheckBox0Copy == null) {
        break missingId;
      }

      id = R.id.switchButton_check_box1;
      RelativeLayout switchButtonCheckBox1 = rootView.findViewById(id);
      if (switchButtonCheckBox1 == null) {
        break missingId;
      }

      id = R.id.switchButton_check_box1_copy;
      RelativeLayout switchButtonCheckBox1Copy = rootView.findViewById(id);
      if (switchButtonCheckBox1Copy == null) {
        break missingId;
      }

      id = R.id.switchButton_check_box2_copy;
      RelativeLayout switchButtonCheckBox2Copy = rootView.findViewById(id);
      if (switchButtonCheckBox2Copy == null) {
        break missingId;
      }

      id = R.id.switchButton_check_box3;
      RelativeLayout switchButtonCheckBox3 = rootView.findViewById(id);
      if (switchButtonCheckBox3 == null) {
        break missingId;
      }

      id = R.id.t1;
      LinearLayout t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      LinearLayout t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      LinearLayout t3 = rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.text_single_ele_name;
      TextView textSingleEleName = rootView.findViewById(id);
      if (textSingleEleName == null) {
        break missingId;
      }

      // R.id.title is looked up before the underscored title ids and must be a TextView. The next
      // id, title_0_copy, must be a LinearLayout.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_0_copy;
      LinearLayout title0Copy = rootView.findViewById(id);
      if (title0Copy == null) {
        break missingId;
      }

      id = R.id.title_1;
      LinearLayout title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_1_copy;
      LinearLayout title1Copy = rootView.findViewById(id);
      if (title1Copy == null) {
        break missingId;
      }

      id = R.id.title_2;
      LinearLayout title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_2_copy;
      LinearLayout title2Copy = rootView.findViewById(id);
      if (title2Copy == null) {
        break missingId;
      }

      // The last required lookup. If it succeeds, control falls through to the return, and the
      // error code after the block is never reached.
      id = R.id.title_4;
      LinearLayout title4 = rootView.findViewById(id);
      if (title4 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again for the
      // rootView parameter, so both the first argument and activityHomeEleSet receive the same
      // object.
      return new ActivityHomeEleBinding((RelativeLayout) rootView, RadioButtonClose0Copy,
          RadioButtonClose1, RadioButtonClose1Copy, RadioButtonClose2, RadioButtonClose3,
          RadioButtonClose3Copy, RadioButtonOpen0Copy, RadioButtonOpen1, RadioButtonOpen2,
          RadioButtonOpen3, RadioButtonOpenCopy, RadioButtonOpenCopy1, RadioGroupModeSwitch,
          RadioGroupModeSwitch1, activityEnergySetArea, activityEnergySetContent,
          activityHomeEleSet, activityHomeEleSetSearch, activityHomeEleSetTitle,
          activityHomeElsContentArea, arrowOfStartTime11, arrowOfStartTime12, arrowOfStartTime21,
          arrowOfStartTime22, btnHomeEleArea, btnHomeEleCancle, btnHomeEleLogArea, btnHomeEleSure,
          btnReyTryNetwork, checkEn, choose0, choose1, choose3, dayTimeEnd1, dayTimeEnd2,
          dayTimeEndChoose1, dayTimeEndChoose2, dayTimeStart1, dayTimeStart2, dayTimeStartChoose1,
          dayTimeStartChoose2, enableChooseArea1, endAbleFloor1, endTimeText22, floorEnable2,
          floorEnableChooseArea2, functionNotSupportSetInfo, functionSetLogEnergy,
          functionSupportSetContent, homeEleBack, homeElePageTitleAreaNotice, ivIng, light, light1,
          lightEn, loadingArea, nightLightNot, nightSwitchCopy, noNetArea, noNetAreaImg,
          openDoorType, openTypeChooseArea1, parlor, parlor1, parlorEn, parlorNot, selfTest,
          selfTestNot, selfTestSwitch, selfTestSwitch0Copy, selfTestSwitchCopy, sp1, sp2, sp3,
          spinner1, spinner2, spinner3, startTimeText11, startTimeText12, startTimeText21,
          switchButtonCheckBox, switchButtonCheckBox0Copy, switchButtonCheckBox1,
          switchButtonCheckBox1Copy, switchButtonCheckBox2Copy, switchButtonCheckBox3, t1, t2, t3,
          textSingleEleName, title, title0Copy, title1, title1Copy, title2, title2Copy, title4);
    }
    // This is reached only through a break, so id holds the first id whose lookup returned null;
    // ids after it are never checked. getResourceName gives the full "package:type/entry" form,
    // e.g. "com.dranerel.smeceleapp:id/title" for R.id.title. If id has no resource entry,
    // getResourceName throws Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, not as a checked or resource exception. Its
    // message is the fixed prefix followed by the resource name, for example "Missing required
    // view with ID: com.dranerel.smeceleapp:id/t2" when t2 is the first view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
