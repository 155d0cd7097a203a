/*
 * Holds typed references to the views of the fragment_single_ele_tab_statistics layout, so callers
 * need not look each one up by id. An instance comes from one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or from calling bind directly on a root that
 * already exists. bind checks thirty-eight child ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. When all are present, bind passes them
 * and the root to the private constructor, which stores them in final fields; getRoot returns the
 * root ScrollView.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.dranerel.smeceleapp.R;

/**
 * Instances can only come from bind, because the constructor is private and bind calls it only
 * after every lookup has succeeded. So every field of a constructed binding is non-null, and none
 * of them changes after construction.
 */
public final class FragmentSingleEleTabStatisticsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is the same ScrollView object that bind also
   * stores in fragmentSingleEleTabStatistics.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names follow the layout ids, with snake_case turned into camelCase, for example
   * R.id.bar_chart1 becomes barChart1. This one keeps its leading capital because its id,
   * R.id.SpinnerStatistics, is already written that way.
   */
  @NonNull
  public final Spinner SpinnerStatistics;

  @NonNull
  public final LinearLayout area11;

  /**
   * BarChart and LineChart are MPAndroidChart views. The binding only holds them; data and styling
   * are set by whatever code uses the binding.
   */
  @NonNull
  public final BarChart barChart1;

  @NonNull
  public final BarChart barChart2;

  @NonNull
  public final TextView btnEveryFloorOpenCloseCountDetails;

  @NonNull
  public final TextView btnEveryFloorOpenCloseCountDetailsName;

  @NonNull
  public final TextView btnReyTryNetwork;

  @NonNull
  public final CheckBox checkboxDay;

  @NonNull
  public final CheckBox checkboxMonth;

  @NonNull
  public final CheckBox checkboxYear;

  /**
   * Not a lookup result: bind casts the root view itself into this field. It therefore refers to
   * the same object that getRoot returns.
   */
  @NonNull
  public final ScrollView fragmentSingleEleTabStatistics;

  @NonNull
  public final LinearLayout fragmentSingleEleTabStatisticsContent;

  @NonNull
  public final LinearLayout groupArea;

  @NonNull
  public final TextView groupServiceCount;

  @NonNull
  public final TextView groupServiceEleName;

  @NonNull
  public final TextView groupServiceEleOwner;

  @NonNull
  public final ImageView imgTips1;

  @NonNull
  public final ImageView imgTips2;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LineChart lineChart2;

  @NonNull
  public final LineChart lineChartGroupService;

  /**
   * A RelativeLayout, like typeChooseArea. bind matches each field's declared type through generic
   * inference in findViewById, so a layout whose view under this id has another class fails with a
   * ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final RelativeLayout noNetArea;

  @NonNull
  public final ImageView noNetAreaImg;

  @NonNull
  public final LinearLayout rankList;

  @NonNull
  public final TextView singleEleTabStatisticsGroupLongTimeCount;

  @NonNull
  public final TextView singleEleTabStatisticsGroupServiceCount;

  @NonNull
  public final TextView singleEleTabStatisticsGroupSuperLongTimeCount;

  @NonNull
  public final TextView singleEleTabStatisticsRunCount;

  @NonNull
  public final TextView singleEleTabStatisticsRunCountName;

  @NonNull
  public final TextView singleEleTabStatisticsRunDistance;

  @NonNull
  public final TextView singleEleTabStatisticsRunDistanceName;

  @NonNull
  public final TextView singleEleTabStatisticsRunTime;

  @NonNull
  public final TextView singleEleTabStatisticsRunTimeName;

  @NonNull
  public final TextView singleEleTabStatisticsSaveEnergy;

  @NonNull
  public final TextView singleEleTabStatisticsSaveEnergyName;

  @NonNull
  public final LinearLayout suggestionArea;

  @NonNull
  public final TextView suggestionAreaInfo;

  @NonNull
  public final ImageView suggestionAreaPic;

  @NonNull
  public final RelativeLayout typeChooseArea;

  /**
   * Takes every view as a non-null argument and does no checks of its own. It relies on bind
   * having already rejected any missing view. A new view in the layout needs a field, a parameter
   * here, an assignment below and a lookup in bind, all kept in the same order.
   */
  private FragmentSingleEleTabStatisticsBinding(@NonNull ScrollView rootView,
      @NonNull Spinner SpinnerStatistics, @NonNull LinearLayout area11, @NonNull BarChart barChart1,
      @NonNull BarChart barChart2, @NonNull TextView btnEveryFloorOpenCloseCountDetails,
      @NonNull TextView btnEveryFloorOpenCloseCountDetailsName,
      @NonNull TextView btnReyTryNetwork, @NonNull CheckBox checkboxDay,
      @NonNull CheckBox checkboxMonth, @NonNull CheckBox checkboxYear,
      @NonNull ScrollView fragmentSingleEleTabStatistics,
      @NonNull LinearLayout fragmentSingleEleTabStatisticsContent, @NonNull LinearLayout groupArea,
      @NonNull TextView groupServiceCount, @NonNull TextView groupServiceEleName,
      @NonNull TextView groupServiceEleOwner, @NonNull ImageView imgTips1,
      @NonNull ImageView imgTips2, @NonNull LineChart lineChart, @NonNull LineChart lineChart2,
      @NonNull LineChart lineChartGroupService, @NonNull RelativeLayout noNetArea,
      @NonNull ImageView noNetAreaImg, @NonNull LinearLayout rankList,
      @NonNull TextView singleEleTabStatisticsGroupLongTimeCount,
      @NonNull TextView singleEleTabStatisticsGroupServiceCount,
      @NonNull TextView singleEleTabStatisticsGroupSuperLongTimeCount,
      @NonNull TextView singleEleTabStatisticsRunCount,
      @NonNull TextView singleEleTabStatisticsRunCountName,
      @NonNull TextView singleEleTabStatisticsRunDistance,
      @NonNull TextView singleEleTabStatisticsRunDistanceName,
      @NonNull TextView singleEleTabStatisticsRunTime,
      @NonNull TextView singleEleTabStatisticsRunTimeName,
      @NonNull TextView singleEleTabStatisticsSaveEnergy,
      @NonNull TextView singleEleTabStatisticsSaveEnergyName,
      @NonNull LinearLayout suggestionArea, @NonNull TextView suggestionAreaInfo,
      @NonNull ImageView suggestionAreaPic, @NonNull RelativeLayout typeChooseArea) {
    // The argument order must match the call in bind exactly. Many parameters share a type, such
    // as TextView, so two swapped arguments would still compile and silently attach the wrong
    // views to fields.
    this.rootView = rootView;
    this.SpinnerStatistics = SpinnerStatistics;
    this.area11 = area11;
    this.barChart1 = barChart1;
    this.barChart2 = barChart2;
    this.btnEveryFloorOpenCloseCountDetails = btnEveryFloorOpenCloseCountDetails;
    this.btnEveryFloorOpenCloseCountDetailsName = btnEveryFloorOpenCloseCountDetailsName;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.checkboxDay = checkboxDay;
    this.checkboxMonth = checkboxMonth;
    this.checkboxYear = checkboxYear;
    this.fragmentSingleEleTabStatistics = fragmentSingleEleTabStatistics;
    this.fragmentSingleEleTabStatisticsContent = fragmentSingleEleTabStatisticsContent;
    this.groupArea = groupArea;
    this.groupServiceCount = groupServiceCount;
    this.groupServiceEleName = groupServiceEleName;
    this.groupServiceEleOwner = groupServiceEleOwner;
    this.imgTips1 = imgTips1;
    this.imgTips2 = imgTips2;
    this.lineChart = lineChart;
    this.lineChart2 = lineChart2;
    this.lineChartGroupService = lineChartGroupService;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.rankList = rankList;
    this.singleEleTabStatisticsGroupLongTimeCount = singleEleTabStatisticsGroupLongTimeCount;
    this.singleEleTabStatisticsGroupServiceCount = singleEleTabStatisticsGroupServiceCount;
    this.singleEleTabStatisticsGroupSuperLongTimeCount = singleEleTabStatisticsGroupSuperLongTimeCount;
    this.singleEleTabStatisticsRunCount = singleEleTabStatisticsRunCount;
    this.singleEleTabStatisticsRunCountName = singleEleTabStatisticsRunCountName;
    this.singleEleTabStatisticsRunDistance = singleEleTabStatisticsRunDistance;
    this.singleEleTabStatisticsRunDistanceName = singleEleTabStatisticsRunDistanceName;
    this.singleEleTabStatisticsRunTime = singleEleTabStatisticsRunTime;
    this.singleEleTabStatisticsRunTimeName = singleEleTabStatisticsRunTimeName;
    this.singleEleTabStatisticsSaveEnergy = singleEleTabStatisticsSaveEnergy;
    this.singleEleTabStatisticsSaveEnergyName = singleEleTabStatisticsSaveEnergyName;
    this.suggestionArea = suggestionArea;
    this.suggestionAreaInfo = suggestionAreaInfo;
    this.suggestionAreaPic = suggestionAreaPic;
    this.typeChooseArea = typeChooseArea;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers get the layout's root type
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // For a binding made by inflate(inflater), this root has no parent; the caller must attach it,
    // for example by returning it from a fragment's onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentSingleEleTabStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The root is then created detached,
    // and because no parent is given, its layout params are not generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleEleTabStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false to LayoutInflater, even when attachToParent is true, so
    // inflate returns the layout's own root rather than the parent. The parent, when given, is
    // still passed so its type can generate the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_single_ele_tab_statistics, parent, false);
    // A true attachToParent needs a non-null parent. With a null parent, the addView call below
    // throws a NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      // Attaching here, after inflation with attachToRoot false, keeps root pointing at the
      // layout's ScrollView, which bind requires.
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view is reported even when the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so rootView may be the inflated
   * layout root or a ScrollView from the same layout found some other way. A root that lacks an id
   * throws NullPointerException, and a root that is not a ScrollView throws ClassCastException.
   */
  @NonNull
  public static FragmentSingleEleTabStatisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Uses a labeled block rather than one method per view. Each check either falls through to the
    // next one or jumps to the error path below, and the constructor call at the end is reached
    // only if no check jumps.
    missingId: {
      // id is set before each lookup, not after it fails. At a break it therefore holds exactly
      // the id being looked up, and the error path can name that id without tracking anything
      // else.
      id = R.id.SpinnerStatistics;
      Spinner SpinnerStatistics = rootView.findViewById(id);
      // Each check stops at the first missing view in this order. If both area11 and rankList are
      // absent, only area11 is reported.
      if (SpinnerStatistics == null) {
        break missingId;
      }

      id = R.id.area11;
      LinearLayout area11 = rootView.findViewById(id);
      if (area11 == null) {
        break missingId;
      }

      id = R.id.bar_chart1;
      BarChart barChart1 = rootView.findViewById(id);
      if (barChart1 == null) {
        break missingId;
      }

      id = R.id.bar_chart2;
      BarChart barChart2 = rootView.findViewById(id);
      if (barChart2 == null) {
        break missingId;
      }

      id = R.id.btn_everyFloorOpenCloseCountDetails;
      TextView btnEveryFloorOpenCloseCountDetails = rootView.findViewById(id);
      if (btnEveryFloorOpenCloseCountDetails == null) {
        break missingId;
      }

      id = R.id.btn_everyFloorOpenCloseCountDetails_name;
      TextView btnEveryFloorOpenCloseCountDetailsName = rootView.findViewById(id);
      if (btnEveryFloorOpenCloseCountDetailsName == null) {
        break missingId;
      }

      id = R.id.btn_reyTryNetwork;
      TextView btnReyTryNetwork = rootView.findViewById(id);
      if (btnReyTryNetwork == null) {
        break missingId;
      }

      id = R.id.checkbox_day;
      CheckBox checkboxDay = rootView.findViewById(id);
      if (checkboxDay == null) {
        break missingId;
      }

      id = R.id.checkbox_month;
      CheckBox checkboxMonth = rootView.findViewById(id);
      if (checkboxMonth == null) {
        break missingId;
      }

      id = R.id.checkbox_year;
      CheckBox checkboxYear = rootView.findViewById(id);
      if (checkboxYear == null) {
        break missingId;
      }

      // The root needs no lookup and no null check, since it was given. The cast runs only after
      // the ten lookups above succeed, so a root that is not a ScrollView and also lacks one of
      // those ids throws the NullPointerException, not a ClassCastException.
      ScrollView fragmentSingleEleTabStatistics = (ScrollView) rootView;

      // The lookups from here on follow the constructor's order. Keeping that order when adding
      // views keeps the reported id the first missing one in constructor order.
      id = R.id.fragment_single_ele_tab_statistics_content;
      LinearLayout fragmentSingleEleTabStatisticsContent = rootView.findViewById(id);
      if (fragmentSingleEleTabStatisticsContent == null) {
        break missingId;
      }

      id = R.id.group_area;
      LinearLayout groupArea = rootView.findViewById(id);
      if (groupArea == null) {
        break missingId;
      }

      id = R.id.group_service_count;
      TextView groupServiceCount = rootView.findViewById(id);
      if (groupServiceCount == null) {
        break missingId;
      }

      id = R.id.group_service_ele_name;
      TextView groupServiceEleName = rootView.findViewById(id);
      if (groupServiceEleName == null) {
        break missingId;
      }

      id = R.id.group_service_ele_owner;
      TextView groupServiceEleOwner = rootView.findViewById(id);
      if (groupServiceEleOwner == null) {
        break missingId;
      }

      id = R.id.img_tips_1;
      ImageView imgTips1 = rootView.findViewById(id);
      if (imgTips1 == null) {
        break missingId;
      }

      id = R.id.img_tips_2;
      ImageView imgTips2 = rootView.findViewById(id);
      if (imgTips2 == null) {
        break missingId;
      }

      // The ids here use camelCase (lineChart, lineChart2, lineChartGroupService), while most
      // others use snake_case. The field names copy them as they stand.
      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.lineChart2;
      LineChart lineChart2 = rootView.findViewById(id);
      if (lineChart2 == null) {
        break missingId;
      }

      id = R.id.lineChartGroupService;
      LineChart lineChartGroupService = rootView.findViewById(id);
      if (lineChartGroupService == null) {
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

      id = R.id.rank_list;
      LinearLayout rankList = rootView.findViewById(id);
      if (rankList == null) {
        break missingId;
      }

      // The eight single_ele_tab_statistics_* ids below pair values with *_name views. Each one is
      // checked separately, so a layout variant that drops only a label still fails binding.
      id = R.id.single_ele_tab_statistics_group_long_time_count;
      TextView singleEleTabStatisticsGroupLongTimeCount = rootView.findViewById(id);
      if (singleEleTabStatisticsGroupLongTimeCount == null) {
        break missingId;
      }

      id = R.id.single_ele_tab_statistics_group_service_count;
      TextView singleEleTabStatisticsGroupServiceCount = rootView.findViewById(id);
      if (singleEleTabStatisticsGroupServiceCount == null) {
        break missingId;
      }

      id = R.id.single_ele_tab_statistics_group_super_long_time_count;
      TextView singleEleTabStatisticsGroupSuperLongTimeCount = rootView.findViewById(id);
      if (singleEleTabStatisticsGroupSuperLongTimeCount == null) {
        break missingId;
      }

      id = R.id.single_ele_tab_statistics_run_count;
      TextView singleEleTabStatisticsRunCount = rootView.findViewById(id);
      if (singleEleTabStatisticsRunCount == null) {
        break missingId;
      }

      id = R.id.single_ele_tab_statistics_run_count_name;
      TextView singleEleTabStatisticsRunCountName = rootView.findViewById(id);
      if (singleEleTabStatisticsRunCountName == null) {
        break missingId;
      }

      id = R.id.single_ele_tab_statistics_run_distance;
      TextView singleEleTabStatisticsRunDistance = rootView.findViewById(id);
      if (singleEleTabStatisticsRunDistance == null) {
        break missingId;
      }

      id = R.id.single_ele_tab_statistics_run_distance_name;
      TextView singleEleTabStatisticsRunDistanceName = rootView.findViewById(id);
      if (singleEleTabStatisticsRunDistanceName == null) {
        break missingId;
      }

      id = R.id.single_ele_tab_statistics_run_time;
      TextView singleEleTabStatisticsRunTime = rootView.findViewById(id);
      if (singleEleTabStatisticsRunTime == null) {
        break missingId;
      }

      id = R.id.single_ele_tab_statistics_run_time_name;
      TextView singleEleTabStatisticsRunTimeName = rootView.findViewById(id);
      if (singleEleTabStatisticsRunTimeName == null) {
        break missingId;
      }

      id = R.id.single_ele_tab_statistics_save_energy;
      TextView singleEleTabStatisticsSaveEnergy = rootView.findViewById(id);
      if (singleEleTabStatisticsSaveEnergy == null) {
        break missingId;
      }

      id = R.id.single_ele_tab_statistics_save_energy_name;
      TextView singleEleTabStatisticsSaveEnergyName = rootView.findViewById(id);
      if (singleEleTabStatisticsSaveEnergyName == null) {
        break missingId;
      }

      id = R.id.suggestion_area;
      LinearLayout suggestionArea = rootView.findViewById(id);
      if (suggestionArea == null) {
        break missingId;
      }

      id = R.id.suggestion_area_info;
      TextView suggestionAreaInfo = rootView.findViewById(id);
      if (suggestionAreaInfo == null) {
        break missingId;
      }

      id = R.id.suggestion_area_pic;
      ImageView suggestionAreaPic = rootView.findViewById(id);
      if (suggestionAreaPic == null) {
        break missingId;
      }

      id = R.id.type_choose_area;
      // Last lookup. Reaching the return below means all thirty-eight ids resolved and the root
      // cast succeeded.
      RelativeLayout typeChooseArea = rootView.findViewById(id);
      if (typeChooseArea == null) {
        break missingId;
      }

      // rootView is cast again and passed beside fragmentSingleEleTabStatistics. Both arguments
      // are the same object, so getRoot() and that field always agree.
      return new FragmentSingleEleTabStatisticsBinding((ScrollView) rootView, SpinnerStatistics,
          area11, barChart1, barChart2, btnEveryFloorOpenCloseCountDetails,
          btnEveryFloorOpenCloseCountDetailsName, btnReyTryNetwork, checkboxDay, checkboxMonth,
          checkboxYear, fragmentSingleEleTabStatistics, fragmentSingleEleTabStatisticsContent,
          groupArea, groupServiceCount, groupServiceEleName, groupServiceEleOwner, imgTips1,
          imgTips2, lineChart, lineChart2, lineChartGroupService, noNetArea, noNetAreaImg, rankList,
          singleEleTabStatisticsGroupLongTimeCount, singleEleTabStatisticsGroupServiceCount,
          singleEleTabStatisticsGroupSuperLongTimeCount, singleEleTabStatisticsRunCount,
          singleEleTabStatisticsRunCountName, singleEleTabStatisticsRunDistance,
          singleEleTabStatisticsRunDistanceName, singleEleTabStatisticsRunTime,
          singleEleTabStatisticsRunTimeName, singleEleTabStatisticsSaveEnergy,
          singleEleTabStatisticsSaveEnergyName, suggestionArea, suggestionAreaInfo,
          suggestionAreaPic, typeChooseArea);
    }
    // Reached only by a break out of the block, so id is the first id that was not found.
    // getResourceName returns the package:type/entry form. For a missing area11, the message ends
    // with something like com.dranerel.smeceleapp:id/area11, which is easier to trace than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate and bind are not forced
    // to catch it. A layout missing any required id fails at binding time, not later when a field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
