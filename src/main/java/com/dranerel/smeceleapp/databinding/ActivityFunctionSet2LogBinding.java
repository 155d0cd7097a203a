/*
 * Turns the layout activity_function_set2_log into an object whose final fields hold typed
 * references to its views: a Spinner, several ImageViews, RelativeLayout and LinearLayout
 * containers, a ListView and TextViews. The inflate overloads build the view tree, optionally add
 * it to a parent, and then call bind. bind looks up each view by id in a fixed order and stops at
 * the first one that is absent. If none is absent, it builds the instance through the private
 * constructor. Callers reach views only through these fields and getRoot, so any view code depends
 * on the field types matching the classes in the layout.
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

public final class ActivityFunctionSet2LogBinding implements ViewBinding {
  /**
   * The inflated layout's outermost view. It must be a LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.SpinnerfunctionSet. The field keeps that id's capital first letter.
   */
  @NonNull
  public final Spinner SpinnerfunctionSet;

  /**
   * The same object as rootView: bind passes the cast root for both constructor arguments, so this
   * field never refers to a nested container.
   */
  @NonNull
  public final LinearLayout activityFunctionSet2record;

  @NonNull
  public final ImageView activityFunctionSetRecordPageTitleAreaBack;

  @NonNull
  public final RelativeLayout activityFunctionSetRecordTitle;

  /**
   * Declared and cast as a TextView. A view in the layout under btn_reyTryNetwork that is not a
   * TextView or a subclass of it fails in bind with ClassCastException.
   */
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

  /**
   * Typed as ListView, so callers can attach an adapter directly. The layout must use ListView or
   * a subclass under function_set_record_errors.
   */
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
   * Reachable only from bind. The arguments arrive in the same order as the fields are declared,
   * and with several ImageViews, RelativeLayouts and TextViews, a swapped argument would still
   * compile.
   */
  private ActivityFunctionSet2LogBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner SpinnerfunctionSet, @NonNull LinearLayout activityFunctionSet2record,
      @NonNull ImageView activityFunctionSetRecordPageTitleAreaBack,
      @NonNull RelativeLayout activityFunctionSetRecordTitle, @NonNull TextView btnReyTryNetwork,
      @NonNull ImageView functionSetDatePickerStart,
      @NonNull LinearLayout functionSetLogRecordContent,
      @NonNull RelativeLayout functionSetLogSearchViewArea,
      @NonNull RelativeLayout functionSetLogTypeChooseArea,
      @NonNull ListView functionSetRecordErrors, @NonNull LinearLayout functionSetRecordErrorsArea,
      @NonNull RelativeLayout noFunctionSetRecordErrorsInfo, @NonNull RelativeLayout noNetArea,
      @NonNull ImageView noNetAreaImg, @NonNull TextView textFunctionSetLogEleName,
      @NonNull TextView txtOne) {
    this.rootView = rootView;
    this.SpinnerfunctionSet = SpinnerfunctionSet;
    this.activityFunctionSet2record = activityFunctionSet2record;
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
  public static ActivityFunctionSet2LogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach request. The caller must place the root itself, for example as the
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionSet2LogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, when given, only supplies layout params for the
    // root. This keeps the returned view the layout's own LinearLayout, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(R.layout.activity_function_set2_log, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionSet2LogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that when the block is left early it names the first view
    // that was not found.
    int id;
    missingId: {
      // Here the spinner is checked before the root is cast, unlike the other bindings in this
      // package. With SpinnerfunctionSet missing, the missing-view error is raised even when the
      // root is not a LinearLayout.
      id = R.id.SpinnerfunctionSet;
      Spinner SpinnerfunctionSet = (Spinner) rootView.findViewById(id);
      if (SpinnerfunctionSet == null) {
        break missingId;
      }

      // ClassCastException here if the layout's root is not a LinearLayout. No id check can catch
      // that case.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.activity_function_set_record_page_title_area_back;
      ImageView activityFunctionSetRecordPageTitleAreaBack = (ImageView) rootView.findViewById(
          id);
      if (activityFunctionSetRecordPageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.activity_function_set_record_title;
      RelativeLayout activityFunctionSetRecordTitle = (RelativeLayout) rootView.findViewById(id);
      if (activityFunctionSetRecordTitle == null) {
        break missingId;
      }

      id = R.id.btn_reyTryNetwork;
      TextView btnReyTryNetwork = (TextView) rootView.findViewById(id);
      if (btnReyTryNetwork == null) {
        break missingId;
      }

      id = R.id.function_set_date_picker_start;
      ImageView functionSetDatePickerStart = (ImageView) rootView.findViewById(id);
      if (functionSetDatePickerStart == null) {
        break missingId;
      }

      id = R.id.function_set_log_record_content;
      LinearLayout functionSetLogRecordContent = (LinearLayout) rootView.findViewById(id);
      if (functionSetLogRecordContent == null) {
        break missingId;
      }

      id = R.id.function_set_log_search_view_area;
      RelativeLayout functionSetLogSearchViewArea = (RelativeLayout) rootView.findViewById(id);
      if (functionSetLogSearchViewArea == null) {
        break missingId;
      }

      id = R.id.function_set_log_type_choose_area;
      RelativeLayout functionSetLogTypeChooseArea = (RelativeLayout) rootView.findViewById(id);
      if (functionSetLogTypeChooseArea == null) {
        break missingId;
      }

      id = R.id.function_set_record_errors;
      // The cast fails with ClassCastException if a view exists under this id but is not a
      // ListView. Only a wholly absent view leads to the missing-view error.
      ListView functionSetRecordErrors = (ListView) rootView.findViewById(id);
      if (functionSetRecordErrors == null) {
        break missingId;
      }

      id = R.id.function_set_record_errors_area;
      LinearLayout functionSetRecordErrorsArea = (LinearLayout) rootView.findViewById(id);
      if (functionSetRecordErrorsArea == null) {
        break missingId;
      }

      id = R.id.no_function_set_record_errors_info;
      RelativeLayout noFunctionSetRecordErrorsInfo = (RelativeLayout) rootView.findViewById(id);
      if (noFunctionSetRecordErrorsInfo == null) {
        break missingId;
      }

      id = R.id.no_net_area;
      RelativeLayout noNetArea = (RelativeLayout) rootView.findViewById(id);
      if (noNetArea == null) {
        break missingId;
      }

      id = R.id.no_net_area_img;
      ImageView noNetAreaImg = (ImageView) rootView.findViewById(id);
      if (noNetAreaImg == null) {
        break missingId;
      }

      id = R.id.text_function_set_log_ele_name;
      TextView textFunctionSetLogEleName = (TextView) rootView.findViewById(id);
      if (textFunctionSetLogEleName == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = (TextView) rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root appears twice, once as rootView
      // and once as activityFunctionSet2record.
      return new ActivityFunctionSet2LogBinding((LinearLayout) rootView, SpinnerfunctionSet, root,
          activityFunctionSetRecordPageTitleAreaBack, activityFunctionSetRecordTitle,
          btnReyTryNetwork, functionSetDatePickerStart, functionSetLogRecordContent,
          functionSetLogSearchViewArea, functionSetLogTypeChooseArea, functionSetRecordErrors,
          functionSetRecordErrorsArea, noFunctionSetRecordErrorsInfo, noNetArea, noNetAreaImg,
          textFunctionSetLogEleName, txtOne);
    }
    // id still holds the constant of the failed lookup. For example, a missing no_net_area_img
    // gives a message ending in its full resource name, of the form package:id/no_net_area_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
