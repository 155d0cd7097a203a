/*
 * Links each widget of the activity_esrunning_set layout to a typed, final field, so callers reach
 * every widget without searching for it themselves. Both inflate overloads inflate the layout and
 * pass the new root to bind. bind looks up each required id in a fixed order and calls the private
 * constructor only when every lookup finds a view. If any id finds nothing, bind stops at that id
 * and throws a NullPointerException naming it, so a returned binding never holds a null field. The
 * root must be a RelativeLayout: bind casts it once for the rootView field returned by getRoot and
 * once for activityEsRunningSet, so both refer to the same object.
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
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

/**
 * Holds one reference per bound view. Every field is final and written once by the constructor, so
 * a binding stays tied to the one view tree it was built from. Any other tree needs a new binding
 * from inflate or bind.
 */
public final class ActivityEsrunningSetBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. It is private, so callers reach it through the
     * ViewBinding method. It is the same object as the public activityEsRunningSet field, because
     * bind passes the same cast of its argument for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The first view bind resolves, from R.id.RadioButton_save_power. If it is absent, the error
     * names this id before any later lookup runs, even when other views are missing too.
     */
    @NonNull
    public final RadioButton RadioButtonSavePower;

    /**
     * Found under R.id.RadioButton_stay_able_speed. Like the other two radio fields, its name
     * keeps the capital R of its id, unlike the lower-case start of the rest.
     */
    @NonNull
    public final RadioButton RadioButtonStayAbleSpeed;

    /**
     * The group found under R.id.RadioGroup_mode_switch. bind looks it up by its own id and does
     * not check whether the two RadioButton fields above sit inside it.
     */
    @NonNull
    public final RadioGroup RadioGroupModeSwitch;

    /**
     * Not looked up by id. bind casts its argument straight to RelativeLayout for this field, so
     * it is the root itself, identical to rootView and to what getRoot returns, and either
     * reference can be used.
     */
    @NonNull
    public final RelativeLayout activityEsRunningSet;

    /**
     * From R.id.activity_esRunning_set_content_area. findViewById also checks the view it is
     * called on, so this field would be the root itself only if the root carried this id.
     */
    @NonNull
    public final RelativeLayout activityEsRunningSetContentArea;

    /**
     * From R.id.activity_esRunning_set_search. Because the field is typed RelativeLayout, giving
     * this id to a view of another class makes bind fail with a ClassCastException, not the
     * missing-view error.
     */
    @NonNull
    public final RelativeLayout activityEsRunningSetSearch;

    /**
     * Found under R.id.activity_esRunning_set_title.
     */
    @NonNull
    public final RelativeLayout activityEsRunningSetTitle;

    /**
     * Found under R.id.activity_illumination_set_area, whose prefix differs from the esRunning ids
     * around it. Renaming the id in the layout means changing the reference in bind to match.
     */
    @NonNull
    public final LinearLayout activityIlluminationSetArea;

    /**
     * Found under R.id.activity_illumination_set_content, a LinearLayout like the area field
     * above.
     */
    @NonNull
    public final LinearLayout activityIlluminationSetContent;


    /**
     * From R.id.arrowOf_end_time. The id mixes camel case and underscores, and the field name
     * flattens both into camel case.
     */
    @NonNull
    public final LinearLayout arrowOfEndTime;

    /**
     * Spelled with the digit 1 inside the name, matching R.id.arrowOf_low_speed_ar1ea. It is a
     * separate view from arrowOfLowSpeedAr1ea1 and arrowOfLowSpeedArea, each of which has its own
     * id and lookup.
     */
    @NonNull
    public final LinearLayout arrowOfLowSpeedAr1ea;

    /**
     * From R.id.arrowOf_low_speed_ar1ea1. Only this trailing 1 tells its id apart from the field
     * above.
     */
    @NonNull
    public final LinearLayout arrowOfLowSpeedAr1ea1;

    /**
     * From R.id.arrowOf_low_speed_area, the spelling without the digit.
     */
    @NonNull
    public final LinearLayout arrowOfLowSpeedArea;

    /**
     * From R.id.arrowOf_start_time, the start-side partner of arrowOfEndTime.
     */
    @NonNull
    public final LinearLayout arrowOfStartTime;

    /**
     * From R.id.btn_ES_running_cancel_save_area, whose upper-case ES carries into the field name.
     * btnEsRunningSetCancelSave below comes from a differently spelled id,
     * R.id.btn_esRunningSet_cancel_save.
     */
    @NonNull
    public final LinearLayout btnESRunningCancelSaveArea;

    /**
     * From R.id.btn_ES_running_Set_log_area. The capital S of Set in the id keeps its place in the
     * field name.
     */
    @NonNull
    public final LinearLayout btnESRunningSetLogArea;

    /**
     * From R.id.btn_esRunningSet_cancel_save, typed as a LinearLayout, not as a Button subclass.
     */
    @NonNull
    public final LinearLayout btnEsRunningSetCancelSave;

    /**
     * From R.id.btn_esRunningSet_save, also a LinearLayout rather than a Button.
     */
    @NonNull
    public final LinearLayout btnEsRunningSetSave;

    /**
     * A TextView found under R.id.btn_reyTryNetwork. The field keeps the id's spelling.
     */
    @NonNull
    public final TextView btnReyTryNetwork;

    /**
     * choose1 to choose3 are LinearLayouts, each found under the id of the same name.
     */
    @NonNull
    public final LinearLayout choose1;


    @NonNull
    public final LinearLayout choose2;

    @NonNull
    public final LinearLayout choose3;

    /**
     * A TextView from R.id.end_time. It is a separate view from endTimeText, which comes from
     * R.id.end_time_text.
     */
    @NonNull
    public final TextView endTime;

    /**
     * From R.id.end_time_Area, whose capital A is the only case difference from the field name.
     */
    @NonNull
    public final RelativeLayout endTimeArea;

    /**
     * From R.id.end_time_choose, a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout endTimeChoose;

    /**
     * From R.id.end_time_text. It is the second TextView tied to the end-time ids.
     */
    @NonNull
    public final TextView endTimeText;

    /**
     * An ImageView from R.id.esRunning_back.
     */
    @NonNull
    public final ImageView esRunningBack;

    /**
     * An ImageView from R.id.esRunning_page_title_area_notice.
     */
    @NonNull
    public final ImageView esRunningPageTitleAreaNotice;

    /**
     * A LinearLayout from R.id.function_not_support_set_info.
     */
    @NonNull
    public final LinearLayout functionNotSupportSetInfo;

    /**
     * A RelativeLayout from R.id.function_set_log_esRunning.
     */
    @NonNull
    public final RelativeLayout functionSetLogEsRunning;

    /**
     * The only ScrollView field, from R.id.function_support_set_content.
     */
    @NonNull
    public final ScrollView functionSupportSetContent;

    /**
     * First of three pairs: icConstant and icConstantDark, icLowSpeed and icLowSpeedDark,
     * icStopIdle and icStopIdleDark. Every member is a RelativeLayout with its own id, and bind
     * requires both views of each pair to be present.
     */
    @NonNull
    public final RelativeLayout icConstant;

    @NonNull
    public final RelativeLayout icConstantDark;

    @NonNull
    public final RelativeLayout icLowSpeed;

    @NonNull
    public final RelativeLayout icLowSpeedDark;

    @NonNull
    public final RelativeLayout icStopIdle;

    @NonNull
    public final RelativeLayout icStopIdleDark;

    /**
     * An ImageView from R.id.iv_ing1.
     */
    @NonNull
    public final ImageView ivIng1;

    /**
     * line1 to line5 come from R.id.line_1 through R.id.line_5. The underscore before the digit
     * drops out of each field name.
     */
    @NonNull
    public final LinearLayout line1;

    @NonNull
    public final LinearLayout line2;

    @NonNull
    public final LinearLayout line3;

    @NonNull
    public final LinearLayout line4;

    @NonNull
    public final LinearLayout line5;

    /**
     * lineSet and lineSet1 come from R.id.line_set and R.id.line_set1, two LinearLayouts with
     * separate lookups.
     */
    @NonNull
    public final LinearLayout lineSet;

    @NonNull
    public final LinearLayout lineSet1;

    /**
     * A RelativeLayout from R.id.loading_area.
     */
    @NonNull
    public final RelativeLayout loadingArea;

    @NonNull
    public final RelativeLayout lowSpeedArea;

    /**
     * One of six RelativeLayouts: lowSpeedChooseArea, then numbers 1, 2, 3, 4 and 7. Each comes
     * from the id with the same suffix, and bind looks up no suffix 5 or 6.
     */
    @NonNull
    public final RelativeLayout lowSpeedChooseArea;

    @NonNull
    public final RelativeLayout lowSpeedChooseArea1;

    @NonNull
    public final RelativeLayout lowSpeedChooseArea2;

    @NonNull
    public final RelativeLayout lowSpeedChooseArea3;

    @NonNull
    public final RelativeLayout lowSpeedChooseArea4;

    @NonNull
    public final RelativeLayout lowSpeedChooseArea7;

    /**
     * A LinearLayout from R.id.low_speed_stand_by_time.
     */
    @NonNull
    public final LinearLayout lowSpeedStandByTime;



    @NonNull
    public final RelativeLayout lowSpeedTimeArea;

    /**
     * From R.id.no_net_area. Its ImageView partner noNetAreaImg, from R.id.no_net_area_img, is
     * looked up right after it.
     */
    @NonNull
    public final RelativeLayout noNetArea;

    @NonNull
    public final ImageView noNetAreaImg;

    /**
     * From R.id.running_speed. runningStayByTime below comes from R.id.running_stayBy_time.
     */
    @NonNull
    public final RelativeLayout runningSpeed;

    @NonNull
    public final RelativeLayout runningStayByTime;

    /**
     * A LinearLayout from R.id.smart_stop_area.
     */
    @NonNull
    public final LinearLayout smartStopArea;

    /**
     * One of six Spinner fields, numbered 1 to 5 and then 7. Each is found under the id of the
     * same name.
     */
    @NonNull
    public final Spinner spinner1;

    @NonNull
    public final Spinner spinner2;

    @NonNull
    public final Spinner spinner3;

    @NonNull
    public final Spinner spinner4;

    @NonNull
    public final Spinner spinner5;

    @NonNull
    public final Spinner spinner7;

    /**
     * A TextView from R.id.start_time. With startTimeArea, startTimeChoose and startTimeText, it
     * follows the same four-id pattern as the end-time fields.
     */
    @NonNull
    public final TextView startTime;

    /**
     * From R.id.start_time_Area, with a capital A like R.id.end_time_Area.
     */
    @NonNull
    public final RelativeLayout startTimeArea;

    @NonNull
    public final RelativeLayout startTimeChoose;

    @NonNull
    public final TextView startTimeText;

    /**
     * From R.id.stayBy_time_Area, another id ending in a capital A.
     */
    @NonNull
    public final RelativeLayout stayByTimeArea;

    /**
     * A RelativeLayout from R.id.stop_escalator_area.
     */
    @NonNull
    public final RelativeLayout stopEscalatorArea;

    /**
     * stopStayByArea, stopStayByTime and stopStayByTimeArea come from R.id.stop_stayBy_area,
     * R.id.stop_stayBy_time and R.id.stop_stayBy_time_area. The last is a RelativeLayout and the
     * other two are LinearLayouts.
     */
    @NonNull
    public final LinearLayout stopStayByArea;

    @NonNull
    public final LinearLayout stopStayByTime;

    @NonNull
    public final RelativeLayout stopStayByTimeArea;

    /**
     * Typed as the platform android.widget.Switch, per the imports, found under
     * R.id.switchBtn_smart_stop.
     */
    @NonNull
    public final Switch switchBtnSmartStop;

    /**
     * Typed RelativeLayout, found under R.id.switchButton_check_box.
     */
    @NonNull
    public final RelativeLayout switchButtonCheckBox;

    /**
     * One of five TextViews numbered 1, 2, 3, 4 and 7, each from the id with the same name.
     */
    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text7;

    /**
     * A TextView from R.id.text_single_ele_name.
     */
    @NonNull
    public final TextView textSingleEleName;

    /**
     * timeStayBy1 and timeStayBy2 are TextViews from R.id.time_stayBy1 and R.id.time_stayBy2.
     */
    @NonNull
    public final TextView timeStayBy1;

    @NonNull
    public final TextView timeStayBy2;

    /**
     * A TextView from R.id.title. It differs in type from title1, a LinearLayout from
     * R.id.title_1.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout title1;

    /**
     * ttt1 to ttt3 are LinearLayouts from R.id.ttt_1 through R.id.ttt_3.
     */
    @NonNull
    public final LinearLayout ttt1;

    @NonNull
    public final LinearLayout ttt2;

    @NonNull
    public final LinearLayout ttt3;

    /**
     * A TextView from R.id.zhineng, the last field and the last lookup in bind. A layout missing
     * only this view runs every earlier lookup before failing.
     */
    @NonNull
    public final TextView zhineng;



    /**
     * Private, so bind is the only caller, and every argument has already passed its null check.
     * Arguments come in field-declaration order. Two same-typed arguments swapped, such as two
     * LinearLayouts, would still compile but bind the wrong views, so the call in bind must change
     * together with this list whenever a view is added or removed.
     */
    private ActivityEsrunningSetBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton RadioButtonSavePower, @NonNull RadioButton RadioButtonStayAbleSpeed, @NonNull RadioGroup RadioGroupModeSwitch, @NonNull RelativeLayout activityEsRunningSet, @NonNull RelativeLayout activityEsRunningSetContentArea, @NonNull RelativeLayout activityEsRunningSetSearch, @NonNull RelativeLayout activityEsRunningSetTitle, @NonNull LinearLayout activityIlluminationSetArea, @NonNull LinearLayout activityIlluminationSetContent, @NonNull LinearLayout arrowOfEndTime, @NonNull LinearLayout arrowOfLowSpeedAr1ea, @NonNull LinearLayout arrowOfLowSpeedAr1ea1, @NonNull LinearLayout arrowOfLowSpeedArea, @NonNull LinearLayout arrowOfStartTime, @NonNull LinearLayout btnESRunningCancelSaveArea, @NonNull LinearLayout btnESRunningSetLogArea, @NonNull LinearLayout btnEsRunningSetCancelSave, @NonNull LinearLayout btnEsRunningSetSave, @NonNull TextView btnReyTryNetwork, @NonNull LinearLayout choose1, @NonNull LinearLayout choose2, @NonNull LinearLayout choose3, @NonNull TextView endTime, @NonNull RelativeLayout endTimeArea, @NonNull RelativeLayout endTimeChoose, @NonNull TextView endTimeText, @NonNull ImageView esRunningBack, @NonNull ImageView esRunningPageTitleAreaNotice, @NonNull LinearLayout functionNotSupportSetInfo, @NonNull RelativeLayout functionSetLogEsRunning, @NonNull ScrollView functionSupportSetContent, @NonNull RelativeLayout icConstant, @NonNull RelativeLayout icConstantDark, @NonNull RelativeLayout icLowSpeed, @NonNull RelativeLayout icLowSpeedDark, @NonNull RelativeLayout icStopIdle, @NonNull RelativeLayout icStopIdleDark, @NonNull ImageView ivIng1, @NonNull LinearLayout line1, @NonNull LinearLayout line2, @NonNull LinearLayout line3, @NonNull LinearLayout line4, @NonNull LinearLayout line5, @NonNull LinearLayout lineSet, @NonNull LinearLayout lineSet1, @NonNull RelativeLayout loadingArea, @NonNull RelativeLayout lowSpeedArea, @NonNull RelativeLayout lowSpeedChooseArea, @NonNull RelativeLayout lowSpeedChooseArea1, @NonNull RelativeLayout lowSpeedChooseArea2, @NonNull RelativeLayout lowSpeedChooseArea3, @NonNull RelativeLayout lowSpeedChooseArea4, @NonNull RelativeLayout lowSpeedChooseArea7, @NonNull LinearLayout lowSpeedStandByTime, @NonNull RelativeLayout lowSpeedTimeArea, @NonNull RelativeLayout noNetArea, @NonNull ImageView noNetAreaImg, @NonNull RelativeLayout runningSpeed, @NonNull RelativeLayout runningStayByTime, @NonNull LinearLayout smartStopArea, @NonNull Spinner spinner1, @NonNull Spinner spinner2, @NonNull Spinner spinner3, @NonNull Spinner spinner4, @NonNull Spinner spinner5, @NonNull Spinner spinner7, @NonNull TextView startTime, @NonNull RelativeLayout startTimeArea, @NonNull RelativeLayout startTimeChoose, @NonNull TextView startTimeText, @NonNull RelativeLayout stayByTimeArea, @NonNull RelativeLayout stopEscalatorArea, @NonNull LinearLayout stopStayByArea, @NonNull LinearLayout stopStayByTime, @NonNull RelativeLayout stopStayByTimeArea, @NonNull Switch switchBtnSmartStop, @NonNull RelativeLayout switchButtonCheckBox, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text7, @NonNull TextView textSingleEleName, @NonNull TextView timeStayBy1, @NonNull TextView timeStayBy2, @NonNull TextView title, @NonNull LinearLayout title1, @NonNull LinearLayout ttt1, @NonNull LinearLayout ttt2, @NonNull LinearLayout ttt3, @NonNull TextView zhineng) {
        // bind passes the same cast root for this parameter and for activityEsRunningSet.
        this.rootView = rootView;
        // Each remaining assignment copies one argument into the field of the same name. The
        // values are not checked again here, so the non-null guarantee rests on the checks in
        // bind.
        this.RadioButtonSavePower = RadioButtonSavePower;
        this.RadioButtonStayAbleSpeed = RadioButtonStayAbleSpeed;
        this.RadioGroupModeSwitch = RadioGroupModeSwitch;
        this.activityEsRunningSet = activityEsRunningSet;
        this.activityEsRunningSetContentArea = activityEsRunningSetContentArea;
        this.activityEsRunningSetSearch = activityEsRunningSetSearch;
        this.activityEsRunningSetTitle = activityEsRunningSetTitle;
        this.activityIlluminationSetArea = activityIlluminationSetArea;
        this.activityIlluminationSetContent = activityIlluminationSetContent;
        this.arrowOfEndTime = arrowOfEndTime;
        this.arrowOfLowSpeedAr1ea = arrowOfLowSpeedAr1ea;
        this.arrowOfLowSpeedAr1ea1 = arrowOfLowSpeedAr1ea1;
        this.arrowOfLowSpeedArea = arrowOfLowSpeedArea;
        this.arrowOfStartTime = arrowOfStartTime;
        this.btnESRunningCancelSaveArea = btnESRunningCancelSaveArea;
        this.btnESRunningSetLogArea = btnESRunningSetLogArea;
        this.btnEsRunningSetCancelSave = btnEsRunningSetCancelSave;
        this.btnEsRunningSetSave = btnEsRunningSetSave;
        this.btnReyTryNetwork = btnReyTryNetwork;
        this.choose1 = choose1;
        this.choose2 = choose2;
        this.choose3 = choose3;
        this.endTime = endTime;
        this.endTimeArea = endTimeArea;
        this.endTimeChoose = endTimeChoose;
        this.endTimeText = endTimeText;
        this.esRunningBack = esRunningBack;
        this.esRunningPageTitleAreaNotice = esRunningPageTitleAreaNotice;
        this.functionNotSupportSetInfo = functionNotSupportSetInfo;
        this.functionSetLogEsRunning = functionSetLogEsRunning;
        this.functionSupportSetContent = functionSupportSetContent;
        this.icConstant = icConstant;
        this.icConstantDark = icConstantDark;
        this.icLowSpeed = icLowSpeed;
        this.icLowSpeedDark = icLowSpeedDark;
        this.icStopIdle = icStopIdle;
        this.icStopIdleDark = icStopIdleDark;
        this.ivIng1 = ivIng1;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.lineSet = lineSet;
        this.lineSet1 = lineSet1;
        this.loadingArea = loadingArea;
        this.lowSpeedArea = lowSpeedArea;
        this.lowSpeedChooseArea = lowSpeedChooseArea;
        this.lowSpeedChooseArea1 = lowSpeedChooseArea1;
        this.lowSpeedChooseArea2 = lowSpeedChooseArea2;
        this.lowSpeedChooseArea3 = lowSpeedChooseArea3;
        this.lowSpeedChooseArea4 = lowSpeedChooseArea4;
        this.lowSpeedChooseArea7 = lowSpeedChooseArea7;
        this.lowSpeedStandByTime = lowSpeedStandByTime;
        this.lowSpeedTimeArea = lowSpeedTimeArea;
        this.noNetArea = noNetArea;
        this.noNetAreaImg = noNetAreaImg;
        this.runningSpeed = runningSpeed;
        this.runningStayByTime = runningStayByTime;
        this.smartStopArea = smartStopArea;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.spinner5 = spinner5;
        this.spinner7 = spinner7;
        this.startTime = startTime;
        this.startTimeArea = startTimeArea;
        this.startTimeChoose = startTimeChoose;
        this.startTimeText = startTimeText;
        this.stayByTimeArea = stayByTimeArea;
        this.stopEscalatorArea = stopEscalatorArea;
        this.stopStayByArea = stopStayByArea;
        this.stopStayByTime = stopStayByTime;
        this.stopStayByTimeArea = stopStayByTimeArea;
        this.switchBtnSmartStop = switchBtnSmartStop;
        this.switchButtonCheckBox = switchButtonCheckBox;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text7 = text7;
        this.textSingleEleName = textSingleEleName;
        this.timeStayBy1 = timeStayBy1;
        this.timeStayBy2 = timeStayBy2;
        this.title = title;
        this.title1 = title1;
        this.ttt1 = ttt1;
        this.ttt2 = ttt2;
        this.ttt3 = ttt3;
        this.zhineng = zhineng;
    }

    /**
     * Returns the same instance on every call: the RelativeLayout given to bind, or the one
     * inflate created.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. Without a parent, the root's layout_ attributes
     * from the XML are not turned into layout parameters, and the caller adds the root to a
     * container itself.
     */
    @NonNull
    public static ActivityEsrunningSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the true branch calls addView
     * on it.
     */
    @NonNull
    public static ActivityEsrunningSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachment. With true, LayoutInflater returns the parent instead
        // of the layout root, and bind would then search and cast the parent. Passing parent still
        // lets the inflater build the root's layout parameters from it.
        View root = inflater.inflate(R.layout.activity_esrunning_set, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, gives the same parent-child result while root keeps
            // pointing at the inflated layout.
            parent.addView(root);
        }
        // bind runs after any addView. If a required view is missing, the root is already attached
        // to parent when the exception is thrown, and it stays there.
        return bind(root);
    }

    /**
     * Works on any view tree, not only one made by inflate. rootView must itself be a
     * RelativeLayout and must contain every required id, or the method throws.
     */
    @NonNull
    public static ActivityEsrunningSetBinding bind(@NonNull View rootView) {
        // Each lookup that finds nothing leaves the block with the id of the missing view.
        int id;
        // The labelled block lets each failed check leave with a plain break, skipping the
        // constructor call and reaching the shared throw below. For example, if only R.id.spinner3
        // is absent, every lookup through spinner2 succeeds. id is then set to R.id.spinner3,
        // findViewById returns null, and control jumps past the return to the throw with that id.
        missingId: {
            id = R.id.RadioButton_save_power;
            // findViewById checks this view first, then its descendants, and returns the first
            // match, so when two views share an id the first found is bound. The generic result is
            // cast on assignment, so a view of another class under this id throws
            // ClassCastException instead of the missing-view error.
            RadioButton RadioButtonSavePower = rootView.findViewById(id);
            if (RadioButtonSavePower == null) {
                break missingId;
            }

            id = R.id.RadioButton_stay_able_speed;
            RadioButton RadioButtonStayAbleSpeed = rootView.findViewById(id);
            if (RadioButtonStayAbleSpeed == null) {
                break missingId;
            }

            id = R.id.RadioGroup_mode_switch;
            RadioGroup RadioGroupModeSwitch = rootView.findViewById(id);
            if (RadioGroupModeSwitch == null) {
                break missingId;
            }

            // Cast rather than looked up, so it cannot take the break path. A root that is not a
            // RelativeLayout throws ClassCastException here, but only after the three radio
            // lookups above succeed, because a missing radio view breaks out first.
            RelativeLayout activityEsRunningSet = (RelativeLayout) rootView;

            // From here on the lookups follow the constructor's parameter order. The first absent
            // id in this order is the only one reported, and later ids are never checked in that
            // run.
            id = R.id.activity_esRunning_set_content_area;
            RelativeLayout activityEsRunningSetContentArea = rootView.findViewById(id);
            if (activityEsRunningSetContentArea == null) {
                break missingId;
            }

            id = R.id.activity_esRunning_set_search;
            RelativeLayout activityEsRunningSetSearch = rootView.findViewById(id);
            if (activityEsRunningSetSearch == null) {
                break missingId;
            }

            id = R.id.activity_esRunning_set_title;
            RelativeLayout activityEsRunningSetTitle = rootView.findViewById(id);
            if (activityEsRunningSetTitle == null) {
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

            id = R.id.arrowOf_end_time;
            LinearLayout arrowOfEndTime = rootView.findViewById(id);
            if (arrowOfEndTime == null) {
                break missingId;
            }

            // The ar1ea spelling here has to match the id exactly. A lookup of
            // R.id.arrowOf_low_speed_area would bind the wrong view.
            id = R.id.arrowOf_low_speed_ar1ea;
            LinearLayout arrowOfLowSpeedAr1ea = rootView.findViewById(id);
            if (arrowOfLowSpeedAr1ea == null) {
                break missingId;
            }

            id = R.id.arrowOf_low_speed_ar1ea1;
            LinearLayout arrowOfLowSpeedAr1ea1 = rootView.findViewById(id);
            if (arrowOfLowSpeedAr1ea1 == null) {
                break missingId;
            }

            id = R.id.arrowOf_low_speed_area;
            LinearLayout arrowOfLowSpeedArea = rootView.findViewById(id);
            if (arrowOfLowSpeedArea == null) {
                break missingId;
            }

            id = R.id.arrowOf_start_time;
            LinearLayout arrowOfStartTime = rootView.findViewById(id);
            if (arrowOfStartTime == null) {
                break missingId;
            }

            id = R.id.btn_ES_running_cancel_save_area;
            LinearLayout btnESRunningCancelSaveArea = rootView.findViewById(id);
            if (btnESRunningCancelSaveArea == null) {
                break missingId;
            }

            id = R.id.btn_ES_running_Set_log_area;
            LinearLayout btnESRunningSetLogArea = rootView.findViewById(id);
            if (btnESRunningSetLogArea == null) {
                break missingId;
            }

            id = R.id.btn_esRunningSet_cancel_save;
            LinearLayout btnEsRunningSetCancelSave = rootView.findViewById(id);
            if (btnEsRunningSetCancelSave == null) {
                break missingId;
            }

            id = R.id.btn_esRunningSet_save;
            LinearLayout btnEsRunningSetSave = rootView.findViewById(id);
            if (btnEsRunningSetSave == null) {
                break missingId;
            }

            id = R.id.btn_reyTryNetwork;
            TextView btnReyTryNetwork = rootView.findViewById(id);
            if (btnReyTryNetwork == null) {
                break missingId;
            }

            id = R.id.choose1;
            LinearLayout choose1 = rootView.findViewById(id);
            if (choose1 == null) {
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

            id = R.id.end_time;
            TextView endTime = rootView.findViewById(id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.end_time_Area;
            RelativeLayout endTimeArea = rootView.findViewById(id);
            if (endTimeArea == null) {
                break missingId;
            }

            id = R.id.end_time_choose;
            RelativeLayout endTimeChoose = rootView.findViewById(id);
            if (endTimeChoose == null) {
                break missingId;
            }

            id = R.id.end_time_text;
            TextView endTimeText = rootView.findViewById(id);
            if (endTimeText == null) {
                break missingId;
            }

            id = R.id.esRunning_back;
            ImageView esRunningBack = rootView.findViewById(id);
            if (esRunningBack == null) {
                break missingId;
            }

            id = R.id.esRunning_page_title_area_notice;
            ImageView esRunningPageTitleAreaNotice = rootView.findViewById(id);
            if (esRunningPageTitleAreaNotice == null) {
                break missingId;
            }

            id = R.id.function_not_support_set_info;
            LinearLayout functionNotSupportSetInfo = rootView.findViewById(id);
            if (functionNotSupportSetInfo == null) {
                break missingId;
            }

            id = R.id.function_set_log_esRunning;
            RelativeLayout functionSetLogEsRunning = rootView.findViewById(id);
            if (functionSetLogEsRunning == null) {
                break missingId;
            }

            id = R.id.function_support_set_content;
            ScrollView functionSupportSetContent = rootView.findViewById(id);
            if (functionSupportSetContent == null) {
                break missingId;
            }

            // The six ic lookups run in pairs, each plain id followed by its _dark id. A missing
            // dark view is reported only if its plain partner was found.
            id = R.id.ic_constant;
            RelativeLayout icConstant = rootView.findViewById(id);
            if (icConstant == null) {
                break missingId;
            }

            id = R.id.ic_constant_dark;
            RelativeLayout icConstantDark = rootView.findViewById(id);
            if (icConstantDark == null) {
                break missingId;
            }

            id = R.id.ic_low_speed;
            RelativeLayout icLowSpeed = rootView.findViewById(id);
            if (icLowSpeed == null) {
                break missingId;
            }

            id = R.id.ic_low_speed_dark;
            RelativeLayout icLowSpeedDark = rootView.findViewById(id);
            if (icLowSpeedDark == null) {
                break missingId;
            }

            id = R.id.ic_stop_idle;
            RelativeLayout icStopIdle = rootView.findViewById(id);
            if (icStopIdle == null) {
                break missingId;
            }

            id = R.id.ic_stop_idle_dark;
            RelativeLayout icStopIdleDark = rootView.findViewById(id);
            if (icStopIdleDark == null) {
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

            id = R.id.line_3;
            LinearLayout line3 = rootView.findViewById(id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line_4;
            LinearLayout line4 = rootView.findViewById(id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.line_5;
            LinearLayout line5 = rootView.findViewById(id);
            if (line5 == null) {
                break missingId;
            }

            id = R.id.line_set;
            LinearLayout lineSet = rootView.findViewById(id);
            if (lineSet == null) {
                break missingId;
            }

            id = R.id.line_set1;
            LinearLayout lineSet1 = rootView.findViewById(id);
            if (lineSet1 == null) {
                break missingId;
            }

            id = R.id.loading_area;
            RelativeLayout loadingArea = rootView.findViewById(id);
            if (loadingArea == null) {
                break missingId;
            }

            id = R.id.low_speed_area;
            RelativeLayout lowSpeedArea = rootView.findViewById(id);
            if (lowSpeedArea == null) {
                break missingId;
            }

            id = R.id.low_speed_choose_area;
            RelativeLayout lowSpeedChooseArea = rootView.findViewById(id);
            if (lowSpeedChooseArea == null) {
                break missingId;
            }

            id = R.id.low_speed_choose_area1;
            RelativeLayout lowSpeedChooseArea1 = rootView.findViewById(id);
            if (lowSpeedChooseArea1 == null) {
                break missingId;
            }

            id = R.id.low_speed_choose_area2;
            RelativeLayout lowSpeedChooseArea2 = rootView.findViewById(id);
            if (lowSpeedChooseArea2 == null) {
                break missingId;
            }

            id = R.id.low_speed_choose_area3;
            RelativeLayout lowSpeedChooseArea3 = rootView.findViewById(id);
            if (lowSpeedChooseArea3 == null) {
                break missingId;
            }

            id = R.id.low_speed_choose_area4;
            RelativeLayout lowSpeedChooseArea4 = rootView.findViewById(id);
            if (lowSpeedChooseArea4 == null) {
                break missingId;
            }

            // The numbered choose-area lookups go 1, 2, 3, 4 and then 7. An added area needs its
            // own lookup, field and constructor parameter.
            id = R.id.low_speed_choose_area7;
            RelativeLayout lowSpeedChooseArea7 = rootView.findViewById(id);
            if (lowSpeedChooseArea7 == null) {
                break missingId;
            }

            id = R.id.low_speed_stand_by_time;
            LinearLayout lowSpeedStandByTime = rootView.findViewById(id);
            if (lowSpeedStandByTime == null) {
                break missingId;
            }

            id = R.id.low_speed_time_area;
            RelativeLayout lowSpeedTimeArea = rootView.findViewById(id);
            if (lowSpeedTimeArea == null) {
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

            id = R.id.running_speed;
            RelativeLayout runningSpeed = rootView.findViewById(id);
            if (runningSpeed == null) {
                break missingId;
            }

            id = R.id.running_stayBy_time;
            RelativeLayout runningStayByTime = rootView.findViewById(id);
            if (runningStayByTime == null) {
                break missingId;
            }

            id = R.id.smart_stop_area;
            LinearLayout smartStopArea = rootView.findViewById(id);
            if (smartStopArea == null) {
                break missingId;
            }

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

            id = R.id.spinner4;
            Spinner spinner4 = rootView.findViewById(id);
            if (spinner4 == null) {
                break missingId;
            }

            id = R.id.spinner5;
            Spinner spinner5 = rootView.findViewById(id);
            if (spinner5 == null) {
                break missingId;
            }

            // Last spinner lookup. Because spinner7 comes after spinner5, an error naming spinner7
            // means spinners 1 to 5 were all found.
            id = R.id.spinner7;
            Spinner spinner7 = rootView.findViewById(id);
            if (spinner7 == null) {
                break missingId;
            }

            id = R.id.start_time;
            TextView startTime = rootView.findViewById(id);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.start_time_Area;
            RelativeLayout startTimeArea = rootView.findViewById(id);
            if (startTimeArea == null) {
                break missingId;
            }

            id = R.id.start_time_choose;
            RelativeLayout startTimeChoose = rootView.findViewById(id);
            if (startTimeChoose == null) {
                break missingId;
            }

            id = R.id.start_time_text;
            TextView startTimeText = rootView.findViewById(id);
            if (startTimeText == null) {
                break missingId;
            }

            id = R.id.stayBy_time_Area;
            RelativeLayout stayByTimeArea = rootView.findViewById(id);
            if (stayByTimeArea == null) {
                break missingId;
            }

            id = R.id.stop_escalator_area;
            RelativeLayout stopEscalatorArea = rootView.findViewById(id);
            if (stopEscalatorArea == null) {
                break missingId;
            }

            id = R.id.stop_stayBy_area;
            LinearLayout stopStayByArea = rootView.findViewById(id);
            if (stopStayByArea == null) {
                break missingId;
            }

            id = R.id.stop_stayBy_time;
            LinearLayout stopStayByTime = rootView.findViewById(id);
            if (stopStayByTime == null) {
                break missingId;
            }

            id = R.id.stop_stayBy_time_area;
            RelativeLayout stopStayByTimeArea = rootView.findViewById(id);
            if (stopStayByTimeArea == null) {
                break missingId;
            }

            id = R.id.switchBtn_smart_stop;
            Switch switchBtnSmartStop = rootView.findViewById(id);
            if (switchBtnSmartStop == null) {
                break missingId;
            }

            id = R.id.switchButton_check_box;
            RelativeLayout switchButtonCheckBox = rootView.findViewById(id);
            if (switchButtonCheckBox == null) {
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

            id = R.id.text4;
            TextView text4 = rootView.findViewById(id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.text7;
            TextView text7 = rootView.findViewById(id);
            if (text7 == null) {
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

            id = R.id.ttt_1;
            LinearLayout ttt1 = rootView.findViewById(id);
            if (ttt1 == null) {
                break missingId;
            }

            id = R.id.ttt_2;
            LinearLayout ttt2 = rootView.findViewById(id);
            if (ttt2 == null) {
                break missingId;
            }

            id = R.id.ttt_3;
            LinearLayout ttt3 = rootView.findViewById(id);
            if (ttt3 == null) {
                break missingId;
            }

            // Last check. Passing it means all ninety lookups found a view of a castable type.
            id = R.id.zhineng;
            TextView zhineng = rootView.findViewById(id);
            if (zhineng == null) {
                break missingId;
            }

            // Reached only when no break fired. The root is cast again and passed first as the
            // rootView argument, and activityEsRunningSet holds that same object.
            return new ActivityEsrunningSetBinding((RelativeLayout) rootView, RadioButtonSavePower,
                    RadioButtonStayAbleSpeed, RadioGroupModeSwitch, activityEsRunningSet,
                    activityEsRunningSetContentArea, activityEsRunningSetSearch,
                    activityEsRunningSetTitle, activityIlluminationSetArea,
                    activityIlluminationSetContent, arrowOfEndTime, arrowOfLowSpeedAr1ea,
                    arrowOfLowSpeedAr1ea1, arrowOfLowSpeedArea, arrowOfStartTime,
                    btnESRunningCancelSaveArea, btnESRunningSetLogArea, btnEsRunningSetCancelSave,
                    btnEsRunningSetSave, btnReyTryNetwork, choose1, choose2, choose3, endTime,
                    endTimeArea, endTimeChoose, endTimeText, esRunningBack, esRunningPageTitleAreaNotice, functionNotSupportSetInfo,
                    functionSetLogEsRunning, functionSupportSetContent, icConstant, icConstantDark,
                    icLowSpeed, icLowSpeedDark, icStopIdle, icStopIdleDark, ivIng1, line1, line2,
                    line3, line4, line5, lineSet, lineSet1, loadingArea, lowSpeedArea,
                    lowSpeedChooseArea, lowSpeedChooseArea1, lowSpeedChooseArea2, lowSpeedChooseArea3,
                    lowSpeedChooseArea4, lowSpeedChooseArea7, lowSpeedStandByTime, lowSpeedTimeArea,
                    noNetArea, noNetAreaImg, runningSpeed, runningStayByTime, smartStopArea,
                    spinner1, spinner2, spinner3, spinner4, spinner5, spinner7, startTime,
                    startTimeArea, startTimeChoose, startTimeText, stayByTimeArea, stopEscalatorArea,
                    stopStayByArea, stopStayByTime, stopStayByTimeArea, switchBtnSmartStop,
                    switchButtonCheckBox, text1, text2, text3, text4, text7, textSingleEleName,
                    timeStayBy1, timeStayBy2, title, title1, ttt1, ttt2, ttt3, zhineng);
        }
        // getResourceName turns the id into the full resource name with package, type and entry.
        // In the spinner3 example, the name ends in id/spinner3, so the message points at the
        // exact layout entry to check instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name. The exception type is the same as
        // for any other NullPointerException, so only the message tells this failure apart.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
