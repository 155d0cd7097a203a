/*
 * Gives typed, final fields for the views of the activity_not_serve_floor_set layout: containers,
 * text items, image views, Switch widgets and the loading and no-network areas. Control runs from
 * either inflate overload, which builds the view tree, into bind, which looks up each child view
 * by id in field order. bind then passes them, with the root, to the private constructor. bind
 * throws before construction when any lookup fails, so an instance exists only with every view
 * present. The root RelativeLayout is stored twice, as the rootView returned by getRoot and as the
 * public activityNotServeFloorSet.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityNotServeFloorSetBinding implements ViewBinding {
  /**
   * Outermost view of the layout, handed to callers through getRoot; it is the very object also
   * stored in activityNotServeFloorSet.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityNotServeFloorSet;

  @NonNull
  public final LinearLayout activityNotServeFloorSetArea;

  @NonNull
  public final LinearLayout activityNotServeFloorSetContent;

  @NonNull
  public final RelativeLayout activityNotServeFloorSetContentArea;

  @NonNull
  public final RelativeLayout activityNotServeFloorSetSearch;

  @NonNull
  public final RelativeLayout activityNotServeFloorSetTitle;

  @NonNull
  public final LinearLayout area;

  /**
   * Declared as a LinearLayout to match the layout, so despite its name only LinearLayout and View
   * methods apply to it.
   */
  @NonNull
  public final LinearLayout btnNotServeFloorCancle;

  @NonNull
  public final LinearLayout btnNotServeFloorCancleSaveArea;

  @NonNull
  public final LinearLayout btnNotServeFloorLogArea;

  @NonNull
  public final LinearLayout btnNotServeFloorSave;

  /**
   * A TextView, not a Button; changing its class in the layout requires changing the type both
   * here and in bind.
   */
  @NonNull
  public final TextView btnReyTryNetwork;

  @NonNull
  public final LinearLayout functionNotSupportSetInfo;

  @NonNull
  public final RelativeLayout functionSetLogNotServerFloor;

  @NonNull
  public final ScrollView functionSupportSetContent;

  @NonNull
  public final TextView itemFloors;

  @NonNull
  public final TextView itemPeriod;

  @NonNull
  public final TextView itemText1;

  @NonNull
  public final TextView itemText2;

  @NonNull
  public final TextView itemText3;

  @NonNull
  public final TextView itemText4;

  @NonNull
  public final TextView itemTitle1;

  @NonNull
  public final TextView itemTitle2;

  @NonNull
  public final TextView itemTitle3;

  @NonNull
  public final TextView itemTitle4;

  @NonNull
  public final ImageView ivIng;

  @NonNull
  public final RelativeLayout loadingArea;

  @NonNull
  public final RelativeLayout noNetArea;

  @NonNull
  public final ImageView noNetAreaImg;

  @NonNull
  public final ImageView notServeFloorSetPageTitleAreaBack;

  @NonNull
  public final ImageView notServeFloorSetPageTitleAreaNotice;

  /**
   * picker1 to picker4 are ImageViews, so only image and View methods apply to them.
   */
  @NonNull
  public final ImageView picker1;

  @NonNull
  public final ImageView picker2;

  @NonNull
  public final ImageView picker3;

  @NonNull
  public final ImageView picker4;

  @NonNull
  public final ImageView realtimeStatus1;

  @NonNull
  public final ImageView realtimeStatus2;

  @NonNull
  public final ImageView realtimeStatus3;

  /**
   * android.widget.Switch, the framework widget; its checked state is read and set through
   * CompoundButton's isChecked and setChecked.
   */
  @NonNull
  public final Switch switchBtn1;

  @NonNull
  public final RelativeLayout switchBtn1Area;

  @NonNull
  public final Switch switchBtn2;

  @NonNull
  public final RelativeLayout switchBtn2Area;

  @NonNull
  public final Switch switchBtn4;

  /**
   * Unlike the RelativeLayout areas of switches 1, 2, 5 and 6, this area, like switchBtn7Area, is
   * a LinearLayout; each area's type follows its own element in the layout.
   */
  @NonNull
  public final LinearLayout switchBtn4Area;

  @NonNull
  public final Switch switchBtn5;

  @NonNull
  public final RelativeLayout switchBtn5Area;

  @NonNull
  public final RelativeLayout switchBtn6Area;

  @NonNull
  public final LinearLayout switchBtn7Area;

  @NonNull
  public final TextView textSingleEleName;

  @NonNull
  public final TextView txtOne;

  /**
   * Parameters follow field order, and many neighbours share a type; for example, itemText1 to
   * itemText4 are all TextView. Swapping two such arguments still compiles but binds each field to
   * the wrong view, so bind's call must keep the same order.
   */
  private ActivityNotServeFloorSetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityNotServeFloorSet,
      @NonNull LinearLayout activityNotServeFloorSetArea,
      @NonNull LinearLayout activityNotServeFloorSetContent,
      @NonNull RelativeLayout activityNotServeFloorSetContentArea,
      @NonNull RelativeLayout activityNotServeFloorSetSearch,
      @NonNull RelativeLayout activityNotServeFloorSetTitle, @NonNull LinearLayout area,
      @NonNull LinearLayout btnNotServeFloorCancle,
      @NonNull LinearLayout btnNotServeFloorCancleSaveArea,
      @NonNull LinearLayout btnNotServeFloorLogArea, @NonNull LinearLayout btnNotServeFloorSave,
      @NonNull TextView btnReyTryNetwork, @NonNull LinearLayout functionNotSupportSetInfo,
      @NonNull RelativeLayout functionSetLogNotServerFloor,
      @NonNull ScrollView functionSupportSetContent, @NonNull TextView itemFloors,
      @NonNull TextView itemPeriod, @NonNull TextView itemText1, @NonNull TextView itemText2,
      @NonNull TextView itemText3, @NonNull TextView itemText4, @NonNull TextView itemTitle1,
      @NonNull TextView itemTitle2, @NonNull TextView itemTitle3, @NonNull TextView itemTitle4,
      @NonNull ImageView ivIng, @NonNull RelativeLayout loadingArea,
      @NonNull RelativeLayout noNetArea, @NonNull ImageView noNetAreaImg,
      @NonNull ImageView notServeFloorSetPageTitleAreaBack,
      @NonNull ImageView notServeFloorSetPageTitleAreaNotice, @NonNull ImageView picker1,
      @NonNull ImageView picker2, @NonNull ImageView picker3, @NonNull ImageView picker4,
      @NonNull ImageView realtimeStatus1, @NonNull ImageView realtimeStatus2,
      @NonNull ImageView realtimeStatus3, @NonNull Switch switchBtn1,
      @NonNull RelativeLayout switchBtn1Area, @NonNull Switch switchBtn2,
      @NonNull RelativeLayout switchBtn2Area, @NonNull Switch switchBtn4,
      @NonNull LinearLayout switchBtn4Area, @NonNull Switch switchBtn5,
      @NonNull RelativeLayout switchBtn5Area, @NonNull RelativeLayout switchBtn6Area,
      @NonNull LinearLayout switchBtn7Area, @NonNull TextView textSingleEleName,
      @NonNull TextView txtOne) {
    // Each field is final and assigned once here, so a binding keeps the same view references for
    // its whole lifetime.
    this.rootView = rootView;
    this.activityNotServeFloorSet = activityNotServeFloorSet;
    this.activityNotServeFloorSetArea = activityNotServeFloorSetArea;
    this.activityNotServeFloorSetContent = activityNotServeFloorSetContent;
    this.activityNotServeFloorSetContentArea = activityNotServeFloorSetContentArea;
    this.activityNotServeFloorSetSearch = activityNotServeFloorSetSearch;
    this.activityNotServeFloorSetTitle = activityNotServeFloorSetTitle;
    this.area = area;
    this.btnNotServeFloorCancle = btnNotServeFloorCancle;
    this.btnNotServeFloorCancleSaveArea = btnNotServeFloorCancleSaveArea;
    this.btnNotServeFloorLogArea = btnNotServeFloorLogArea;
    this.btnNotServeFloorSave = btnNotServeFloorSave;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.functionNotSupportSetInfo = functionNotSupportSetInfo;
    this.functionSetLogNotServerFloor = functionSetLogNotServerFloor;
    this.functionSupportSetContent = functionSupportSetContent;
    this.itemFloors = itemFloors;
    this.itemPeriod = itemPeriod;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.itemText3 = itemText3;
    this.itemText4 = itemText4;
    this.itemTitle1 = itemTitle1;
    this.itemTitle2 = itemTitle2;
    this.itemTitle3 = itemTitle3;
    this.itemTitle4 = itemTitle4;
    this.ivIng = ivIng;
    this.loadingArea = loadingArea;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.notServeFloorSetPageTitleAreaBack = notServeFloorSetPageTitleAreaBack;
    this.notServeFloorSetPageTitleAreaNotice = notServeFloorSetPageTitleAreaNotice;
    this.picker1 = picker1;
    this.picker2 = picker2;
    this.picker3 = picker3;
    this.picker4 = picker4;
    this.realtimeStatus1 = realtimeStatus1;
    this.realtimeStatus2 = realtimeStatus2;
    this.realtimeStatus3 = realtimeStatus3;
    this.switchBtn1 = switchBtn1;
    this.switchBtn1Area = switchBtn1Area;
    this.switchBtn2 = switchBtn2;
    this.switchBtn2Area = switchBtn2Area;
    this.switchBtn4 = switchBtn4;
    this.switchBtn4Area = switchBtn4Area;
    this.switchBtn5 = switchBtn5;
    this.switchBtn5Area = switchBtn5Area;
    this.switchBtn6Area = switchBtn6Area;
    this.switchBtn7Area = switchBtn7Area;
    this.textSingleEleName = textSingleEleName;
    this.txtOne = txtOne;
  }

  /**
   * Required by ViewBinding; returns the inflated root, which is the view to attach, not any of
   * its children.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotServeFloorSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotServeFloorSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that the root gets layout params from it. With false, inflate
    // returns the new root, whereas true would return parent and make bind work on parent instead
    // of the layout root.
    View root = inflater.inflate(R.layout.activity_not_serve_floor_set, parent, false);
    // Attaching here needs a non-null parent, because addView is called on it; the root is added
    // after inflation as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the layout root whether or not it was attached, so both inflate paths give the
    // same binding.
    return bind(root);
  }

  @NonNull
  public static ActivityNotServeFloorSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root needs no lookup: the passed view itself is the layout root and is cast directly;
      // any other class throws ClassCastException.
      RelativeLayout activityNotServeFloorSet = (RelativeLayout) rootView;

      // Lookups run in field order; findViewById searches rootView and all its descendants, so a
      // view nested inside another container is still found.
      id = R.id.activity_not_serve_floor_set_area;
      LinearLayout activityNotServeFloorSetArea = rootView.findViewById(id);
      if (activityNotServeFloorSetArea == null) {
        break missingId;
      }

      // activity_not_serve_floor_set_content and activity_not_serve_floor_set_content_area are
      // different ids with different types, LinearLayout and RelativeLayout; mixing them up would
      // throw ClassCastException on assignment.
      id = R.id.activity_not_serve_floor_set_content;
      LinearLayout activityNotServeFloorSetContent = rootView.findViewById(id);
      if (activityNotServeFloorSetContent == null) {
        break missingId;
      }

      id = R.id.activity_not_serve_floor_set_content_area;
      RelativeLayout activityNotServeFloorSetContentArea = rootView.findViewById(id);
      if (activityNotServeFloorSetContentArea == null) {
        break missingId;
      }

      id = R.id.activity_not_serve_floor_set_search;
      RelativeLayout activityNotServeFloorSetSearch = rootView.findViewById(id);
      if (activityNotServeFloorSetSearch == null) {
        break missingId;
      }

      id = R.id.activity_not_serve_floor_set_title;
      RelativeLayout activityNotServeFloorSetTitle = rootView.findViewById(id);
      if (activityNotServeFloorSetTitle == null) {
        break missingId;
      }

      // area is a short id; if several views in this tree share it, findViewById returns the first
      // match of its depth-first walk.
      id = R.id.area;
      LinearLayout area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      // The id spelling btn_not_serve_floor_cancle must match an R.id constant exactly; a
      // differently spelled id does not compile.
      id = R.id.btn_not_serve_floor_cancle;
      LinearLayout btnNotServeFloorCancle = rootView.findViewById(id);
      if (btnNotServeFloorCancle == null) {
        break missingId;
      }

      id = R.id.btn_not_serve_floor_cancle_save_area;
      LinearLayout btnNotServeFloorCancleSaveArea = rootView.findViewById(id);
      if (btnNotServeFloorCancleSaveArea == null) {
        break missingId;
      }

      id = R.id.btn_not_serve_floor_log_area;
      LinearLayout btnNotServeFloorLogArea = rootView.findViewById(id);
      if (btnNotServeFloorLogArea == null) {
        break missingId;
      }

      id = R.id.btn_not_serve_floor_save;
      LinearLayout btnNotServeFloorSave = rootView.findViewById(id);
      if (btnNotServeFloorSave == null) {
        break missingId;
      }

      // Field names drop each underscore and capitalize the following letter, so btn_reyTryNetwork
      // becomes btnReyTryNetwork, and the R.id reference and the field name differ in form.
      id = R.id.btn_reyTryNetwork;
      TextView btnReyTryNetwork = rootView.findViewById(id);
      if (btnReyTryNetwork == null) {
        break missingId;
      }

      id = R.id.function_not_support_set_info;
      LinearLayout functionNotSupportSetInfo = rootView.findViewById(id);
      if (functionNotSupportSetInfo == null) {
        break missingId;
      }

      id = R.id.function_set_log_not_server_floor;
      RelativeLayout functionSetLogNotServerFloor = rootView.findViewById(id);
      if (functionSetLogNotServerFloor == null) {
        break missingId;
      }

      id = R.id.function_support_set_content;
      // Typed exactly as ScrollView, so scroll methods such as scrollTo or fullScroll can be
      // called on the field without a cast.
      ScrollView functionSupportSetContent = rootView.findViewById(id);
      if (functionSupportSetContent == null) {
        break missingId;
      }

      id = R.id.item_floors;
      TextView itemFloors = rootView.findViewById(id);
      if (itemFloors == null) {
        break missingId;
      }

      id = R.id.item_period;
      TextView itemPeriod = rootView.findViewById(id);
      if (itemPeriod == null) {
        break missingId;
      }

      // The item_textN and item_titleN ids are looked up one by one with no loop, so each added
      // item needs its own field, constructor parameter, lookup and argument.
      id = R.id.item_text1;
      TextView itemText1 = rootView.findViewById(id);
      if (itemText1 == null) {
        break missingId;
      }

      id = R.id.item_text2;
      TextView itemText2 = rootView.findViewById(id);
      if (itemText2 == null) {
        break missingId;
      }

      id = R.id.item_text3;
      TextView itemText3 = rootView.findViewById(id);
      if (itemText3 == null) {
        break missingId;
      }

      id = R.id.item_text4;
      TextView itemText4 = rootView.findViewById(id);
      if (itemText4 == null) {
        break missingId;
      }

      id = R.id.item_title1;
      TextView itemTitle1 = rootView.findViewById(id);
      if (itemTitle1 == null) {
        break missingId;
      }

      id = R.id.item_title2;
      TextView itemTitle2 = rootView.findViewById(id);
      if (itemTitle2 == null) {
        break missingId;
      }

      id = R.id.item_title3;
      TextView itemTitle3 = rootView.findViewById(id);
      if (itemTitle3 == null) {
        break missingId;
      }

      id = R.id.item_title4;
      TextView itemTitle4 = rootView.findViewById(id);
      if (itemTitle4 == null) {
        break missingId;
      }

      id = R.id.iv_ing;
      ImageView ivIng = rootView.findViewById(id);
      if (ivIng == null) {
        break missingId;
      }

      // loadingArea, noNetArea and its image are looked up unconditionally, so the layout must
      // contain them even when they are hidden; a view with visibility GONE is still in the tree
      // and is still found.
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

      // bind sets no listeners anywhere, so the caller attaches any click handling to these
      // title-area images through their fields.
      id = R.id.not_serve_floor_set_page_title_area_back;
      ImageView notServeFloorSetPageTitleAreaBack = rootView.findViewById(id);
      if (notServeFloorSetPageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.not_serve_floor_set_page_title_area_notice;
      ImageView notServeFloorSetPageTitleAreaNotice = rootView.findViewById(id);
      if (notServeFloorSetPageTitleAreaNotice == null) {
        break missingId;
      }

      // picker_1 maps to picker1: removing the underscore before a digit leaves the digit
      // unchanged.
      id = R.id.picker_1;
      ImageView picker1 = rootView.findViewById(id);
      if (picker1 == null) {
        break missingId;
      }

      id = R.id.picker_2;
      ImageView picker2 = rootView.findViewById(id);
      if (picker2 == null) {
        break missingId;
      }

      id = R.id.picker_3;
      ImageView picker3 = rootView.findViewById(id);
      if (picker3 == null) {
        break missingId;
      }

      id = R.id.picker_4;
      ImageView picker4 = rootView.findViewById(id);
      if (picker4 == null) {
        break missingId;
      }

      id = R.id.realtime_status_1;
      ImageView realtimeStatus1 = rootView.findViewById(id);
      if (realtimeStatus1 == null) {
        break missingId;
      }

      id = R.id.realtime_status_2;
      ImageView realtimeStatus2 = rootView.findViewById(id);
      if (realtimeStatus2 == null) {
        break missingId;
      }

      id = R.id.realtime_status_3;
      ImageView realtimeStatus3 = rootView.findViewById(id);
      if (realtimeStatus3 == null) {
        break missingId;
      }

      // switchBtn1 and switchBtn1_Area are separate ids, so the Switch and its RelativeLayout area
      // are bound as two fields.
      id = R.id.switchBtn1;
      Switch switchBtn1 = rootView.findViewById(id);
      if (switchBtn1 == null) {
        break missingId;
      }

      id = R.id.switchBtn1_Area;
      RelativeLayout switchBtn1Area = rootView.findViewById(id);
      if (switchBtn1Area == null) {
        break missingId;
      }

      id = R.id.switchBtn2;
      Switch switchBtn2 = rootView.findViewById(id);
      if (switchBtn2 == null) {
        break missingId;
      }

      id = R.id.switchBtn2_Area;
      RelativeLayout switchBtn2Area = rootView.findViewById(id);
      if (switchBtn2Area == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to Switch happens on this assignment; if the layout
      // declared another class for this id, a ClassCastException would be thrown here instead of
      // the missing-view exception.
      id = R.id.switchBtn4;
      Switch switchBtn4 = rootView.findViewById(id);
      if (switchBtn4 == null) {
        break missingId;
      }

      id = R.id.switchBtn4_Area;
      LinearLayout switchBtn4Area = rootView.findViewById(id);
      if (switchBtn4Area == null) {
        break missingId;
      }

      id = R.id.switchBtn5;
      Switch switchBtn5 = rootView.findViewById(id);
      if (switchBtn5 == null) {
        break missingId;
      }

      id = R.id.switchBtn5_Area;
      RelativeLayout switchBtn5Area = rootView.findViewById(id);
      if (switchBtn5Area == null) {
        break missingId;
      }

      id = R.id.switchBtn6_Area;
      RelativeLayout switchBtn6Area = rootView.findViewById(id);
      if (switchBtn6Area == null) {
        break missingId;
      }

      // switchBtn7_Area is a LinearLayout like switchBtn4_Area; the generic findViewById takes
      // that type from the variable declared here.
      id = R.id.switchBtn7_Area;
      LinearLayout switchBtn7Area = rootView.findViewById(id);
      if (switchBtn7Area == null) {
        break missingId;
      }

      // text_single_ele_name becomes textSingleEleName by the same underscore rule applied to
      // every id here.
      id = R.id.text_single_ele_name;
      TextView textSingleEleName = rootView.findViewById(id);
      if (textSingleEleName == null) {
        break missingId;
      }

      // R.id.txtOne is the same constant the chooser binding uses, but bind searches only this
      // tree, so the other layout's view is never returned.
      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      // rootView goes in twice, once cast for the private root field and once as
      // activityNotServeFloorSet, so both fields refer to one object.
      return new ActivityNotServeFloorSetBinding((RelativeLayout) rootView,
          activityNotServeFloorSet, activityNotServeFloorSetArea, activityNotServeFloorSetContent,
          activityNotServeFloorSetContentArea, activityNotServeFloorSetSearch,
          activityNotServeFloorSetTitle, area, btnNotServeFloorCancle,
          btnNotServeFloorCancleSaveArea, btnNotServeFloorLogArea, btnNotServeFloorSave,
          btnReyTryNetwork, functionNotSupportSetInfo, functionSetLogNotServerFloor,
          functionSupportSetContent, itemFloors, itemPeriod, itemText1, itemText2, itemText3,
          itemText4, itemTitle1, itemTitle2, itemTitle3, itemTitle4, ivIng, loadingArea, noNetArea,
          noNetAreaImg, notServeFloorSetPageTitleAreaBack, notServeFloorSetPageTitleAreaNotice,
          picker1, picker2, picker3, picker4, realtimeStatus1, realtimeStatus2, realtimeStatus3,
          switchBtn1, switchBtn1Area, switchBtn2, switchBtn2Area, switchBtn4, switchBtn4Area,
          switchBtn5, switchBtn5Area, switchBtn6Area, switchBtn7Area, textSingleEleName, txtOne);
    }
    // getResourceName gives the full resource name, e.g. com.dranerel.smeceleapp:id/item_floors, so
    // the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers are not forced to catch it and never receive
    // a partly filled binding; the id named is the first missing one in field order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
