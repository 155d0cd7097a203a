/*
 * Holds typed references to the views of the activity_self_test_copy layout, so callers can reach
 * each one without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required child by id and throws if one is absent; otherwise it
 * passes them all to the private constructor, which only stores them. getRoot returns the top
 * view, which is the same object as the public activitySelfTestCopy field.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.NoScrollViewPager;

public final class ActivitySelfTestCopyBinding implements ViewBinding {
  /**
   * Same instance as activitySelfTestCopy; it is kept private and returned through getRoot to meet
   * the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and non-null after construction, because bind refuses to build the
   * object when any lookup returns null.
   */
  @NonNull
  public final RelativeLayout activitySelfTestCopy;

  @NonNull
  public final RelativeLayout activitySelfTestTitle;

  @NonNull
  public final TextView outPort;

  @NonNull
  public final NoScrollViewPager pager1;

  @NonNull
  public final ImageView selfTestBack;

  @NonNull
  public final ImageView selfTestPageTitleAreaNotice;

  @NonNull
  public final TabLayout tabLayout1;

  @NonNull
  public final TextView title;

  private ActivitySelfTestCopyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySelfTestCopy, @NonNull RelativeLayout activitySelfTestTitle,
      @NonNull TextView outPort, @NonNull NoScrollViewPager pager1,
      @NonNull ImageView selfTestBack, @NonNull ImageView selfTestPageTitleAreaNotice,
      @NonNull TabLayout tabLayout1, @NonNull TextView title) {
    this.rootView = rootView;
    this.activitySelfTestCopy = activitySelfTestCopy;
    this.activitySelfTestTitle = activitySelfTestTitle;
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
  public static ActivitySelfTestCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height cannot become LayoutParams and are
    // ignored until the caller attaches the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfTestCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand afterwards; passing the parent still lets
    // it build LayoutParams from the root's attributes. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_self_test_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfTestCopyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the RelativeLayout stored as activitySelfTestCopy. A root of another
      // type makes this cast throw ClassCastException before any lookup runs.
      RelativeLayout activitySelfTestCopy = (RelativeLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. Lookups run in this order and the first missing view stops the rest; for example,
      // if out_port is absent, id stays R.id.out_port and pager1 is never searched.
      id = R.id.activity_self_test_title;
      RelativeLayout activitySelfTestTitle = rootView.findViewById(R.id.activity_self_test_title);
      if (activitySelfTestTitle == null) {
        break missingId;
      }

      id = R.id.out_port;
      TextView outPort = rootView.findViewById(R.id.out_port);
      if (outPort == null) {
        break missingId;
      }

      id = R.id.pager1;
      NoScrollViewPager pager1 = rootView.findViewById(R.id.pager1);
      if (pager1 == null) {
        break missingId;
      }

      id = R.id.self_test_back;
      ImageView selfTestBack = rootView.findViewById(R.id.self_test_back);
      if (selfTestBack == null) {
        break missingId;
      }

      id = R.id.self_test_page_title_area_notice;
      ImageView selfTestPageTitleAreaNotice = rootView.findViewById(R.id.self_test_page_title_area_notice);
      if (selfTestPageTitleAreaNotice == null) {
        break missingId;
      }

      id = R.id.tab_layout_1;
      TabLayout tabLayout1 = rootView.findViewById(R.id.tab_layout_1);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ActivitySelfTestCopyBinding((RelativeLayout) rootView, activitySelfTestCopy,
          activitySelfTestTitle, outPort, pager1, selfTestBack, selfTestPageTitleAreaNotice,
          tabLayout1, title);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
