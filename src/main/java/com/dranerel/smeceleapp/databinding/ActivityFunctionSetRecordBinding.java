/*
 * Turns the activity_function_set_record layout into one object that holds typed references to its
 * views. The inflate methods build the view tree from that layout and pass its root to bind. bind
 * looks up each required child by ID and stops at the first one that is absent. Otherwise it hands
 * the root and all sixteen views to the private constructor. A tree inflated elsewhere can be
 * passed to bind directly, as long as its root is a LinearLayout. Every field is final and set
 * once, so each public field refers to a view that was present when bind ran.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityFunctionSetRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner SpinnerfunctionSet;

  @NonNull
  public final LinearLayout activityFunctionSetRecord;

  @NonNull
  public final ImageView activityFunctionSetRecordPageTitleAreaBack;

  @NonNull
  public final RelativeLayout activityFunctionSetRecordTitle;

  @NonNull
  public final TextView btnReyTryNetwork;

  @NonNull
  public final ImageView functionSetDatePickerStart;

  @NonNull
  public final LinearLayout functionSetLogRecordContent;

  @NonNull
  public final RelativeLayout functionSetLogSearchViewArea;

  @NonNull
  public final RelativeLayout functionSetLogTypeChooseArea;

  @NonNull
  public final ListView functionSetRecordErrors;

  @NonNull
  public final LinearLayout functionSetRecordErrorsArea;

  @NonNull
  public final RelativeLayout noFunctionSetRecordErrorsInfo;

  @NonNull
  public final RelativeLayout noNetArea;

  @NonNull
  public final ImageView noNetAreaImg;

  @NonNull
  public final TextView textFunctionSetLogEleName;

  @NonNull
  public final TextView txtOne;

  /**
   * Private, so bind is the only way to build an instance. That means each argument was found
   * non-null before it arrives here.
   */
  private ActivityFunctionSetRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner SpinnerfunctionSet, @NonNull LinearLayout activityFunctionSetRecord,
      @NonNull ImageView activityFunctionSetRecordPageTitleAreaBack,
      @NonNull RelativeLayout activityFunctionSetRecordTitle, @NonNull TextView btnReyTryNetwork,
      @NonNull ImageView functionSetDatePickerStart,
      @NonNull LinearLayout functionSetLogRecordContent,
      @NonNull RelativeLayout functionSetLogSearchViewArea,
      @NonNull RelativeLayout functionSetLogTypeChooseArea,
      @NonNull ListView functionSetRecordErrors, @NonNull LinearLayout functionSetRecordErrorsArea,
      @NonNull RelativeLayout noFunctionSetRecordErrorsInfo,
      @NonNull RelativeLayout noNetArea, @NonNull ImageView noNetAreaImg,
      @NonNull TextView textFunctionSetLogEleName, @NonNull TextView txtOne) {
    this.rootView = rootView;
    this.SpinnerfunctionSet = SpinnerfunctionSet;
    this.activityFunctionSetRecord = activityFunctionSetRecord;
    this.activityFunctionSetRecordPageTitleAreaBack = activityFunctionSetRecordPageTitleAreaBack;
    this.activityFunctionSetRecordTitle = activityFunctionSetRecordTitle;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.functionSetDatePickerStart = functionSetDatePickerStart;
    this.functionSetLogRecordContent = functionSetLogRecordContent;
    this.functionSetLogSearchViewArea = functionSetLogSearchViewArea;
    this.functionSetLogTypeChooseArea = functionSetLogTypeChooseArea;
    this.functionSetRecordErrors = functionSetRecordErrors;
    this.functionSetRecordErrorsArea = functionSetRecordErrorsArea;
    this.noFunctionSetRecordErrorsInfo = noFunctionSetRecordErrorsInfo;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.textFunctionSetLogEleName = textFunctionSetLogEleName;
    this.txtOne = txtOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionSetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionSetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the inflater can create layout parameters that match it, but always
    // with attachToRoot false. With true, LayoutInflater would return the parent instead of the
    // inflated view, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_function_set_record, parent, false);
    // Attaching by hand after inflation has the same effect as attachToRoot true, while root stays
    // the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionSetRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, if the lookup fails, the value left in id names that
      // view for the error message after the block. When several views are missing, only the one
      // checked first is reported.
      id = R.id.SpinnerfunctionSet;
      Spinner SpinnerfunctionSet = rootView.findViewById(id);
      if (SpinnerfunctionSet == null) {
        break missingId;
      }

      // The layout's root is itself one of the bound views, so it is taken by a cast instead of a
      // lookup and has no presence check. A root of any other type throws ClassCastException here.
      LinearLayout activityFunctionSetRecord = (LinearLayout) rootView;

      id = R.id.activity_function_set_record_page_title_area_back;
      ImageView activityFunctionSetRecordPageTitleAreaBack = rootView.findViewById(id);
      if (activityFunctionSetRecordPageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.activity_function_set_record_title;
      RelativeLayout activityFunctionSetRecordTitle = rootView.findViewById(id);
      if (activityFunctionSetRecordTitle == null) {
        break missingId;
      }

      id = R.id.btn_reyTryNetwork;
      TextView btnReyTryNetwork = rootView.findViewById(id);
      if (btnReyTryNetwork == null) {
        break missingId;
      }

      id = R.id.function_set_date_picker_start;
      ImageView functionSetDatePickerStart = rootView.findViewById(id);
      if (functionSetDatePickerStart == null) {
        break missingId;
      }

      id = R.id.function_set_log_record_content;
      LinearLayout functionSetLogRecordContent = rootView.findViewById(id);
      if (functionSetLogRecordContent == null) {
        break missingId;
      }

      id = R.id.function_set_log_search_view_area;
      RelativeLayout functionSetLogSearchViewArea = rootView.findViewById(id);
      if (functionSetLogSearchViewArea == null) {
        break missingId;
      }

      id = R.id.function_set_log_type_choose_area;
      RelativeLayout functionSetLogTypeChooseArea = rootView.findViewById(id);
      if (functionSetLogTypeChooseArea == null) {
        break missingId;
      }

      id = R.id.function_set_record_errors;
      ListView functionSetRecordErrors = rootView.findViewById(id);
      if (functionSetRecordErrors == null) {
        break missingId;
      }

      id = R.id.function_set_record_errors_area;
      LinearLayout functionSetRecordErrorsArea = rootView.findViewById(id);
      if (functionSetRecordErrorsArea == null) {
        break missingId;
      }

      id = R.id.no_function_set_record_errors_info;
      RelativeLayout noFunctionSetRecordErrorsInfo = rootView.findViewById(id);
      if (noFunctionSetRecordErrorsInfo == null) {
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

      id = R.id.text_function_set_log_ele_name;
      TextView textFunctionSetLogEleName = rootView.findViewById(id);
      if (textFunctionSetLogEleName == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; any break out of the labelled block skips this
      // return.
      return new ActivityFunctionSetRecordBinding((LinearLayout) rootView, SpinnerfunctionSet,
          activityFunctionSetRecord, activityFunctionSetRecordPageTitleAreaBack,
          activityFunctionSetRecordTitle, btnReyTryNetwork, functionSetDatePickerStart,
          functionSetLogRecordContent, functionSetLogSearchViewArea,
          functionSetLogTypeChooseArea, functionSetRecordErrors, functionSetRecordErrorsArea,
          noFunctionSetRecordErrorsInfo, noNetArea, noNetAreaImg, textFunctionSetLogEleName,
          txtOne);
    }
    // Example: if the layout lacks no_net_area, the break leaves id as R.id.no_net_area, and
    // getResourceName turns it into its package-qualified name ending in id/no_net_area, which
    // appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so a caller that wants to handle this
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
