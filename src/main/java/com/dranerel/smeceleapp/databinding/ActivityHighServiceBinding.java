/*
 * Holds typed references to the views of the activity_high_service layout and builds them from an
 * inflated view tree. The inflate overloads create the tree from R.layout.activity_high_service,
 * optionally add it to a parent, and hand it to bind. bind looks up each required view by its R.id
 * constant and passes them all to the private constructor. Lookup stops at the first ID that is
 * not found, and bind then throws a NullPointerException naming that ID, so a binding object
 * exists only when the whole set was found. The root must be a RelativeLayout, and that same
 * object is kept both as rootView and as activityHighService.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

/**
 * A view binding class for the layout file activity_high_service.xml.
 */
public final class ActivityHighServiceBinding implements ViewBinding {
    /** The root view of this layout. */
    private final RelativeLayout rootView;

    /** UI component with the ID RadioGroup_mode_switch1. */
    public final RadioGroup RadioGroupModeSwitch1;

    /** UI component with the ID RadioGroup_mode_switch2. */
    public final RadioGroup RadioGroupModeSwitch2;

    /** UI component with the ID RadioGroup_mode_switch3. */
    public final RadioGroup RadioGroupModeSwitch3;

    /** UI component with the ID RadioGroup_mode_switch4. */
    public final RadioGroup RadioGroupModeSwitch4;

    /** UI component with the ID activity_energy_set_area. */
    public final LinearLayout activityEnergySetArea;

    /** UI component with the ID activity_energy_set_content. */
    public final LinearLayout activityEnergySetContent;

    /** UI component with the ID activity_high_service. */
    public final RelativeLayout activityHighService;

    /** UI component with the ID activity_high_service_content_area. */
    public final RelativeLayout activityHighServiceContentArea;

    /** UI component with the ID activity_high_service_search. */
    public final RelativeLayout activityHighServiceSearch;

    /** UI component with the ID activity_high_service_title. */
    public final RelativeLayout activityHighServiceTitle;

    /** UI component with the ID area1. */
    public final LinearLayout area1;

    /** UI component with the ID area2. */
    public final LinearLayout area2;

    /** UI component with the ID area3. */
    public final LinearLayout area3;

    /** UI component with the ID area4. */
    public final LinearLayout area4;

    /** UI component with the ID arrowOf_end_time. */
    public final LinearLayout arrowOfEndTime;

    /** UI component with the ID arrowOf_end_time111. */
    public final LinearLayout arrowOfEndTime111;

    /** UI component with the ID arrowOf_end_time113. */
    public final LinearLayout arrowOfEndTime113;

    /** UI component with the ID arrowOf_end_time1144. */
    public final LinearLayout arrowOfEndTime1144;

    /** UI component with the ID arrowOf_start_time. */
    public final LinearLayout arrowOfStartTime;

    /** UI component with the ID arrowOf_start_time11. */
    public final LinearLayout arrowOfStartTime11;

    /** UI component with the ID arrowOf_start_time113. */
    public final LinearLayout arrowOfStartTime113;

    /** UI component with the ID arrowOf_start_time114. */
    public final LinearLayout arrowOfStartTime114;

    /** UI component with the ID btn_highSet_cancle. */
    public final LinearLayout btnHighSetCancle;

    /** UI component with the ID btn_highSet_cancle_save_area. */
    public final LinearLayout btnHighSetCancleSaveArea;

    /** UI component with the ID btn_highSet_log_area. */
    public final LinearLayout btnHighSetLogArea;

    /** UI component with the ID btn_highSet_save. */
    public final LinearLayout btnHighSetSave;

    /** UI component with the ID btn_reyTryNetwork. */
    public final TextView btnReyTryNetwork;

    /** UI component with the ID choose1. */
    public final LinearLayout choose1;

    /** UI component with the ID choose2. */
    public final LinearLayout choose2;

    /** UI component with the ID choose3. */
    public final LinearLayout choose3;

    /** UI component with the ID choose4. */
    public final LinearLayout choose4;

    /** UI component with the ID close1. */
    public final RadioButton close1;

    /** UI component with the ID close2. */
    public final RadioButton close2;

    /** UI component with the ID close3. */
    public final RadioButton close3;

    /** UI component with the ID close4. */
    public final RadioButton close4;

    /** UI component with the ID end_time. */
    public final TextView endTime;

    /** UI component with the ID end_time2. */
    public final TextView endTime2;

    /** UI component with the ID end_time3. */
    public final TextView endTime3;

    /** UI component with the ID end_time4. */
    public final TextView endTime4;

    /** UI component with the ID end_time_Area. */
    public final RelativeLayout endTimeArea;

    /** UI component with the ID end_time_Area2. */
    public final RelativeLayout endTimeArea2;

    /** UI component with the ID end_time_Area3. */
    public final RelativeLayout endTimeArea3;

    /** UI component with the ID end_time_Area4. */
    public final RelativeLayout endTimeArea4;

    /** UI component with the ID end_time_choose1. */
    public final RelativeLayout endTimeChoose1;

    /** UI component with the ID end_time_choose2. */
    public final RelativeLayout endTimeChoose2;

    /** UI component with the ID end_time_choose3. */
    public final RelativeLayout endTimeChoose3;

    /** UI component with the ID end_time_choose4. */
    public final RelativeLayout endTimeChoose4;

    /** UI component with the ID end_time_text1. */
    public final TextView endTimeText1;

    /** UI component with the ID end_time_text2. */
    public final TextView endTimeText2;

    /** UI component with the ID end_time_text3. */
    public final TextView endTimeText3;

    /** UI component with the ID end_time_text4. */
    public final TextView endTimeText4;

    /** UI component with the ID function_not_support_set_info. */
    public final LinearLayout functionNotSupportSetInfo;

    /** UI component with the ID function_set_log_energy. */
    public final RelativeLayout functionSetLogEnergy;

    /** UI component with the ID function_support_set_content. */
    public final ScrollView functionSupportSetContent;

    /** UI component with the ID high_service_page_title_area_back. */
    public final ImageView highServicePageTitleAreaBack;

    /** UI component with the ID high_service_page_title_area_notice. */
    public final ImageView highServicePageTitleAreaNotice;

    /** UI component with the ID iv_ing. */
    public final ImageView ivIng;

    /** UI component with the ID line_set. */
    public final LinearLayout lineSet;

    /** UI component with the ID line_set02. */
    public final LinearLayout lineSet02;

    /** UI component with the ID line_set03. */
    public final LinearLayout lineSet03;

    /** UI component with the ID line_set04. */
    public final LinearLayout lineSet04;

    /** UI component with the ID line_set1. */
    public final LinearLayout lineSet1;

    /** UI component with the ID line_set11. */
    public final LinearLayout lineSet11;

    /** UI component with the ID line_set1111. */
    public final LinearLayout lineSet1111;

    /** UI component with the ID line_set1113. */
    public final LinearLayout lineSet1113;

    /** UI component with the ID line_set1114. */
    public final LinearLayout lineSet1114;

    /** UI component with the ID line_set133. */
    public final LinearLayout lineSet133;

    /** UI component with the ID line_set134. */
    public final LinearLayout lineSet134;

    /** UI component with the ID line_set2. */
    public final LinearLayout lineSet2;

    /** UI component with the ID loading_area. */
    public final RelativeLayout loadingArea;

    /** UI component with the ID no_net_area. */
    public final RelativeLayout noNetArea;

    /** UI component with the ID no_net_area_img. */
    public final ImageView noNetAreaImg;

    /** UI component with the ID open1. */
    public final RadioButton open1;

    /** UI component with the ID open2. */
    public final RadioButton open2;

    /** UI component with the ID open3. */
    public final RadioButton open3;

    /** UI component with the ID open4. */
    public final RadioButton open4;

    /** UI component with the ID repeat1. */
    public final TextView repeat1;

    /** UI component with the ID repeat2. */
    public final TextView repeat2;

    /** UI component with the ID repeat3. */
    public final TextView repeat3;

    /** UI component with the ID repeat4. */
    public final TextView repeat4;

    /** UI component with the ID repeat_time1. */
    public final TextView repeatTime1;

    /** UI component with the ID repeat_time2. */
    public final TextView repeatTime2;

    /** UI component with the ID repeat_time3. */
    public final TextView repeatTime3;

    /** UI component with the ID repeat_time4. */
    public final TextView repeatTime4;

    /** UI component with the ID repeat_time_area1. */
    public final RelativeLayout repeatTimeArea1;

    /** UI component with the ID repeat_time_area2. */
    public final RelativeLayout repeatTimeArea2;

    /** UI component with the ID repeat_time_area3. */
    public final RelativeLayout repeatTimeArea3;

    /** UI component with the ID repeat_time_area4. */
    public final RelativeLayout repeatTimeArea4;

    /** UI component with the ID repeat_time_choose_area1. */
    public final RelativeLayout repeatTimeChooseArea1;

    /** UI component with the ID repeat_time_choose_area2. */
    public final RelativeLayout repeatTimeChooseArea2;

    /** UI component with the ID repeat_time_choose_area3. */
    public final RelativeLayout repeatTimeChooseArea3;

    /** UI component with the ID repeat_time_choose_area4. */
    public final RelativeLayout repeatTimeChooseArea4;

    /** UI component with the ID start_time. */
    public final TextView startTime;

    /** UI component with the ID start_time2. */
    public final TextView startTime2;

    /** UI component with the ID start_time3. */
    public final TextView startTime3;

    /** UI component with the ID start_time4. */
    public final TextView startTime4;

    /** UI component with the ID start_time_Area. */
    public final RelativeLayout startTimeArea;

    /** UI component with the ID start_time_Area2. */
    public final RelativeLayout startTimeArea2;

    /** UI component with the ID start_time_Area3. */
    public final RelativeLayout startTimeArea3;

    /** UI component with the ID start_time_Area4. */
    public final RelativeLayout startTimeArea4;

    /** UI component with the ID start_time_choose1. */
    public final RelativeLayout startTimeChoose1;

    /** UI component with the ID start_time_choose2. */
    public final RelativeLayout startTimeChoose2;

    /** UI component with the ID start_time_choose3. */
    public final RelativeLayout startTimeChoose3;

    /** UI component with the ID start_time_choose4. */
    public final RelativeLayout startTimeChoose4;

    /** UI component with the ID start_time_text1. */
    public final TextView startTimeText1;

    /** UI component with the ID start_time_text2. */
    public final TextView startTimeText2;

    /** UI component with the ID start_time_text3. */
    public final TextView startTimeText3;

    /** UI component with the ID start_time_text4. */
    public final TextView startTimeText4;

    /** UI component with the ID switchButton_check_box1. */
    public final RelativeLayout switchButtonCheckBox1;

    /** UI component with the ID switchButton_check_box2. */
    public final RelativeLayout switchButtonCheckBox2;

    /** UI component with the ID switchButton_check_box3. */
    public final RelativeLayout switchButtonCheckBox3;

    /** UI component with the ID switchButton_check_box4. */
    public final RelativeLayout switchButtonCheckBox4;

    /** UI component with the ID text_single_ele_name. */
    public final TextView textSingleEleName;

    /** UI component with the ID title_1. */
    public final LinearLayout title1;

    /** UI component with the ID title_2. */
    public final LinearLayout title2;

    /** UI component with the ID title_3. */
    public final LinearLayout title3;

    /** UI component with the ID title_4. */
    public final LinearLayout title4;

    /** UI component with the ID txtOne. */
    public final TextView txtOne;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null
     * before calling here. Many parameters share a type, such as the long runs of LinearLayout,
     * RelativeLayout and TextView. The compiler therefore cannot catch two same-typed arguments
     * swapped between this list and the call in bind; such a swap would compile and store one view
     * under the other's field name. When a view is added or removed, this list, the field list,
     * the assignments below and the call in bind must all change together and keep the same order.
     */
    private ActivityHighServiceBinding(@NonNull RelativeLayout rootView,
            @NonNull RadioGroup RadioGroupModeSwitch1,
            @NonNull RadioGroup RadioGroupModeSwitch2,
            @NonNull RadioGroup RadioGroupModeSwitch3,
            @NonNull RadioGroup RadioGroupModeSwitch4,
            @NonNull LinearLayout activityEnergySetArea,
            @NonNull LinearLayout activityEnergySetContent,
            @NonNull RelativeLayout activityHighService,
            @NonNull RelativeLayout activityHighServiceContentArea,
            @NonNull RelativeLayout activityHighServiceSearch,
            @NonNull RelativeLayout activityHighServiceTitle, @NonNull LinearLayout area1,
            @NonNull LinearLayout area2, @NonNull LinearLayout area3,
            @NonNull LinearLayout area4, @NonNull LinearLayout arrowOfEndTime,
            @NonNull LinearLayout arrowOfEndTime111, @NonNull LinearLayout arrowOfEndTime113,
            @NonNull LinearLayout arrowOfEndTime1144, @NonNull LinearLayout arrowOfStartTime,
            @NonNull LinearLayout arrowOfStartTime11, @NonNull LinearLayout arrowOfStartTime113,
            @NonNull LinearLayout arrowOfStartTime114, @NonNull LinearLayout btnHighSetCancle,
            @NonNull LinearLayout btnHighSetCancleSaveArea,
            @NonNull LinearLayout btnHighSetLogArea, @NonNull LinearLayout btnHighSetSave,
            @NonNull TextView btnReyTryNetwork, @NonNull LinearLayout choose1,
            @NonNull LinearLayout choose2, @NonNull LinearLayout choose3,
            @NonNull LinearLayout choose4, @NonNull RadioButton close1,
            @NonNull RadioButton close2, @NonNull RadioButton close3,
            @NonNull RadioButton close4, @NonNull TextView endTime, @NonNull TextView endTime2,
            @NonNull TextView endTime3, @NonNull TextView endTime4,
            @NonNull RelativeLayout endTimeArea, @NonNull RelativeLayout endTimeArea2,
            @NonNull RelativeLayout endTimeArea3, @NonNull RelativeLayout endTimeArea4,
            @NonNull RelativeLayout endTimeChoose1, @NonNull RelativeLayout endTimeChoose2,
            @NonNull RelativeLayout endTimeChoose3, @NonNull RelativeLayout endTimeChoose4,
            @NonNull TextView endTimeText1, @NonNull TextView endTimeText2,
            @NonNull TextView endTimeText3, @NonNull TextView endTimeText4,
            @NonNull LinearLayout functionNotSupportSetInfo,
            @NonNull RelativeLayout functionSetLogEnergy,
            @NonNull ScrollView functionSupportSetContent,
            @NonNull ImageView highServicePageTitleAreaBack,
            @NonNull ImageView highServicePageTitleAreaNotice, @NonNull ImageView ivIng,
            @NonNull LinearLayout lineSet, @NonNull LinearLayout lineSet02,
            @NonNull LinearLayout lineSet03, @NonNull LinearLayout lineSet04,
            @NonNull LinearLayout lineSet1, @NonNull LinearLayout lineSet11,
            @NonNull LinearLayout lineSet1111, @NonNull LinearLayout lineSet1113,
            @NonNull LinearLayout lineSet1114, @NonNull LinearLayout lineSet133,
            @NonNull LinearLayout lineSet134, @NonNull LinearLayout lineSet2,
            @NonNull RelativeLayout loadingArea, @NonNull RelativeLayout noNetArea,
            @NonNull ImageView noNetAreaImg, @NonNull RadioButton open1,
            @NonNull RadioButton open2, @NonNull RadioButton open3, @NonNull RadioButton open4,
            @NonNull TextView repeat1, @NonNull TextView repeat2, @NonNull TextView repeat3,
            @NonNull TextView repeat4, @NonNull TextView repeatTime1, @NonNull TextView repeatTime2,
            @NonNull TextView repeatTime3, @NonNull TextView repeatTime4,
            @NonNull RelativeLayout repeatTimeArea1, @NonNull RelativeLayout repeatTimeArea2,
            @NonNull RelativeLayout repeatTimeArea3, @NonNull RelativeLayout repeatTimeArea4,
            @NonNull RelativeLayout repeatTimeChooseArea1,
            @NonNull RelativeLayout repeatTimeChooseArea2,
            @NonNull RelativeLayout repeatTimeChooseArea3,
            @NonNull RelativeLayout repeatTimeChooseArea4, @NonNull TextView startTime,
            @NonNull TextView startTime2, @NonNull TextView startTime3,
            @NonNull TextView startTime4, @NonNull RelativeLayout startTimeArea,
            @NonNull RelativeLayout startTimeArea2, @NonNull RelativeLayout startTimeArea3,
            @NonNull RelativeLayout startTimeArea4, @NonNull RelativeLayout startTimeChoose1,
            @NonNull RelativeLayout startTimeChoose2, @NonNull RelativeLayout startTimeChoose3,
            @NonNull RelativeLayout startTimeChoose4, @NonNull TextView startTimeText1,
            @NonNull TextView startTimeText2, @NonNull TextView startTimeText3,
            @NonNull TextView startTimeText4,
            @NonNull RelativeLayout switchButtonCheckBox1,
            @NonNull RelativeLayout switchButtonCheckBox2,
            @NonNull RelativeLayout switchButtonCheckBox3,
            @NonNull RelativeLayout switchButtonCheckBox4,
            @NonNull TextView textSingleEleName, @NonNull LinearLayout title1,
            @NonNull LinearLayout title2, @NonNull LinearLayout title3,
            @NonNull LinearLayout title4, @NonNull TextView txtOne) {
        // The root is stored privately and exposed through getRoot. bind passes the same object
        // here and as activityHighService, so the two references are identical and anything done
        // through one shows through the other.
        this.rootView = rootView;
        // Every field is final and set only in this constructor, so a binding keeps pointing at
        // the views of the tree it was built from. Inflating the layout again yields new view
        // objects, and those need a new binding from inflate or bind.
        this.RadioGroupModeSwitch1 = RadioGroupModeSwitch1;
        this.RadioGroupModeSwitch2 = RadioGroupModeSwitch2;
        this.RadioGroupModeSwitch3 = RadioGroupModeSwitch3;
        this.RadioGroupModeSwitch4 = RadioGroupModeSwitch4;
        this.activityEnergySetArea = activityEnergySetArea;
        this.activityEnergySetContent = activityEnergySetContent;
        // Unlike the other views, this argument is not found with findViewById. It is the root
        // itself cast to RelativeLayout, so it is the same object as rootView and has no lookup or
        // null check of its own.
        this.activityHighService = activityHighService;
        this.activityHighServiceContentArea = activityHighServiceContentArea;
        this.activityHighServiceSearch = activityHighServiceSearch;
        this.activityHighServiceTitle = activityHighServiceTitle;
        this.area1 = area1;
        this.area2 = area2;
        this.area3 = area3;
        this.area4 = area4;
        this.arrowOfEndTime = arrowOfEndTime;
        this.arrowOfEndTime111 = arrowOfEndTime111;
        this.arrowOfEndTime113 = arrowOfEndTime113;
        this.arrowOfEndTime1144 = arrowOfEndTime1144;
        this.arrowOfStartTime = arrowOfStartTime;
        this.arrowOfStartTime11 = arrowOfStartTime11;
        this.arrowOfStartTime113 = arrowOfStartTime113;
        this.arrowOfStartTime114 = arrowOfStartTime114;
        // btnHighSetCancle, btnHighSetCancleSaveArea, btnHighSetLogArea and btnHighSetSave are
        // held as LinearLayout, so callers work with them through the LinearLayout and View API.
        // The declared type only has to be a supertype of the class the layout actually creates
        // for that ID.
        this.btnHighSetCancle = btnHighSetCancle;
        this.btnHighSetCancleSaveArea = btnHighSetCancleSaveArea;
        this.btnHighSetLogArea = btnHighSetLogArea;
        this.btnHighSetSave = btnHighSetSave;
        this.btnReyTryNetwork = btnReyTryNetwork;
        this.choose1 = choose1;
        this.choose2 = choose2;
        this.choose3 = choose3;
        this.choose4 = choose4;
        // The close and open RadioButtons and the four RadioGroups are stored as separate,
        // unrelated references. Nothing here checks which group a button sits in; that nesting
        // comes only from the layout.
        this.close1 = close1;
        this.close2 = close2;
        this.close3 = close3;
        this.close4 = close4;
        this.endTime = endTime;
        this.endTime2 = endTime2;
        this.endTime3 = endTime3;
        this.endTime4 = endTime4;
        this.endTimeArea = endTimeArea;
        this.endTimeArea2 = endTimeArea2;
        this.endTimeArea3 = endTimeArea3;
        this.endTimeArea4 = endTimeArea4;
        this.endTimeChoose1 = endTimeChoose1;
        this.endTimeChoose2 = endTimeChoose2;
        this.endTimeChoose3 = endTimeChoose3;
        this.endTimeChoose4 = endTimeChoose4;
        this.endTimeText1 = endTimeText1;
        this.endTimeText2 = endTimeText2;
        this.endTimeText3 = endTimeText3;
        this.endTimeText4 = endTimeText4;
        // findViewById does not skip views that are invisible or gone, so
        // functionNotSupportSetInfo, functionSupportSetContent and every other field are stored
        // non-null as long as the view is present in the tree, whatever its visibility at bind
        // time.
        this.functionNotSupportSetInfo = functionNotSupportSetInfo;
        this.functionSetLogEnergy = functionSetLogEnergy;
        this.functionSupportSetContent = functionSupportSetContent;
        this.highServicePageTitleAreaBack = highServicePageTitleAreaBack;
        this.highServicePageTitleAreaNotice = highServicePageTitleAreaNotice;
        this.ivIng = ivIng;
        this.lineSet = lineSet;
        this.lineSet02 = lineSet02;
        this.lineSet03 = lineSet03;
        this.lineSet04 = lineSet04;
        this.lineSet1 = lineSet1;
        this.lineSet11 = lineSet11;
        this.lineSet1111 = lineSet1111;
        this.lineSet1113 = lineSet1113;
        this.lineSet1114 = lineSet1114;
        this.lineSet133 = lineSet133;
        this.lineSet134 = lineSet134;
        this.lineSet2 = lineSet2;
        // loadingArea, noNetArea and noNetAreaImg follow the same rule as every other field. They
        // were required to exist when bind ran, so callers can use them without null checks
        // whatever their visibility.
        this.loadingArea = loadingArea;
        this.noNetArea = noNetArea;
        this.noNetAreaImg = noNetAreaImg;
        this.open1 = open1;
        this.open2 = open2;
        this.open3 = open3;
        this.open4 = open4;
        this.repeat1 = repeat1;
        this.repeat2 = repeat2;
        this.repeat3 = repeat3;
        this.repeat4 = repeat4;
        this.repeatTime1 = repeatTime1;
        this.repeatTime2 = repeatTime2;
        this.repeatTime3 = repeatTime3;
        this.repeatTime4 = repeatTime4;
        this.repeatTimeArea1 = repeatTimeArea1;
        this.repeatTimeArea2 = repeatTimeArea2;
        this.repeatTimeArea3 = repeatTimeArea3;
        this.repeatTimeArea4 = repeatTimeArea4;
        this.repeatTimeChooseArea1 = repeatTimeChooseArea1;
        this.repeatTimeChooseArea2 = repeatTimeChooseArea2;
        this.repeatTimeChooseArea3 = repeatTimeChooseArea3;
        this.repeatTimeChooseArea4 = repeatTimeChooseArea4;
        this.startTime = startTime;
        this.startTime2 = startTime2;
        this.startTime3 = startTime3;
        this.startTime4 = startTime4;
        this.startTimeArea = startTimeArea;
        this.startTimeArea2 = startTimeArea2;
        this.startTimeArea3 = startTimeArea3;
        this.startTimeArea4 = startTimeArea4;
        this.startTimeChoose1 = startTimeChoose1;
        this.startTimeChoose2 = startTimeChoose2;
        this.startTimeChoose3 = startTimeChoose3;
        this.startTimeChoose4 = startTimeChoose4;
        this.startTimeText1 = startTimeText1;
        this.startTimeText2 = startTimeText2;
        this.startTimeText3 = startTimeText3;
        this.startTimeText4 = startTimeText4;
        // The four switchButtonCheckBox fields are typed RelativeLayout. Suppose the layout
        // changes one of these IDs to a class not assignable to RelativeLayout. Then this type,
        // the matching parameter and the local in bind all have to change, or the lookup in bind
        // throws ClassCastException.
        this.switchButtonCheckBox1 = switchButtonCheckBox1;
        this.switchButtonCheckBox2 = switchButtonCheckBox2;
        this.switchButtonCheckBox3 = switchButtonCheckBox3;
        this.switchButtonCheckBox4 = switchButtonCheckBox4;
        this.textSingleEleName = textSingleEleName;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        // Assignment order has no effect beyond readability, because no field is read before the
        // constructor returns.
        this.txtOne = txtOne;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, which Java
     * allows for an overriding method. Callers can therefore use RelativeLayout methods on the
     * root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored reference that bind received, not a fresh lookup, so repeated calls
        // give the identical view object.
        return rootView;
    }

    /**
     * Inflates the layout without a parent, so the new tree is attached to nothing and the caller
     * decides where its root goes.
     */
    @NonNull
    public static ActivityHighServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false. The false matters, because the
        // three-argument form calls addView on the parent when the flag is true.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout against an optional parent and then binds it. The parent is handed to
     * LayoutInflater so that the root can get layout params suited to that parent, while attaching
     * is done separately below. When attachToParent is true the parent must not be null, since
     * parent.addView is then called on it. When it is false the parent may be null.
     */
    @NonNull
    public static ActivityHighServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The last argument is false even when attaching is requested. LayoutInflater.inflate
        // returns the parent instead of the new view when it attaches, and bind needs the layout's
        // own root, which must be the RelativeLayout. Passing parent still lets its layout params
        // be applied to the root.
        View root = inflater.inflate(R.layout.activity_high_service, parent, false);
        // The order is inflate, then add to the parent, then look up views, so the tree is already
        // in place under the parent when bind searches it.
        if (attachToParent) {
            // The view is added before bind runs. If bind then throws for an absent ID, root has
            // already been added to parent and stays there, while the exception still reaches the
            // caller.
            parent.addView(root);
        }
        // bind performs the lookups on the fresh tree, and its exception passes unchanged out of
        // both inflate overloads.
        return bind(root);
    }

    /**
     * Builds a binding from an existing tree whose root is rootView. The root must be a
     * RelativeLayout, because it is cast to that type twice. Every required ID must be found on or
     * beneath the root, since findViewById also tests the view it is called on. The result is
     * never null: either all views were found and a binding is returned, or an exception is
     * thrown. Each call repeats every tree search, so a caller that needs the views again can keep
     * the returned binding instead of binding a second time.
     */
    @NonNull
    public static ActivityHighServiceBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        // The labelled block ends in a return, so control reaches the code after it only through
        // one of the break statements, that is, only when some lookup returned null. Java's
        // definite-assignment rule accepts reading id after the block because every break follows
        // an assignment to it. The locals declared inside go out of scope at the block's end, so
        // no partly collected set of views can be used afterwards.
        missingId: {
            // Lookups run in the same order as the constructor parameters, and the first null
            // leaves the block, so when several IDs are absent only the earliest is reported. For
            // example, if both area2 and title_4 are absent, the area2 check runs first and the
            // message names area2; the title_4 lookup never runs.
            id = R.id.RadioGroup_mode_switch1;
            // findViewById is generic, so its result is cast to the declared local type on
            // assignment. If the view registered under an ID has a class not assignable to that
            // type, a ClassCastException is thrown at the assignment instead of the null check
            // firing.
            RadioGroup RadioGroupModeSwitch1 = rootView.findViewById(id);
            if (RadioGroupModeSwitch1 == null) {
                break missingId;
            }

            id = R.id.RadioGroup_mode_switch2;
            RadioGroup RadioGroupModeSwitch2 = rootView.findViewById(id);
            if (RadioGroupModeSwitch2 == null) {
                break missingId;
            }

            id = R.id.RadioGroup_mode_switch3;
            RadioGroup RadioGroupModeSwitch3 = rootView.findViewById(id);
            if (RadioGroupModeSwitch3 == null) {
                break missingId;
            }

            id = R.id.RadioGroup_mode_switch4;
            RadioGroup RadioGroupModeSwitch4 = rootView.findViewById(id);
            if (RadioGroupModeSwitch4 == null) {
                break missingId;
            }

            // These two IDs are checked before the root cast below. A tree without
            // activity_energy_set_area therefore reports that ID even when its root is not a
            // RelativeLayout.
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

            // The root is not looked up by ID but cast directly. A root of any other class throws
            // ClassCastException here, after the six lookups above have succeeded. rootView is
            // declared @NonNull, so no null check follows this line.
            RelativeLayout activityHighService = (RelativeLayout) rootView;

            // From here on each lookup searches the root's whole subtree. Duplicate IDs in the
            // tree are not detected, and whichever match findViewById returns first is the one
            // bound.
            id = R.id.activity_high_service_content_area;
            RelativeLayout activityHighServiceContentArea = rootView.findViewById(id);
            if (activityHighServiceContentArea == null) {
                break missingId;
            }

            id = R.id.activity_high_service_search;
            RelativeLayout activityHighServiceSearch = rootView.findViewById(id);
            if (activityHighServiceSearch == null) {
                break missingId;
            }

            id = R.id.activity_high_service_title;
            RelativeLayout activityHighServiceTitle = rootView.findViewById(id);
            if (activityHighServiceTitle == null) {
                break missingId;
            }

            // area1 to area4 are independent lookups. Finding area1 says nothing about area2, and
            // each must exist on its own for the binding to be created.
            id = R.id.area1;
            LinearLayout area1 = rootView.findViewById(id);
            if (area1 == null) {
                break missingId;
            }

            id = R.id.area2;
            LinearLayout area2 = rootView.findViewById(id);
            if (area2 == null) {
                break missingId;
            }

            id = R.id.area3;
            LinearLayout area3 = rootView.findViewById(id);
            if (area3 == null) {
                break missingId;
            }

            id = R.id.area4;
            LinearLayout area4 = rootView.findViewById(id);
            if (area4 == null) {
                break missingId;
            }

            // The R.id constant keeps the layout's spelling, arrowOf_end_time, while the local and
            // field use a camelCase form. The lookup goes only by the constant, so renaming the
            // local or field does not change which view is found. Renaming the ID in the layout
            // requires this line to use the new constant.
            id = R.id.arrowOf_end_time;
            LinearLayout arrowOfEndTime = rootView.findViewById(id);
            if (arrowOfEndTime == null) {
                break missingId;
            }

            id = R.id.arrowOf_end_time111;
            LinearLayout arrowOfEndTime111 = rootView.findViewById(id);
            if (arrowOfEndTime111 == null) {
                break missingId;
            }

            id = R.id.arrowOf_end_time113;
            LinearLayout arrowOfEndTime113 = rootView.findViewById(id);
            if (arrowOfEndTime113 == null) {
                break missingId;
            }

            id = R.id.arrowOf_end_time1144;
            LinearLayout arrowOfEndTime1144 = rootView.findViewById(id);
            if (arrowOfEndTime1144 == null) {
                break missingId;
            }

            // arrowOf_start_time, arrowOf_start_time11, arrowOf_start_time113 and
            // arrowOf_start_time114 are four unrelated constants to this code. Which one is
            // reported first when several are absent depends only on the position of its lookup,
            // not on its suffix.
            id = R.id.arrowOf_start_time;
            LinearLayout arrowOfStartTime = rootView.findViewById(id);
            if (arrowOfStartTime == null) {
                break missingId;
            }

            id = R.id.arrowOf_start_time11;
            LinearLayout arrowOfStartTime11 = rootView.findViewById(id);
            if (arrowOfStartTime11 == null) {
                break missingId;
            }

            id = R.id.arrowOf_start_time113;
            LinearLayout arrowOfStartTime113 = rootView.findViewById(id);
            if (arrowOfStartTime113 == null) {
                break missingId;
            }

            id = R.id.arrowOf_start_time114;
            LinearLayout arrowOfStartTime114 = rootView.findViewById(id);
            if (arrowOfStartTime114 == null) {
                break missingId;
            }

            // An ID declared elsewhere in the app's resources still has an R.id constant, so a
            // line like this compiles even if the ID is absent from this layout. findViewById then
            // returns null at run time and bind throws, naming the ID.
            id = R.id.btn_highSet_cancle;
            LinearLayout btnHighSetCancle = rootView.findViewById(id);
            if (btnHighSetCancle == null) {
                break missingId;
            }

            id = R.id.btn_highSet_cancle_save_area;
            LinearLayout btnHighSetCancleSaveArea = rootView.findViewById(id);
            if (btnHighSetCancleSaveArea == null) {
                break missingId;
            }

            id = R.id.btn_highSet_log_area;
            LinearLayout btnHighSetLogArea = rootView.findViewById(id);
            if (btnHighSetLogArea == null) {
                break missingId;
            }

            id = R.id.btn_highSet_save;
            LinearLayout btnHighSetSave = rootView.findViewById(id);
            if (btnHighSetSave == null) {
                break missingId;
            }

            // btn_reyTryNetwork is held as a TextView, so any TextView subclass used for it in the
            // layout, such as Button, also passes this assignment.
            id = R.id.btn_reyTryNetwork;
            TextView btnReyTryNetwork = rootView.findViewById(id);
            if (btnReyTryNetwork == null) {
                break missingId;
            }

            // choose1 to choose4, like the other numbered runs below, are four separate lookups. A
            // layout that drops one copy of a run fails bind at that lookup rather than producing
            // a binding with fewer views.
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

            id = R.id.choose4;
            LinearLayout choose4 = rootView.findViewById(id);
            if (choose4 == null) {
                break missingId;
            }

            // close1 to close4 are checked here and open1 to open4 much later, because lookups
            // follow the parameter order rather than the tree's nesting. Where a view sits in the
            // tree does not change its position in this sequence.
            id = R.id.close1;
            RadioButton close1 = rootView.findViewById(id);
            if (close1 == null) {
                break missingId;
            }

            id = R.id.close2;
            RadioButton close2 = rootView.findViewById(id);
            if (close2 == null) {
                break missingId;
            }

            id = R.id.close3;
            RadioButton close3 = rootView.findViewById(id);
            if (close3 == null) {
                break missingId;
            }

            id = R.id.close4;
            RadioButton close4 = rootView.findViewById(id);
            if (close4 == null) {
                break missingId;
            }

            // The suffix patterns differ between families: end_time has no suffix while end_time2
            // to end_time4 do, and end_time_text runs from 1 to 4. Each constant has to be copied
            // exactly when lines are added or edited.
            id = R.id.end_time;
            TextView endTime = rootView.findViewById(id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.end_time2;
            TextView endTime2 = rootView.findViewById(id);
            if (endTime2 == null) {
                break missingId;
            }

            id = R.id.end_time3;
            TextView endTime3 = rootView.findViewById(id);
            if (endTime3 == null) {
                break missingId;
            }

            id = R.id.end_time4;
            TextView endTime4 = rootView.findViewById(id);
            if (endTime4 == null) {
                break missingId;
            }

            id = R.id.end_time_Area;
            RelativeLayout endTimeArea = rootView.findViewById(id);
            if (endTimeArea == null) {
                break missingId;
            }

            id = R.id.end_time_Area2;
            RelativeLayout endTimeArea2 = rootView.findViewById(id);
            if (endTimeArea2 == null) {
                break missingId;
            }

            id = R.id.end_time_Area3;
            RelativeLayout endTimeArea3 = rootView.findViewById(id);
            if (endTimeArea3 == null) {
                break missingId;
            }

            id = R.id.end_time_Area4;
            RelativeLayout endTimeArea4 = rootView.findViewById(id);
            if (endTimeArea4 == null) {
                break missingId;
            }

            id = R.id.end_time_choose1;
            RelativeLayout endTimeChoose1 = rootView.findViewById(id);
            if (endTimeChoose1 == null) {
                break missingId;
            }

            id = R.id.end_time_choose2;
            RelativeLayout endTimeChoose2 = rootView.findViewById(id);
            if (endTimeChoose2 == null) {
                break missingId;
            }

            // A worked case: if only end_time_choose3 is absent, every lookup before it succeeds
            // and the block breaks at this check. The lookups from end_time_choose4 onward never
            // run, and the message names end_time_choose3.
            id = R.id.end_time_choose3;
            RelativeLayout endTimeChoose3 = rootView.findViewById(id);
            if (endTimeChoose3 == null) {
                break missingId;
            }

            id = R.id.end_time_choose4;
            RelativeLayout endTimeChoose4 = rootView.findViewById(id);
            if (endTimeChoose4 == null) {
                break missingId;
            }

            id = R.id.end_time_text1;
            TextView endTimeText1 = rootView.findViewById(id);
            if (endTimeText1 == null) {
                break missingId;
            }

            id = R.id.end_time_text2;
            TextView endTimeText2 = rootView.findViewById(id);
            if (endTimeText2 == null) {
                break missingId;
            }

            id = R.id.end_time_text3;
            TextView endTimeText3 = rootView.findViewById(id);
            if (endTimeText3 == null) {
                break missingId;
            }

            id = R.id.end_time_text4;
            TextView endTimeText4 = rootView.findViewById(id);
            if (endTimeText4 == null) {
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

            // functionSupportSetContent is a ScrollView found by ID like any other view.
            // findViewById also searches inside a ScrollView's child, so IDs nested in scrolling
            // content are found from the root too.
            id = R.id.function_support_set_content;
            ScrollView functionSupportSetContent = rootView.findViewById(id);
            if (functionSupportSetContent == null) {
                break missingId;
            }

            // These title-area views are typed ImageView, so an ImageButton in the layout would
            // also satisfy the assignment, since ImageButton extends ImageView.
            id = R.id.high_service_page_title_area_back;
            ImageView highServicePageTitleAreaBack = rootView.findViewById(id);
            if (highServicePageTitleAreaBack == null) {
                break missingId;
            }

            id = R.id.high_service_page_title_area_notice;
            ImageView highServicePageTitleAreaNotice = rootView.findViewById(id);
            if (highServicePageTitleAreaNotice == null) {
                break missingId;
            }

            id = R.id.iv_ing;
            ImageView ivIng = rootView.findViewById(id);
            if (ivIng == null) {
                break missingId;
            }

            // line_set and its variants are twelve separate lookups, run in the parameter order
            // shown here. In that order line_set02 comes before line_set1, and line_set2 comes
            // last.
            id = R.id.line_set;
            LinearLayout lineSet = rootView.findViewById(id);
            if (lineSet == null) {
                break missingId;
            }

            id = R.id.line_set02;
            LinearLayout lineSet02 = rootView.findViewById(id);
            if (lineSet02 == null) {
                break missingId;
            }

            id = R.id.line_set03;
            LinearLayout lineSet03 = rootView.findViewById(id);
            if (lineSet03 == null) {
                break missingId;
            }

            id = R.id.line_set04;
            LinearLayout lineSet04 = rootView.findViewById(id);
            if (lineSet04 == null) {
                break missingId;
            }

            id = R.id.line_set1;
            LinearLayout lineSet1 = rootView.findViewById(id);
            if (lineSet1 == null) {
                break missingId;
            }

            id = R.id.line_set11;
            LinearLayout lineSet11 = rootView.findViewById(id);
            if (lineSet11 == null) {
                break missingId;
            }

            id = R.id.line_set1111;
            LinearLayout lineSet1111 = rootView.findViewById(id);
            if (lineSet1111 == null) {
                break missingId;
            }

            id = R.id.line_set1113;
            LinearLayout lineSet1113 = rootView.findViewById(id);
            if (lineSet1113 == null) {
                break missingId;
            }

            id = R.id.line_set1114;
            LinearLayout lineSet1114 = rootView.findViewById(id);
            if (lineSet1114 == null) {
                break missingId;
            }

            id = R.id.line_set133;
            LinearLayout lineSet133 = rootView.findViewById(id);
            if (lineSet133 == null) {
                break missingId;
            }

            id = R.id.line_set134;
            LinearLayout lineSet134 = rootView.findViewById(id);
            if (lineSet134 == null) {
                break missingId;
            }

            id = R.id.line_set2;
            LinearLayout lineSet2 = rootView.findViewById(id);
            if (lineSet2 == null) {
                break missingId;
            }

            // loading_area, no_net_area and no_net_area_img are required like the rest. A layout
            // without them cannot be bound by this class; bind throws at whichever of them is
            // absent first.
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

            // open1 to open4 complete the RadioButton lookups begun with close1 to close4. Both
            // sets are required, so a layout lacking either set fails bind.
            id = R.id.open1;
            RadioButton open1 = rootView.findViewById(id);
            if (open1 == null) {
                break missingId;
            }

            id = R.id.open2;
            RadioButton open2 = rootView.findViewById(id);
            if (open2 == null) {
                break missingId;
            }

            id = R.id.open3;
            RadioButton open3 = rootView.findViewById(id);
            if (open3 == null) {
                break missingId;
            }

            id = R.id.open4;
            RadioButton open4 = rootView.findViewById(id);
            if (open4 == null) {
                break missingId;
            }

            // repeat1 to repeat4 and repeat_time1 to repeat_time4 are different constants that all
            // resolve to TextView. Confusing the two when editing would still compile, because the
            // types match, and would bind a different view under that name.
            id = R.id.repeat1;
            TextView repeat1 = rootView.findViewById(id);
            if (repeat1 == null) {
                break missingId;
            }

            id = R.id.repeat2;
            TextView repeat2 = rootView.findViewById(id);
            if (repeat2 == null) {
                break missingId;
            }

            id = R.id.repeat3;
            TextView repeat3 = rootView.findViewById(id);
            if (repeat3 == null) {
                break missingId;
            }

            id = R.id.repeat4;
            TextView repeat4 = rootView.findViewById(id);
            if (repeat4 == null) {
                break missingId;
            }

            id = R.id.repeat_time1;
            TextView repeatTime1 = rootView.findViewById(id);
            if (repeatTime1 == null) {
                break missingId;
            }

            id = R.id.repeat_time2;
            TextView repeatTime2 = rootView.findViewById(id);
            if (repeatTime2 == null) {
                break missingId;
            }

            id = R.id.repeat_time3;
            TextView repeatTime3 = rootView.findViewById(id);
            if (repeatTime3 == null) {
                break missingId;
            }

            id = R.id.repeat_time4;
            TextView repeatTime4 = rootView.findViewById(id);
            if (repeatTime4 == null) {
                break missingId;
            }

            // repeat_time_area and repeat_time_choose_area are RelativeLayout containers. Finding
            // a container does not imply its children exist, so each child ID is checked
            // separately.
            id = R.id.repeat_time_area1;
            RelativeLayout repeatTimeArea1 = rootView.findViewById(id);
            if (repeatTimeArea1 == null) {
                break missingId;
            }

            id = R.id.repeat_time_area2;
            RelativeLayout repeatTimeArea2 = rootView.findViewById(id);
            if (repeatTimeArea2 == null) {
                break missingId;
            }

            id = R.id.repeat_time_area3;
            RelativeLayout repeatTimeArea3 = rootView.findViewById(id);
            if (repeatTimeArea3 == null) {
                break missingId;
            }

            id = R.id.repeat_time_area4;
            RelativeLayout repeatTimeArea4 = rootView.findViewById(id);
            if (repeatTimeArea4 == null) {
                break missingId;
            }

            id = R.id.repeat_time_choose_area1;
            RelativeLayout repeatTimeChooseArea1 = rootView.findViewById(id);
            if (repeatTimeChooseArea1 == null) {
                break missingId;
            }

            id = R.id.repeat_time_choose_area2;
            RelativeLayout repeatTimeChooseArea2 = rootView.findViewById(id);
            if (repeatTimeChooseArea2 == null) {
                break missingId;
            }

            id = R.id.repeat_time_choose_area3;
            RelativeLayout repeatTimeChooseArea3 = rootView.findViewById(id);
            if (repeatTimeChooseArea3 == null) {
                break missingId;
            }

            id = R.id.repeat_time_choose_area4;
            RelativeLayout repeatTimeChooseArea4 = rootView.findViewById(id);
            if (repeatTimeChooseArea4 == null) {
                break missingId;
            }

            // start_time follows the same suffix pattern as end_time. start_time and
            // start_time_Area have no number, their siblings run 2 to 4, and start_time_choose and
            // start_time_text run 1 to 4.
            id = R.id.start_time;
            TextView startTime = rootView.findViewById(id);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.start_time2;
            TextView startTime2 = rootView.findViewById(id);
            if (startTime2 == null) {
                break missingId;
            }

            id = R.id.start_time3;
            TextView startTime3 = rootView.findViewById(id);
            if (startTime3 == null) {
                break missingId;
            }

            id = R.id.start_time4;
            TextView startTime4 = rootView.findViewById(id);
            if (startTime4 == null) {
                break missingId;
            }

            id = R.id.start_time_Area;
            RelativeLayout startTimeArea = rootView.findViewById(id);
            if (startTimeArea == null) {
                break missingId;
            }

            id = R.id.start_time_Area2;
            RelativeLayout startTimeArea2 = rootView.findViewById(id);
            if (startTimeArea2 == null) {
                break missingId;
            }

            id = R.id.start_time_Area3;
            RelativeLayout startTimeArea3 = rootView.findViewById(id);
            if (startTimeArea3 == null) {
                break missingId;
            }

            id = R.id.start_time_Area4;
            RelativeLayout startTimeArea4 = rootView.findViewById(id);
            if (startTimeArea4 == null) {
                break missingId;
            }

            id = R.id.start_time_choose1;
            RelativeLayout startTimeChoose1 = rootView.findViewById(id);
            if (startTimeChoose1 == null) {
                break missingId;
            }

            id = R.id.start_time_choose2;
            RelativeLayout startTimeChoose2 = rootView.findViewById(id);
            if (startTimeChoose2 == null) {
                break missingId;
            }

            id = R.id.start_time_choose3;
            RelativeLayout startTimeChoose3 = rootView.findViewById(id);
            if (startTimeChoose3 == null) {
                break missingId;
            }

            id = R.id.start_time_choose4;
            RelativeLayout startTimeChoose4 = rootView.findViewById(id);
            if (startTimeChoose4 == null) {
                break missingId;
            }

            id = R.id.start_time_text1;
            TextView startTimeText1 = rootView.findViewById(id);
            if (startTimeText1 == null) {
                break missingId;
            }

            id = R.id.start_time_text2;
            TextView startTimeText2 = rootView.findViewById(id);
            if (startTimeText2 == null) {
                break missingId;
            }

            id = R.id.start_time_text3;
            TextView startTimeText3 = rootView.findViewById(id);
            if (startTimeText3 == null) {
                break missingId;
            }

            id = R.id.start_time_text4;
            TextView startTimeText4 = rootView.findViewById(id);
            if (startTimeText4 == null) {
                break missingId;
            }

            id = R.id.switchButton_check_box1;
            RelativeLayout switchButtonCheckBox1 = rootView.findViewById(id);
            if (switchButtonCheckBox1 == null) {
                break missingId;
            }

            id = R.id.switchButton_check_box2;
            RelativeLayout switchButtonCheckBox2 = rootView.findViewById(id);
            if (switchButtonCheckBox2 == null) {
                break missingId;
            }

            id = R.id.switchButton_check_box3;
            RelativeLayout switchButtonCheckBox3 = rootView.findViewById(id);
            if (switchButtonCheckBox3 == null) {
                break missingId;
            }

            id = R.id.switchButton_check_box4;
            RelativeLayout switchButtonCheckBox4 = rootView.findViewById(id);
            if (switchButtonCheckBox4 == null) {
                break missingId;
            }

            // text_single_ele_name is a single TextView with no numbered siblings, and it is
            // required like every other ID.
            id = R.id.text_single_ele_name;
            TextView textSingleEleName = rootView.findViewById(id);
            if (textSingleEleName == null) {
                break missingId;
            }

            // The constants put an underscore before the number, title_1, while the fields drop
            // it, title1. Only the constant is passed to findViewById.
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

            id = R.id.title_4;
            LinearLayout title4 = rootView.findViewById(id);
            if (title4 == null) {
                break missingId;
            }

            // txtOne is the final lookup. Reaching the return below means no break was taken and
            // each local above holds a non-null view.
            id = R.id.txtOne;
            TextView txtOne = rootView.findViewById(id);
            if (txtOne == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout a second time for the rootView parameter. This
            // cast cannot fail here, because the same cast already succeeded for
            // activityHighService. The arguments must match the constructor's parameters one for
            // one and in the same order.
            return new ActivityHighServiceBinding((RelativeLayout) rootView, RadioGroupModeSwitch1,
                    RadioGroupModeSwitch2, RadioGroupModeSwitch3, RadioGroupModeSwitch4,
                    activityEnergySetArea, activityEnergySetContent, activityHighService,
                    activityHighServiceContentArea, activityHighServiceSearch,
                    activityHighServiceTitle, area1, area2, area3, area4, arrowOfEndTime,
                    arrowOfEndTime111, arrowOfEndTime113, arrowOfEndTime1144, arrowOfStartTime,
                    arrowOfStartTime11, arrowOfStartTime113, arrowOfStartTime114, btnHighSetCancle,
                    btnHighSetCancleSaveArea, btnHighSetLogArea, btnHighSetSave, btnReyTryNetwork,
                    choose1, choose2, choose3, choose4, close1, close2, close3, close4, endTime,
                    endTime2, endTime3, endTime4, endTimeArea, endTimeArea2, endTimeArea3,
                    endTimeArea4, endTimeChoose1, endTimeChoose2, endTimeChoose3, endTimeChoose4,
                    endTimeText1, endTimeText2, endTimeText3, endTimeText4, functionNotSupportSetInfo,
                    functionSetLogEnergy, functionSupportSetContent, highServicePageTitleAreaBack,
                    highServicePageTitleAreaNotice, ivIng, lineSet, lineSet02, lineSet03, lineSet04,
                    lineSet1, lineSet11, lineSet1111, lineSet1113, lineSet1114, lineSet133,
                    lineSet134, lineSet2, loadingArea, noNetArea, noNetAreaImg, open1, open2, open3,
                    open4, repeat1, repeat2, repeat3, repeat4, repeatTime1, repeatTime2, repeatTime3,
                    repeatTime4, repeatTimeArea1, repeatTimeArea2, repeatTimeArea3, repeatTimeArea4,
                    repeatTimeChooseArea1, repeatTimeChooseArea2, repeatTimeChooseArea3,
                    repeatTimeChooseArea4, startTime, startTime2, startTime3, startTime4,
                    startTimeArea, startTimeArea2, startTimeArea3, startTimeArea4, startTimeChoose1,
                    startTimeChoose2, startTimeChoose3, startTimeChoose4, startTimeText1,
                    startTimeText2, startTimeText3, startTimeText4, switchButtonCheckBox1,
                    switchButtonCheckBox2, switchButtonCheckBox3, switchButtonCheckBox4,
                    textSingleEleName, title1, title2, title3, title4, txtOne);
        }
        // This turns the numeric ID back into its full resource name so the message names the
        // view. For example, a missing txtOne yields "com.dranerel.smeceleapp:id/txtOne". The id
        // variable holds a value taken from R.id, so the name comes from this app's own resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps bind from returning a partly filled binding, so the error surfaces
        // at bind time rather than later when a field is used. String.concat appends the resource
        // name to the fixed prefix, so the message ends with the package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
