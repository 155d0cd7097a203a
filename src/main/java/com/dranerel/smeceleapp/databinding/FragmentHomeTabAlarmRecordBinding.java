/*
 * Wraps an inflated alarm-record screen layout and exposes its widgets as final fields, so callers
 * need no repeated findViewById calls. Either inflate overload loads
 * R.layout.fragment_home_tab_alarm_record and hands the resulting root to bind. bind looks up
 * thirteen child views by id, uses the root itself as a LinearLayout for one more field, and calls
 * the private constructor only after every lookup has succeeded. A caller that already holds the
 * inflated view can call bind directly. Any absent id ends bind with a NullPointerException naming
 * that id, so an instance never holds a null view.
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

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot; every field is final and set once in the constructor.
 */
public final class FragmentHomeTabAlarmRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as
   * fragmentHomeTabOverview.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner Spinner02;

  @NonNull
  public final ImageView alarmDatePickerStart;

  @NonNull
  public final RelativeLayout alarmSearchViewArea;

  @NonNull
  public final RelativeLayout alarmTypeChooseArea;

  @NonNull
  public final TextView btnReyTryNetwork;

  @NonNull
  public final LinearLayout fragmentHomeTabAlarmRecordContent;

  /**
   * Not found by id: bind assigns the root view here, so this is the same LinearLayout as
   * rootView.
   */
  @NonNull
  public final LinearLayout fragmentHomeTabOverview;

  @NonNull
  public final ListView homeAlarmRecordErrors;

  @NonNull
  public final LinearLayout homeAlarmRecordErrorsArea;

  @NonNull
  public final RelativeLayout noHomeAlarmRecordErrorsInfo;

  @NonNull
  public final RelativeLayout noNetArea;

  @NonNull
  public final ImageView noNetAreaImg;

  @NonNull
  public final TextView textSingleEleName;

  @NonNull
  public final ImageView textSingleEleNameXx;

  /**
   * Private so that bind is the only way to build an instance, which guarantees each field was
   * checked for null first.
   */
  private FragmentHomeTabAlarmRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner Spinner02, @NonNull ImageView alarmDatePickerStart,
      @NonNull RelativeLayout alarmSearchViewArea, @NonNull RelativeLayout alarmTypeChooseArea,
      @NonNull TextView btnReyTryNetwork, @NonNull LinearLayout fragmentHomeTabAlarmRecordContent,
      @NonNull LinearLayout fragmentHomeTabOverview, @NonNull ListView homeAlarmRecordErrors,
      @NonNull LinearLayout homeAlarmRecordErrorsArea,
      @NonNull RelativeLayout noHomeAlarmRecordErrorsInfo, @NonNull RelativeLayout noNetArea,
      @NonNull ImageView noNetAreaImg, @NonNull TextView textSingleEleName,
      @NonNull ImageView textSingleEleNameXx) {
    this.rootView = rootView;
    this.Spinner02 = Spinner02;
    this.alarmDatePickerStart = alarmDatePickerStart;
    this.alarmSearchViewArea = alarmSearchViewArea;
    this.alarmTypeChooseArea = alarmTypeChooseArea;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.fragmentHomeTabAlarmRecordContent = fragmentHomeTabAlarmRecordContent;
    this.fragmentHomeTabOverview = fragmentHomeTabOverview;
    this.homeAlarmRecordErrors = homeAlarmRecordErrors;
    this.homeAlarmRecordErrorsArea = homeAlarmRecordErrorsArea;
    this.noHomeAlarmRecordErrorsInfo = noHomeAlarmRecordErrorsInfo;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.textSingleEleName = textSingleEleName;
    this.textSingleEleNameXx = textSingleEleNameXx;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view comes back detached and the layout parameters declared on
   * the XML root element are not resolved against any container.
   */
  @NonNull
  public static FragmentHomeTabAlarmRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout parameters suited to it. Attaching is done
   * here with addView rather than by the inflater, because inflating with attach set to true
   * returns the parent, not the new root that bind needs. attachToParent true needs a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static FragmentHomeTabAlarmRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing at the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_home_tab_alarm_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If an id is missing, the exception from bind is thrown after root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Finds each required child under rootView in field-name order and stops at the first one that
   * is absent. A view that is found but has the wrong class fails its cast with ClassCastException
   * instead.
   */
  @NonNull
  public static FragmentHomeTabAlarmRecordBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the id that failed.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path; the success path leaves the method by the return inside the block.
    missingId: {
      id = R.id.Spinner02;
      // findViewById searches rootView itself and all of its descendants.
      Spinner Spinner02 = (Spinner) rootView.findViewById(id);
      if (Spinner02 == null) {
        break missingId;
      }

      id = R.id.alarm_date_picker_start;
      ImageView alarmDatePickerStart = (ImageView) rootView.findViewById(id);
      if (alarmDatePickerStart == null) {
        break missingId;
      }

      id = R.id.alarm_search_view_area;
      RelativeLayout alarmSearchViewArea = (RelativeLayout) rootView.findViewById(id);
      if (alarmSearchViewArea == null) {
        break missingId;
      }

      id = R.id.alarm_type_choose_area;
      RelativeLayout alarmTypeChooseArea = (RelativeLayout) rootView.findViewById(id);
      if (alarmTypeChooseArea == null) {
        break missingId;
      }

      id = R.id.btn_reyTryNetwork;
      TextView btnReyTryNetwork = (TextView) rootView.findViewById(id);
      if (btnReyTryNetwork == null) {
        break missingId;
      }

      id = R.id.fragment_home_tab_alarm_record_content;
      LinearLayout fragmentHomeTabAlarmRecordContent = (LinearLayout) rootView.findViewById(id);
      if (fragmentHomeTabAlarmRecordContent == null) {
        break missingId;
      }

      // The root is taken as is with no lookup, so it needs no null check; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout fragmentHomeTabOverview = (LinearLayout) rootView;

      id = R.id.home_alarm_record_errors;
      ListView homeAlarmRecordErrors = (ListView) rootView.findViewById(id);
      if (homeAlarmRecordErrors == null) {
        break missingId;
      }

      id = R.id.home_alarm_record_errors_area;
      LinearLayout homeAlarmRecordErrorsArea = (LinearLayout) rootView.findViewById(id);
      if (homeAlarmRecordErrorsArea == null) {
        break missingId;
      }

      id = R.id.no_home_alarm_record_errors_info;
      RelativeLayout noHomeAlarmRecordErrorsInfo = (RelativeLayout) rootView.findViewById(id);
      if (noHomeAlarmRecordErrorsInfo == null) {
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

      id = R.id.text_single_ele_name;
      TextView textSingleEleName = (TextView) rootView.findViewById(id);
      if (textSingleEleName == null) {
        break missingId;
      }

      id = R.id.text_single_ele_name_xx;
      ImageView textSingleEleNameXx = (ImageView) rootView.findViewById(id);
      if (textSingleEleNameXx == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new FragmentHomeTabAlarmRecordBinding((LinearLayout) rootView, Spinner02,
          alarmDatePickerStart, alarmSearchViewArea, alarmTypeChooseArea, btnReyTryNetwork,
          fragmentHomeTabAlarmRecordContent, fragmentHomeTabOverview, homeAlarmRecordErrors,
          homeAlarmRecordErrorsArea, noHomeAlarmRecordErrorsInfo, noNetArea, noNetAreaImg,
          textSingleEleName, textSingleEleNameXx);
    }
    // Turns the numeric id into its full resource name in package:type/entry form; for example, a
    // layout lacking no_net_area yields a message ending in ":id/no_net_area".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
