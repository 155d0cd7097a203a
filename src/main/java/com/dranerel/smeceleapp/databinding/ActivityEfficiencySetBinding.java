/*
 * Binds the views of the activity_efficiency_set layout to typed public fields, so callers reach
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which pass the new root to bind, or hands an already inflated root straight to
 * bind. bind casts the root, looks up each child id in turn, and calls the private constructor
 * only when every lookup has found a view. The first id not found ends the lookups and raises a
 * NullPointerException that names that id. An instance holds nothing but these view references,
 * and getRoot returns the view they all hang from.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding always points at the one view tree it was built from. If the layout is
 * inflated again, a new binding is needed.
 */
public final class ActivityEfficiencySetBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind passes the same object for this field and
   * for activityEfficiencySet, so the two always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout's root viewed as a RelativeLayout. It is the very object held in rootView, not a
   * separate child found by id.
   */
  @NonNull
  public final RelativeLayout activityEfficiencySet;

  @NonNull
  public final LinearLayout activityEfficiencySetArea;

  @NonNull
  public final LinearLayout activityEfficiencySetContent;

  @NonNull
  public final RelativeLayout activityEfficiencySetContentArea;

  @NonNull
  public final RelativeLayout activityEfficiencySetSearch;

  @NonNull
  public final RelativeLayout activityEfficiencySetTitle;

  /**
   * The cancel and save containers are LinearLayouts, not Button widgets. Click handling set on
   * them applies to the whole container and its children.
   */
  @NonNull
  public final LinearLayout btnEfficiencySetCancle;

  @NonNull
  public final LinearLayout btnEfficiencySetCancleSaveArea;

  @NonNull
  public final LinearLayout btnEfficiencySetLogArea;

  @NonNull
  public final LinearLayout btnEfficiencySetSave;

  /**
   * A TextView under the btn_reyTryNetwork id. The field keeps the id's spelling in camel case.
   */
  @NonNull
  public final TextView btnReyTryNetwork;

  @NonNull
  public final ImageView efficiencySetPageTitleAreaBack;

  @NonNull
  public final ImageView efficiencySetPageTitleAreaNotice;

  @NonNull
  public final LinearLayout functionNotSupportSetInfo;

  @NonNull
  public final RelativeLayout functionSetLogEfficiency;

  /**
   * A ScrollView. Content placed here scrolls as one child tree; a ScrollView accepts only a
   * single direct child.
   */
  @NonNull
  public final ScrollView functionSupportSetContent;

  @NonNull
  public final ImageView ivIng;

  @NonNull
  public final RelativeLayout loadingArea;

  @NonNull
  public final RelativeLayout noNetArea;

  @NonNull
  public final ImageView noNetAreaImg;

  /**
   * Switch bound to switchBtnEfficiency0. Each of the indices 0 to 5 has four fields: the Switch,
   * a RelativeLayout under the _Area id, and a second Switch and RelativeLayout under the matching
   * _copy ids. All four are required by bind.
   */
  @NonNull
  public final Switch switchBtnEfficiency0;

  @NonNull
  public final RelativeLayout switchBtnEfficiency0Area;

  @NonNull
  public final RelativeLayout switchBtnEfficiency0AreaCopy;

  @NonNull
  public final Switch switchBtnEfficiency0Copy;

  @NonNull
  public final Switch switchBtnEfficiency1;

  @NonNull
  public final RelativeLayout switchBtnEfficiency1Area;

  @NonNull
  public final RelativeLayout switchBtnEfficiency1AreaCopy;

  @NonNull
  public final Switch switchBtnEfficiency1Copy;

  @NonNull
  public final Switch switchBtnEfficiency2;

  /**
   * RelativeLayout found by the id switchBtnEfficiency2_Area, with an underscore. Do not confuse
   * it with switchBtnEfficiency2Area1.
   */
  @NonNull
  public final RelativeLayout switchBtnEfficiency2Area;

  /**
   * LinearLayout found by the id switchBtnEfficiency2Area, with no underscore. That id would turn
   * into the same camel-case name as the field above, so this field carries a trailing 1 to keep
   * the two names apart.
   */
  @NonNull
  public final LinearLayout switchBtnEfficiency2Area1;

  @NonNull
  public final RelativeLayout switchBtnEfficiency2AreaCopy;

  /**
   * LinearLayout found by switchBtnEfficiency2Area_copy. The trailing 1 separates it from
   * switchBtnEfficiency2AreaCopy, which comes from the id switchBtnEfficiency2_Area_copy.
   */
  @NonNull
  public final LinearLayout switchBtnEfficiency2AreaCopy1;

  @NonNull
  public final LinearLayout switchBtnEfficiency2AreaItem1;

  @NonNull
  public final LinearLayout switchBtnEfficiency2AreaItem1Copy;

  @NonNull
  public final LinearLayout switchBtnEfficiency2AreaItem2;

  @NonNull
  public final LinearLayout switchBtnEfficiency2AreaItem2Copy;

  /**
   * First EditText of the index 2 group. Its neighbours are the Add and Minus ImageViews and a
   * Unit TextView with the same Text1 prefix. Each of them has a _copy twin, and the Text2 fields
   * repeat the same pattern.
   */
  @NonNull
  public final EditText switchBtnEfficiency2AreaText1;

  @NonNull
  public final ImageView switchBtnEfficiency2AreaText1Add;

  @NonNull
  public final ImageView switchBtnEfficiency2AreaText1AddCopy;

  @NonNull
  public final EditText switchBtnEfficiency2AreaText1Copy;

  @NonNull
  public final ImageView switchBtnEfficiency2AreaText1Minus;

  @NonNull
  public final ImageView switchBtnEfficiency2AreaText1MinusCopy;

  @NonNull
  public final TextView switchBtnEfficiency2AreaText1Unit;

  @NonNull
  public final TextView switchBtnEfficiency2AreaText1UnitCopy;

  @NonNull
  public final EditText switchBtnEfficiency2AreaText2;

  @NonNull
  public final ImageView switchBtnEfficiency2AreaText2Add;

  @NonNull
  public final ImageView switchBtnEfficiency2AreaText2AddCopy;

  @NonNull
  public final EditText switchBtnEfficiency2AreaText2Copy;

  @NonNull
  public final ImageView switchBtnEfficiency2AreaText2Minus;

  @NonNull
  public final ImageView switchBtnEfficiency2AreaText2MinusCopy;

  @NonNull
  public final TextView switchBtnEfficiency2AreaText2Unit;

  @NonNull
  public final TextView switchBtnEfficiency2AreaText2UnitCopy;

  @NonNull
  public final Switch switchBtnEfficiency2Copy;

  @NonNull
  public final Switch switchBtnEfficiency3;

  @NonNull
  public final RelativeLayout switchBtnEfficiency3Area;

  @NonNull
  public final RelativeLayout switchBtnEfficiency3AreaCopy;

  @NonNull
  public final Switch switchBtnEfficiency3Copy;

  @NonNull
  public final Switch switchBtnEfficiency4;

  @NonNull
  public final RelativeLayout switchBtnEfficiency4Area;

  @NonNull
  public final RelativeLayout switchBtnEfficiency4AreaCopy;

  @NonNull
  public final Switch switchBtnEfficiency4Copy;

  @NonNull
  public final Switch switchBtnEfficiency5;

  @NonNull
  public final RelativeLayout switchBtnEfficiency5Area;

  @NonNull
  public final RelativeLayout switchBtnEfficiency5AreaCopy;

  @NonNull
  public final Switch switchBtnEfficiency5Copy;

  @NonNull
  public final TextView textSingleEleName;

  @NonNull
  public final LinearLayout title1;

  @NonNull
  public final TextView txtOne;

  /**
   * Stores each argument in the field of the same name and does nothing else. Many parameters
   * share a type, such as a run of RelativeLayouts or Switches. Swapping two of them in the call
   * from bind would still compile but would bind the wrong views, so the argument order there must
   * match this list exactly.
   */
  private ActivityEfficiencySetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityEfficiencySet, @NonNull LinearLayout activityEfficiencySetArea,
      @NonNull LinearLayout activityEfficiencySetContent,
      @NonNull RelativeLayout activityEfficiencySetContentArea,
      @NonNull RelativeLayout activityEfficiencySetSearch,
      @NonNull RelativeLayout activityEfficiencySetTitle,
      @NonNull LinearLayout btnEfficiencySetCancle,
      @NonNull LinearLayout btnEfficiencySetCancleSaveArea,
      @NonNull LinearLayout btnEfficiencySetLogArea, @NonNull LinearLayout btnEfficiencySetSave,
      @NonNull TextView btnReyTryNetwork, @NonNull ImageView efficiencySetPageTitleAreaBack,
      @NonNull ImageView efficiencySetPageTitleAreaNotice,
      @NonNull LinearLayout functionNotSupportSetInfo,
      @NonNull RelativeLayout functionSetLogEfficiency,
      @NonNull ScrollView functionSupportSetContent, @NonNull ImageView ivIng,
      @NonNull RelativeLayout loadingArea, @NonNull RelativeLayout noNetArea,
      @NonNull ImageView noNetAreaImg, @NonNull Switch switchBtnEfficiency0,
      @NonNull RelativeLayout switchBtnEfficiency0Area,
      @NonNull RelativeLayout switchBtnEfficiency0AreaCopy,
      @NonNull Switch switchBtnEfficiency0Copy, @NonNull Switch switchBtnEfficiency1,
      @NonNull RelativeLayout switchBtnEfficiency1Area,
      @NonNull RelativeLayout switchBtnEfficiency1AreaCopy,
      @NonNull Switch switchBtnEfficiency1Copy, @NonNull Switch switchBtnEfficiency2,
      @NonNull RelativeLayout switchBtnEfficiency2Area,
      @NonNull LinearLayout switchBtnEfficiency2Area1,
      @NonNull RelativeLayout switchBtnEfficiency2AreaCopy,
      @NonNull LinearLayout switchBtnEfficiency2AreaCopy1,
      @NonNull LinearLayout switchBtnEfficiency2AreaItem1,
      @NonNull LinearLayout switchBtnEfficiency2AreaItem1Copy,
      @NonNull LinearLayout switchBtnEfficiency2AreaItem2,
      @NonNull LinearLayout switchBtnEfficiency2AreaItem2Copy,
      @NonNull EditText switchBtnEfficiency2AreaText1, @NonNull ImageView switchBtnEfficiency2AreaText1Add,
      @NonNull ImageView switchBtnEfficiency2AreaText1AddCopy,
      @NonNull EditText switchBtnEfficiency2AreaText1Copy,
      @NonNull ImageView switchBtnEfficiency2AreaText1Minus,
      @NonNull ImageView switchBtnEfficiency2AreaText1MinusCopy,
      @NonNull TextView switchBtnEfficiency2AreaText1Unit,
      @NonNull TextView switchBtnEfficiency2AreaText1UnitCopy,
      @NonNull EditText switchBtnEfficiency2AreaText2, @NonNull ImageView switchBtnEfficiency2AreaText2Add,
      @NonNull ImageView switchBtnEfficiency2AreaText2AddCopy,
      @NonNull EditText switchBtnEfficiency2AreaText2Copy,
      @NonNull ImageView switchBtnEfficiency2AreaText2Minus,
      @NonNull ImageView switchBtnEfficiency2AreaText2MinusCopy,
      @NonNull TextView switchBtnEfficiency2AreaText2Unit,
      @NonNull TextView switchBtnEfficiency2AreaText2UnitCopy,
      @NonNull Switch switchBtnEfficiency2Copy, @NonNull Switch switchBtnEfficiency3,
      @NonNull RelativeLayout switchBtnEfficiency3Area,
      @NonNull RelativeLayout switchBtnEfficiency3AreaCopy,
      @NonNull Switch switchBtnEfficiency3Copy, @NonNull Switch switchBtnEfficiency4,
      @NonNull RelativeLayout switchBtnEfficiency4Area,
      @NonNull RelativeLayout switchBtnEfficiency4AreaCopy,
      @NonNull Switch switchBtnEfficiency4Copy, @NonNull Switch switchBtnEfficiency5,
      @NonNull RelativeLayout switchBtnEfficiency5Area,
      @NonNull RelativeLayout switchBtnEfficiency5AreaCopy,
      @NonNull Switch switchBtnEfficiency5Copy, @NonNull TextView textSingleEleName,
      @NonNull LinearLayout title1, @NonNull TextView txtOne) {
    // rootView is assigned as well as activityEfficiencySet, although bind passes the same object
    // for both.
    this.rootView = rootView;
    this.activityEfficiencySet = activityEfficiencySet;
    this.activityEfficiencySetArea = activityEfficiencySetArea;
    this.activityEfficiencySetContent = activityEfficiencySetContent;
    this.activityEfficiencySetContentArea = activityEfficiencySetContentArea;
    this.activityEfficiencySetSearch = activityEfficiencySetSearch;
    this.activityEfficiencySetTitle = activityEfficiencySetTitle;
    this.btnEfficiencySetCancle = btnEfficiencySetCancle;
    this.btnEfficiencySetCancleSaveArea = btnEfficiencySetCancleSaveArea;
    this.btnEfficiencySetLogArea = btnEfficiencySetLogArea;
    this.btnEfficiencySetSave = btnEfficiencySetSave;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.efficiencySetPageTitleAreaBack = efficiencySetPageTitleAreaBack;
    this.efficiencySetPageTitleAreaNotice = efficiencySetPageTitleAreaNotice;
    this.functionNotSupportSetInfo = functionNotSupportSetInfo;
    this.functionSetLogEfficiency = functionSetLogEfficiency;
    this.functionSupportSetContent = functionSupportSetContent;
    this.ivIng = ivIng;
    this.loadingArea = loadingArea;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.switchBtnEfficiency0 = switchBtnEfficiency0;
    this.switchBtnEfficiency0Area = switchBtnEfficiency0Area;
    this.switchBtnEfficiency0AreaCopy = switchBtnEfficiency0AreaCopy;
    this.switchBtnEfficiency0Copy = switchBtnEfficiency0Copy;
    this.switchBtnEfficiency1 = switchBtnEfficiency1;
    this.switchBtnEfficiency1Area = switchBtnEfficiency1Area;
    this.switchBtnEfficiency1AreaCopy = switchBtnEfficiency1AreaCopy;
    this.switchBtnEfficiency1Copy = switchBtnEfficiency1Copy;
    this.switchBtnEfficiency2 = switchBtnEfficiency2;
    this.switchBtnEfficiency2Area = switchBtnEfficiency2Area;
    this.switchBtnEfficiency2Area1 = switchBtnEfficiency2Area1;
    this.switchBtnEfficiency2AreaCopy = switchBtnEfficiency2AreaCopy;
    this.switchBtnEfficiency2AreaCopy1 = switchBtnEfficiency2AreaCopy1;
    this.switchBtnEfficiency2AreaItem1 = switchBtnEfficiency2AreaItem1;
    this.switchBtnEfficiency2AreaItem1Copy = switchBtnEfficiency2AreaItem1Copy;
    this.switchBtnEfficiency2AreaItem2 = switchBtnEfficiency2AreaItem2;
    this.switchBtnEfficiency2AreaItem2Copy = switchBtnEfficiency2AreaItem2Copy;
    this.switchBtnEfficiency2AreaText1 = switchBtnEfficiency2AreaText1;
    this.switchBtnEfficiency2AreaText1Add = switchBtnEfficiency2AreaText1Add;
    this.switchBtnEfficiency2AreaText1AddCopy = switchBtnEfficiency2AreaText1AddCopy;
    this.switchBtnEfficiency2AreaText1Copy = switchBtnEfficiency2AreaText1Copy;
    this.switchBtnEfficiency2AreaText1Minus = switchBtnEfficiency2AreaText1Minus;
    this.switchBtnEfficiency2AreaText1MinusCopy = switchBtnEfficiency2AreaText1MinusCopy;
    this.switchBtnEfficiency2AreaText1Unit = switchBtnEfficiency2AreaText1Unit;
    this.switchBtnEfficiency2AreaText1UnitCopy = switchBtnEfficiency2AreaText1UnitCopy;
    this.switchBtnEfficiency2AreaText2 = switchBtnEfficiency2AreaText2;
    this.switchBtnEfficiency2AreaText2Add = switchBtnEfficiency2AreaText2Add;
    this.switchBtnEfficiency2AreaText2AddCopy = switchBtnEfficiency2AreaText2AddCopy;
    this.switchBtnEfficiency2AreaText2Copy = switchBtnEfficiency2AreaText2Copy;
    this.switchBtnEfficiency2AreaText2Minus = switchBtnEfficiency2AreaText2Minus;
    this.switchBtnEfficiency2AreaText2MinusCopy = switchBtnEfficiency2AreaText2MinusCopy;
    this.switchBtnEfficiency2AreaText2Unit = switchBtnEfficiency2AreaText2Unit;
    this.switchBtnEfficiency2AreaText2UnitCopy = switchBtnEfficiency2AreaText2UnitCopy;
    this.switchBtnEfficiency2Copy = switchBtnEfficiency2Copy;
    this.switchBtnEfficiency3 = switchBtnEfficiency3;
    this.switchBtnEfficiency3Area = switchBtnEfficiency3Area;
    this.switchBtnEfficiency3AreaCopy = switchBtnEfficiency3AreaCopy;
    this.switchBtnEfficiency3Copy = switchBtnEfficiency3Copy;
    this.switchBtnEfficiency4 = switchBtnEfficiency4;
    this.switchBtnEfficiency4Area = switchBtnEfficiency4Area;
    this.switchBtnEfficiency4AreaCopy = switchBtnEfficiency4AreaCopy;
    this.switchBtnEfficiency4Copy = switchBtnEfficiency4Copy;
    this.switchBtnEfficiency5 = switchBtnEfficiency5;
    this.switchBtnEfficiency5Area = switchBtnEfficiency5Area;
    this.switchBtnEfficiency5AreaCopy = switchBtnEfficiency5AreaCopy;
    this.switchBtnEfficiency5Copy = switchBtnEfficiency5Copy;
    this.textSingleEleName = textSingleEleName;
    this.title1 = title1;
    this.txtOne = txtOne;
  }

  /**
   * Narrows the return type from View, as declared by ViewBinding, to RelativeLayout. Callers get
   * the root's real type without a cast. The value is always the view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout params from a
   * parent, and the caller must add it to a window or container, for example through
   * setContentView with getRoot.
   */
  @NonNull
  public static ActivityEfficiencySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is then called on
   * it. If parent is given but attachToParent is false, parent only supplies layout params for the
   * new root and the root is not added.
   */
  @NonNull
  public static ActivityEfficiencySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and adds the view afterwards. With true, LayoutInflater would
    // return the parent rather than the layout's own root, and bind would then cast and search the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_efficiency_set, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent. This happens before bind runs, so if bind
      // throws for a missing id, the partly usable root stays attached to parent.
      parent.addView(root);
    }
    // bind checks every required id. A root that lacks any of them ends in a NullPointerException
    // here instead of returning a binding.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, not only one created by inflate. The root
   * must be a RelativeLayout, and every listed id must be found under it as a view of the declared
   * type.
   */
  @NonNull
  public static ActivityEfficiencySetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the code below can still read the
    // id whose lookup failed.
    int id;
    // A break from this label skips the constructor call and jumps to the error path after the
    // block. A normal pass through the block always ends in the return and never reaches that
    // path.
    missingId: {
      // This cast throws ClassCastException if the root is not a RelativeLayout. It happens before
      // any id is recorded, so that failure never reaches the missing-id message.
      RelativeLayout activityEfficiencySet = (RelativeLayout) rootView;

      // The id is recorded before each lookup, so after a break it names the view that was not
      // found. If activity_efficiency_set_area is absent, the very first break reports that id,
      // and no later ids are looked up.
      id = R.id.activity_efficiency_set_area;
      // findViewById searches the root and its descendants and returns null when nothing has this
      // id. Assigning the result to a typed local casts it, so a view of a different class with
      // this id throws ClassCastException instead of taking the null path.
      LinearLayout activityEfficiencySetArea = rootView.findViewById(R.id.activity_efficiency_set_area);
      if (activityEfficiencySetArea == null) {
        break missingId;
      }

      id = R.id.activity_efficiency_set_content;
      LinearLayout activityEfficiencySetContent = rootView.findViewById(R.id.activity_efficiency_set_content);
      if (activityEfficiencySetContent == null) {
        break missingId;
      }

      id = R.id.activity_efficiency_set_content_area;
      RelativeLayout activityEfficiencySetContentArea = rootView.findViewById(R.id.activity_efficiency_set_content_area);
      if (activityEfficiencySetContentArea == null) {
        break missingId;
      }

      id = R.id.activity_efficiency_set_search;
      RelativeLayout activityEfficiencySetSearch = rootView.findViewById(R.id.activity_efficiency_set_search);
      if (activityEfficiencySetSearch == null) {
        break missingId;
      }

      id = R.id.activity_efficiency_set_title;
      RelativeLayout activityEfficiencySetTitle = rootView.findViewById(R.id.activity_efficiency_set_title);
      if (activityEfficiencySetTitle == null) {
        break missingId;
      }

      // The id spells cancle and mixes camel case with underscores. The field name follows that
      // spelling, so any rename must change the resource id and the lookup together.
      id = R.id.btn_efficiencySet_cancle;
      LinearLayout btnEfficiencySetCancle = rootView.findViewById(R.id.btn_efficiencySet_cancle);
      if (btnEfficiencySetCancle == null) {
        break missingId;
      }

      id = R.id.btn_efficiencySet_cancle_save_area;
      LinearLayout btnEfficiencySetCancleSaveArea = rootView.findViewById(R.id.btn_efficiencySet_cancle_save_area);
      if (btnEfficiencySetCancleSaveArea == null) {
        break missingId;
      }

      id = R.id.btn_efficiencySet_log_area;
      LinearLayout btnEfficiencySetLogArea = rootView.findViewById(R.id.btn_efficiencySet_log_area);
      if (btnEfficiencySetLogArea == null) {
        break missingId;
      }

      id = R.id.btn_efficiencySet_save;
      LinearLayout btnEfficiencySetSave = rootView.findViewById(R.id.btn_efficiencySet_save);
      if (btnEfficiencySetSave == null) {
        break missingId;
      }

      // The lookups run strictly in this order. When several ids are absent, only the first one in
      // this sequence appears in the exception.
      id = R.id.btn_reyTryNetwork;
      TextView btnReyTryNetwork = rootView.findViewById(R.id.btn_reyTryNetwork);
      if (btnReyTryNetwork == null) {
        break missingId;
      }

      id = R.id.efficiency_set_page_title_area_back;
      ImageView efficiencySetPageTitleAreaBack = rootView.findViewById(R.id.efficiency_set_page_title_area_back);
      if (efficiencySetPageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.efficiency_set_page_title_area_notice;
      ImageView efficiencySetPageTitleAreaNotice = rootView.findViewById(R.id.efficiency_set_page_title_area_notice);
      if (efficiencySetPageTitleAreaNotice == null) {
        break missingId;
      }

      id = R.id.function_not_support_set_info;
      LinearLayout functionNotSupportSetInfo = rootView.findViewById(R.id.function_not_support_set_info);
      if (functionNotSupportSetInfo == null) {
        break missingId;
      }

      id = R.id.function_set_log_efficiency;
      RelativeLayout functionSetLogEfficiency = rootView.findViewById(R.id.function_set_log_efficiency);
      if (functionSetLogEfficiency == null) {
        break missingId;
      }

      // Must resolve to a ScrollView. A different container type under this id passes the null
      // check but fails on the typed assignment.
      id = R.id.function_support_set_content;
      ScrollView functionSupportSetContent = rootView.findViewById(R.id.function_support_set_content);
      if (functionSupportSetContent == null) {
        break missingId;
      }

      id = R.id.iv_ing;
      ImageView ivIng = rootView.findViewById(R.id.iv_ing);
      if (ivIng == null) {
        break missingId;
      }

      id = R.id.loading_area;
      RelativeLayout loadingArea = rootView.findViewById(R.id.loading_area);
      if (loadingArea == null) {
        break missingId;
      }

      id = R.id.no_net_area;
      RelativeLayout noNetArea = rootView.findViewById(R.id.no_net_area);
      if (noNetArea == null) {
        break missingId;
      }

      id = R.id.no_net_area_img;
      ImageView noNetAreaImg = rootView.findViewById(R.id.no_net_area_img);
      if (noNetAreaImg == null) {
        break missingId;
      }

      // The ids from here on use mixed case and underscores, such as switchBtnEfficiency0_Area.
      // Field names drop the underscores and capitalize the next letter, and a lowercase copy
      // becomes Copy.
      id = R.id.switchBtnEfficiency0;
      Switch switchBtnEfficiency0 = rootView.findViewById(R.id.switchBtnEfficiency0);
      if (switchBtnEfficiency0 == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency0_Area;
      RelativeLayout switchBtnEfficiency0Area = rootView.findViewById(R.id.switchBtnEfficiency0_Area);
      if (switchBtnEfficiency0Area == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency0_Area_copy;
      RelativeLayout switchBtnEfficiency0AreaCopy = rootView.findViewById(R.id.switchBtnEfficiency0_Area_copy);
      if (switchBtnEfficiency0AreaCopy == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency0_copy;
      Switch switchBtnEfficiency0Copy = rootView.findViewById(R.id.switchBtnEfficiency0_copy);
      if (switchBtnEfficiency0Copy == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency1;
      Switch switchBtnEfficiency1 = rootView.findViewById(R.id.switchBtnEfficiency1);
      if (switchBtnEfficiency1 == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency1_Area;
      RelativeLayout switchBtnEfficiency1Area = rootView.findViewById(R.id.switchBtnEfficiency1_Area);
      if (switchBtnEfficiency1Area == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency1_Area_copy;
      RelativeLayout switchBtnEfficiency1AreaCopy = rootView.findViewById(R.id.switchBtnEfficiency1_Area_copy);
      if (switchBtnEfficiency1AreaCopy == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency1_copy;
      Switch switchBtnEfficiency1Copy = rootView.findViewById(R.id.switchBtnEfficiency1_copy);
      if (switchBtnEfficiency1Copy == null) {
        break missingId;
      }

      // Each switch index is looked up as a group: the Switch, its _Area, the _Area_copy and the
      // _copy Switch. A missing member of any group stops the binding just as a missing top-level
      // view does.
      id = R.id.switchBtnEfficiency2;
      Switch switchBtnEfficiency2 = rootView.findViewById(R.id.switchBtnEfficiency2);
      if (switchBtnEfficiency2 == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency2_Area;
      RelativeLayout switchBtnEfficiency2Area = rootView.findViewById(R.id.switchBtnEfficiency2_Area);
      if (switchBtnEfficiency2Area == null) {
        break missingId;
      }

      // A distinct id from switchBtnEfficiency2_Area above, differing only by the underscore. Both
      // must be present, and they have different view types: RelativeLayout above, LinearLayout
      // here.
      id = R.id.switchBtnEfficiency2Area;
      LinearLayout switchBtnEfficiency2Area1 = rootView.findViewById(R.id.switchBtnEfficiency2Area);
      if (switchBtnEfficiency2Area1 == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency2_Area_copy;
      RelativeLayout switchBtnEfficiency2AreaCopy = rootView.findViewById(R.id.switchBtnEfficiency2_Area_copy);
      if (switchBtnEfficiency2AreaCopy == null) {
        break missingId;
      }

      // Pairs with the lookup at 566 in the same way: one id with an underscore before Area and
      // one without. Each is bound to its own field.
      id = R.id.switchBtnEfficiency2Area_copy;
      LinearLayout switchBtnEfficiency2AreaCopy1 = rootView.findViewById(R.id.switchBtnEfficiency2Area_copy);
      if (switchBtnEfficiency2AreaCopy1 == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency2AreaItem1;
      LinearLayout switchBtnEfficiency2AreaItem1 = rootView.findViewById(R.id.switchBtnEfficiency2AreaItem1);
      if (switchBtnEfficiency2AreaItem1 == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency2AreaItem1_copy;
      LinearLayout switchBtnEfficiency2AreaItem1Copy = rootView.findViewById(R.id.switchBtnEfficiency2AreaItem1_copy);
      if (switchBtnEfficiency2AreaItem1Copy == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency2AreaItem2;
      LinearLayout switchBtnEfficiency2AreaItem2 = rootView.findViewById(R.id.switchBtnEfficiency2AreaItem2);
      if (switchBtnEfficiency2AreaItem2 == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency2AreaItem2_copy;
      LinearLayout switchBtnEfficiency2AreaItem2Copy = rootView.findViewById(R.id.switchBtnEfficiency2AreaItem2_copy);
      if (switchBtnEfficiency2AreaItem2Copy == null) {
        break missingId;
      }

      // Must be an EditText. A plain TextView under this id fails the typed assignment, even
      // though EditText itself is a TextView subclass.
      id = R.id.switchBtnEfficiency2AreaText1;
      EditText switchBtnEfficiency2AreaText1 = rootView.findViewById(R.id.switchBtnEfficiency2AreaText1);
      if (switchBtnEfficiency2AreaText1 == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency2AreaText1Add;
      ImageView switchBtnEfficiency2AreaText1Add = rootView.findViewById(R.id.switchBtnEfficiency2AreaText1Add);
      if (switchBtnEfficiency2AreaText1Add == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency2AreaText1Add_copy;
      ImageView switchBtnEfficiency2AreaText1AddCopy = rootView.findViewById(R.id.switchBtnEfficiency2AreaText1Add_copy);
      if (switchBtnEfficiency2AreaText1AddCopy == null) {
        break missingId;
      }

      // The _copy EditText comes after the Add_copy ImageView in this order. Only the order of
      // checks changes; each view is still matched by its own id.
      id = R.id.switchBtnEfficiency2AreaText1_copy;
      EditText switchBtnEfficiency2AreaText1Copy = rootView.findViewById(R.id.switchBtnEfficiency2AreaText1_copy);
      if (switchBtnEfficiency2AreaText1Copy == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency2AreaText1Minus;
      ImageView switchBtnEfficiency2AreaText1Minus = rootView.findViewById(R.id.switchBtnEfficiency2AreaText1Minus);
      if (switchBtnEfficiency2AreaText1Minus == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency2AreaText1Minus_copy;
      ImageView switchBtnEfficiency2AreaText1MinusCopy = rootView.findViewById(R.id.switchBtnEfficiency2AreaText1Minus_copy);
      if (switchBtnEfficiency2AreaText1MinusCopy == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency2AreaText1Unit;
      TextView switchBtnEfficiency2AreaText1Unit = rootView.findViewById(R.id.switchBtnEfficiency2AreaText1Unit);
      if (switchBtnEfficiency2AreaText1Unit == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency2AreaText1Unit_copy;
      TextView switchBtnEfficiency2AreaText1UnitCopy = rootView.findViewById(R.id.switchBtnEfficiency2AreaText1Unit_copy);
      if (switchBtnEfficiency2AreaText1UnitCopy == null) {
        break missingId;
      }

      // The Text2 lookups follow the same shape as Text1: the EditText, Add and Add_copy, the
      // _copy EditText, Minus and Minus_copy, then Unit and Unit_copy.
      id = R.id.switchBtnEfficiency2AreaText2;
      EditText switchBtnEfficiency2AreaText2 = rootView.findViewById(R.id.switchBtnEfficiency2AreaText2);
      if (switchBtnEfficiency2AreaText2 == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency2AreaText2Add;
      ImageView switchBtnEfficiency2AreaText2Add = rootView.findViewById(R.id.switchBtnEfficiency2AreaText2Add);
      if (switchBtnEfficiency2AreaText2Add == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency2AreaText2Add_copy;
      ImageView switchBtnEfficiency2AreaText2AddCopy = rootView.findViewById(R.id.switchBtnEfficiency2AreaText2Add_copy);
      if (switchBtnEfficiency2AreaText2AddCopy == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency2AreaText2_copy;
      EditText switchBtnEfficiency2AreaText2Copy = rootView.findViewById(R.id.switchBtnEfficiency2AreaText2_copy);
      if (switchBtnEfficiency2AreaText2Copy == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency2AreaText2Minus;
      ImageView switchBtnEfficiency2AreaText2Minus = rootView.findViewById(R.id.switchBtnEfficiency2AreaText2Minus);
      if (switchBtnEfficiency2AreaText2Minus == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency2AreaText2Minus_copy;
      ImageView switchBtnEfficiency2AreaText2MinusCopy = rootView.findViewById(R.id.switchBtnEfficiency2AreaText2Minus_copy);
      if (switchBtnEfficiency2AreaText2MinusCopy == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency2AreaText2Unit;
      TextView switchBtnEfficiency2AreaText2Unit = rootView.findViewById(R.id.switchBtnEfficiency2AreaText2Unit);
      if (switchBtnEfficiency2AreaText2Unit == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency2AreaText2Unit_copy;
      TextView switchBtnEfficiency2AreaText2UnitCopy = rootView.findViewById(R.id.switchBtnEfficiency2AreaText2Unit_copy);
      if (switchBtnEfficiency2AreaText2UnitCopy == null) {
        break missingId;
      }

      // This index 2 _copy Switch is looked up only after all the Area and Text views of index 2,
      // unlike indices 0, 1 and 3 to 5, where the _copy Switch directly follows its _Area_copy.
      id = R.id.switchBtnEfficiency2_copy;
      Switch switchBtnEfficiency2Copy = rootView.findViewById(R.id.switchBtnEfficiency2_copy);
      if (switchBtnEfficiency2Copy == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency3;
      Switch switchBtnEfficiency3 = rootView.findViewById(R.id.switchBtnEfficiency3);
      if (switchBtnEfficiency3 == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency3_Area;
      RelativeLayout switchBtnEfficiency3Area = rootView.findViewById(R.id.switchBtnEfficiency3_Area);
      if (switchBtnEfficiency3Area == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency3_Area_copy;
      RelativeLayout switchBtnEfficiency3AreaCopy = rootView.findViewById(R.id.switchBtnEfficiency3_Area_copy);
      if (switchBtnEfficiency3AreaCopy == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency3_copy;
      Switch switchBtnEfficiency3Copy = rootView.findViewById(R.id.switchBtnEfficiency3_copy);
      if (switchBtnEfficiency3Copy == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency4;
      Switch switchBtnEfficiency4 = rootView.findViewById(R.id.switchBtnEfficiency4);
      if (switchBtnEfficiency4 == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency4_Area;
      RelativeLayout switchBtnEfficiency4Area = rootView.findViewById(R.id.switchBtnEfficiency4_Area);
      if (switchBtnEfficiency4Area == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency4_Area_copy;
      RelativeLayout switchBtnEfficiency4AreaCopy = rootView.findViewById(R.id.switchBtnEfficiency4_Area_copy);
      if (switchBtnEfficiency4AreaCopy == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency4_copy;
      Switch switchBtnEfficiency4Copy = rootView.findViewById(R.id.switchBtnEfficiency4_copy);
      if (switchBtnEfficiency4Copy == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency5;
      Switch switchBtnEfficiency5 = rootView.findViewById(R.id.switchBtnEfficiency5);
      if (switchBtnEfficiency5 == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency5_Area;
      RelativeLayout switchBtnEfficiency5Area = rootView.findViewById(R.id.switchBtnEfficiency5_Area);
      if (switchBtnEfficiency5Area == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency5_Area_copy;
      RelativeLayout switchBtnEfficiency5AreaCopy = rootView.findViewById(R.id.switchBtnEfficiency5_Area_copy);
      if (switchBtnEfficiency5AreaCopy == null) {
        break missingId;
      }

      id = R.id.switchBtnEfficiency5_copy;
      Switch switchBtnEfficiency5Copy = rootView.findViewById(R.id.switchBtnEfficiency5_copy);
      if (switchBtnEfficiency5Copy == null) {
        break missingId;
      }

      // The last three lookups are plain views outside the switch groups. They are still required,
      // so a layout without title_1 or txtOne cannot be bound.
      id = R.id.text_single_ele_name;
      TextView textSingleEleName = rootView.findViewById(R.id.text_single_ele_name);
      if (textSingleEleName == null) {
        break missingId;
      }

      id = R.id.title_1;
      LinearLayout title1 = rootView.findViewById(R.id.title_1);
      if (title1 == null) {
        break missingId;
      }

      // After this check, every local is non-null and of its declared type, which matches the
      // NonNull promise on every field set by the constructor.
      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(R.id.txtOne);
      if (txtOne == null) {
        break missingId;
      }

      // The root is cast again even though activityEfficiencySet already holds it cast. Both
      // arguments are therefore the same object, which is why the two fields are identical.
      return new ActivityEfficiencySetBinding((RelativeLayout) rootView, activityEfficiencySet,
          activityEfficiencySetArea, activityEfficiencySetContent, activityEfficiencySetContentArea,
          activityEfficiencySetSearch, activityEfficiencySetTitle, btnEfficiencySetCancle,
          btnEfficiencySetCancleSaveArea, btnEfficiencySetLogArea, btnEfficiencySetSave,
          btnReyTryNetwork, efficiencySetPageTitleAreaBack, efficiencySetPageTitleAreaNotice,
          functionNotSupportSetInfo, functionSetLogEfficiency, functionSupportSetContent, ivIng,
          loadingArea, noNetArea, noNetAreaImg, switchBtnEfficiency0, switchBtnEfficiency0Area,
          switchBtnEfficiency0AreaCopy, switchBtnEfficiency0Copy, switchBtnEfficiency1,
          switchBtnEfficiency1Area, switchBtnEfficiency1AreaCopy, switchBtnEfficiency1Copy,
          switchBtnEfficiency2, switchBtnEfficiency2Area, switchBtnEfficiency2Area1,
          switchBtnEfficiency2AreaCopy, switchBtnEfficiency2AreaCopy1, switchBtnEfficiency2AreaItem1,
          switchBtnEfficiency2AreaItem1Copy, switchBtnEfficiency2AreaItem2,
          switchBtnEfficiency2AreaItem2Copy, switchBtnEfficiency2AreaText1,
          switchBtnEfficiency2AreaText1Add, switchBtnEfficiency2AreaText1AddCopy,
          switchBtnEfficiency2AreaText1Copy, switchBtnEfficiency2AreaText1Minus,
          switchBtnEfficiency2AreaText1MinusCopy, switchBtnEfficiency2AreaText1Unit,
          switchBtnEfficiency2AreaText1UnitCopy, switchBtnEfficiency2AreaText2,
          switchBtnEfficiency2AreaText2Add, switchBtnEfficiency2AreaText2AddCopy,
          switchBtnEfficiency2AreaText2Copy, switchBtnEfficiency2AreaText2Minus,
          switchBtnEfficiency2AreaText2MinusCopy, switchBtnEfficiency2AreaText2Unit,
          switchBtnEfficiency2AreaText2UnitCopy, switchBtnEfficiency2Copy, switchBtnEfficiency3,
          switchBtnEfficiency3Area, switchBtnEfficiency3AreaCopy, switchBtnEfficiency3Copy,
          switchBtnEfficiency4, switchBtnEfficiency4Area, switchBtnEfficiency4AreaCopy,
          switchBtnEfficiency4Copy, switchBtnEfficiency5, switchBtnEfficiency5Area,
          switchBtnEfficiency5AreaCopy, switchBtnEfficiency5Copy, textSingleEleName, title1, txtOne);
    }
    // Reached only through a break, so id holds the one lookup that returned null. getResourceName
    // gives the package:type/entry form, so a missing iv_ing shows up with id/iv_ing at the end of
    // the name. An id unknown to these resources would make getResourceName throw its own
    // exception instead of reaching the line below.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown on purpose instead of returning null, so callers never
    // receive a binding with an empty field. The message carries the resource name from the line
    // above, so the missing view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
