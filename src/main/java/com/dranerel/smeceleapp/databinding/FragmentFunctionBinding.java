/*
 * Binds the fragment_function layout. The layout has a LinearLayout root and holds 30 views in
 * public final fields: LinearLayout and RelativeLayout containers, ImageViews and one TextView.
 * inflate builds the view tree and passes it to bind. bind looks up each child by id in a fixed
 * order, then calls the private constructor with every view. A single missing child aborts the
 * whole binding with a NullPointerException that names that id, so callers can read any field
 * without null checks.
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
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class FragmentFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Keeps the capital letter of its id, R.id.NotServeFloorSet. bind looks it up first, so its id
   * is the one reported when the layout lacks every child.
   */
  @NonNull
  public final LinearLayout NotServeFloorSet;

  @NonNull
  public final RelativeLayout activityFunctionArea;

  @NonNull
  public final LinearLayout deepStay;

  @NonNull
  public final LinearLayout eleRunning;

  /**
   * Same object as rootView. bind casts the root instead of searching for it, so this field never
   * triggers the missing-id exception.
   */
  @NonNull
  public final LinearLayout fragmentFunction;

  @NonNull
  public final RelativeLayout fragmentFunctionSearch;

  @NonNull
  public final LinearLayout highService;

  @NonNull
  public final LinearLayout homeEle;

  @NonNull
  public final LinearLayout homeStay;

  @NonNull
  public final LinearLayout illuminatingSet;

  @NonNull
  public final ImageView imgDeepStay;

  @NonNull
  public final ImageView imgEfficiencySet;

  @NonNull
  public final ImageView imgEleRunning;

  @NonNull
  public final ImageView imgEnergySet;

  /**
   * A LinearLayout despite the img prefix, as are imgFunctionEfficiencySet, imgFunctionEnergySet,
   * imgFunctionLockEle, imgFunctionOpenDoorHoldSet and imgSmartTest. The casts in bind must match
   * the element types in the layout, or a ClassCastException results.
   */
  @NonNull
  public final LinearLayout imgFunctionAiScreen;

  @NonNull
  public final LinearLayout imgFunctionEfficiencySet;

  @NonNull
  public final LinearLayout imgFunctionEnergySet;

  @NonNull
  public final LinearLayout imgFunctionLockEle;

  @NonNull
  public final LinearLayout imgFunctionOpenDoorHoldSet;

  @NonNull
  public final ImageView imgHighService;

  @NonNull
  public final ImageView imgHomeEle;

  @NonNull
  public final ImageView imgHomeStay;

  @NonNull
  public final ImageView imgIlluminatingSet;

  /**
   * ImageView under id img_img_function_ai_screen. It is a separate field from the LinearLayout
   * imgFunctionAiScreen, which is found under id imgFunctionAiScreen.
   */
  @NonNull
  public final ImageView imgImgFunctionAiScreen;

  @NonNull
  public final ImageView imgImgSmartTest;

  @NonNull
  public final ImageView imgLockEleSet;

  /**
   * Its id is the camelCase imgNotServeFloorSet, unlike the snake_case ids of the other
   * ImageViews. Renaming the id in the layout changes the R.id constant that bind uses.
   */
  @NonNull
  public final ImageView imgNotServeFloorSet;

  @NonNull
  public final ImageView imgOpenDoorHoldSet;

  @NonNull
  public final LinearLayout imgSmartTest;

  /**
   * The only TextView in the binding, and the last view bind looks up.
   */
  @NonNull
  public final TextView textSingleEleName;

  /**
   * Parameter order must match the argument list in bind. Many neighbouring parameters share a
   * type, so swapping two of them would still compile but would put a view in the wrong field.
   */
  private FragmentFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout NotServeFloorSet, @NonNull RelativeLayout activityFunctionArea,
      @NonNull LinearLayout deepStay, @NonNull LinearLayout eleRunning,
      @NonNull LinearLayout fragmentFunction, @NonNull RelativeLayout fragmentFunctionSearch,
      @NonNull LinearLayout highService, @NonNull LinearLayout homeEle,
      @NonNull LinearLayout homeStay, @NonNull LinearLayout illuminatingSet,
      @NonNull ImageView imgDeepStay, @NonNull ImageView imgEfficiencySet,
      @NonNull ImageView imgEleRunning, @NonNull ImageView imgEnergySet,
      @NonNull LinearLayout imgFunctionAiScreen,
      @NonNull LinearLayout imgFunctionEfficiencySet,
      @NonNull LinearLayout imgFunctionEnergySet,
      @NonNull LinearLayout imgFunctionLockEle,
      @NonNull LinearLayout imgFunctionOpenDoorHoldSet, @NonNull ImageView imgHighService,
      @NonNull ImageView imgHomeEle, @NonNull ImageView imgHomeStay,
      @NonNull ImageView imgIlluminatingSet, @NonNull ImageView imgImgFunctionAiScreen,
      @NonNull ImageView imgImgSmartTest, @NonNull ImageView imgLockEleSet,
      @NonNull ImageView imgNotServeFloorSet, @NonNull ImageView imgOpenDoorHoldSet,
      @NonNull LinearLayout imgSmartTest, @NonNull TextView textSingleEleName) {
    this.rootView = rootView;
    this.NotServeFloorSet = NotServeFloorSet;
    this.activityFunctionArea = activityFunctionArea;
    this.deepStay = deepStay;
    this.eleRunning = eleRunning;
    this.fragmentFunction = fragmentFunction;
    this.fragmentFunctionSearch = fragmentFunctionSearch;
    this.highService = highService;
    this.homeEle = homeEle;
    this.homeStay = homeStay;
    this.illuminatingSet = illuminatingSet;
    this.imgDeepStay = imgDeepStay;
    this.imgEfficiencySet = imgEfficiencySet;
    this.imgEleRunning = imgEleRunning;
    this.imgEnergySet = imgEnergySet;
    this.imgFunctionAiScreen = imgFunctionAiScreen;
    this.imgFunctionEfficiencySet = imgFunctionEfficiencySet;
    this.imgFunctionEnergySet = imgFunctionEnergySet;
    this.imgFunctionLockEle = imgFunctionLockEle;
    this.imgFunctionOpenDoorHoldSet = imgFunctionOpenDoorHoldSet;
    this.imgHighService = imgHighService;
    this.imgHomeEle = imgHomeEle;
    this.imgHomeStay = imgHomeStay;
    this.imgIlluminatingSet = imgIlluminatingSet;
    this.imgImgFunctionAiScreen = imgImgFunctionAiScreen;
    this.imgImgSmartTest = imgImgSmartTest;
    this.imgLockEleSet = imgLockEleSet;
    this.imgNotServeFloorSet = imgNotServeFloorSet;
    this.imgOpenDoorHoldSet = imgOpenDoorHoldSet;
    this.imgSmartTest = imgSmartTest;
    this.textSingleEleName = textSingleEleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means root-level layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so that bind sees the layout's own root rather than the parent.
    // When attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunctionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so that after a break id still holds the id that
    // failed. The checks run in field order, which decides which id is reported when several are
    // missing. The label and the String below share a name, which Java allows because labels and
    // variables are in separate namespaces.
    missingId: {
      id = R.id.NotServeFloorSet;
      LinearLayout NotServeFloorSet = (LinearLayout) rootView.findViewById(id);
      if (NotServeFloorSet == null) {
        break missingId;
      }

      id = R.id.activity_function_area;
      RelativeLayout activityFunctionArea = (RelativeLayout) rootView.findViewById(id);
      if (activityFunctionArea == null) {
        break missingId;
      }

      id = R.id.deep_stay;
      LinearLayout deepStay = (LinearLayout) rootView.findViewById(id);
      if (deepStay == null) {
        break missingId;
      }

      id = R.id.ele_running;
      LinearLayout eleRunning = (LinearLayout) rootView.findViewById(id);
      if (eleRunning == null) {
        break missingId;
      }

      // The root itself, not a lookup, so id is not changed here. A wrong root type shows up as a
      // ClassCastException rather than the missing-id message.
      LinearLayout fragmentFunction = (LinearLayout) rootView;

      id = R.id.fragment_function_search;
      RelativeLayout fragmentFunctionSearch = (RelativeLayout) rootView.findViewById(id);
      if (fragmentFunctionSearch == null) {
        break missingId;
      }

      id = R.id.high_service;
      LinearLayout highService = (LinearLayout) rootView.findViewById(id);
      if (highService == null) {
        break missingId;
      }

      id = R.id.home_ele;
      LinearLayout homeEle = (LinearLayout) rootView.findViewById(id);
      if (homeEle == null) {
        break missingId;
      }

      id = R.id.home_stay;
      LinearLayout homeStay = (LinearLayout) rootView.findViewById(id);
      if (homeStay == null) {
        break missingId;
      }

      id = R.id.illuminating_set;
      LinearLayout illuminatingSet = (LinearLayout) rootView.findViewById(id);
      if (illuminatingSet == null) {
        break missingId;
      }

      id = R.id.img_deep_stay;
      ImageView imgDeepStay = (ImageView) rootView.findViewById(id);
      if (imgDeepStay == null) {
        break missingId;
      }

      id = R.id.img_efficiency_set;
      ImageView imgEfficiencySet = (ImageView) rootView.findViewById(id);
      if (imgEfficiencySet == null) {
        break missingId;
      }

      id = R.id.img_ele_running;
      ImageView imgEleRunning = (ImageView) rootView.findViewById(id);
      if (imgEleRunning == null) {
        break missingId;
      }

      id = R.id.img_energy_set;
      ImageView imgEnergySet = (ImageView) rootView.findViewById(id);
      if (imgEnergySet == null) {
        break missingId;
      }

      // The next five lookups cast to LinearLayout rather than ImageView. findViewById returns
      // whatever view holds the id, and the cast throws if the layout declares another type there.
      id = R.id.imgFunctionAiScreen;
      LinearLayout imgFunctionAiScreen = (LinearLayout) rootView.findViewById(id);
      if (imgFunctionAiScreen == null) {
        break missingId;
      }

      id = R.id.img_function_efficiency_set;
      LinearLayout imgFunctionEfficiencySet = (LinearLayout) rootView.findViewById(id);
      if (imgFunctionEfficiencySet == null) {
        break missingId;
      }

      id = R.id.img_function_energy_set;
      LinearLayout imgFunctionEnergySet = (LinearLayout) rootView.findViewById(id);
      if (imgFunctionEnergySet == null) {
        break missingId;
      }

      id = R.id.img_function_lock_ele;
      LinearLayout imgFunctionLockEle = (LinearLayout) rootView.findViewById(id);
      if (imgFunctionLockEle == null) {
        break missingId;
      }

      id = R.id.img_function_open_door_hold_set;
      LinearLayout imgFunctionOpenDoorHoldSet = (LinearLayout) rootView.findViewById(id);
      if (imgFunctionOpenDoorHoldSet == null) {
        break missingId;
      }

      id = R.id.img_high_service;
      ImageView imgHighService = (ImageView) rootView.findViewById(id);
      if (imgHighService == null) {
        break missingId;
      }

      id = R.id.img_home_ele;
      ImageView imgHomeEle = (ImageView) rootView.findViewById(id);
      if (imgHomeEle == null) {
        break missingId;
      }

      id = R.id.img_home_stay;
      ImageView imgHomeStay = (ImageView) rootView.findViewById(id);
      if (imgHomeStay == null) {
        break missingId;
      }

      id = R.id.img_illuminating_set;
      ImageView imgIlluminatingSet = (ImageView) rootView.findViewById(id);
      if (imgIlluminatingSet == null) {
        break missingId;
      }

      // The icon id, distinct from the imgFunctionAiScreen container found earlier under a
      // camelCase id.
      id = R.id.img_img_function_ai_screen;
      ImageView imgImgFunctionAiScreen = (ImageView) rootView.findViewById(id);
      if (imgImgFunctionAiScreen == null) {
        break missingId;
      }

      id = R.id.img_img_smart_test;
      ImageView imgImgSmartTest = (ImageView) rootView.findViewById(id);
      if (imgImgSmartTest == null) {
        break missingId;
      }

      id = R.id.img_lock_ele_set;
      ImageView imgLockEleSet = (ImageView) rootView.findViewById(id);
      if (imgLockEleSet == null) {
        break missingId;
      }

      // One of the three camelCase ids in this layout, along with NotServeFloorSet and
      // imgFunctionAiScreen.
      id = R.id.imgNotServeFloorSet;
      ImageView imgNotServeFloorSet = (ImageView) rootView.findViewById(id);
      if (imgNotServeFloorSet == null) {
        break missingId;
      }

      id = R.id.img_open_door_hold_set;
      ImageView imgOpenDoorHoldSet = (ImageView) rootView.findViewById(id);
      if (imgOpenDoorHoldSet == null) {
        break missingId;
      }

      // A LinearLayout. The ImageView found earlier under img_img_smart_test is stored in a
      // separate field.
      id = R.id.img_smart_test;
      LinearLayout imgSmartTest = (LinearLayout) rootView.findViewById(id);
      if (imgSmartTest == null) {
        break missingId;
      }

      // Last check. Reaching the return below means all 29 lookups succeeded.
      id = R.id.text_single_ele_name;
      TextView textSingleEleName = (TextView) rootView.findViewById(id);
      if (textSingleEleName == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through the fragmentFunction cast, as a field.
      // Both refer to the same view.
      return new FragmentFunctionBinding((LinearLayout) rootView, NotServeFloorSet,
          activityFunctionArea, deepStay, eleRunning, fragmentFunction, fragmentFunctionSearch,
          highService, homeEle, homeStay, illuminatingSet, imgDeepStay, imgEfficiencySet,
          imgEleRunning, imgEnergySet, imgFunctionAiScreen, imgFunctionEfficiencySet,
          imgFunctionEnergySet, imgFunctionLockEle, imgFunctionOpenDoorHoldSet, imgHighService,
          imgHomeEle, imgHomeStay, imgIlluminatingSet, imgImgFunctionAiScreen, imgImgSmartTest,
          imgLockEleSet, imgNotServeFloorSet, imgOpenDoorHoldSet, imgSmartTest, textSingleEleName);
    }
    // For example, if high_service and home_ele are both absent, the break happens at high_service
    // and the message ends in id/high_service.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
