/*
 * Binds the fragment_discover layout, whose ScrollView root holds a MyViewPager, a FrameLayout,
 * sixteen numbered fast-entrance LinearLayouts, two more LinearLayouts, four TextViews and four
 * ImageViews, each kept in a final field. The inflate overloads build the view tree and pass it to
 * bind. bind finds each child by id, stops at the first one that is absent, and otherwise builds
 * the binding through the private constructor. The root is exposed twice, through getRoot and the
 * fragmentDiscover field, and both hold the same ScrollView.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyViewPager;

public final class FragmentDiscoverBinding implements ViewBinding {
  /**
   * Private, so callers go through getRoot; it is the same object as the public fragmentDiscover
   * field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnStasticsData;

  @NonNull
  public final MyViewPager contentPager;

  @NonNull
  public final FrameLayout contentPagerFrameLayout;

  /**
   * The sixteen fast-entrance fields run in string order: 1, 10 to 16, then 2 to 9. The fields,
   * constructor parameters, lookups and constructor call all keep that order.
   */
  @NonNull
  public final LinearLayout fastEntranceItem1;

  @NonNull
  public final LinearLayout fastEntranceItem10;

  @NonNull
  public final LinearLayout fastEntranceItem11;

  @NonNull
  public final LinearLayout fastEntranceItem12;

  @NonNull
  public final LinearLayout fastEntranceItem13;

  @NonNull
  public final LinearLayout fastEntranceItem14;

  @NonNull
  public final LinearLayout fastEntranceItem15;

  @NonNull
  public final LinearLayout fastEntranceItem16;

  @NonNull
  public final LinearLayout fastEntranceItem2;

  @NonNull
  public final LinearLayout fastEntranceItem3;

  @NonNull
  public final LinearLayout fastEntranceItem4;

  @NonNull
  public final LinearLayout fastEntranceItem5;

  @NonNull
  public final LinearLayout fastEntranceItem6;

  @NonNull
  public final LinearLayout fastEntranceItem7;

  @NonNull
  public final LinearLayout fastEntranceItem8;

  @NonNull
  public final LinearLayout fastEntranceItem9;

  /**
   * Not looked up by id; bind sets it to the root view itself.
   */
  @NonNull
  public final ScrollView fragmentDiscover;

  @NonNull
  public final TextView fragmentDiscoverCurrentErrorEleNumber;

  @NonNull
  public final TextView fragmentDiscoverOnlineEleNumber;

  @NonNull
  public final TextView fragmentDiscoverTodayErrorCounts;

  @NonNull
  public final TextView fragmentDiscoverTotalEleNumber;

  @NonNull
  public final ImageView imgEfficiencySet;

  @NonNull
  public final ImageView imgEnergySet;

  @NonNull
  public final ImageView imgLockEleSet;

  @NonNull
  public final ImageView imgOpenDoorHoldSet;

  @NonNull
  public final LinearLayout pointsContainer;

  /**
   * Takes thirty views in a fixed order. Eighteen of them are LinearLayouts, so a swapped pair
   * would still compile, and the call in bind must match this list exactly.
   */
  private FragmentDiscoverBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout btnStasticsData, @NonNull MyViewPager contentPager,
      @NonNull FrameLayout contentPagerFrameLayout, @NonNull LinearLayout fastEntranceItem1,
      @NonNull LinearLayout fastEntranceItem10, @NonNull LinearLayout fastEntranceItem11,
      @NonNull LinearLayout fastEntranceItem12, @NonNull LinearLayout fastEntranceItem13,
      @NonNull LinearLayout fastEntranceItem14, @NonNull LinearLayout fastEntranceItem15,
      @NonNull LinearLayout fastEntranceItem16, @NonNull LinearLayout fastEntranceItem2,
      @NonNull LinearLayout fastEntranceItem3, @NonNull LinearLayout fastEntranceItem4,
      @NonNull LinearLayout fastEntranceItem5, @NonNull LinearLayout fastEntranceItem6,
      @NonNull LinearLayout fastEntranceItem7, @NonNull LinearLayout fastEntranceItem8,
      @NonNull LinearLayout fastEntranceItem9, @NonNull ScrollView fragmentDiscover,
      @NonNull TextView fragmentDiscoverCurrentErrorEleNumber,
      @NonNull TextView fragmentDiscoverOnlineEleNumber,
      @NonNull TextView fragmentDiscoverTodayErrorCounts,
      @NonNull TextView fragmentDiscoverTotalEleNumber, @NonNull ImageView imgEfficiencySet,
      @NonNull ImageView imgEnergySet, @NonNull ImageView imgLockEleSet,
      @NonNull ImageView imgOpenDoorHoldSet, @NonNull LinearLayout pointsContainer) {
    this.rootView = rootView;
    this.btnStasticsData = btnStasticsData;
    this.contentPager = contentPager;
    this.contentPagerFrameLayout = contentPagerFrameLayout;
    this.fastEntranceItem1 = fastEntranceItem1;
    this.fastEntranceItem10 = fastEntranceItem10;
    this.fastEntranceItem11 = fastEntranceItem11;
    this.fastEntranceItem12 = fastEntranceItem12;
    this.fastEntranceItem13 = fastEntranceItem13;
    this.fastEntranceItem14 = fastEntranceItem14;
    this.fastEntranceItem15 = fastEntranceItem15;
    this.fastEntranceItem16 = fastEntranceItem16;
    this.fastEntranceItem2 = fastEntranceItem2;
    this.fastEntranceItem3 = fastEntranceItem3;
    this.fastEntranceItem4 = fastEntranceItem4;
    this.fastEntranceItem5 = fastEntranceItem5;
    this.fastEntranceItem6 = fastEntranceItem6;
    this.fastEntranceItem7 = fastEntranceItem7;
    this.fastEntranceItem8 = fastEntranceItem8;
    this.fastEntranceItem9 = fastEntranceItem9;
    this.fragmentDiscover = fragmentDiscover;
    this.fragmentDiscoverCurrentErrorEleNumber = fragmentDiscoverCurrentErrorEleNumber;
    this.fragmentDiscoverOnlineEleNumber = fragmentDiscoverOnlineEleNumber;
    this.fragmentDiscoverTodayErrorCounts = fragmentDiscoverTodayErrorCounts;
    this.fragmentDiscoverTotalEleNumber = fragmentDiscoverTotalEleNumber;
    this.imgEfficiencySet = imgEfficiencySet;
    this.imgEnergySet = imgEnergySet;
    this.imgLockEleSet = imgLockEleSet;
    this.imgOpenDoorHoldSet = imgOpenDoorHoldSet;
    this.pointsContainer = pointsContainer;
  }

  /**
   * The ScrollView root; the fragmentDiscover field holds the same reference.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the caller adds getRoot() to
   * a container itself. The root's layout_ attributes are not turned into layout params, because
   * there is no container to build them from.
   */
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the ScrollView root, which bind needs, rather
    // than parent. A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose own class is ScrollView and whose subtree contains the twenty-eight
   * ids; views with other ids are ignored. If an id occurs more than once in the tree,
   * findViewById returns the first match it finds.
   */
  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error path below. The block itself ends
    // in a return, so the error path runs only after a break.
    missingId: {
      // Lookups run in field-name order, so when several views are missing, only the earliest in
      // this sequence is reported.
      id = R.id.btn_stastics_data;
      LinearLayout btnStasticsData = rootView.findViewById(id);
      if (btnStasticsData == null) {
        break missingId;
      }

      id = R.id.content_pager;
      // The typed assignment casts the found view, so a view of another class under content_pager
      // throws ClassCastException instead of being reported as missing.
      MyViewPager contentPager = rootView.findViewById(id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.content_pager_frameLayout;
      FrameLayout contentPagerFrameLayout = rootView.findViewById(id);
      if (contentPagerFrameLayout == null) {
        break missingId;
      }

      // The fast-entrance ids are checked in the order 1, 10 to 16, then 2 to 9. Example: with
      // items 2 and 12 both absent, item 12 is the fourth lookup of this group and is reported,
      // and item 2 is never reached.
      id = R.id.fast_entrance_item_1;
      LinearLayout fastEntranceItem1 = rootView.findViewById(id);
      if (fastEntranceItem1 == null) {
        break missingId;
      }

      id = R.id.fast_entrance_item_10;
      LinearLayout fastEntranceItem10 = rootView.findViewById(id);
      if (fastEntranceItem10 == null) {
        break missingId;
      }

      id = R.id.fast_entrance_item_11;
      LinearLayout fastEntranceItem11 = rootView.findViewById(id);
      if (fastEntranceItem11 == null) {
        break missingId;
      }

      id = R.id.fast_entrance_item_12;
      LinearLayout fastEntranceItem12 = rootView.findViewById(id);
      if (fastEntranceItem12 == null) {
        break missingId;
      }

      id = R.id.fast_entrance_item_13;
      LinearLayout fastEntranceItem13 = rootView.findViewById(id);
      if (fastEntranceItem13 == null) {
        break missingId;
      }

      id = R.id.fast_entrance_item_14;
      LinearLayout fastEntranceItem14 = rootView.findViewById(id);
      if (fastEntranceItem14 == null) {
        break missingId;
      }

      id = R.id.fast_entrance_item_15;
      LinearLayout fastEntranceItem15 = rootView.findViewById(id);
      if (fastEntranceItem15 == null) {
        break missingId;
      }

      id = R.id.fast_entrance_item_16;
      LinearLayout fastEntranceItem16 = rootView.findViewById(id);
      if (fastEntranceItem16 == null) {
        break missingId;
      }

      id = R.id.fast_entrance_item_2;
      LinearLayout fastEntranceItem2 = rootView.findViewById(id);
      if (fastEntranceItem2 == null) {
        break missingId;
      }

      id = R.id.fast_entrance_item_3;
      LinearLayout fastEntranceItem3 = rootView.findViewById(id);
      if (fastEntranceItem3 == null) {
        break missingId;
      }

      id = R.id.fast_entrance_item_4;
      LinearLayout fastEntranceItem4 = rootView.findViewById(id);
      if (fastEntranceItem4 == null) {
        break missingId;
      }

      id = R.id.fast_entrance_item_5;
      LinearLayout fastEntranceItem5 = rootView.findViewById(id);
      if (fastEntranceItem5 == null) {
        break missingId;
      }

      id = R.id.fast_entrance_item_6;
      LinearLayout fastEntranceItem6 = rootView.findViewById(id);
      if (fastEntranceItem6 == null) {
        break missingId;
      }

      id = R.id.fast_entrance_item_7;
      LinearLayout fastEntranceItem7 = rootView.findViewById(id);
      if (fastEntranceItem7 == null) {
        break missingId;
      }

      id = R.id.fast_entrance_item_8;
      LinearLayout fastEntranceItem8 = rootView.findViewById(id);
      if (fastEntranceItem8 == null) {
        break missingId;
      }

      id = R.id.fast_entrance_item_9;
      LinearLayout fastEntranceItem9 = rootView.findViewById(id);
      if (fastEntranceItem9 == null) {
        break missingId;
      }

      // The root is taken directly, with no lookup and no change to id. A root that is not a
      // ScrollView fails here with ClassCastException, before the remaining nine lookups run.
      ScrollView fragmentDiscover = (ScrollView) rootView;

      // id is assigned again before each lookup, so the step above never affects which name a
      // later failure reports.
      id = R.id.fragment_discover_current_error_ele_number;
      TextView fragmentDiscoverCurrentErrorEleNumber = rootView.findViewById(id);
      if (fragmentDiscoverCurrentErrorEleNumber == null) {
        break missingId;
      }

      id = R.id.fragment_discover_online_ele_number;
      TextView fragmentDiscoverOnlineEleNumber = rootView.findViewById(id);
      if (fragmentDiscoverOnlineEleNumber == null) {
        break missingId;
      }

      id = R.id.fragment_discover_today_error_counts;
      TextView fragmentDiscoverTodayErrorCounts = rootView.findViewById(id);
      if (fragmentDiscoverTodayErrorCounts == null) {
        break missingId;
      }

      id = R.id.fragment_discover_total_ele_number;
      TextView fragmentDiscoverTotalEleNumber = rootView.findViewById(id);
      if (fragmentDiscoverTotalEleNumber == null) {
        break missingId;
      }

      id = R.id.img_efficiency_set;
      ImageView imgEfficiencySet = rootView.findViewById(id);
      if (imgEfficiencySet == null) {
        break missingId;
      }

      id = R.id.img_energy_set;
      ImageView imgEnergySet = rootView.findViewById(id);
      if (imgEnergySet == null) {
        break missingId;
      }

      id = R.id.img_lock_ele_set;
      ImageView imgLockEleSet = rootView.findViewById(id);
      if (imgLockEleSet == null) {
        break missingId;
      }

      id = R.id.img_open_door_hold_set;
      ImageView imgOpenDoorHoldSet = rootView.findViewById(id);
      if (imgOpenDoorHoldSet == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-eight children were found.
      id = R.id.points_container;
      LinearLayout pointsContainer = rootView.findViewById(id);
      if (pointsContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root goes in twice, as
      // rootView and as fragmentDiscover.
      return new FragmentDiscoverBinding((ScrollView) rootView, btnStasticsData, contentPager,
          contentPagerFrameLayout, fastEntranceItem1, fastEntranceItem10, fastEntranceItem11,
          fastEntranceItem12, fastEntranceItem13, fastEntranceItem14, fastEntranceItem15,
          fastEntranceItem16, fastEntranceItem2, fastEntranceItem3, fastEntranceItem4,
          fastEntranceItem5, fastEntranceItem6, fastEntranceItem7, fastEntranceItem8,
          fastEntranceItem9, fragmentDiscover, fragmentDiscoverCurrentErrorEleNumber,
          fragmentDiscoverOnlineEleNumber, fragmentDiscoverTodayErrorCounts,
          fragmentDiscoverTotalEleNumber, imgEfficiencySet, imgEnergySet, imgLockEleSet,
          imgOpenDoorHoldSet, pointsContainer);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing
    // points_container is reported as "com.dranerel.smeceleapp:id/points_container".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind or inflate time, means a layout missing a view is caught before any
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
