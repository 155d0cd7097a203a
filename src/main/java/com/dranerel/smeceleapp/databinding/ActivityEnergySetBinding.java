/*
 * Gives typed access to the views of the activity_energy_set layout. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up each required child id under that
 * root and passes every view it finds into a private constructor, which stores them in final
 * fields. Code can also call bind directly on a tree it has already inflated. All lookups happen
 * once, inside bind, so a binding reflects the tree as it stood when bound. If any required id is
 * absent, bind throws instead of returning a partial binding.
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
 * getRoot is the only member the ViewBinding interface requires; the public final fields are the
 * rest of the surface. Each field is non-null once an instance exists, because bind stops at any
 * null lookup before it reaches the constructor.
 */
public final class ActivityEnergySetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the exact View that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView: bind casts the root itself into this field instead of
   * searching for it by id, so it is never looked up and never reported missing.
   */
  @NonNull
  public final RelativeLayout activityEnergySet;

  @NonNull
  public final LinearLayout activityEnergySetArea;

  @NonNull
  public final LinearLayout activityEnergySetContent;

  @NonNull
  public final RelativeLayout activityEnergySetContentArea;

  @NonNull
  public final RelativeLayout activityEnergySetSearch;

  @NonNull
  public final RelativeLayout activityEnergySetTitle;

  @NonNull
  public final LinearLayout btnEnergySetCancle;

  @NonNull
  public final LinearLayout btnEnergySetCancleSaveArea;

  @NonNull
  public final LinearLayout btnEnergySetLogArea;

  @NonNull
  public final LinearLayout btnEnergySetSave;

  @NonNull
  public final TextView btnReyTryNetwork;

  @NonNull
  public final EditText energySetEditText1;

  /**
   * The Area and _copy fields each come from a lookup under their own id, so each names a
   * different view from its counterpart; this class does not link or mirror any state between a
   * view and its copy.
   */
  @NonNull
  public final LinearLayout energySetEditText1Area;

  @NonNull
  public final LinearLayout energySetEditText1AreaCopy;

  @NonNull
  public final EditText energySetEditText1Copy;

  @NonNull
  public final EditText energySetEditText2;

  @NonNull
  public final LinearLayout energySetEditText2Area;

  @NonNull
  public final LinearLayout energySetEditText2AreaCopy;

  @NonNull
  public final EditText energySetEditText2Copy;

  @NonNull
  public final ImageView energySetPageTitleAreaBack;

  @NonNull
  public final ImageView energySetPageTitleAreaNotice;

  @NonNull
  public final LinearLayout functionNotSupportSetInfo;

  @NonNull
  public final RelativeLayout functionSetLogEnergy;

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
   * The four switch groups each hold a switch, an area, an area copy and a switch copy. The first
   * three groups use RelativeLayout for their areas, while switchBtnEnergy4Area and its copy are
   * LinearLayout. Code that handles all four groups through one variable must therefore use a
   * common supertype such as ViewGroup.
   */
  @NonNull
  public final Switch switchBtnEnergy1;

  @NonNull
  public final RelativeLayout switchBtnEnergy1Area;

  @NonNull
  public final RelativeLayout switchBtnEnergy1AreaCopy;

  @NonNull
  public final Switch switchBtnEnergy1Copy;

  @NonNull
  public final Switch switchBtnEnergy2;

  @NonNull
  public final RelativeLayout switchBtnEnergy2Area;

  @NonNull
  public final RelativeLayout switchBtnEnergy2AreaCopy;

  @NonNull
  public final Switch switchBtnEnergy2Copy;

  @NonNull
  public final Switch switchBtnEnergy3;

  @NonNull
  public final RelativeLayout switchBtnEnergy3Area;

  @NonNull
  public final RelativeLayout switchBtnEnergy3AreaCopy;

  @NonNull
  public final Switch switchBtnEnergy3Copy;

  @NonNull
  public final Switch switchBtnEnergy4;

  @NonNull
  public final LinearLayout switchBtnEnergy4Area;

  @NonNull
  public final LinearLayout switchBtnEnergy4AreaCopy;

  @NonNull
  public final Switch switchBtnEnergy4Copy;

  @NonNull
  public final TextView textSingleEleName;

  @NonNull
  public final LinearLayout title1;

  @NonNull
  public final LinearLayout title1Copy;

  @NonNull
  public final LinearLayout title2;

  @NonNull
  public final LinearLayout title2Copy;

  @NonNull
  public final TextView txtOne;

  /**
   * Takes every view by position, and many neighbouring parameters share a type. Reordering these
   * parameters, or the arguments in bind, still compiles but wires views into the wrong fields. It
   * performs no checks of its own and relies on bind having rejected nulls.
   */
  private ActivityEnergySetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityEnergySet, @NonNull LinearLayout activityEnergySetArea,
      @NonNull LinearLayout activityEnergySetContent,
      @NonNull RelativeLayout activityEnergySetContentArea,
      @NonNull RelativeLayout activityEnergySetSearch,
      @NonNull RelativeLayout activityEnergySetTitle, @NonNull LinearLayout btnEnergySetCancle,
      @NonNull LinearLayout btnEnergySetCancleSaveArea,
      @NonNull LinearLayout btnEnergySetLogArea, @NonNull LinearLayout btnEnergySetSave,
      @NonNull TextView btnReyTryNetwork, @NonNull EditText energySetEditText1,
      @NonNull LinearLayout energySetEditText1Area,
      @NonNull LinearLayout energySetEditText1AreaCopy, @NonNull EditText energySetEditText1Copy,
      @NonNull EditText energySetEditText2, @NonNull LinearLayout energySetEditText2Area,
      @NonNull LinearLayout energySetEditText2AreaCopy, @NonNull EditText energySetEditText2Copy,
      @NonNull ImageView energySetPageTitleAreaBack, @NonNull ImageView energySetPageTitleAreaNotice,
      @NonNull LinearLayout functionNotSupportSetInfo,
      @NonNull RelativeLayout functionSetLogEnergy,
      @NonNull ScrollView functionSupportSetContent, @NonNull ImageView ivIng,
      @NonNull RelativeLayout loadingArea, @NonNull RelativeLayout noNetArea,
      @NonNull ImageView noNetAreaImg, @NonNull Switch switchBtnEnergy1,
      @NonNull RelativeLayout switchBtnEnergy1Area,
      @NonNull RelativeLayout switchBtnEnergy1AreaCopy,
      @NonNull Switch switchBtnEnergy1Copy, @NonNull Switch switchBtnEnergy2,
      @NonNull RelativeLayout switchBtnEnergy2Area,
      @NonNull RelativeLayout switchBtnEnergy2AreaCopy,
      @NonNull Switch switchBtnEnergy2Copy, @NonNull Switch switchBtnEnergy3,
      @NonNull RelativeLayout switchBtnEnergy3Area,
      @NonNull RelativeLayout switchBtnEnergy3AreaCopy,
      @NonNull Switch switchBtnEnergy3Copy, @NonNull Switch switchBtnEnergy4,
      @NonNull LinearLayout switchBtnEnergy4Area,
      @NonNull LinearLayout switchBtnEnergy4AreaCopy,
      @NonNull Switch switchBtnEnergy4Copy, @NonNull TextView textSingleEleName,
      @NonNull LinearLayout title1, @NonNull LinearLayout title1Copy,
      @NonNull LinearLayout title2, @NonNull LinearLayout title2Copy, @NonNull TextView txtOne) {
    // Each field is final and set exactly once here, so a binding never follows a newer tree;
    // after re-inflating, a new instance must come from inflate or bind.
    this.rootView = rootView;
    this.activityEnergySet = activityEnergySet;
    this.activityEnergySetArea = activityEnergySetArea;
    this.activityEnergySetContent = activityEnergySetContent;
    this.activityEnergySetContentArea = activityEnergySetContentArea;
    this.activityEnergySetSearch = activityEnergySetSearch;
    this.activityEnergySetTitle = activityEnergySetTitle;
    this.btnEnergySetCancle = btnEnergySetCancle;
    this.btnEnergySetCancleSaveArea = btnEnergySetCancleSaveArea;
    this.btnEnergySetLogArea = btnEnergySetLogArea;
    this.btnEnergySetSave = btnEnergySetSave;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.energySetEditText1 = energySetEditText1;
    this.energySetEditText1Area = energySetEditText1Area;
    this.energySetEditText1AreaCopy = energySetEditText1AreaCopy;
    this.energySetEditText1Copy = energySetEditText1Copy;
    this.energySetEditText2 = energySetEditText2;
    this.energySetEditText2Area = energySetEditText2Area;
    this.energySetEditText2AreaCopy = energySetEditText2AreaCopy;
    this.energySetEditText2Copy = energySetEditText2Copy;
    this.energySetPageTitleAreaBack = energySetPageTitleAreaBack;
    this.energySetPageTitleAreaNotice = energySetPageTitleAreaNotice;
    this.functionNotSupportSetInfo = functionNotSupportSetInfo;
    this.functionSetLogEnergy = functionSetLogEnergy;
    this.functionSupportSetContent = functionSupportSetContent;
    this.ivIng = ivIng;
    this.loadingArea = loadingArea;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.switchBtnEnergy1 = switchBtnEnergy1;
    this.switchBtnEnergy1Area = switchBtnEnergy1Area;
    this.switchBtnEnergy1AreaCopy = switchBtnEnergy1AreaCopy;
    this.switchBtnEnergy1Copy = switchBtnEnergy1Copy;
    this.switchBtnEnergy2 = switchBtnEnergy2;
    this.switchBtnEnergy2Area = switchBtnEnergy2Area;
    this.switchBtnEnergy2AreaCopy = switchBtnEnergy2AreaCopy;
    this.switchBtnEnergy2Copy = switchBtnEnergy2Copy;
    this.switchBtnEnergy3 = switchBtnEnergy3;
    this.switchBtnEnergy3Area = switchBtnEnergy3Area;
    this.switchBtnEnergy3AreaCopy = switchBtnEnergy3AreaCopy;
    this.switchBtnEnergy3Copy = switchBtnEnergy3Copy;
    this.switchBtnEnergy4 = switchBtnEnergy4;
    this.switchBtnEnergy4Area = switchBtnEnergy4Area;
    this.switchBtnEnergy4AreaCopy = switchBtnEnergy4AreaCopy;
    this.switchBtnEnergy4Copy = switchBtnEnergy4Copy;
    this.textSingleEleName = textSingleEleName;
    this.title1 = title1;
    this.title1Copy = title1Copy;
    this.title2 = title2;
    this.title2Copy = title2Copy;
    this.txtOne = txtOne;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout; the returned object is the same
   * reference held in activityEnergySet.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater ignores the root's layout
   * parameters from the XML and attaches the root nowhere; the caller decides where getRoot ends
   * up.
   */
  @NonNull
  public static ActivityEnergySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honoured by hand after inflation rather than by the inflater. Passing true
   * requires a non-null parent, because addView is then called on it. parent is still given to the
   * inflater so that it can build LayoutParams for the new root even though it is not attached
   * there.
   */
  @NonNull
  public static ActivityEnergySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return parent instead of the layout root, and bind
    // would then cast and search parent. Keeping false means bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_energy_set, parent, false);
    // addView runs before bind, so the root is already a child of parent by the time any lookup
    // happens or any exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnergySetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id has no initializer. The compiler accepts its use after the block because every break
    // inside follows an assignment to it. The label shares the name missingId with the String
    // declared after the block, which Java allows since labels have their own namespace.
    missingId: {
      // The root is cast before any lookup, so a layout whose root is not a RelativeLayout fails
      // with ClassCastException rather than a missing-view message.
      RelativeLayout activityEnergySet = (RelativeLayout) rootView;

      // Each step sets id before its lookup, so a break leaves id naming the view that was not
      // found. The checks run in a fixed sequence: if two views are absent, the second one is
      // reported only after the first is restored.
      id = R.id.activity_energy_set_area;
      // findViewById also tests rootView itself and returns the first match it finds, so an id
      // used twice in the layout binds only one occurrence. The generic result is cast to the
      // local's declared type, so a view of the wrong class under a required id throws
      // ClassCastException instead of being reported as missing.
      LinearLayout activityEnergySetArea = rootView.findViewById(R.id.activity_energy_set_area);
      if (activityEnergySetArea == null) {
        break missingId;
      }

      id = R.id.activity_energy_set_content;
      LinearLayout activityEnergySetContent = rootView.findViewById(R.id.activity_energy_set_content);
      if (activityEnergySetContent == null) {
        break missingId;
      }

      id = R.id.activity_energy_set_content_area;
      RelativeLayout activityEnergySetContentArea = rootView.findViewById(R.id.activity_energy_set_content_area);
      if (activityEnergySetContentArea == null) {
        break missingId;
      }

      id = R.id.activity_energy_set_search;
      RelativeLayout activityEnergySetSearch = rootView.findViewById(R.id.activity_energy_set_search);
      if (activityEnergySetSearch == null) {
        break missingId;
      }

      id = R.id.activity_energy_set_title;
      RelativeLayout activityEnergySetTitle = rootView.findViewById(R.id.activity_energy_set_title);
      if (activityEnergySetTitle == null) {
        break missingId;
      }

      id = R.id.btn_energySet_cancle;
      LinearLayout btnEnergySetCancle = rootView.findViewById(R.id.btn_energySet_cancle);
      if (btnEnergySetCancle == null) {
        break missingId;
      }

      id = R.id.btn_energySet_cancle_save_area;
      LinearLayout btnEnergySetCancleSaveArea = rootView.findViewById(R.id.btn_energySet_cancle_save_area);
      if (btnEnergySetCancleSaveArea == null) {
        break missingId;
      }

      id = R.id.btn_energySet_log_area;
      LinearLayout btnEnergySetLogArea = rootView.findViewById(R.id.btn_energySet_log_area);
      if (btnEnergySetLogArea == null) {
        break missingId;
      }

      id = R.id.btn_energySet_save;
      LinearLayout btnEnergySetSave = rootView.findViewById(R.id.btn_energySet_save);
      if (btnEnergySetSave == null) {
        break missingId;
      }

      id = R.id.btn_reyTryNetwork;
      TextView btnReyTryNetwork = rootView.findViewById(R.id.btn_reyTryNetwork);
      if (btnReyTryNetwork == null) {
        break missingId;
      }

      // Each step names the same R.id constant twice, once for id and once for findViewById. If
      // the two ever differed, a failed lookup would report the wrong resource name.
      id = R.id.energySetEditText1;
      EditText energySetEditText1 = rootView.findViewById(R.id.energySetEditText1);
      if (energySetEditText1 == null) {
        break missingId;
      }

      id = R.id.energySetEditText1_Area;
      LinearLayout energySetEditText1Area = rootView.findViewById(R.id.energySetEditText1_Area);
      if (energySetEditText1Area == null) {
        break missingId;
      }

      id = R.id.energySetEditText1_Area_copy;
      LinearLayout energySetEditText1AreaCopy = rootView.findViewById(R.id.energySetEditText1_Area_copy);
      if (energySetEditText1AreaCopy == null) {
        break missingId;
      }

      id = R.id.energySetEditText1_copy;
      EditText energySetEditText1Copy = rootView.findViewById(R.id.energySetEditText1_copy);
      if (energySetEditText1Copy == null) {
        break missingId;
      }

      id = R.id.energySetEditText2;
      EditText energySetEditText2 = rootView.findViewById(R.id.energySetEditText2);
      if (energySetEditText2 == null) {
        break missingId;
      }

      id = R.id.energySetEditText2_Area;
      LinearLayout energySetEditText2Area = rootView.findViewById(R.id.energySetEditText2_Area);
      if (energySetEditText2Area == null) {
        break missingId;
      }

      id = R.id.energySetEditText2_Area_copy;
      LinearLayout energySetEditText2AreaCopy = rootView.findViewById(R.id.energySetEditText2_Area_copy);
      if (energySetEditText2AreaCopy == null) {
        break missingId;
      }

      id = R.id.energySetEditText2_copy;
      EditText energySetEditText2Copy = rootView.findViewById(R.id.energySetEditText2_copy);
      if (energySetEditText2Copy == null) {
        break missingId;
      }

      id = R.id.energy_set_page_title_area_back;
      ImageView energySetPageTitleAreaBack = rootView.findViewById(R.id.energy_set_page_title_area_back);
      if (energySetPageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.energy_set_page_title_area_notice;
      ImageView energySetPageTitleAreaNotice = rootView.findViewById(R.id.energy_set_page_title_area_notice);
      if (energySetPageTitleAreaNotice == null) {
        break missingId;
      }

      id = R.id.function_not_support_set_info;
      LinearLayout functionNotSupportSetInfo = rootView.findViewById(R.id.function_not_support_set_info);
      if (functionNotSupportSetInfo == null) {
        break missingId;
      }

      id = R.id.function_set_log_energy;
      RelativeLayout functionSetLogEnergy = rootView.findViewById(R.id.function_set_log_energy);
      if (functionSetLogEnergy == null) {
        break missingId;
      }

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

      // From here the switch groups are checked one group at a time, in the order switch, area,
      // area copy, switch copy. Each local's type must match the constructor parameter it feeds,
      // including LinearLayout for the fourth group's areas.
      id = R.id.switchBtnEnergy1;
      Switch switchBtnEnergy1 = rootView.findViewById(R.id.switchBtnEnergy1);
      if (switchBtnEnergy1 == null) {
        break missingId;
      }

      id = R.id.switchBtnEnergy1_Area;
      RelativeLayout switchBtnEnergy1Area = rootView.findViewById(R.id.switchBtnEnergy1_Area);
      if (switchBtnEnergy1Area == null) {
        break missingId;
      }

      id = R.id.switchBtnEnergy1_Area_copy;
      RelativeLayout switchBtnEnergy1AreaCopy = rootView.findViewById(R.id.switchBtnEnergy1_Area_copy);
      if (switchBtnEnergy1AreaCopy == null) {
        break missingId;
      }

      id = R.id.switchBtnEnergy1_copy;
      Switch switchBtnEnergy1Copy = rootView.findViewById(R.id.switchBtnEnergy1_copy);
      if (switchBtnEnergy1Copy == null) {
        break missingId;
      }

      id = R.id.switchBtnEnergy2;
      Switch switchBtnEnergy2 = rootView.findViewById(R.id.switchBtnEnergy2);
      if (switchBtnEnergy2 == null) {
        break missingId;
      }

      id = R.id.switchBtnEnergy2_Area;
      RelativeLayout switchBtnEnergy2Area = rootView.findViewById(R.id.switchBtnEnergy2_Area);
      if (switchBtnEnergy2Area == null) {
        break missingId;
      }

      id = R.id.switchBtnEnergy2_Area_copy;
      RelativeLayout switchBtnEnergy2AreaCopy = rootView.findViewById(R.id.switchBtnEnergy2_Area_copy);
      if (switchBtnEnergy2AreaCopy == null) {
        break missingId;
      }

      id = R.id.switchBtnEnergy2_copy;
      Switch switchBtnEnergy2Copy = rootView.findViewById(R.id.switchBtnEnergy2_copy);
      if (switchBtnEnergy2Copy == null) {
        break missingId;
      }

      id = R.id.switchBtnEnergy3;
      Switch switchBtnEnergy3 = rootView.findViewById(R.id.switchBtnEnergy3);
      if (switchBtnEnergy3 == null) {
        break missingId;
      }

      id = R.id.switchBtnEnergy3_Area;
      RelativeLayout switchBtnEnergy3Area = rootView.findViewById(R.id.switchBtnEnergy3_Area);
      if (switchBtnEnergy3Area == null) {
        break missingId;
      }

      id = R.id.switchBtnEnergy3_Area_copy;
      RelativeLayout switchBtnEnergy3AreaCopy = rootView.findViewById(R.id.switchBtnEnergy3_Area_copy);
      if (switchBtnEnergy3AreaCopy == null) {
        break missingId;
      }

      id = R.id.switchBtnEnergy3_copy;
      Switch switchBtnEnergy3Copy = rootView.findViewById(R.id.switchBtnEnergy3_copy);
      if (switchBtnEnergy3Copy == null) {
        break missingId;
      }

      id = R.id.switchBtnEnergy4;
      Switch switchBtnEnergy4 = rootView.findViewById(R.id.switchBtnEnergy4);
      if (switchBtnEnergy4 == null) {
        break missingId;
      }

      id = R.id.switchBtnEnergy4_Area;
      LinearLayout switchBtnEnergy4Area = rootView.findViewById(R.id.switchBtnEnergy4_Area);
      if (switchBtnEnergy4Area == null) {
        break missingId;
      }

      id = R.id.switchBtnEnergy4_Area_copy;
      LinearLayout switchBtnEnergy4AreaCopy = rootView.findViewById(R.id.switchBtnEnergy4_Area_copy);
      if (switchBtnEnergy4AreaCopy == null) {
        break missingId;
      }

      id = R.id.switchBtnEnergy4_copy;
      Switch switchBtnEnergy4Copy = rootView.findViewById(R.id.switchBtnEnergy4_copy);
      if (switchBtnEnergy4Copy == null) {
        break missingId;
      }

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

      id = R.id.title_1_copy;
      LinearLayout title1Copy = rootView.findViewById(R.id.title_1_copy);
      if (title1Copy == null) {
        break missingId;
      }

      id = R.id.title_2;
      LinearLayout title2 = rootView.findViewById(R.id.title_2);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_2_copy;
      LinearLayout title2Copy = rootView.findViewById(R.id.title_2_copy);
      if (title2Copy == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every required view was found, so no field of
      // the new binding is null.
      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(R.id.txtOne);
      if (txtOne == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as activityEnergySet, so both fields hold
      // the same reference. The argument order must follow the constructor's parameter list
      // exactly.
      return new ActivityEnergySetBinding((RelativeLayout) rootView, activityEnergySet,
          activityEnergySetArea, activityEnergySetContent, activityEnergySetContentArea,
          activityEnergySetSearch, activityEnergySetTitle, btnEnergySetCancle,
          btnEnergySetCancleSaveArea, btnEnergySetLogArea, btnEnergySetSave, btnReyTryNetwork,
          energySetEditText1, energySetEditText1Area, energySetEditText1AreaCopy,
          energySetEditText1Copy, energySetEditText2, energySetEditText2Area,
          energySetEditText2AreaCopy, energySetEditText2Copy, energySetPageTitleAreaBack,
          energySetPageTitleAreaNotice, functionNotSupportSetInfo, functionSetLogEnergy,
          functionSupportSetContent, ivIng, loadingArea, noNetArea, noNetAreaImg, switchBtnEnergy1,
          switchBtnEnergy1Area, switchBtnEnergy1AreaCopy, switchBtnEnergy1Copy, switchBtnEnergy2,
          switchBtnEnergy2Area, switchBtnEnergy2AreaCopy, switchBtnEnergy2Copy, switchBtnEnergy3,
          switchBtnEnergy3Area, switchBtnEnergy3AreaCopy, switchBtnEnergy3Copy, switchBtnEnergy4,
          switchBtnEnergy4Area, switchBtnEnergy4AreaCopy, switchBtnEnergy4Copy, textSingleEleName,
          title1, title1Copy, title2, title2Copy, txtOne);
    }
    // Only reached after a break, so id is always the resource just tried. getResourceName gives
    // the full "package:type/entry" form. A missing txtOne would give
    // "com.dranerel.smeceleapp:id/txtOne", naming the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and therefore from both inflate overloads. When attachToParent was true,
    // the root has already been added to parent before this fires, so a caller that catches the
    // exception may need to remove that view again.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
