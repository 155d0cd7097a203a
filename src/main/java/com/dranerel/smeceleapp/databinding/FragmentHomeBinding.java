/*
 * Binds the fragment_home layout, a RelativeLayout root with a NoScrollViewPager under id pager
 * and a TabLayout under id tab_layout. inflate creates the tree and defers to bind. bind looks up
 * both children and returns a binding only when both are present; otherwise it throws, naming the
 * first missing id.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.NoScrollViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentHome;

  /**
   * Declared as the app's NoScrollViewPager class, so the layout element at id pager must be that
   * class or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentHome, @NonNull NoScrollViewPager pager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.fragmentHome = fragmentHome;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params from the XML are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to create layout params. The explicit addView below does
    // the attaching, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // pager is looked up before tab_layout, so a layout missing both reports pager.
    missingId: {
      RelativeLayout fragmentHome = (RelativeLayout) rootView;

      id = R.id.pager;
      NoScrollViewPager pager = (NoScrollViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, fragmentHome, pager, tabLayout);
    }
    // Only reached after a break, with id holding the id that failed, for example R.id.tab_layout
    // when only the tab strip is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
