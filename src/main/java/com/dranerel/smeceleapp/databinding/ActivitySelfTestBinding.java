/*
 * Binds the activity_self_test layout, whose root is a RelativeLayout. inflate creates the tree,
 * and bind looks up eight children by ID, checking each before the private constructor stores
 * them. The root fills both rootView and activitySelfTest. A missing child stops bind at the first
 * missing ID, in lookup order, with a NullPointerException naming that resource.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.NoScrollViewPager;

public final class ActivitySelfTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySelfTest;

  @NonNull
  public final RelativeLayout activitySelfTestTitle;

  @NonNull
  public final LinearLayout functionNotSupportSetInfo;

  @NonNull
  public final TextView outPort;

  /**
   * Must be exactly a NoScrollViewPager or a subclass: findViewById's result is cast to this type
   * in bind.
   */
  @NonNull
  public final NoScrollViewPager pager1;

  @NonNull
  public final ImageView selfTestBack;

  @NonNull
  public final ImageView selfTestPageTitleAreaNotice;

  /**
   * Bound independently of pager1; nothing here connects the tabs to the pager, so callers must do
   * that themselves.
   */
  @NonNull
  public final TabLayout tabLayout1;

  @NonNull
  public final TextView title;

  /**
   * Callable only from bind, after all lookups pass, so every stored view is non-null.
   */
  private ActivitySelfTestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySelfTest, @NonNull RelativeLayout activitySelfTestTitle,
      @NonNull LinearLayout functionNotSupportSetInfo, @NonNull TextView outPort,
      @NonNull NoScrollViewPager pager1, @NonNull ImageView selfTestBack,
      @NonNull ImageView selfTestPageTitleAreaNotice, @NonNull TabLayout tabLayout1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.activitySelfTest = activitySelfTest;
    this.activitySelfTestTitle = activitySelfTestTitle;
    this.functionNotSupportSetInfo = functionNotSupportSetInfo;
    this.outPort = outPort;
    this.pager1 = pager1;
    this.selfTestBack = selfTestBack;
    this.selfTestPageTitleAreaNotice = selfTestPageTitleAreaNotice;
    this.tabLayout1 = tabLayout1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, passing parent only for layout params, so that bind receives the
    // RelativeLayout root instead of parent.
    View root = inflater.inflate(R.layout.activity_self_test, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfTestBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The root stands in for activitySelfTest and is cast before any lookup, so a root of
      // another type throws ClassCastException first.
      RelativeLayout activitySelfTest = (RelativeLayout) rootView;

      id = R.id.activity_self_test_title;
      RelativeLayout activitySelfTestTitle = rootView.findViewById(id);
      if (activitySelfTestTitle == null) {
        break missingId;
      }

      id = R.id.function_not_support_set_info;
      LinearLayout functionNotSupportSetInfo = rootView.findViewById(id);
      if (functionNotSupportSetInfo == null) {
        break missingId;
      }

      id = R.id.out_port;
      TextView outPort = rootView.findViewById(id);
      if (outPort == null) {
        break missingId;
      }

      // The lookup returns the first matching view in a depth-first search from rootView; if two
      // views share this ID, the earlier one is bound.
      id = R.id.pager1;
      NoScrollViewPager pager1 = rootView.findViewById(id);
      if (pager1 == null) {
        break missingId;
      }

      id = R.id.self_test_back;
      ImageView selfTestBack = rootView.findViewById(id);
      if (selfTestBack == null) {
        break missingId;
      }

      id = R.id.self_test_page_title_area_notice;
      ImageView selfTestPageTitleAreaNotice = rootView.findViewById(id);
      if (selfTestPageTitleAreaNotice == null) {
        break missingId;
      }

      id = R.id.tab_layout_1;
      TabLayout tabLayout1 = rootView.findViewById(id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All eight lookups passed; the root is passed twice, so activitySelfTest and getRoot()
      // return one object.
      return new ActivitySelfTestBinding((RelativeLayout) rootView, activitySelfTest,
          activitySelfTestTitle, functionNotSupportSetInfo, outPort, pager1, selfTestBack,
          selfTestPageTitleAreaNotice, tabLayout1, title);
    }
    // id keeps the last ID tried, which is the one that was missing; getResourceName turns it into
    // a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
