/*
 * Binds the views of the activity_stay layout to typed, final fields, so callers can reach each
 * view without looking it up themselves. A caller gets an instance from either inflate method,
 * which inflates the layout and passes its root to bind, or calls bind directly on a tree that
 * already exists. bind finds each required ID under the root, then hands every reference to the
 * private constructor, which only stores them. The root must be a RelativeLayout, and it is
 * exposed both through getRoot and as activityStayingSet. If any required ID is absent from the
 * tree, bind throws instead of returning a binding with some fields unset.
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
 * Instances never change: every field is final and set once in the constructor, and within this
 * class only bind calls that private constructor.
 */
public final class ActivityStayBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot; bind passes the same cast root for both this
   * field and activityStayingSet, so they are one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton RadioButtonAutoOrderFloor;

  @NonNull
  public final RadioButton RadioButtonOrderFloor;

  /**
   * Looked up on its own, like the two radio buttons; bind does not check that those buttons sit
   * inside this group.
   */
  @NonNull
  public final RadioGroup RadioGroupModeSwitch;

  @NonNull
  public final RelativeLayout StayingArea1;

  @NonNull
  public final RelativeLayout StayingArea3;

  @NonNull
  public final ImageView StayingBack;

  @NonNull
  public final RelativeLayout StayingChooseArea2;

  @NonNull
  public final RelativeLayout StayingChooseArea3;

  @NonNull
  public final RelativeLayout StayingChoseArea1;

  @NonNull
  public final ImageView StayingPageTitleAreaNotice;

  @NonNull
  public final LinearLayout activityIlluminationSetArea;

  @NonNull
  public final LinearLayout activityIlluminationSetContent;

  /**
   * Not found by ID: it holds the root view itself, so changes made through this field or through
   * getRoot() affect the same view.
   */
  @NonNull
  public final RelativeLayout activityStayingSet;

  @NonNull
  public final RelativeLayout activityStayingSetContentArea;

  @NonNull
  public final RelativeLayout activityStayingSetSearch;

  @NonNull
  public final RelativeLayout activityStayingSetTitle;

  @NonNull
  public final TextView btnReyTryNetwork;

  @NonNull
  public final LinearLayout btnStayingSetCancelSave;

  @NonNull
  public final LinearLayout btnStayingSetCancelSaveArea;

  @NonNull
  public final LinearLayout btnStayingSetLogArea;

  @NonNull
  public final LinearLayout btnStayingSetSave;

  @NonNull
  public final LinearLayout choose2;

  @NonNull
  public final LinearLayout choose3;

  @NonNull
  public final LinearLayout functionNotSupportSetInfo;

  @NonNull
  public final RelativeLayout functionSetLogStaying;

  @NonNull
  public final ScrollView functionSupportSetContent;

  @NonNull
  public final ImageView ivIng1;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final RelativeLayout loadingArea;

  @NonNull
  public final RelativeLayout noNetArea;

  @NonNull
  public final ImageView noNetAreaImg;

  @NonNull
  public final LinearLayout rizhi;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final RelativeLayout stayingArea2;

  @NonNull
  public final LinearLayout stayingPickArea;

  @NonNull
  public final RelativeLayout switchButtonCheckBox;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textSingleEleName;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout title1;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final LinearLayout ttt1;

  /**
   * Arguments are positional and many share a type, such as text1, text2 and text3, so swapping
   * two of the same type still compiles but binds the wrong views; keep this order in step with
   * the call at the end of bind.
   */
  private ActivityStayBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton RadioButtonAutoOrderFloor, @NonNull RadioButton RadioButtonOrderFloor,
      @NonNull RadioGroup RadioGroupModeSwitch, @NonNull RelativeLayout StayingArea1,
      @NonNull RelativeLayout StayingArea3, @NonNull ImageView StayingBack,
      @NonNull RelativeLayout StayingChooseArea2, @NonNull RelativeLayout StayingChooseArea3,
      @NonNull RelativeLayout StayingChoseArea1, @NonNull ImageView StayingPageTitleAreaNotice,
      @NonNull LinearLayout activityIlluminationSetArea,
      @NonNull LinearLayout activityIlluminationSetContent, @NonNull RelativeLayout activityStayingSet,
      @NonNull RelativeLayout activityStayingSetContentArea,
      @NonNull RelativeLayout activityStayingSetSearch, @NonNull RelativeLayout activityStayingSetTitle,
      @NonNull TextView btnReyTryNetwork, @NonNull LinearLayout btnStayingSetCancelSave,
      @NonNull LinearLayout btnStayingSetCancelSaveArea, @NonNull LinearLayout btnStayingSetLogArea,
      @NonNull LinearLayout btnStayingSetSave, @NonNull LinearLayout choose2,
      @NonNull LinearLayout choose3, @NonNull LinearLayout functionNotSupportSetInfo,
      @NonNull RelativeLayout functionSetLogStaying, @NonNull ScrollView functionSupportSetContent,
      @NonNull ImageView ivIng1, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull RelativeLayout loadingArea, @NonNull RelativeLayout noNetArea,
      @NonNull ImageView noNetAreaImg, @NonNull LinearLayout rizhi, @NonNull Spinner spinner2,
      @NonNull Spinner spinner3, @NonNull RelativeLayout stayingArea2,
      @NonNull LinearLayout stayingPickArea, @NonNull RelativeLayout switchButtonCheckBox,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView textSingleEleName, @NonNull TextView title,
      @NonNull LinearLayout title1, @NonNull LinearLayout top, @NonNull LinearLayout ttt1) {
    // Only stores references and touches no view, so building the object adds no failure beyond
    // those already checked in bind.
    this.rootView = rootView;
    this.RadioButtonAutoOrderFloor = RadioButtonAutoOrderFloor;
    this.RadioButtonOrderFloor = RadioButtonOrderFloor;
    this.RadioGroupModeSwitch = RadioGroupModeSwitch;
    this.StayingArea1 = StayingArea1;
    this.StayingArea3 = StayingArea3;
    this.StayingBack = StayingBack;
    this.StayingChooseArea2 = StayingChooseArea2;
    this.StayingChooseArea3 = StayingChooseArea3;
    this.StayingChoseArea1 = StayingChoseArea1;
    this.StayingPageTitleAreaNotice = StayingPageTitleAreaNotice;
    this.activityIlluminationSetArea = activityIlluminationSetArea;
    this.activityIlluminationSetContent = activityIlluminationSetContent;
    this.activityStayingSet = activityStayingSet;
    this.activityStayingSetContentArea = activityStayingSetContentArea;
    this.activityStayingSetSearch = activityStayingSetSearch;
    this.activityStayingSetTitle = activityStayingSetTitle;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.btnStayingSetCancelSave = btnStayingSetCancelSave;
    this.btnStayingSetCancelSaveArea = btnStayingSetCancelSaveArea;
    this.btnStayingSetLogArea = btnStayingSetLogArea;
    this.btnStayingSetSave = btnStayingSetSave;
    this.choose2 = choose2;
    this.choose3 = choose3;
    this.functionNotSupportSetInfo = functionNotSupportSetInfo;
    this.functionSetLogStaying = functionSetLogStaying;
    this.functionSupportSetContent = functionSupportSetContent;
    this.ivIng1 = ivIng1;
    this.line1 = line1;
    this.line2 = line2;
    this.loadingArea = loadingArea;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.rizhi = rizhi;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.stayingArea2 = stayingArea2;
    this.stayingPickArea = stayingPickArea;
    this.switchButtonCheckBox = switchButtonCheckBox;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textSingleEleName = textSingleEleName;
    this.title = title;
    this.title1 = title1;
    this.top = top;
    this.ttt1 = ttt1;
  }

  /**
   * The return type is narrowed from the interface's View to RelativeLayout, so callers can use
   * the root's layout API without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent nothing is attached and the root gets no layout params from a parent, so
   * the caller must place the returned root in a window or container itself.
   */
  @NonNull
  public static ActivityStayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called
   * directly; if it is false, parent may be null and is only passed to the inflater.
   */
  @NonNull
  public static ActivityStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout's own root;
    // with true it would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_stay, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the root keeps any layout params the inflater built from
      // parent, and addView appends it as the last child.
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached; if a view is missing, the exception comes
    // after addView has already changed parent.
    return bind(root);
  }

  /**
   * Works on any tree that holds these IDs, not only one made by inflate. findViewById checks
   * rootView itself and then its descendants and returns the first match, so if an ID appears
   * twice, the first view found in the traversal is bound.
   */
  @NonNull
  public static ActivityStayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // of the block and its resource name is reported.
    int id;
    // Every break comes right after id is assigned, so once control leaves the block, id holds the
    // ID that failed; the return at the end of the block means the code after it runs only on a
    // break.
    missingId: {
      // Order matters only for the report: if both RadioButton_order_floor and spinner2 are
      // absent, the message names RadioButton_order_floor because it is checked first.
      id = R.id.RadioButton_auto_order_floor;
      // findViewById is generic, so its result is cast to RadioButton on assignment; a view with
      // this ID but a different class throws ClassCastException, not the missing-view error.
      RadioButton RadioButtonAutoOrderFloor = rootView.findViewById(id);
      if (RadioButtonAutoOrderFloor == null) {
        break missingId;
      }

      id = R.id.RadioButton_order_floor;
      RadioButton RadioButtonOrderFloor = rootView.findViewById(id);
      if (RadioButtonOrderFloor == null) {
        break missingId;
      }

      id = R.id.RadioGroup_mode_switch;
      RadioGroup RadioGroupModeSwitch = rootView.findViewById(id);
      if (RadioGroupModeSwitch == null) {
        break missingId;
      }

      id = R.id.Staying_area1;
      RelativeLayout StayingArea1 = rootView.findViewById(id);
      if (StayingArea1 == null) {
        break missingId;
      }

      id = R.id.Staying_area_3;
      RelativeLayout StayingArea3 = rootView.findViewById(id);
      if (StayingArea3 == null) {
        break missingId;
      }

      id = R.id.Staying_back;
      ImageView StayingBack = rootView.findViewById(id);
      if (StayingBack == null) {
        break missingId;
      }

      id = R.id.Staying_choose_area2;
      RelativeLayout StayingChooseArea2 = rootView.findViewById(id);
      if (StayingChooseArea2 == null) {
        break missingId;
      }

      id = R.id.Staying_choose_area3;
      RelativeLayout StayingChooseArea3 = rootView.findViewById(id);
      if (StayingChooseArea3 == null) {
        break missingId;
      }

      id = R.id.Staying_chose_area1;
      RelativeLayout StayingChoseArea1 = rootView.findViewById(id);
      if (StayingChoseArea1 == null) {
        break missingId;
      }

      id = R.id.Staying_page_title_area_notice;
      ImageView StayingPageTitleAreaNotice = rootView.findViewById(id);
      if (StayingPageTitleAreaNotice == null) {
        break missingId;
      }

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

      // The root is cast here rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException at this line, but only if the lookups above all passed; a view missing
      // among them is reported first.
      RelativeLayout activityStayingSet = (RelativeLayout) rootView;

      // Resource names differ from field names in case and underscores
      // (activity_Staying_set_content_area here), and the error message uses the resource name,
      // not the field name.
      id = R.id.activity_Staying_set_content_area;
      RelativeLayout activityStayingSetContentArea = rootView.findViewById(id);
      if (activityStayingSetContentArea == null) {
        break missingId;
      }

      id = R.id.activity_Staying_set_search;
      RelativeLayout activityStayingSetSearch = rootView.findViewById(id);
      if (activityStayingSetSearch == null) {
        break missingId;
      }

      id = R.id.activity_Staying_set_title;
      RelativeLayout activityStayingSetTitle = rootView.findViewById(id);
      if (activityStayingSetTitle == null) {
        break missingId;
      }

      id = R.id.btn_reyTryNetwork;
      TextView btnReyTryNetwork = rootView.findViewById(id);
      if (btnReyTryNetwork == null) {
        break missingId;
      }

      id = R.id.btn_StayingSet_cancel_save;
      LinearLayout btnStayingSetCancelSave = rootView.findViewById(id);
      if (btnStayingSetCancelSave == null) {
        break missingId;
      }

      id = R.id.btn_StayingSet_cancel_save_area;
      LinearLayout btnStayingSetCancelSaveArea = rootView.findViewById(id);
      if (btnStayingSetCancelSaveArea == null) {
        break missingId;
      }

      id = R.id.btn_Staying_Set_log_area;
      LinearLayout btnStayingSetLogArea = rootView.findViewById(id);
      if (btnStayingSetLogArea == null) {
        break missingId;
      }

      id = R.id.btn_StayingSet_save;
      LinearLayout btnStayingSetSave = rootView.findViewById(id);
      if (btnStayingSetSave == null) {
        break missingId;
      }

      id = R.id.choose2;
      LinearLayout choose2 = rootView.findViewById(id);
      if (choose2 == null) {
        break missingId;
      }

      id = R.id.choose3;
      LinearLayout choose3 = rootView.findViewById(id);
      if (choose3 == null) {
        break missingId;
      }

      id = R.id.function_not_support_set_info;
      LinearLayout functionNotSupportSetInfo = rootView.findViewById(id);
      if (functionNotSupportSetInfo == null) {
        break missingId;
      }

      id = R.id.function_set_log_Staying;
      RelativeLayout functionSetLogStaying = rootView.findViewById(id);
      if (functionSetLogStaying == null) {
        break missingId;
      }

      id = R.id.function_support_set_content;
      ScrollView functionSupportSetContent = rootView.findViewById(id);
      if (functionSupportSetContent == null) {
        break missingId;
      }

      id = R.id.iv_ing1;
      ImageView ivIng1 = rootView.findViewById(id);
      if (ivIng1 == null) {
        break missingId;
      }

      id = R.id.line_1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.loading_area;
      RelativeLayout loadingArea = rootView.findViewById(id);
      if (loadingArea == null) {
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

      id = R.id.rizhi;
      LinearLayout rizhi = rootView.findViewById(id);
      if (rizhi == null) {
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

      id = R.id.staying_area_2;
      RelativeLayout stayingArea2 = rootView.findViewById(id);
      if (stayingArea2 == null) {
        break missingId;
      }

      id = R.id.staying_pick_area;
      LinearLayout stayingPickArea = rootView.findViewById(id);
      if (stayingPickArea == null) {
        break missingId;
      }

      id = R.id.switchButton_check_box;
      RelativeLayout switchButtonCheckBox = rootView.findViewById(id);
      if (switchButtonCheckBox == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_single_ele_name;
      TextView textSingleEleName = rootView.findViewById(id);
      if (textSingleEleName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_1;
      LinearLayout title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.ttt_1;
      LinearLayout ttt1 = rootView.findViewById(id);
      if (ttt1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the second cast of rootView cannot fail, since
      // the same cast already passed for activityStayingSet.
      return new ActivityStayBinding((RelativeLayout) rootView, RadioButtonAutoOrderFloor,
          RadioButtonOrderFloor, RadioGroupModeSwitch, StayingArea1, StayingArea3, StayingBack,
          StayingChooseArea2, StayingChooseArea3, StayingChoseArea1, StayingPageTitleAreaNotice,
          activityIlluminationSetArea, activityIlluminationSetContent, activityStayingSet,
          activityStayingSetContentArea, activityStayingSetSearch, activityStayingSetTitle,
          btnReyTryNetwork, btnStayingSetCancelSave, btnStayingSetCancelSaveArea,
          btnStayingSetLogArea, btnStayingSetSave, choose2, choose3, functionNotSupportSetInfo,
          functionSetLogStaying, functionSupportSetContent, ivIng1, line1, line2, loadingArea,
          noNetArea, noNetAreaImg, rizhi, spinner2, spinner3, stayingArea2, stayingPickArea,
          switchButtonCheckBox, text, text1, text2, text3, textSingleEleName, title, title1, top,
          ttt1);
    }
    // getResourceName returns the package:type/entry form, so a missing ivIng1, for example, gives
    // a message ending in ":id/iv_ing1".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure always surfaces as a NullPointerException; a binding with a null field is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
