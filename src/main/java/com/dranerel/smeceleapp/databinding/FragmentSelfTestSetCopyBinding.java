/*
 * Holds typed references to the views of the fragment_self_test_set_copy layout, so callers reach
 * them without doing their own lookups. Control enters through inflate, which builds the view tree
 * from the layout and passes its root to bind. Callers can also call bind directly when a tree
 * built from that layout already exists. bind looks up each required id under the root in a fixed
 * sequence, stops at the first id that is absent and throws an error naming it. Only when every
 * lookup succeeds does it call the private constructor, whose final fields then all point into
 * that one view tree.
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
 * Implements ViewBinding, whose getRoot is the one inherited contract here. The constructor is
 * private, so an instance exists only after bind has found every view it checks.
 */
public final class FragmentSelfTestSetCopyBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot. It is the same object as
     * fragmentSelfTestSet, because bind passes the one cast root into both constructor parameters.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below matches one view id in the layout, with the snake_case id turned
     * into camelCase. For example, btn_test_cancle_save_area becomes btnTestCancleSaveArea,
     * switchAdd_copy becomes switchAddCopy and title_1 becomes title1, so an id and its field must
     * be renamed together.
     */
    @NonNull
    public final LinearLayout activitySelfTestSetArea;

    @NonNull
    public final LinearLayout activitySelfTestSetContent;

    @NonNull
    public final RelativeLayout activitySelfTestSetContentArea;

    @NonNull
    public final RelativeLayout activitySelfTestSetSearch;

    @NonNull
    public final LinearLayout btnEfficiencySetLogArea;

    @NonNull
    public final LinearLayout btnIlluminationSetCancelSave;

    @NonNull
    public final LinearLayout btnIlluminationSetCancelSure;

    /**
     * Declared as a TextView even though the name starts with btn. Because bind assigns the lookup
     * result into this type, the view under this id may be a TextView or any subclass of it, such
     * as Button.
     */
    @NonNull
    public final TextView btnReyTryNetwork;

    @NonNull
    public final LinearLayout btnTestCancelSureArea;

    @NonNull
    public final LinearLayout btnTestCancleSaveArea;

    /**
     * Declared as a LinearLayout despite the btn prefix. The view under btn_test_save in the
     * layout must be a LinearLayout or a subclass, or the assignment in bind fails with
     * ClassCastException.
     */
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

    /**
     * The only CheckBox in the binding. Its checked state is read from this field, not from the
     * defaultTime row that sits beside it under a separate id.
     */
    @NonNull
    public final CheckBox defaultTimeCheckbox;

    @NonNull
    public final RelativeLayout doorFunctionCheck;

    /**
     * The door and run groups each pair a RelativeLayout row with a Switch that has its own id.
     * Only the Switch fields offer isChecked and setChecked, so code that reads or sets the on/off
     * state must use them rather than the rows.
     */
    @NonNull
    public final Switch doorFunctionCheckSwitch;

    @NonNull
    public final RelativeLayout doorPerformanceCheck;

    @NonNull
    public final Switch doorPerformanceCheckSwitch;

    /**
     * This field is never looked up by id. bind takes it from the root itself, so it is the same
     * object as rootView and as the value that getRoot returns.
     */
    @NonNull
    public final RelativeLayout fragmentSelfTestSet;

    @NonNull
    public final LinearLayout functionNotSupportSetInfo;

    @NonNull
    public final RelativeLayout functionSetLogIllumination;

    /**
     * Android's ScrollView accepts only one direct child. Views added at run time must therefore
     * go inside that child rather than directly into this field.
     */
    @NonNull
    public final ScrollView functionSupportSetContent;

    @NonNull
    public final TextView inTest;

    @NonNull
    public final ImageView ivIng;

    @NonNull
    public final RelativeLayout loadingArea;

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
    public final Switch selfTestSwitch;

    /**
     * The only text-entry view in the binding. Anything read from it arrives as text, which the
     * caller must parse and check for an empty or non-numeric value before using it as a number.
     */
    @NonNull
    public final EditText setCircle;

    @NonNull
    public final LinearLayout setTime;

    @NonNull
    public final RelativeLayout setTimeCheck;

    @NonNull
    public final Switch setTimeCheckSwitch;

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

    /**
     * Reached only from bind after every lookup has succeeded, so each argument is a view that
     * exists in the tree under rootView. It stores the arguments without any further checks.
     */
    private FragmentSelfTestSetCopyBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout activitySelfTestSetArea,
                                           @NonNull LinearLayout activitySelfTestSetContent,
                                           @NonNull RelativeLayout activitySelfTestSetContentArea,
                                           @NonNull RelativeLayout activitySelfTestSetSearch,
                                           @NonNull LinearLayout btnEfficiencySetLogArea,
                                           @NonNull LinearLayout btnIlluminationSetCancelSave,
                                           @NonNull LinearLayout btnIlluminationSetCancelSure,
                                           @NonNull TextView btnReyTryNetwork,
                                           @NonNull LinearLayout btnTestCancelSureArea,
                                           @NonNull LinearLayout btnTestCancleSaveArea, @NonNull LinearLayout btnTestSave,
                                           @NonNull LinearLayout btnTestSure, @NonNull RelativeLayout chooseTimeCycle,
                                           @NonNull TextView counter, @NonNull RelativeLayout defaultTime,
                                           @NonNull CheckBox defaultTimeCheckbox, @NonNull RelativeLayout doorFunctionCheck,
                                           @NonNull Switch doorFunctionCheckSwitch,
                                           @NonNull RelativeLayout doorPerformanceCheck,
                                           @NonNull Switch doorPerformanceCheckSwitch,
                                           @NonNull RelativeLayout fragmentSelfTestSet,
                                           @NonNull LinearLayout functionNotSupportSetInfo,
                                           @NonNull RelativeLayout functionSetLogIllumination,
                                           @NonNull ScrollView functionSupportSetContent, @NonNull TextView inTest,
                                           @NonNull ImageView ivIng, @NonNull RelativeLayout loadingArea,
                                           @NonNull RelativeLayout noNetArea, @NonNull ImageView noNetAreaImg,
                                           @NonNull RelativeLayout runFunctionCheck, @NonNull Switch runFunctionCheckSwitch,
                                           @NonNull RelativeLayout runPerformanceCheck,
                                           @NonNull Switch runPerformanceCheckSwitch,
                                           @NonNull RelativeLayout selfTestArea, @NonNull Switch selfTestSwitch,
                                           @NonNull EditText setCircle, @NonNull LinearLayout setTime,
                                           @NonNull RelativeLayout setTimeCheck, @NonNull Switch setTimeCheckSwitch,
                                           @NonNull RelativeLayout startTestNow, @NonNull LinearLayout stopStayByArea,
                                           @NonNull RelativeLayout stopStayByTimeArea,
                                           @NonNull ImageView switchAddCopy, @NonNull ImageView switchMinusCopy,
                                           @NonNull TextView testFail, @NonNull TextView testStart,
                                           @NonNull TextView textSingleEleName, @NonNull TextView timeStayBy1,
                                           @NonNull TextView timeStayBy2,
                                           @NonNull LinearLayout title1, @NonNull LinearLayout title2) {
        // Each field is final and assigned once here, so a binding never switches to a different
        // view. If a view is later removed from the tree, its field still holds that detached
        // view.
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
        this.fragmentSelfTestSet = fragmentSelfTestSet;
        this.functionNotSupportSetInfo = functionNotSupportSetInfo;
        this.functionSetLogIllumination = functionSetLogIllumination;
        this.functionSupportSetContent = functionSupportSetContent;
        this.inTest = inTest;
        this.ivIng = ivIng;
        this.loadingArea = loadingArea;
        this.noNetArea = noNetArea;
        this.noNetAreaImg = noNetAreaImg;
        this.runFunctionCheck = runFunctionCheck;
        this.runFunctionCheckSwitch = runFunctionCheckSwitch;
        this.runPerformanceCheck = runPerformanceCheck;
        this.runPerformanceCheckSwitch = runPerformanceCheckSwitch;
        this.selfTestArea = selfTestArea;
        this.selfTestSwitch = selfTestSwitch;
        this.setCircle = setCircle;
        this.setTime = setTime;
        this.setTimeCheck = setTimeCheck;
        this.setTimeCheckSwitch = setTimeCheckSwitch;
        this.startTestNow = startTestNow;
        this.stopStayByArea = stopStayByArea;
        this.stopStayByTimeArea = stopStayByTimeArea;
        this.switchAddCopy = switchAddCopy;
        this.switchMinusCopy = switchMinusCopy;
        this.testFail = testFail;
        this.testStart = testStart;
        this.textSingleEleName = textSingleEleName;
        this.timeStayBy1 = timeStayBy1;
        this.timeStayBy2 = timeStayBy2;
        this.title1 = title1;
        this.title2 = title2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent, LayoutInflater does not turn
     * the root's own layout_ attributes into LayoutParams. A caller that later adds the root to a
     * container without params therefore gets that container's default params.
     */
    @NonNull
    public static FragmentSelfTestSetCopyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. When attachToParent is true, parent is
     * dereferenced in parent.addView.
     */
    @NonNull
    public static FragmentSelfTestSetCopyBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when a parent is given. The parent still
        // supplies LayoutParams for the new root, and inflate returns the new root instead of the
        // parent. Passing true would return the parent, and bind would search from the wrong view.
        View root = inflater.inflate(R.layout.fragment_self_test_set_copy, parent, false);
        if (attachToParent) {
            // Attaching manually after inflation adds the root as the last child of parent,
            // keeping the LayoutParams generated from the layout's attributes.
            parent.addView(root);
        }
        // bind checks the new tree straight away. A layout that lacks any required id therefore
        // fails at inflation time, not at the first use of a field.
        return bind(root);
    }

    @NonNull
    public static FragmentSelfTestSetCopyBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A labelled block used as a jump target. Every failed lookup breaks out of it to the
        // throw below, while the success path returns from inside it, so the code after the block
        // runs only on failure.
        missingId: {
            id = R.id.activity_self_test_set_area;
            // findViewById searches rootView and all its descendants. Its generic result is cast
            // to the declared type on assignment, so a view of another type under this id throws
            // ClassCastException here instead of yielding null.
            LinearLayout activitySelfTestSetArea = rootView.findViewById(id);
            if (activitySelfTestSetArea == null) {
                // Lookups run in field order, and breaking here skips all later ones, so when
                // several ids are missing only the first in this sequence is reported. For
                // example, if both counter and title_2 are missing, the error names counter.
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
            // A Button under btn_reyTryNetwork also passes this assignment, since Button extends
            // TextView.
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

            // This field has no lookup; the root itself is used. The cast runs here, after the
            // door lookups. A root of another type that contains all the earlier ids therefore
            // fails with ClassCastException at this step, not at the start of bind.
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

            id = R.id.set_time;
            LinearLayout setTime = rootView.findViewById(id);
            if (setTime == null) {
                break missingId;
            }

            id = R.id.set_time_check;
            RelativeLayout setTimeCheck = rootView.findViewById(id);
            if (setTimeCheck == null) {
                break missingId;
            }

            id = R.id.set_time_check_switch;
            Switch setTimeCheckSwitch = rootView.findViewById(id);
            if (setTimeCheckSwitch == null) {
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

            // rootView is cast again and passed alongside fragmentSelfTestSet, so both parameters
            // receive the same object. The arguments must match the constructor's parameter order
            // exactly. Many parameters share a type, such as LinearLayout or Switch, so swapping
            // two would still compile but would bind the wrong views.
            return new FragmentSelfTestSetCopyBinding((RelativeLayout) rootView, activitySelfTestSetArea,
                    activitySelfTestSetContent, activitySelfTestSetContentArea, activitySelfTestSetSearch,
                    btnEfficiencySetLogArea, btnIlluminationSetCancelSave, btnIlluminationSetCancelSure,
                    btnReyTryNetwork, btnTestCancelSureArea, btnTestCancleSaveArea, btnTestSave, btnTestSure,
                    chooseTimeCycle, counter, defaultTime, defaultTimeCheckbox, doorFunctionCheck,
                    doorFunctionCheckSwitch, doorPerformanceCheck, doorPerformanceCheckSwitch, fragmentSelfTestSet,
                    functionNotSupportSetInfo, functionSetLogIllumination, functionSupportSetContent, inTest, ivIng,
                    loadingArea, noNetArea, noNetAreaImg, runFunctionCheck, runFunctionCheckSwitch,
                    runPerformanceCheck, runPerformanceCheckSwitch, selfTestArea, selfTestSwitch, setCircle, setTime,
                    setTimeCheck, setTimeCheckSwitch, startTestNow, stopStayByArea, stopStayByTimeArea, switchAddCopy,
                    switchMinusCopy, testFail, testStart, textSingleEleName, timeStayBy1, timeStayBy2, title1, title2);
        }
        // The id still holds the lookup that failed. getResourceName gives "package:type/entry",
        // so a missing counter view reports as "Missing required view with ID:
        // com.dranerel.smeceleapp:id/counter".
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id is always an R.id constant that was looked up and
        // not found. A NullPointerException is the failure type, so only the "Missing required
        // view" message tells this failure apart from other null dereferences.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
