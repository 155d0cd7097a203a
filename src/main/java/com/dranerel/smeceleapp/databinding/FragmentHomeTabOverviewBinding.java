/*
 * Binds the widgets of the fragment_home_tab_overview layout to final fields, including a
 * ListView, several text and image views and a NoScrollViewPager from the app's adapter package.
 * Both inflate overloads load that layout and pass its root to bind. bind looks up twelve child
 * ids in field-name order and uses the root itself for one more field. Only when every lookup
 * succeeds does it call the private constructor; the first absent id ends bind with a
 * NullPointerException that names it. A constructed binding therefore never holds a null view.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.NoScrollViewPager;

/**
 * Implements ViewBinding; all fields are final and set once.
 */
public final class FragmentHomeTabOverviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as fragmentHomeTabOverview.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReyTryNetwork;

  /**
   * Filled with the root view itself, not with a child found by id.
   */
  @NonNull
  public final LinearLayout fragmentHomeTabOverview;

  @NonNull
  public final LinearLayout fragmentHomeTabOverviewContentArea;

  @NonNull
  public final ImageView fragmentHomeTabOverviewDown;

  @NonNull
  public final ImageView fragmentHomeTabOverviewUp;

  @NonNull
  public final ListView homeOverviewDailyErrors;

  @NonNull
  public final LinearLayout homeOverviewDailyErrorsArea;

  @NonNull
  public final RelativeLayout noHomeOverviewDailyErrorsInfo;

  @NonNull
  public final RelativeLayout noNetArea;

  @NonNull
  public final ImageView noNetAreaImg;

  @NonNull
  public final TextView overviewShowInfo;

  @NonNull
  public final TextView overviewShowNum;

  /**
   * Typed as the app's own pager class, so the view under pie_pager must be that class or a
   * subclass of it.
   */
  @NonNull
  public final NoScrollViewPager piePager;

  /**
   * Private so instances come only from bind, after all null checks have passed.
   */
  private FragmentHomeTabOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnReyTryNetwork, @NonNull LinearLayout fragmentHomeTabOverview,
      @NonNull LinearLayout fragmentHomeTabOverviewContentArea,
      @NonNull ImageView fragmentHomeTabOverviewDown, @NonNull ImageView fragmentHomeTabOverviewUp,
      @NonNull ListView homeOverviewDailyErrors, @NonNull LinearLayout homeOverviewDailyErrorsArea,
      @NonNull RelativeLayout noHomeOverviewDailyErrorsInfo, @NonNull RelativeLayout noNetArea,
      @NonNull ImageView noNetAreaImg, @NonNull TextView overviewShowInfo,
      @NonNull TextView overviewShowNum, @NonNull NoScrollViewPager piePager) {
    this.rootView = rootView;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.fragmentHomeTabOverview = fragmentHomeTabOverview;
    this.fragmentHomeTabOverviewContentArea = fragmentHomeTabOverviewContentArea;
    this.fragmentHomeTabOverviewDown = fragmentHomeTabOverviewDown;
    this.fragmentHomeTabOverviewUp = fragmentHomeTabOverviewUp;
    this.homeOverviewDailyErrors = homeOverviewDailyErrors;
    this.homeOverviewDailyErrorsArea = homeOverviewDailyErrorsArea;
    this.noHomeOverviewDailyErrorsInfo = noHomeOverviewDailyErrorsInfo;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.overviewShowInfo = overviewShowInfo;
    this.overviewShowNum = overviewShowNum;
    this.piePager = piePager;
  }

  /**
   * Returns the root as LinearLayout instead of plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the root element's layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static FragmentHomeTabOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout parameters during inflation. Attaching separately through
   * addView keeps the returned view as the layout root that bind expects. attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentHomeTabOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here is what makes root the layout's top view rather than parent.
    View root = inflater.inflate(R.layout.fragment_home_tab_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves twelve ids in field-name order and stops at the first one that is absent. A view that
   * exists but has a different class throws ClassCastException at its cast rather than reaching
   * the error path.
   */
  @NonNull
  public static FragmentHomeTabOverviewBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names the lookup that failed.
    int id;
    // break leaves this block and lands on the error path below; success returns from inside the
    // block.
    missingId: {
      id = R.id.btn_reyTryNetwork;
      TextView btnReyTryNetwork = (TextView) rootView.findViewById(id);
      if (btnReyTryNetwork == null) {
        break missingId;
      }

      // The root is cast directly, with no lookup and no null check; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout fragmentHomeTabOverview = (LinearLayout) rootView;

      id = R.id.fragment_home_tab_overview_content_area;
      LinearLayout fragmentHomeTabOverviewContentArea = (LinearLayout) rootView.findViewById(id);
      if (fragmentHomeTabOverviewContentArea == null) {
        break missingId;
      }

      id = R.id.fragment_home_tab_overview_down;
      ImageView fragmentHomeTabOverviewDown = (ImageView) rootView.findViewById(id);
      if (fragmentHomeTabOverviewDown == null) {
        break missingId;
      }

      id = R.id.fragment_home_tab_overview_up;
      ImageView fragmentHomeTabOverviewUp = (ImageView) rootView.findViewById(id);
      if (fragmentHomeTabOverviewUp == null) {
        break missingId;
      }

      id = R.id.home_overview_daily_errors;
      ListView homeOverviewDailyErrors = (ListView) rootView.findViewById(id);
      if (homeOverviewDailyErrors == null) {
        break missingId;
      }

      id = R.id.home_overview_daily_errors_area;
      LinearLayout homeOverviewDailyErrorsArea = (LinearLayout) rootView.findViewById(id);
      if (homeOverviewDailyErrorsArea == null) {
        break missingId;
      }

      id = R.id.no_home_overview_daily_errors_info;
      RelativeLayout noHomeOverviewDailyErrorsInfo = (RelativeLayout) rootView.findViewById(id);
      if (noHomeOverviewDailyErrorsInfo == null) {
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

      id = R.id.overview_show_info;
      TextView overviewShowInfo = (TextView) rootView.findViewById(id);
      if (overviewShowInfo == null) {
        break missingId;
      }

      id = R.id.overview_show_num;
      TextView overviewShowNum = (TextView) rootView.findViewById(id);
      if (overviewShowNum == null) {
        break missingId;
      }

      id = R.id.pie_pager;
      // The cast to the app's pager class fails with ClassCastException if the layout places a
      // different view type under this id.
      NoScrollViewPager piePager = (NoScrollViewPager) rootView.findViewById(id);
      if (piePager == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new FragmentHomeTabOverviewBinding((LinearLayout) rootView, btnReyTryNetwork,
          fragmentHomeTabOverview, fragmentHomeTabOverviewContentArea, fragmentHomeTabOverviewDown,
          fragmentHomeTabOverviewUp, homeOverviewDailyErrors, homeOverviewDailyErrorsArea,
          noHomeOverviewDailyErrorsInfo, noNetArea, noNetAreaImg, overviewShowInfo, overviewShowNum,
          piePager);
    }
    // Converts the id to package:type/entry form; a layout without overview_show_num, for example,
    // produces a message ending in ":id/overview_show_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
