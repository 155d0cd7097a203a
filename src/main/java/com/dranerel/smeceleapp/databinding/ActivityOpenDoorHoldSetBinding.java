/*
 * Keeps typed references to every view of the activity_open_door_hold_set layout in final fields,
 * which are filled once by a private constructor. The two inflate overloads create the tree and
 * delegate to bind. bind checks required child ids one after another in a fixed order and throws
 * on the first one findViewById cannot locate. The root must be a RelativeLayout. It is exposed
 * both through getRoot and as activityOpenDoorHoldSet. Several views come in pairs: a base id and
 * a twin whose id ends in _copy. Both views of each pair are required and are held as separate
 * fields, so code that updates one of them does not touch the other.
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
 * Callers can obtain an instance only through inflate or bind, because the constructor is private.
 */
public final class ActivityOpenDoorHoldSetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This holds the root object itself, not a child. bind casts rootView to fill it and never
     * looks up an id under this name.
     */
    @NonNull
    public final RelativeLayout activityOpenDoorHoldSet;

    @NonNull
    public final LinearLayout activityOpenDoorHoldSetArea;

    @NonNull
    public final LinearLayout activityOpenDoorHoldSetContent;

    @NonNull
    public final RelativeLayout activityOpenDoorHoldSetContentArea;

    @NonNull
    public final RelativeLayout activityOpenDoorHoldSetTitle;

    /**
     * Typed as LinearLayout rather than as a button class, so any click handling has to be
     * attached to the layout object itself.
     */
    @NonNull
    public final LinearLayout btnOpenDoorHoldCancle;

    @NonNull
    public final LinearLayout btnOpenDoorHoldCancleSaveArea;

    @NonNull
    public final LinearLayout btnOpenDoorHoldLogArea;

    @NonNull
    public final LinearLayout btnOpenDoorHoldSave;

    /**
     * A TextView despite its btn prefix; it gets no button-specific API from this binding.
     */
    @NonNull
    public final TextView btnReyTryNetwork;

    @NonNull
    public final LinearLayout functionNotSupportSetInfo;

    @NonNull
    public final RelativeLayout functionSetLogOpenDoorHold;

    /**
     * Held as a ScrollView, so callers can scroll its single child or query the scroll position
     * without casting.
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

    @NonNull
    public final ImageView openDoorHoldSetPageTitleAreaBack;

    @NonNull
    public final ImageView openDoorHoldSetPageTitleAreaNotice;

    @NonNull
    public final RelativeLayout openDoorHoldSetSearch;

    /**
     * Typed as android.widget.Switch, so setChecked, isChecked and setOnCheckedChangeListener are
     * available directly.
     */
    @NonNull
    public final Switch switchBtnBtnOpenDoorHold;

    @NonNull
    public final RelativeLayout switchBtnBtnOpenDoorHoldArea1;

    /**
     * A distinct view from switchBtnBtnOpenDoorHoldArea1: it is found under its own _copy id, and
     * findViewById returns the view carrying that id.
     */
    @NonNull
    public final RelativeLayout switchBtnBtnOpenDoorHoldArea1Copy;

    /**
     * This second Switch keeps its checked state separately from switchBtnBtnOpenDoorHold; setting
     * one does not change the other through this binding.
     */
    @NonNull
    public final Switch switchBtnBtnOpenDoorHoldCopy;

    @NonNull
    public final LinearLayout switchBtnOpenDoorHoldArea;

    @NonNull
    public final LinearLayout switchBtnOpenDoorHoldAreaCopy;

    @NonNull
    public final LinearLayout switchBtnOpenDoorHoldAreaItem1;

    @NonNull
    public final LinearLayout switchBtnOpenDoorHoldAreaItem1Copy;

    /**
     * An EditText, so getText returns an Editable that the user can change. This binding does no
     * parsing or range checking of its content.
     */
    @NonNull
    public final EditText switchBtnOpenDoorHoldAreaText1;

    /**
     * The Add and Minus ImageViews are held next to the EditText, but this class adds no link
     * between them; any change to the text has to be wired by the caller.
     */
    @NonNull
    public final ImageView switchBtnOpenDoorHoldAreaText1Add;

    @NonNull
    public final ImageView switchBtnOpenDoorHoldAreaText1AddCopy;

    /**
     * The _copy EditText has its own text buffer, separate from switchBtnOpenDoorHoldAreaText1.
     */
    @NonNull
    public final EditText switchBtnOpenDoorHoldAreaText1Copy;

    @NonNull
    public final ImageView switchBtnOpenDoorHoldAreaText1Minus;

    @NonNull
    public final ImageView switchBtnOpenDoorHoldAreaText1MinusCopy;

    /**
     * The Unit TextViews, base and _copy, are set only here; bind does not assign text to them.
     */
    @NonNull
    public final TextView switchBtnOpenDoorHoldAreaText1Unit;

    @NonNull
    public final TextView switchBtnOpenDoorHoldAreaText1UnitCopy;

    @NonNull
    public final TextView textSingleEleName;

    @NonNull
    public final LinearLayout title1;

    @NonNull
    public final TextView txtOne;

    /**
     * The argument order must match the order of the parameter list, because every parameter
     * shares a type with at least one other. Swapping two RelativeLayout or LinearLayout arguments
     * would still compile but would bind the wrong views.
     */
    private ActivityOpenDoorHoldSetBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityOpenDoorHoldSet, @NonNull LinearLayout activityOpenDoorHoldSetArea,
            @NonNull LinearLayout activityOpenDoorHoldSetContent,
            @NonNull RelativeLayout activityOpenDoorHoldSetContentArea,
            @NonNull RelativeLayout activityOpenDoorHoldSetTitle, @NonNull LinearLayout btnOpenDoorHoldCancle,
            @NonNull LinearLayout btnOpenDoorHoldCancleSaveArea, @NonNull LinearLayout btnOpenDoorHoldLogArea,
            @NonNull LinearLayout btnOpenDoorHoldSave, @NonNull TextView btnReyTryNetwork,
            @NonNull LinearLayout functionNotSupportSetInfo, @NonNull RelativeLayout functionSetLogOpenDoorHold,
            @NonNull ScrollView functionSupportSetContent, @NonNull ImageView ivIng,
            @NonNull RelativeLayout loadingArea, @NonNull RelativeLayout noNetArea, @NonNull ImageView noNetAreaImg,
            @NonNull ImageView openDoorHoldSetPageTitleAreaBack,
            @NonNull ImageView openDoorHoldSetPageTitleAreaNotice, @NonNull RelativeLayout openDoorHoldSetSearch,
            @NonNull Switch switchBtnBtnOpenDoorHold, @NonNull RelativeLayout switchBtnBtnOpenDoorHoldArea1,
            @NonNull RelativeLayout switchBtnBtnOpenDoorHoldArea1Copy,
            @NonNull Switch switchBtnBtnOpenDoorHoldCopy, @NonNull LinearLayout switchBtnOpenDoorHoldArea,
            @NonNull LinearLayout switchBtnOpenDoorHoldAreaCopy,
            @NonNull LinearLayout switchBtnOpenDoorHoldAreaItem1,
            @NonNull LinearLayout switchBtnOpenDoorHoldAreaItem1Copy,
            @NonNull EditText switchBtnOpenDoorHoldAreaText1, @NonNull ImageView switchBtnOpenDoorHoldAreaText1Add,
            @NonNull ImageView switchBtnOpenDoorHoldAreaText1AddCopy,
            @NonNull EditText switchBtnOpenDoorHoldAreaText1Copy,
            @NonNull ImageView switchBtnOpenDoorHoldAreaText1Minus,
            @NonNull ImageView switchBtnOpenDoorHoldAreaText1MinusCopy,
            @NonNull TextView switchBtnOpenDoorHoldAreaText1Unit,
            @NonNull TextView switchBtnOpenDoorHoldAreaText1UnitCopy, @NonNull TextView textSingleEleName,
            @NonNull LinearLayout title1, @NonNull TextView txtOne) {
        // rootView and activityOpenDoorHoldSet get the same object, since bind passes the cast
        // root for both.
        this.rootView = rootView;
        this.activityOpenDoorHoldSet = activityOpenDoorHoldSet;
        this.activityOpenDoorHoldSetArea = activityOpenDoorHoldSetArea;
        this.activityOpenDoorHoldSetContent = activityOpenDoorHoldSetContent;
        this.activityOpenDoorHoldSetContentArea = activityOpenDoorHoldSetContentArea;
        this.activityOpenDoorHoldSetTitle = activityOpenDoorHoldSetTitle;
        this.btnOpenDoorHoldCancle = btnOpenDoorHoldCancle;
        this.btnOpenDoorHoldCancleSaveArea = btnOpenDoorHoldCancleSaveArea;
        this.btnOpenDoorHoldLogArea = btnOpenDoorHoldLogArea;
        this.btnOpenDoorHoldSave = btnOpenDoorHoldSave;
        this.btnReyTryNetwork = btnReyTryNetwork;
        this.functionNotSupportSetInfo = functionNotSupportSetInfo;
        this.functionSetLogOpenDoorHold = functionSetLogOpenDoorHold;
        this.functionSupportSetContent = functionSupportSetContent;
        this.ivIng = ivIng;
        this.loadingArea = loadingArea;
        this.noNetArea = noNetArea;
        this.noNetAreaImg = noNetAreaImg;
        this.openDoorHoldSetPageTitleAreaBack = openDoorHoldSetPageTitleAreaBack;
        this.openDoorHoldSetPageTitleAreaNotice = openDoorHoldSetPageTitleAreaNotice;
        this.openDoorHoldSetSearch = openDoorHoldSetSearch;
        this.switchBtnBtnOpenDoorHold = switchBtnBtnOpenDoorHold;
        this.switchBtnBtnOpenDoorHoldArea1 = switchBtnBtnOpenDoorHoldArea1;
        this.switchBtnBtnOpenDoorHoldArea1Copy = switchBtnBtnOpenDoorHoldArea1Copy;
        this.switchBtnBtnOpenDoorHoldCopy = switchBtnBtnOpenDoorHoldCopy;
        this.switchBtnOpenDoorHoldArea = switchBtnOpenDoorHoldArea;
        this.switchBtnOpenDoorHoldAreaCopy = switchBtnOpenDoorHoldAreaCopy;
        this.switchBtnOpenDoorHoldAreaItem1 = switchBtnOpenDoorHoldAreaItem1;
        this.switchBtnOpenDoorHoldAreaItem1Copy = switchBtnOpenDoorHoldAreaItem1Copy;
        this.switchBtnOpenDoorHoldAreaText1 = switchBtnOpenDoorHoldAreaText1;
        this.switchBtnOpenDoorHoldAreaText1Add = switchBtnOpenDoorHoldAreaText1Add;
        this.switchBtnOpenDoorHoldAreaText1AddCopy = switchBtnOpenDoorHoldAreaText1AddCopy;
        this.switchBtnOpenDoorHoldAreaText1Copy = switchBtnOpenDoorHoldAreaText1Copy;
        this.switchBtnOpenDoorHoldAreaText1Minus = switchBtnOpenDoorHoldAreaText1Minus;
        this.switchBtnOpenDoorHoldAreaText1MinusCopy = switchBtnOpenDoorHoldAreaText1MinusCopy;
        this.switchBtnOpenDoorHoldAreaText1Unit = switchBtnOpenDoorHoldAreaText1Unit;
        this.switchBtnOpenDoorHoldAreaText1UnitCopy = switchBtnOpenDoorHoldAreaText1UnitCopy;
        this.textSingleEleName = textSingleEleName;
        this.title1 = title1;
        this.txtOne = txtOne;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOpenDoorHoldSetBinding inflate(@NonNull LayoutInflater inflater) {
     // Passes a null parent with attachToParent false, so the returned root has no parent and no
     // layout params until someone adds it.
     return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOpenDoorHoldSetBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
     // false is always passed here, so the inflater only uses the parent for layout params. Real
     // attaching happens on the next lines, which need a non-null parent whenever attachToParent
     // is true.
     View root = inflater.inflate(R.layout.activity_open_door_hold_set, parent, false);
     if (attachToParent) {
     parent.addView(root);
     }
     // bind runs after any addView, so a missing-id exception can occur after the root is already
     // inside parent.
     return bind(root);
    }

    @NonNull
    public static ActivityOpenDoorHoldSetBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block takes the place of nested ifs: any failed lookup breaks to the code
        // after the block with id still set to the failing resource. Only full success reaches the
        // return inside the block.
        missingId: {
            // Throws ClassCastException before any lookup if the root is not a RelativeLayout, so
            // a wrong root type is reported ahead of missing children.
            final RelativeLayout activityOpenDoorHoldSet = (RelativeLayout) rootView;
            // Each id is stored before its findViewById, so the error message names this view if
            // the lookup comes back null.
            id = R.id.activity_open_door_hold_set_area;
            final LinearLayout activityOpenDoorHoldSetArea = rootView.findViewById(R.id.activity_open_door_hold_set_area);
            if (activityOpenDoorHoldSetArea == null)
                break missingId;

            id = R.id.activity_open_door_hold_set_content;
            final LinearLayout activityOpenDoorHoldSetContent = rootView.findViewById(R.id.activity_open_door_hold_set_content);
            if (activityOpenDoorHoldSetContent == null)
                break missingId;

            id = R.id.activity_open_door_hold_set_content_area;
            final RelativeLayout activityOpenDoorHoldSetContentArea = rootView.findViewById(R.id.activity_open_door_hold_set_content_area);
            if (activityOpenDoorHoldSetContentArea == null)
                break missingId;

            id = R.id.activity_open_door_hold_set_title;
            final RelativeLayout activityOpenDoorHoldSetTitle = rootView.findViewById(R.id.activity_open_door_hold_set_title);
            if (activityOpenDoorHoldSetTitle == null)
                break missingId;

            id = R.id.btn_open_door_hold_cancle;
            final LinearLayout btnOpenDoorHoldCancle = rootView.findViewById(R.id.btn_open_door_hold_cancle);
            if (btnOpenDoorHoldCancle == null)
                break missingId;

            id = R.id.btn_open_door_hold_cancle_save_area;
            final LinearLayout btnOpenDoorHoldCancleSaveArea = rootView.findViewById(R.id.btn_open_door_hold_cancle_save_area);
            if (btnOpenDoorHoldCancleSaveArea == null)
                break missingId;

            id = R.id.btn_open_door_hold_log_area;
            final LinearLayout btnOpenDoorHoldLogArea = rootView.findViewById(R.id.btn_open_door_hold_log_area);
            if (btnOpenDoorHoldLogArea == null)
                break missingId;

            id = R.id.btn_open_door_hold_save;
            final LinearLayout btnOpenDoorHoldSave = rootView.findViewById(R.id.btn_open_door_hold_save);
            if (btnOpenDoorHoldSave == null)
                break missingId;

            // The R.id name is used exactly as spelled; the field name is the same spelling with
            // the underscore part turned to camelCase.
            id = R.id.btn_reyTryNetwork;
            final TextView btnReyTryNetwork = rootView.findViewById(R.id.btn_reyTryNetwork);
            if (btnReyTryNetwork == null)
                break missingId;

            id = R.id.function_not_support_set_info;
            final LinearLayout functionNotSupportSetInfo = rootView.findViewById(R.id.function_not_support_set_info);
            if (functionNotSupportSetInfo == null)
                break missingId;

            id = R.id.function_set_log_open_door_hold;
            final RelativeLayout functionSetLogOpenDoorHold = rootView.findViewById(R.id.function_set_log_open_door_hold);
            if (functionSetLogOpenDoorHold == null)
                break missingId;

            id = R.id.function_support_set_content;
            final ScrollView functionSupportSetContent = rootView.findViewById(R.id.function_support_set_content);
            if (functionSupportSetContent == null)
                break missingId;

            id = R.id.iv_ing;
            final ImageView ivIng = rootView.findViewById(R.id.iv_ing);
            if (ivIng == null)
                break missingId;

            // Lookups run in alphabetical order of id name, so when several are missing the
            // earliest in this order is reported. For example, if both loading_area and
            // no_net_area are absent, id still equals R.id.loading_area at the break.
            id = R.id.loading_area;
            final RelativeLayout loadingArea = rootView.findViewById(R.id.loading_area);
            if (loadingArea == null)
                break missingId;

            id = R.id.no_net_area;
            final RelativeLayout noNetArea = rootView.findViewById(R.id.no_net_area);
            if (noNetArea == null)
                break missingId;

            id = R.id.no_net_area_img;
            final ImageView noNetAreaImg = rootView.findViewById(R.id.no_net_area_img);
            if (noNetAreaImg == null)
                break missingId;

            id = R.id.open_door_hold_set_page_title_area_back;
            final ImageView openDoorHoldSetPageTitleAreaBack = rootView.findViewById(R.id.open_door_hold_set_page_title_area_back);
            if (openDoorHoldSetPageTitleAreaBack == null)
                break missingId;

            id = R.id.open_door_hold_set_page_title_area_notice;
            final ImageView openDoorHoldSetPageTitleAreaNotice = rootView.findViewById(R.id.open_door_hold_set_page_title_area_notice);
            if (openDoorHoldSetPageTitleAreaNotice == null)
                break missingId;

            id = R.id.open_door_hold_set_search;
            final RelativeLayout openDoorHoldSetSearch = rootView.findViewById(R.id.open_door_hold_set_search);
            if (openDoorHoldSetSearch == null)
                break missingId;

            // From here on the ids are already camelCase. Their twins append _copy, which the
            // local name turns into a Copy suffix, for example switchBtnBtnOpenDoorHoldArea1_copy
            // becoming switchBtnBtnOpenDoorHoldArea1Copy.
            id = R.id.switchBtnBtnOpenDoorHold;
            final Switch switchBtnBtnOpenDoorHold = rootView.findViewById(R.id.switchBtnBtnOpenDoorHold);
            if (switchBtnBtnOpenDoorHold == null)
                break missingId;

            id = R.id.switchBtnBtnOpenDoorHoldArea1;
            final RelativeLayout switchBtnBtnOpenDoorHoldArea1 = rootView.findViewById(R.id.switchBtnBtnOpenDoorHoldArea1);
            if (switchBtnBtnOpenDoorHoldArea1 == null)
                break missingId;

            id = R.id.switchBtnBtnOpenDoorHoldArea1_copy;
            final RelativeLayout switchBtnBtnOpenDoorHoldArea1Copy = rootView.findViewById(R.id.switchBtnBtnOpenDoorHoldArea1_copy);
            if (switchBtnBtnOpenDoorHoldArea1Copy == null)
                break missingId;

            // The _copy twin of the Switch is checked separately. A layout that has only the base
            // switch still fails here, with this _copy id in the message.
            id = R.id.switchBtnBtnOpenDoorHold_copy;
            final Switch switchBtnBtnOpenDoorHoldCopy = rootView.findViewById(R.id.switchBtnBtnOpenDoorHold_copy);
            if (switchBtnBtnOpenDoorHoldCopy == null)
                break missingId;

            id = R.id.switchBtnOpenDoorHoldArea;
            final LinearLayout switchBtnOpenDoorHoldArea = rootView.findViewById(R.id.switchBtnOpenDoorHoldArea);
            if (switchBtnOpenDoorHoldArea == null)
                break missingId;

            id = R.id.switchBtnOpenDoorHoldArea_copy;
            final LinearLayout switchBtnOpenDoorHoldAreaCopy = rootView.findViewById(R.id.switchBtnOpenDoorHoldArea_copy);
            if (switchBtnOpenDoorHoldAreaCopy == null)
                break missingId;

            id = R.id.switchBtnOpenDoorHoldAreaItem1;
            final LinearLayout switchBtnOpenDoorHoldAreaItem1 = rootView.findViewById(R.id.switchBtnOpenDoorHoldAreaItem1);
            if (switchBtnOpenDoorHoldAreaItem1 == null)
                break missingId;

            id = R.id.switchBtnOpenDoorHoldAreaItem1_copy;
            final LinearLayout switchBtnOpenDoorHoldAreaItem1Copy = rootView.findViewById(R.id.switchBtnOpenDoorHoldAreaItem1_copy);
            if (switchBtnOpenDoorHoldAreaItem1Copy == null)
                break missingId;

            // findViewById with an EditText target relies on generic inference; the cast is
            // unchecked, so a view of another type under this id throws ClassCastException, not
            // NullPointerException.
            id = R.id.switchBtnOpenDoorHoldAreaText1;
            final EditText switchBtnOpenDoorHoldAreaText1 = rootView.findViewById(R.id.switchBtnOpenDoorHoldAreaText1);
            if (switchBtnOpenDoorHoldAreaText1 == null)
                break missingId;

            id = R.id.switchBtnOpenDoorHoldAreaText1Add;
            final ImageView switchBtnOpenDoorHoldAreaText1Add = rootView.findViewById(R.id.switchBtnOpenDoorHoldAreaText1Add);
            if (switchBtnOpenDoorHoldAreaText1Add == null)
                break missingId;

            id = R.id.switchBtnOpenDoorHoldAreaText1Add_copy;
            final ImageView switchBtnOpenDoorHoldAreaText1AddCopy = rootView.findViewById(R.id.switchBtnOpenDoorHoldAreaText1Add_copy);
            if (switchBtnOpenDoorHoldAreaText1AddCopy == null)
                break missingId;

            id = R.id.switchBtnOpenDoorHoldAreaText1_copy;
            final EditText switchBtnOpenDoorHoldAreaText1Copy = rootView.findViewById(R.id.switchBtnOpenDoorHoldAreaText1_copy);
            if (switchBtnOpenDoorHoldAreaText1Copy == null)
                break missingId;

            id = R.id.switchBtnOpenDoorHoldAreaText1Minus;
            final ImageView switchBtnOpenDoorHoldAreaText1Minus = rootView.findViewById(R.id.switchBtnOpenDoorHoldAreaText1Minus);
            if (switchBtnOpenDoorHoldAreaText1Minus == null)
                break missingId;

            id = R.id.switchBtnOpenDoorHoldAreaText1Minus_copy;
            final ImageView switchBtnOpenDoorHoldAreaText1MinusCopy = rootView.findViewById(R.id.switchBtnOpenDoorHoldAreaText1Minus_copy);
            if (switchBtnOpenDoorHoldAreaText1MinusCopy == null)
                break missingId;

            id = R.id.switchBtnOpenDoorHoldAreaText1Unit;
            final TextView switchBtnOpenDoorHoldAreaText1Unit = rootView.findViewById(R.id.switchBtnOpenDoorHoldAreaText1Unit);
            if (switchBtnOpenDoorHoldAreaText1Unit == null)
                break missingId;

            id = R.id.switchBtnOpenDoorHoldAreaText1Unit_copy;
            final TextView switchBtnOpenDoorHoldAreaText1UnitCopy = rootView.findViewById(R.id.switchBtnOpenDoorHoldAreaText1Unit_copy);
            if (switchBtnOpenDoorHoldAreaText1UnitCopy == null)
                break missingId;

            id = R.id.text_single_ele_name;
            final TextView textSingleEleName = rootView.findViewById(R.id.text_single_ele_name);
            if (textSingleEleName == null)
                break missingId;

            // title_1 becomes the local title1, with the underscore dropped before the digit.
            id = R.id.title_1;
            final LinearLayout title1 = rootView.findViewById(R.id.title_1);
            if (title1 == null)
                break missingId;

            // txtOne is the last required id. If it is present, every field is non-null, which is
            // what the @NonNull annotations claim.
            id = R.id.txtOne;
            final TextView txtOne = rootView.findViewById(R.id.txtOne);
            if (txtOne == null)
                break missingId;

            // The root appears twice, as rootView and as activityOpenDoorHoldSet. The rest follow
            // the constructor's parameter order, not the order of the lookups above.
            return new ActivityOpenDoorHoldSetBinding((RelativeLayout) rootView, activityOpenDoorHoldSet,
            activityOpenDoorHoldSetArea, activityOpenDoorHoldSetContent, activityOpenDoorHoldSetContentArea,
            activityOpenDoorHoldSetTitle, btnOpenDoorHoldCancle, btnOpenDoorHoldCancleSaveArea,
            btnOpenDoorHoldLogArea, btnOpenDoorHoldSave, btnReyTryNetwork, functionNotSupportSetInfo,
            functionSetLogOpenDoorHold, functionSupportSetContent, ivIng, loadingArea, noNetArea, noNetAreaImg,
            openDoorHoldSetPageTitleAreaBack, openDoorHoldSetPageTitleAreaNotice, openDoorHoldSetSearch,
            switchBtnBtnOpenDoorHold, switchBtnBtnOpenDoorHoldArea1, switchBtnBtnOpenDoorHoldArea1Copy,
            switchBtnBtnOpenDoorHoldCopy, switchBtnOpenDoorHoldArea, switchBtnOpenDoorHoldAreaCopy,
            switchBtnOpenDoorHoldAreaItem1, switchBtnOpenDoorHoldAreaItem1Copy, switchBtnOpenDoorHoldAreaText1,
            switchBtnOpenDoorHoldAreaText1Add, switchBtnOpenDoorHoldAreaText1AddCopy,
            switchBtnOpenDoorHoldAreaText1Copy, switchBtnOpenDoorHoldAreaText1Minus,
            switchBtnOpenDoorHoldAreaText1MinusCopy, switchBtnOpenDoorHoldAreaText1Unit,
            switchBtnOpenDoorHoldAreaText1UnitCopy, textSingleEleName, title1, txtOne);
        }
        // Reached only through a break, so id always holds a real layout id here. getResourceName
        // gives a name such as package:id/loading_area for the failing view.
        final String missingId = rootView.getResources().getResourceName(id);
        // Throwing means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
