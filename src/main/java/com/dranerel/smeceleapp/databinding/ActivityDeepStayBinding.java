/*
 * Binds the activity_deep_stay layout to an object whose final fields hold its views, looked up by
 * id, so callers need no findViewById calls of their own. A caller either calls inflate, which
 * inflates the layout and passes the new root to bind, or calls bind directly on a view tree it
 * already has. bind casts the root and then searches for every id in a fixed order. It then either
 * builds the object through the private constructor or throws, naming the first id it could not
 * find. A built instance never changes. getRoot returns the root RelativeLayout, which is also
 * stored as activityDeepStay.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Holds only final references set once in the constructor, so an instance stays tied to the one
 * view tree it was bound to. Binding a second inflation of the layout needs a new call to inflate
 * or bind.
 */
public final class ActivityDeepStayBinding implements ViewBinding {
  /**
   * The root passed to bind after its cast to RelativeLayout. getRoot hands it out, and it is the
   * same object as activityDeepStay.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind sets it straight from the root view, so it and rootView always refer to
   * one object. Changing the root's type in the layout means changing both fields together.
   */
  @NonNull
  public final RelativeLayout activityDeepStay;

  @NonNull
  public final RelativeLayout activityDeepStayContentArea;

  @NonNull
  public final RelativeLayout activityDeepStaySearch;

  @NonNull
  public final RelativeLayout activityDeepStayTitle;

  @NonNull
  public final LinearLayout activityEnergySetArea;

  @NonNull
  public final LinearLayout activityEnergySetContent;

  /**
   * The four arrowOf fields map to ids with a mixed-case arrowOf_ prefix, such as
   * arrowOf_end_date. Field names follow the ids with underscores removed and each following part
   * capitalized.
   */
  @NonNull
  public final LinearLayout arrowOfEndDate;

  @NonNull
  public final LinearLayout arrowOfEndTime;

  @NonNull
  public final LinearLayout arrowOfStartDate;

  @NonNull
  public final LinearLayout arrowOfStartTime;

  @NonNull
  public final LinearLayout btnClose;

  /**
   * Spelled as in its id btn_deepSet_cancle; code that reads it must use this exact name.
   */
  @NonNull
  public final LinearLayout btnDeepSetCancle;

  @NonNull
  public final LinearLayout btnDeepSetCancleSaveArea;

  @NonNull
  public final LinearLayout btnDeepSetLogArea;

  @NonNull
  public final LinearLayout btnDeepSetSave;

  @NonNull
  public final LinearLayout btnNot;

  /**
   * Bound as a TextView, while most btn fields are LinearLayouts. A Button under this id would
   * also fit, since Button extends TextView.
   */
  @NonNull
  public final TextView btnReyTryNetwork;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final LinearLayout choose1;

  @NonNull
  public final LinearLayout choose2;

  @NonNull
  public final ImageView deepStayPageTitleAreaBack;

  @NonNull
  public final ImageView deepStayPageTitleAreaNotice;

  /**
   * deepStayStatus is a RelativeLayout from deep_stay_status, while deepStayingStatus is a
   * TextView from deep_staying_status. The names differ only slightly, so check which one is meant
   * before editing.
   */
  @NonNull
  public final RelativeLayout deepStayStatus;

  @NonNull
  public final TextView deepStayingStatus;

  @NonNull
  public final TextView endDate;

  /**
   * Its id is end_date_Area with a capital A. The field name comes out the same either way,
   * because the part after each underscore is capitalized anyway.
   */
  @NonNull
  public final RelativeLayout endDateArea;

  @NonNull
  public final RelativeLayout endDateChoose;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RelativeLayout endTimeArea;

  @NonNull
  public final RelativeLayout endTimeChoose;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final LinearLayout functionNotSupportSetInfo;

  @NonNull
  public final RelativeLayout functionSetLogEnergy;

  @NonNull
  public final ScrollView functionSupportSetContent;

  @NonNull
  public final ImageView ivIng;

  /**
   * lineSet and lineSet1 through lineSet4 are five separate LinearLayouts from ids line_set to
   * line_set4. The unnumbered one is its own view, not another name for the first numbered one.
   */
  @NonNull
  public final LinearLayout lineSet;

  @NonNull
  public final LinearLayout lineSet1;

  @NonNull
  public final LinearLayout lineSet2;

  @NonNull
  public final LinearLayout lineSet3;

  @NonNull
  public final LinearLayout lineSet4;

  @NonNull
  public final RelativeLayout loadingArea;

  /**
   * noNetArea and noNetAreaImg are found by separate searches from the root. The image is located
   * by its own id, not taken as a child of noNetArea.
   */
  @NonNull
  public final RelativeLayout noNetArea;

  @NonNull
  public final ImageView noNetAreaImg;

  @NonNull
  public final TextView repeat;

  /**
   * Typed as the framework android.widget.Switch. The view under repeat_switch_btn must be that
   * class or a subclass of it.
   */
  @NonNull
  public final Switch repeatSwitchBtn;

  @NonNull
  public final LinearLayout repeatSwitchBtnArea;

  @NonNull
  public final TextView repeatTime;

  @NonNull
  public final RelativeLayout repeatTimeArea;

  @NonNull
  public final RelativeLayout repeatTimeChooseArea1;

  @NonNull
  public final RelativeLayout resetChooseArea1;

  @NonNull
  public final RelativeLayout resetNow;

  @NonNull
  public final RelativeLayout runningNow;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final RelativeLayout startDateArea;

  @NonNull
  public final RelativeLayout startDateChoose;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final RelativeLayout startTimeArea;

  @NonNull
  public final RelativeLayout startTimeChoose;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView text;

  /**
   * Named after id text_1111. The digit run is kept whole and the underscore before it is dropped,
   * the same way title_1 becomes title1.
   */
  @NonNull
  public final TextView text1111;

  @NonNull
  public final TextView textSingleEleName;

  @NonNull
  public final LinearLayout title1;

  @NonNull
  public final LinearLayout title2;

  @NonNull
  public final LinearLayout title3;

  @NonNull
  public final LinearLayout title4;

  /**
   * Looked up by id txtOne, which has no underscores, so the field name matches the id exactly.
   */
  @NonNull
  public final TextView txtOne;

  /**
   * Private, so instances come only from bind, which passes each view after its null check.
   * Arguments arrive in field order, and the root is given twice: once as rootView and once as
   * activityDeepStay.
   */
  private ActivityDeepStayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDeepStay,
      @NonNull RelativeLayout activityDeepStayContentArea,
      @NonNull RelativeLayout activityDeepStaySearch,
      @NonNull RelativeLayout activityDeepStayTitle,
      @NonNull LinearLayout activityEnergySetArea, @NonNull LinearLayout activityEnergySetContent,
      @NonNull LinearLayout arrowOfEndDate, @NonNull LinearLayout arrowOfEndTime,
      @NonNull LinearLayout arrowOfStartDate, @NonNull LinearLayout arrowOfStartTime,
      @NonNull LinearLayout btnClose, @NonNull LinearLayout btnDeepSetCancle,
      @NonNull LinearLayout btnDeepSetCancleSaveArea, @NonNull LinearLayout btnDeepSetLogArea,
      @NonNull LinearLayout btnDeepSetSave, @NonNull LinearLayout btnNot,
      @NonNull TextView btnReyTryNetwork, @NonNull LinearLayout btnStart,
      @NonNull LinearLayout choose1, @NonNull LinearLayout choose2,
      @NonNull ImageView deepStayPageTitleAreaBack, @NonNull ImageView deepStayPageTitleAreaNotice,
      @NonNull RelativeLayout deepStayStatus, @NonNull TextView deepStayingStatus,
      @NonNull TextView endDate, @NonNull RelativeLayout endDateArea,
      @NonNull RelativeLayout endDateChoose, @NonNull TextView endDateText,
      @NonNull TextView endTime, @NonNull RelativeLayout endTimeArea,
      @NonNull RelativeLayout endTimeChoose, @NonNull TextView endTimeText,
      @NonNull LinearLayout functionNotSupportSetInfo,
      @NonNull RelativeLayout functionSetLogEnergy,
      @NonNull ScrollView functionSupportSetContent, @NonNull ImageView ivIng,
      @NonNull LinearLayout lineSet, @NonNull LinearLayout lineSet1, @NonNull LinearLayout lineSet2,
      @NonNull LinearLayout lineSet3, @NonNull LinearLayout lineSet4,
      @NonNull RelativeLayout loadingArea, @NonNull RelativeLayout noNetArea,
      @NonNull ImageView noNetAreaImg, @NonNull TextView repeat,
      @NonNull Switch repeatSwitchBtn, @NonNull LinearLayout repeatSwitchBtnArea,
      @NonNull TextView repeatTime, @NonNull RelativeLayout repeatTimeArea,
      @NonNull RelativeLayout repeatTimeChooseArea1, @NonNull RelativeLayout resetChooseArea1,
      @NonNull RelativeLayout resetNow, @NonNull RelativeLayout runningNow,
      @NonNull Spinner spinner, @NonNull TextView startDate,
      @NonNull RelativeLayout startDateArea, @NonNull RelativeLayout startDateChoose,
      @NonNull TextView startDateText, @NonNull TextView startTime,
      @NonNull RelativeLayout startTimeArea, @NonNull RelativeLayout startTimeChoose,
      @NonNull TextView startTimeText, @NonNull TextView text, @NonNull TextView text1111,
      @NonNull TextView textSingleEleName, @NonNull LinearLayout title1,
      @NonNull LinearLayout title2, @NonNull LinearLayout title3, @NonNull LinearLayout title4,
      @NonNull TextView txtOne) {
    // No null checks here. Non-null values are guaranteed only by the lookups bind makes before
    // this call.
    this.rootView = rootView;
    this.activityDeepStay = activityDeepStay;
    this.activityDeepStayContentArea = activityDeepStayContentArea;
    this.activityDeepStaySearch = activityDeepStaySearch;
    this.activityDeepStayTitle = activityDeepStayTitle;
    this.activityEnergySetArea = activityEnergySetArea;
    this.activityEnergySetContent = activityEnergySetContent;
    this.arrowOfEndDate = arrowOfEndDate;
    this.arrowOfEndTime = arrowOfEndTime;
    this.arrowOfStartDate = arrowOfStartDate;
    this.arrowOfStartTime = arrowOfStartTime;
    this.btnClose = btnClose;
    this.btnDeepSetCancle = btnDeepSetCancle;
    this.btnDeepSetCancleSaveArea = btnDeepSetCancleSaveArea;
    this.btnDeepSetLogArea = btnDeepSetLogArea;
    this.btnDeepSetSave = btnDeepSetSave;
    this.btnNot = btnNot;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.btnStart = btnStart;
    this.choose1 = choose1;
    this.choose2 = choose2;
    this.deepStayPageTitleAreaBack = deepStayPageTitleAreaBack;
    this.deepStayPageTitleAreaNotice = deepStayPageTitleAreaNotice;
    this.deepStayStatus = deepStayStatus;
    this.deepStayingStatus = deepStayingStatus;
    this.endDate = endDate;
    this.endDateArea = endDateArea;
    this.endDateChoose = endDateChoose;
    this.endDateText = endDateText;
    this.endTime = endTime;
    this.endTimeArea = endTimeArea;
    this.endTimeChoose = endTimeChoose;
    this.endTimeText = endTimeText;
    this.functionNotSupportSetInfo = functionNotSupportSetInfo;
    this.functionSetLogEnergy = functionSetLogEnergy;
    this.functionSupportSetContent = functionSupportSetContent;
    this.ivIng = ivIng;
    this.lineSet = lineSet;
    this.lineSet1 = lineSet1;
    this.lineSet2 = lineSet2;
    this.lineSet3 = lineSet3;
    this.lineSet4 = lineSet4;
    this.loadingArea = loadingArea;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.repeat = repeat;
    this.repeatSwitchBtn = repeatSwitchBtn;
    this.repeatSwitchBtnArea = repeatSwitchBtnArea;
    this.repeatTime = repeatTime;
    this.repeatTimeArea = repeatTimeArea;
    this.repeatTimeChooseArea1 = repeatTimeChooseArea1;
    this.resetChooseArea1 = resetChooseArea1;
    this.resetNow = resetNow;
    this.runningNow = runningNow;
    this.spinner = spinner;
    this.startDate = startDate;
    this.startDateArea = startDateArea;
    this.startDateChoose = startDateChoose;
    this.startDateText = startDateText;
    this.startTime = startTime;
    this.startTimeArea = startTimeArea;
    this.startTimeChoose = startTimeChoose;
    this.startTimeText = startTimeText;
    this.text = text;
    this.text1111 = text1111;
    this.textSingleEleName = textSingleEleName;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.txtOne = txtOne;
  }

  /**
   * Fulfils ViewBinding but returns the narrower RelativeLayout type, so callers need no cast.
   * Every call returns the same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, the inflater has no ViewGroup
   * to turn the root's layout attributes into layout params, so they take effect only once the
   * root is added to a parent.
   */
  @NonNull
  public static ActivityDeepStayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When a parent is given, the inflater
   * uses it to build the root's layout params even though it does not attach.
   */
  @NonNull
  public static ActivityDeepStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root itself rather than the
    // parent. With true it would return parent, and bind would then cast and search the parent
    // instead of this layout.
    View root = inflater.inflate(R.layout.activity_deep_stay, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps a reference to the inflated root, which is what
      // bind needs.
      parent.addView(root);
    }
    // Any exception from bind propagates to the caller. If attachToParent was true, the root has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on a view tree built elsewhere as well as on one from inflate. rootView must be a
   * RelativeLayout and must contain every id below, either on itself or on its descendants.
   * Otherwise the method throws; it never returns null.
   */
  @NonNull
  public static ActivityDeepStayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labelled block: a successful pass ends at the return inside it. The statements after the
    // block run only after a break, with id still holding the id whose lookup failed.
    missingId: {
      // No lookup for the root: the cast alone produces activityDeepStay. It throws
      // ClassCastException before any lookup if rootView is another view type.
      RelativeLayout activityDeepStay = (RelativeLayout) rootView;

      // Lookups run in field order. If several views are absent, only the first one in this order
      // is reported, so fixing one may expose the next on the following run.
      id = R.id.activity_deep_stay_content_area;
      // findViewById searches rootView and all its descendants and returns the first view with
      // that id. If an id is repeated in the layout, the field binds to whichever view that search
      // reaches first.
      RelativeLayout activityDeepStayContentArea = rootView.findViewById(id);
      if (activityDeepStayContentArea == null) {
        break missingId;
      }

      id = R.id.activity_deep_stay_search;
      RelativeLayout activityDeepStaySearch = rootView.findViewById(id);
      if (activityDeepStaySearch == null) {
        break missingId;
      }

      id = R.id.activity_deep_stay_title;
      RelativeLayout activityDeepStayTitle = rootView.findViewById(id);
      if (activityDeepStayTitle == null) {
        break missingId;
      }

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

      id = R.id.arrowOf_end_date;
      LinearLayout arrowOfEndDate = rootView.findViewById(id);
      if (arrowOfEndDate == null) {
        break missingId;
      }

      id = R.id.arrowOf_end_time;
      LinearLayout arrowOfEndTime = rootView.findViewById(id);
      if (arrowOfEndTime == null) {
        break missingId;
      }

      id = R.id.arrowOf_start_date;
      LinearLayout arrowOfStartDate = rootView.findViewById(id);
      if (arrowOfStartDate == null) {
        break missingId;
      }

      id = R.id.arrowOf_start_time;
      LinearLayout arrowOfStartTime = rootView.findViewById(id);
      if (arrowOfStartTime == null) {
        break missingId;
      }

      id = R.id.btn_close;
      LinearLayout btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_deepSet_cancle;
      LinearLayout btnDeepSetCancle = rootView.findViewById(id);
      if (btnDeepSetCancle == null) {
        break missingId;
      }

      id = R.id.btn_deepSet_cancle_save_area;
      LinearLayout btnDeepSetCancleSaveArea = rootView.findViewById(id);
      if (btnDeepSetCancleSaveArea == null) {
        break missingId;
      }

      id = R.id.btn_deepSet_log_area;
      LinearLayout btnDeepSetLogArea = rootView.findViewById(id);
      if (btnDeepSetLogArea == null) {
        break missingId;
      }

      id = R.id.btn_deepSet_save;
      LinearLayout btnDeepSetSave = rootView.findViewById(id);
      if (btnDeepSetSave == null) {
        break missingId;
      }

      id = R.id.btn_not;
      LinearLayout btnNot = rootView.findViewById(id);
      if (btnNot == null) {
        break missingId;
      }

      id = R.id.btn_reyTryNetwork;
      TextView btnReyTryNetwork = rootView.findViewById(id);
      if (btnReyTryNetwork == null) {
        break missingId;
      }

      id = R.id.btn_start;
      LinearLayout btnStart = rootView.findViewById(id);
      if (btnStart == null) {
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

      id = R.id.deep_stay_page_title_area_back;
      ImageView deepStayPageTitleAreaBack = rootView.findViewById(id);
      if (deepStayPageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.deep_stay_page_title_area_notice;
      ImageView deepStayPageTitleAreaNotice = rootView.findViewById(id);
      if (deepStayPageTitleAreaNotice == null) {
        break missingId;
      }

      id = R.id.deep_stay_status;
      RelativeLayout deepStayStatus = rootView.findViewById(id);
      if (deepStayStatus == null) {
        break missingId;
      }

      id = R.id.deep_staying_status;
      TextView deepStayingStatus = rootView.findViewById(id);
      if (deepStayingStatus == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_Area;
      RelativeLayout endDateArea = rootView.findViewById(id);
      if (endDateArea == null) {
        break missingId;
      }

      id = R.id.end_date_choose;
      RelativeLayout endDateChoose = rootView.findViewById(id);
      if (endDateChoose == null) {
        break missingId;
      }

      id = R.id.end_date_text;
      TextView endDateText = rootView.findViewById(id);
      if (endDateText == null) {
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

      id = R.id.function_support_set_content;
      ScrollView functionSupportSetContent = rootView.findViewById(id);
      if (functionSupportSetContent == null) {
        break missingId;
      }

      id = R.id.iv_ing;
      ImageView ivIng = rootView.findViewById(id);
      if (ivIng == null) {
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

      id = R.id.line_set2;
      LinearLayout lineSet2 = rootView.findViewById(id);
      if (lineSet2 == null) {
        break missingId;
      }

      id = R.id.line_set3;
      LinearLayout lineSet3 = rootView.findViewById(id);
      if (lineSet3 == null) {
        break missingId;
      }

      id = R.id.line_set4;
      LinearLayout lineSet4 = rootView.findViewById(id);
      if (lineSet4 == null) {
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

      id = R.id.repeat;
      TextView repeat = rootView.findViewById(id);
      if (repeat == null) {
        break missingId;
      }

      // A view under repeat_switch_btn that exists but is not a Switch never reaches the null
      // check. The cast on assignment throws ClassCastException instead of the missing-view
      // exception, and the same holds for every typed lookup here.
      id = R.id.repeat_switch_btn;
      Switch repeatSwitchBtn = rootView.findViewById(id);
      if (repeatSwitchBtn == null) {
        break missingId;
      }

      id = R.id.repeat_switch_btn_Area;
      LinearLayout repeatSwitchBtnArea = rootView.findViewById(id);
      if (repeatSwitchBtnArea == null) {
        break missingId;
      }

      id = R.id.repeat_time;
      TextView repeatTime = rootView.findViewById(id);
      if (repeatTime == null) {
        break missingId;
      }

      id = R.id.repeat_time_area;
      RelativeLayout repeatTimeArea = rootView.findViewById(id);
      if (repeatTimeArea == null) {
        break missingId;
      }

      id = R.id.repeat_time_choose_area1;
      RelativeLayout repeatTimeChooseArea1 = rootView.findViewById(id);
      if (repeatTimeChooseArea1 == null) {
        break missingId;
      }

      id = R.id.reset_choose_area1;
      RelativeLayout resetChooseArea1 = rootView.findViewById(id);
      if (resetChooseArea1 == null) {
        break missingId;
      }

      id = R.id.reset_now;
      RelativeLayout resetNow = rootView.findViewById(id);
      if (resetNow == null) {
        break missingId;
      }

      id = R.id.running_now;
      RelativeLayout runningNow = rootView.findViewById(id);
      if (runningNow == null) {
        break missingId;
      }

      // Finding the spinner sets no adapter or listener. Those are left to the caller once bind
      // returns.
      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date_Area;
      RelativeLayout startDateArea = rootView.findViewById(id);
      if (startDateArea == null) {
        break missingId;
      }

      id = R.id.start_date_choose;
      RelativeLayout startDateChoose = rootView.findViewById(id);
      if (startDateChoose == null) {
        break missingId;
      }

      id = R.id.start_date_text;
      TextView startDateText = rootView.findViewById(id);
      if (startDateText == null) {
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

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_1111;
      TextView text1111 = rootView.findViewById(id);
      if (text1111 == null) {
        break missingId;
      }

      id = R.id.text_single_ele_name;
      TextView textSingleEleName = rootView.findViewById(id);
      if (textSingleEleName == null) {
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

      id = R.id.title_4;
      LinearLayout title4 = rootView.findViewById(id);
      if (title4 == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means every id above was found, so the constructor
      // below receives no nulls.
      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters exactly. Many neighbouring
      // parameters share a type, so a swap of two LinearLayouts or TextViews would still compile
      // and silently bind the wrong views.
      return new ActivityDeepStayBinding((RelativeLayout) rootView, activityDeepStay,
          activityDeepStayContentArea, activityDeepStaySearch, activityDeepStayTitle,
          activityEnergySetArea, activityEnergySetContent, arrowOfEndDate, arrowOfEndTime,
          arrowOfStartDate, arrowOfStartTime, btnClose, btnDeepSetCancle, btnDeepSetCancleSaveArea,
          btnDeepSetLogArea, btnDeepSetSave, btnNot, btnReyTryNetwork, btnStart, choose1, choose2,
          deepStayPageTitleAreaBack, deepStayPageTitleAreaNotice, deepStayStatus, deepStayingStatus,
          endDate, endDateArea, endDateChoose, endDateText, endTime, endTimeArea, endTimeChoose,
          endTimeText, functionNotSupportSetInfo, functionSetLogEnergy, functionSupportSetContent,
          ivIng, lineSet, lineSet1, lineSet2, lineSet3, lineSet4, loadingArea, noNetArea,
          noNetAreaImg, repeat, repeatSwitchBtn, repeatSwitchBtnArea, repeatTime, repeatTimeArea,
          repeatTimeChooseArea1, resetChooseArea1, resetNow, runningNow, spinner, startDate,
          startDateArea, startDateChoose, startDateText, startTime, startTimeArea, startTimeChoose,
          startTimeText, text, text1111, textSingleEleName, title1, title2, title3, title4, txtOne);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, of
    // the form package:id/entry. For example, if end_date_choose is absent, id was last set to
    // R.id.end_date_choose before the break, and the message ends with :id/end_date_choose.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind either hand back a fully populated
    // binding or fail at the call site, not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
