/*
 * Binds the fragment_ele_list_tab3 layout, which exposes only its RelativeLayout root, through two
 * fields that reference it. With no child views to look up, bind cannot report a missing id; it
 * only checks its argument and casts it.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class FragmentEleListTab3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout fragmentEleListTab3;

  private FragmentEleListTab3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentEleListTab3) {
    this.rootView = rootView;
    this.fragmentEleListTab3 = fragmentEleListTab3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEleListTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEleListTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ele_list_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEleListTab3Binding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in both fields, so null is rejected here
    // explicitly, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RelativeLayout.
    RelativeLayout fragmentEleListTab3 = (RelativeLayout) rootView;

    return new FragmentEleListTab3Binding((RelativeLayout) rootView, fragmentEleListTab3);
  }
}
