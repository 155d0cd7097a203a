/*
 * Holds typed references to the views of the R.layout.fragment_self_test_set hierarchy, so callers
 * can reach them through fields instead of repeated lookups. Control enters through one of the
 * inflate overloads, which inflate the layout and hand its root to bind, or directly through bind
 * when a view tree already exists. bind looks up every required ID under the root. Only when all
 * are present does it pass the results to the private constructor, which stores them in final
 * fields. The binding holds no state beyond those view references, and getRoot returns the root
 * RelativeLayout.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Each instance is a fixed set of references into one inflated hierarchy: the fields are final and
 * set once, so a fresh view tree needs a new inflate or bind call. Construction happens only after
 * every lookup succeeds, so no public field is ever null and callers can skip null checks on all
 * of them.
 */
public final class FragmentSelfTestSetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as fragmentSelfTestSet, since
   * bind passes the one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activitySelfTestSetArea;

  @NonNull
  public final LinearLayout activitySelfTestSetContent;

  @NonNull
  public final RelativeLayout activitySelfTestSetContentArea;

  @NonNull
  public final RelativeLayout activitySelfTestSetSearch;

  /**
   * Field names are the layout IDs turned to camelCase at each underscore, so
   * btn_efficiencySet_log_area becomes btnEfficiencySetLogArea, keeping the capitals already in
   * the ID.
   */
  @NonNull
  public final LinearLayout btnEfficiencySetLogArea;

  @NonNull
  public final LinearLayout btnIlluminationSetCancelSave;

  @NonNull
  public final LinearLayout btnIlluminationSetCancelSure;

  @NonNull
  public final TextView btnReyTryNetwork;

  @NonNull
  public final LinearLayout btnTestCancelSureArea;

  @NonNull
  public final LinearLayout btnTestCancleSaveArea;

  @NonNull
  public final LinearLayout btnTestSave;

  @NonNull
  public final LinearLayout btnTestSure;

  @NonNull
  public final RelativeLayout chooseTimeCycle;

  @NonNull
  public final TextView counter;

  @NonNull
  public final RelativeLayout defaultTime;

  @NonNull
  public final CheckBox defaultTimeCheckbox;

  @NonNull
  public final RelativeLayout doorFunctionCheck;

  @NonNull
  public final Switch doorFunctionCheckSwitch;

  @NonNull
  public final RelativeLayout doorPerformanceCheck;

  @NonNull
  public final Switch doorPerformanceCheckSwitch;

  /**
   * Unlike the other fields, this one is not found by ID: bind casts the root view itself and
   * stores it here, so it and getRoot refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout fragmentSelfTestSet;

  @NonNull
  public final LinearLayout functionNotSupportSetInfo;

  @NonNull
  public final RelativeLayout functionSetLogIllumination;

  @NonNull
  public final ScrollView functionSupportSetContent;

  @NonNull
  public final ImageView helpInfo;

  @NonNull
  public final TextView inTest;

  @NonNull
  public final ImageView ivIng;

  @NonNull
  public final RelativeLayout loadingArea;

  @NonNull
  public final TextView mei;

  @NonNull
  public final RelativeLayout noNetArea;

  @NonNull
  public final ImageView noNetAreaImg;

  @NonNull
  public final RelativeLayout runFunctionCheck;

  @NonNull
  public final Switch runFunctionCheckSwitch;

  @NonNull
  public final RelativeLayout runPerformanceCheck;

  @NonNull
  public final Switch runPerformanceCheckSwitch;

  @NonNull
  public final RelativeLayout selfTestArea;

  @NonNull
  public final LinearLayout selfTestSetSwitch;

  @NonNull
  public final Switch selfTestSwitch;

  @NonNull
  public final EditText setCircle;

  @NonNull
  public final LinearLayout setNow;

  @NonNull
  public final LinearLayout setTime;

  @NonNull
  public final RelativeLayout startTestNow;

  @NonNull
  public final LinearLayout stopStayByArea;

  @NonNull
  public final RelativeLayout stopStayByTimeArea;

  @NonNull
  public final ImageView switchAddCopy;

  @NonNull
  public final ImageView switchMinusCopy;

  @NonNull
  public final TextView testFail;

  @NonNull
  public final LinearLayout testNowArea;

  @NonNull
  public final TextView testStart;

  @NonNull
  public final TextView textSingleEleName;

  @NonNull
  public final TextView timeStayBy1;

  @NonNull
  public final TextView timeStayBy2;

  @NonNull
  public final LinearLayout title1;

  @NonNull
  public final LinearLayout title2;

  @NonNull
  public final LinearLayout title3;

  @NonNull
  public final LinearLayout tt1;

  /**
   * Private so that bind is the only way to build an instance, which guarantees each argument has
   * passed its null check. Many parameters share a type, such as the LinearLayout ones, so
   * swapping two arguments at the call in bind still compiles but binds the wrong views; the order
   * here must match that call exactly.
   */
  private FragmentSelfTestSetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activitySelfTestSetArea, @NonNull LinearLayout activitySelfTestSetContent,
      @NonNull RelativeLayout activitySelfTestSetContentArea,
      @NonNull RelativeLayout activitySelfTestSetSearch,
      @NonNull LinearLayout btnEfficiencySetLogArea,
      @NonNull LinearLayout btnIlluminationSetCancelSave,
      @NonNull LinearLayout btnIlluminationSetCancelSure, @NonNull TextView btnReyTryNetwork,
      @NonNull LinearLayout btnTestCancelSureArea, @NonNull LinearLayout btnTestCancleSaveArea,
      @NonNull LinearLayout btnTestSave, @NonNull LinearLayout btnTestSure,
      @NonNull RelativeLayout chooseTimeCycle, @NonNull TextView counter,
      @NonNull RelativeLayout defaultTime, @NonNull CheckBox defaultTimeCheckbox,
      @NonNull RelativeLayout doorFunctionCheck, @NonNull Switch doorFunctionCheckSwitch,
      @NonNull RelativeLayout doorPerformanceCheck, @NonNull Switch doorPerformanceCheckSwitch,
      @NonNull RelativeLayout fragmentSelfTestSet, @NonNull LinearLayout functionNotSupportSetInfo,
      @NonNull RelativeLayout functionSetLogIllumination,
      @NonNull ScrollView functionSupportSetContent, @NonNull ImageView helpInfo,
      @NonNull TextView inTest, @NonNull ImageView ivIng, @NonNull RelativeLayout loadingArea,
      @NonNull TextView mei, @NonNull RelativeLayout noNetArea, @NonNull ImageView noNetAreaImg,
      @NonNull RelativeLayout runFunctionCheck, @NonNull Switch runFunctionCheckSwitch,
      @NonNull RelativeLayout runPerformanceCheck, @NonNull Switch runPerformanceCheckSwitch,
      @NonNull RelativeLayout selfTestArea, @NonNull LinearLayout selfTestSetSwitch,
      @NonNull Switch selfTestSwitch, @NonNull EditText setCircle, @NonNull LinearLayout setNow,
      @NonNull LinearLayout setTime, @NonNull RelativeLayout startTestNow,
      @NonNull LinearLayout stopStayByArea, @NonNull RelativeLayout stopStayByTimeArea,
      @NonNull ImageView switchAddCopy, @NonNull ImageView switchMinusCopy,
      @NonNull TextView testFail, @NonNull LinearLayout testNowArea, @NonNull TextView testStart,
      @NonNull TextView textSingleEleName, @NonNull TextView timeStayBy1,
      @NonNull TextView timeStayBy2, @NonNull LinearLayout title1, @NonNull LinearLayout title2,
      @NonNull LinearLayout title3, @NonNull LinearLayout tt1) {
    // Each parameter goes to the field of the same name with no wrapping, so changes made through
    // a field act on the live view in the hierarchy.
    this.rootView = rootView;
    this.activitySelfTestSetArea = activitySelfTestSetArea;
    this.activitySelfTestSetContent = activitySelfTestSetContent;
    this.activitySelfTestSetContentArea = activitySelfTestSetContentArea;
    this.activitySelfTestSetSearch = activitySelfTestSetSearch;
    this.btnEfficiencySetLogArea = btnEfficiencySetLogArea;
    this.btnIlluminationSetCancelSave = btnIlluminationSetCancelSave;
    this.btnIlluminationSetCancelSure = btnIlluminationSetCancelSure;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.btnTestCancelSureArea = btnTestCancelSureArea;
    this.btnTestCancleSaveArea = btnTestCancleSaveArea;
    this.btnTestSave = btnTestSave;
    this.btnTestSure = btnTestSure;
    this.chooseTimeCycle = chooseTimeCycle;
    this.counter = counter;
    this.defaultTime = defaultTime;
    this.defaultTimeCheckbox = defaultTimeCheckbox;
    this.doorFunctionCheck = doorFunctionCheck;
    this.doorFunctionCheckSwitch = doorFunctionCheckSwitch;
    this.doorPerformanceCheck = doorPerformanceCheck;
    this.doorPerformanceCheckSwitch = doorPerformanceCheckSwitch;
    // Receives the same reference as rootView, because bind passes the cast root for both
    // parameters.
    this.fragmentSelfTestSet = fragmentSelfTestSet;
    this.functionNotSupportSetInfo = functionNotSupportSetInfo;
    this.functionSetLogIllumination = functionSetLogIllumination;
    this.functionSupportSetContent = functionSupportSetContent;
    this.helpInfo = helpInfo;
    this.inTest = inTest;
    this.ivIng = ivIng;
    this.loadingArea = loadingArea;
    this.mei = mei;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.runFunctionCheck = runFunctionCheck;
    this.runFunctionCheckSwitch = runFunctionCheckSwitch;
    this.runPerformanceCheck = runPerformanceCheck;
    this.runPerformanceCheckSwitch = runPerformanceCheckSwitch;
    this.selfTestArea = selfTestArea;
    this.selfTestSetSwitch = selfTestSetSwitch;
    this.selfTestSwitch = selfTestSwitch;
    this.setCircle = setCircle;
    this.setNow = setNow;
    this.setTime = setTime;
    this.startTestNow = startTestNow;
    this.stopStayByArea = stopStayByArea;
    this.stopStayByTimeArea = stopStayByTimeArea;
    this.switchAddCopy = switchAddCopy;
    this.switchMinusCopy = switchMinusCopy;
    this.testFail = testFail;
    this.testNowArea = testNowArea;
    this.testStart = testStart;
    this.textSingleEleName = textSingleEleName;
    this.timeStayBy1 = timeStayBy1;
    this.timeStayBy2 = timeStayBy2;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.tt1 = tt1;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout; this holds because
   * bind's cast throws ClassCastException for any other root type, so no instance exists with a
   * different root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root without any lookup, so repeated calls are cheap and always give the
    // object that was passed to bind.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_width, layout_height and other layout_*
   * attributes are dropped, because there is no parent to build LayoutParams from; the
   * three-argument form avoids this when a container is known.
   */
  @NonNull
  public static FragmentSelfTestSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; with a null parent, true would reach
    // parent.addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfTestSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // the parent while still returning the layout's own root; with true, inflate would return
    // parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_self_test_set, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent; with a null parent, addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view passed on is the inflated root whether or not it was attached, so bind always
    // receives the layout's own RelativeLayout.
    return bind(root);
  }

  /**
   * Works on a tree that already exists, such as one inflated elsewhere. The root must be a
   * RelativeLayout and must hold a view of the matching type for each looked-up ID; a wrong view
   * type at an ID raises ClassCastException from the typed assignment, not the missing-view
   * message.
   */
  @NonNull
  public static FragmentSelfTestSetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup leave with break missingId, skipping the return and
    // falling through to the throw after the block. The local String also named missingId does not
    // clash, since labels have their own namespace.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that came back null
      // and the throw can name it.
      id = R.id.activity_self_test_set_area;
      // findViewById searches rootView and all of its descendants and returns null when no view
      // carries the ID.
      LinearLayout activitySelfTestSetArea = rootView.findViewById(id);
      if (activitySelfTestSetArea == null) {
        break missingId;
      }

      id = R.id.activity_self_test_set_content;
      LinearLayout activitySelfTestSetContent = rootView.findViewById(id);
      if (activitySelfTestSetContent == null) {
        break missingId;
      }

      id = R.id.activity_self_test_set_content_area;
      RelativeLayout activitySelfTestSetContentArea = rootView.findViewById(id);
      if (activitySelfTestSetContentArea == null) {
        break missingId;
      }

      id = R.id.activity_self_test_set_search;
      RelativeLayout activitySelfTestSetSearch = rootView.findViewById(id);
      if (activitySelfTestSetSearch == null) {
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

      id = R.id.btn_illuminationSet_cancel_sure;
      LinearLayout btnIlluminationSetCancelSure = rootView.findViewById(id);
      if (btnIlluminationSetCancelSure == null) {
        break missingId;
      }

      id = R.id.btn_reyTryNetwork;
      TextView btnReyTryNetwork = rootView.findViewById(id);
      if (btnReyTryNetwork == null) {
        break missingId;
      }

      id = R.id.btn_test_cancel_sure_area;
      LinearLayout btnTestCancelSureArea = rootView.findViewById(id);
      if (btnTestCancelSureArea == null) {
        break missingId;
      }

      id = R.id.btn_test_cancle_save_area;
      LinearLayout btnTestCancleSaveArea = rootView.findViewById(id);
      if (btnTestCancleSaveArea == null) {
        break missingId;
      }

      id = R.id.btn_test_save;
      LinearLayout btnTestSave = rootView.findViewById(id);
      if (btnTestSave == null) {
        break missingId;
      }

      id = R.id.btn_test_sure;
      LinearLayout btnTestSure = rootView.findViewById(id);
      if (btnTestSure == null) {
        break missingId;
      }

      id = R.id.choose_time_cycle;
      RelativeLayout chooseTimeCycle = rootView.findViewById(id);
      if (chooseTimeCycle == null) {
        break missingId;
      }

      // Checks run in field order, so with both counter and mei absent from the layout, counter is
      // found missing first and is the one reported; the lookup for mei never runs.
      id = R.id.counter;
      TextView counter = rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.default_time;
      RelativeLayout defaultTime = rootView.findViewById(id);
      if (defaultTime == null) {
        break missingId;
      }

      id = R.id.default_time_checkbox;
      CheckBox defaultTimeCheckbox = rootView.findViewById(id);
      if (defaultTimeCheckbox == null) {
        break missingId;
      }

      id = R.id.door_function_check;
      RelativeLayout doorFunctionCheck = rootView.findViewById(id);
      if (doorFunctionCheck == null) {
        break missingId;
      }

      id = R.id.door_function_check_switch;
      Switch doorFunctionCheckSwitch = rootView.findViewById(id);
      if (doorFunctionCheckSwitch == null) {
        break missingId;
      }

      id = R.id.door_performance_check;
      RelativeLayout doorPerformanceCheck = rootView.findViewById(id);
      if (doorPerformanceCheck == null) {
        break missingId;
      }

      id = R.id.door_performance_check_switch;
      Switch doorPerformanceCheckSwitch = rootView.findViewById(id);
      if (doorPerformanceCheckSwitch == null) {
        break missingId;
      }

      // The root is taken as fragmentSelfTestSet without a lookup or null check; if the root is
      // not a RelativeLayout, this cast throws ClassCastException before the remaining IDs are
      // checked.
      RelativeLayout fragmentSelfTestSet = (RelativeLayout) rootView;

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

      id = R.id.help_info;
      ImageView helpInfo = rootView.findViewById(id);
      if (helpInfo == null) {
        break missingId;
      }

      id = R.id.in_test;
      TextView inTest = rootView.findViewById(id);
      if (inTest == null) {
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

      id = R.id.mei;
      TextView mei = rootView.findViewById(id);
      if (mei == null) {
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

      id = R.id.run_function_check;
      RelativeLayout runFunctionCheck = rootView.findViewById(id);
      if (runFunctionCheck == null) {
        break missingId;
      }

      id = R.id.run_function_check_switch;
      Switch runFunctionCheckSwitch = rootView.findViewById(id);
      if (runFunctionCheckSwitch == null) {
        break missingId;
      }

      id = R.id.run_performance_check;
      RelativeLayout runPerformanceCheck = rootView.findViewById(id);
      if (runPerformanceCheck == null) {
        break missingId;
      }

      id = R.id.run_performance_check_switch;
      Switch runPerformanceCheckSwitch = rootView.findViewById(id);
      if (runPerformanceCheckSwitch == null) {
        break missingId;
      }

      id = R.id.self_test_area;
      RelativeLayout selfTestArea = rootView.findViewById(id);
      if (selfTestArea == null) {
        break missingId;
      }

      id = R.id.self_test_set_switch;
      LinearLayout selfTestSetSwitch = rootView.findViewById(id);
      if (selfTestSetSwitch == null) {
        break missingId;
      }

      id = R.id.self_test_switch;
      Switch selfTestSwitch = rootView.findViewById(id);
      if (selfTestSwitch == null) {
        break missingId;
      }

      id = R.id.set_circle;
      EditText setCircle = rootView.findViewById(id);
      if (setCircle == null) {
        break missingId;
      }

      id = R.id.set_now;
      LinearLayout setNow = rootView.findViewById(id);
      if (setNow == null) {
        break missingId;
      }

      id = R.id.set_time;
      LinearLayout setTime = rootView.findViewById(id);
      if (setTime == null) {
        break missingId;
      }

      id = R.id.start_test_now;
      RelativeLayout startTestNow = rootView.findViewById(id);
      if (startTestNow == null) {
        break missingId;
      }

      id = R.id.stop_stayBy_area;
      LinearLayout stopStayByArea = rootView.findViewById(id);
      if (stopStayByArea == null) {
        break missingId;
      }

      id = R.id.stop_stayBy_time_area;
      RelativeLayout stopStayByTimeArea = rootView.findViewById(id);
      if (stopStayByTimeArea == null) {
        break missingId;
      }

      id = R.id.switchAdd_copy;
      ImageView switchAddCopy = rootView.findViewById(id);
      if (switchAddCopy == null) {
        break missingId;
      }

      id = R.id.switchMinus_copy;
      ImageView switchMinusCopy = rootView.findViewById(id);
      if (switchMinusCopy == null) {
        break missingId;
      }

      id = R.id.test_fail;
      TextView testFail = rootView.findViewById(id);
      if (testFail == null) {
        break missingId;
      }

      id = R.id.test_now_area;
      LinearLayout testNowArea = rootView.findViewById(id);
      if (testNowArea == null) {
        break missingId;
      }

      id = R.id.test_start;
      TextView testStart = rootView.findViewById(id);
      if (testStart == null) {
        break missingId;
      }

      id = R.id.text_single_ele_name;
      TextView textSingleEleName = rootView.findViewById(id);
      if (textSingleEleName == null) {
        break missingId;
      }

      id = R.id.time_stayBy1;
      TextView timeStayBy1 = rootView.findViewById(id);
      if (timeStayBy1 == null) {
        break missingId;
      }

      id = R.id.time_stayBy2;
      TextView timeStayBy2 = rootView.findViewById(id);
      if (timeStayBy2 == null) {
        break missingId;
      }

      id = R.id.title_1;
      LinearLayout title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      LinearLayout title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      LinearLayout title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      // The final lookup; getting past it means every ID was found, which is the only path that
      // reaches the constructor.
      id = R.id.tt1;
      LinearLayout tt1 = rootView.findViewById(id);
      if (tt1 == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list. The root is passed twice,
      // once cast here and once as fragmentSelfTestSet, so both fields hold the same object.
      return new FragmentSelfTestSetBinding((RelativeLayout) rootView, activitySelfTestSetArea,
          activitySelfTestSetContent, activitySelfTestSetContentArea, activitySelfTestSetSearch,
          btnEfficiencySetLogArea, btnIlluminationSetCancelSave, btnIlluminationSetCancelSure,
          btnReyTryNetwork, btnTestCancelSureArea, btnTestCancleSaveArea, btnTestSave, btnTestSure,
          chooseTimeCycle, counter, defaultTime, defaultTimeCheckbox, doorFunctionCheck,
          doorFunctionCheckSwitch, doorPerformanceCheck, doorPerformanceCheckSwitch,
          fragmentSelfTestSet, functionNotSupportSetInfo, functionSetLogIllumination,
          functionSupportSetContent, helpInfo, inTest, ivIng, loadingArea, mei, noNetArea,
          noNetAreaImg, runFunctionCheck, runFunctionCheckSwitch, runPerformanceCheck,
          runPerformanceCheckSwitch, selfTestArea, selfTestSetSwitch, selfTestSwitch, setCircle,
          setNow, setTime, startTestNow, stopStayByArea, stopStayByTimeArea, switchAddCopy,
          switchMinusCopy, testFail, testNowArea, testStart, textSingleEleName, timeStayBy1,
          timeStayBy2, title1, title2, title3, tt1);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing R.id.counter is reported as com.dranerel.smeceleapp:id/counter.
    String missingId = rootView.getResources().getResourceName(id);
    // With R.id.counter missing, the message is "Missing required view with ID:
    // com.dranerel.smeceleapp:id/counter". Callers get this exception and never a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
