/*
 * Binds the fragment_smart_self_test layout, whose FrameLayout root holds a NoScrollViewPager and
 * a TabLayout, and exposes typed references to all three. inflate builds the tree and passes its
 * root to bind. bind is the only caller of the private constructor, and it either returns a
 * complete instance or throws an exception naming the missing ID.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.NoScrollViewPager;

public final class FragmentSmartSelfTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is the root itself, cast in bind rather than found by a lookup.
   */
  @NonNull
  public final FrameLayout fragmentSmartSelfTest;

  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentSmartSelfTestBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentSmartSelfTest, @NonNull NoScrollViewPager pager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.fragmentSmartSelfTest = fragmentSmartSelfTest;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartSelfTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartSelfTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding the root to the parent happens
    // below, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_smart_self_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartSelfTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails at once with
      // ClassCastException. No break comes before id is first assigned.
      FrameLayout fragmentSmartSelfTest = (FrameLayout) rootView;

      id = R.id.pager;
      NoScrollViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentSmartSelfTestBinding((FrameLayout) rootView, fragmentSmartSelfTest, pager,
          tabLayout);
    }
    // The message names pager or tab_layout, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
