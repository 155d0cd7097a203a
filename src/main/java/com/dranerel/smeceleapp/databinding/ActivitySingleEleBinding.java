/*
 * Binds the views of the activity_single_ele layout to typed, final fields: a search area and its
 * icon, a content container, a title bar, a NoScrollViewPager, a TabLayout, a back ImageView and a
 * MarqueeTextView. The inflate overloads create the tree and hand the root to bind. bind checks
 * eight required children in a fixed order and builds the object only if every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first view that is missing. getRoot
 * returns the top LinearLayout, which is also stored as activitySingleEle.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MarqueeTextView;
import com.dranerel.smeceleapp.adapter.NoScrollViewPager;

public final class ActivitySingleEleBinding implements ViewBinding {
  /**
   * Same instance as activitySingleEle; kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySingleEle;

  @NonNull
  public final RelativeLayout activitySingleEleAreaSearch;

  @NonNull
  public final ImageView activitySingleEleAreaSearchIcon;

  @NonNull
  public final LinearLayout activitySingleEleContent;

  @NonNull
  public final RelativeLayout activitySingleEleTitle;

  /**
   * Holds the pager and the tab layout as separate references. Any connection between them is up
   * to the caller, since bind only looks them up.
   */
  @NonNull
  public final NoScrollViewPager pagerSingleEle;

  @NonNull
  public final ImageView singlePageTitleAreaBack;

  @NonNull
  public final TabLayout tabLayoutSingleEle;

  /**
   * Typed as MarqueeTextView, so the view at text_single_ele_name must be that class, not a plain
   * TextView.
   */
  @NonNull
  public final MarqueeTextView textSingleEleName;

  private ActivitySingleEleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySingleEle,
      @NonNull RelativeLayout activitySingleEleAreaSearch,
      @NonNull ImageView activitySingleEleAreaSearchIcon,
      @NonNull LinearLayout activitySingleEleContent, @NonNull RelativeLayout activitySingleEleTitle,
      @NonNull NoScrollViewPager pagerSingleEle, @NonNull ImageView singlePageTitleAreaBack,
      @NonNull TabLayout tabLayoutSingleEle, @NonNull MarqueeTextView textSingleEleName) {
    this.rootView = rootView;
    this.activitySingleEle = activitySingleEle;
    this.activitySingleEleAreaSearch = activitySingleEleAreaSearch;
    this.activitySingleEleAreaSearchIcon = activitySingleEleAreaSearchIcon;
    this.activitySingleEleContent = activitySingleEleContent;
    this.activitySingleEleTitle = activitySingleEleTitle;
    this.pagerSingleEle = pagerSingleEle;
    this.singlePageTitleAreaBack = singlePageTitleAreaBack;
    this.tabLayoutSingleEle = tabLayoutSingleEle;
    this.textSingleEleName = textSingleEleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleEleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_width and layout_height are not turned
    // into LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleEleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then added by hand when attachToParent is true. In
    // that case parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_single_ele, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleEleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the LinearLayout kept as activitySingleEle. Any other root type throws
      // ClassCastException here, before the first lookup.
      LinearLayout activitySingleEle = (LinearLayout) rootView;

      // id is assigned before each of the eight lookups so that, on a break, it names the view not
      // found. Order matters: if both pager_single_ele and tab_layout_single_ele are absent, only
      // pager_single_ele is reported because its check runs first.
      id = R.id.activity_single_ele_area_search;
      RelativeLayout activitySingleEleAreaSearch = rootView.findViewById(R.id.activity_single_ele_area_search);
      if (activitySingleEleAreaSearch == null) {
        break missingId;
      }

      id = R.id.activity_single_ele_area_search_icon;
      ImageView activitySingleEleAreaSearchIcon = rootView.findViewById(R.id.activity_single_ele_area_search_icon);
      if (activitySingleEleAreaSearchIcon == null) {
        break missingId;
      }

      id = R.id.activity_single_ele_content;
      LinearLayout activitySingleEleContent = rootView.findViewById(R.id.activity_single_ele_content);
      if (activitySingleEleContent == null) {
        break missingId;
      }

      id = R.id.activity_single_ele_title;
      RelativeLayout activitySingleEleTitle = rootView.findViewById(R.id.activity_single_ele_title);
      if (activitySingleEleTitle == null) {
        break missingId;
      }

      id = R.id.pager_single_ele;
      // The found view is assigned straight to NoScrollViewPager. The cast is implied by the
      // generic findViewById, so a view of the wrong class under this id throws ClassCastException
      // instead of being reported as missing.
      NoScrollViewPager pagerSingleEle = rootView.findViewById(R.id.pager_single_ele);
      if (pagerSingleEle == null) {
        break missingId;
      }

      id = R.id.single_page_title_area_back;
      ImageView singlePageTitleAreaBack = rootView.findViewById(R.id.single_page_title_area_back);
      if (singlePageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.tab_layout_single_ele;
      TabLayout tabLayoutSingleEle = rootView.findViewById(R.id.tab_layout_single_ele);
      if (tabLayoutSingleEle == null) {
        break missingId;
      }

      id = R.id.text_single_ele_name;
      MarqueeTextView textSingleEleName = rootView.findViewById(R.id.text_single_ele_name);
      if (textSingleEleName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every field passed to the
      // constructor is non-null.
      return new ActivitySingleEleBinding((LinearLayout) rootView, activitySingleEle,
          activitySingleEleAreaSearch, activitySingleEleAreaSearchIcon, activitySingleEleContent,
          activitySingleEleTitle, pagerSingleEle, singlePageTitleAreaBack, tabLayoutSingleEle,
          textSingleEleName);
    }
    // getResourceName turns the integer id into a package:type/entry name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
