/*
 * Wraps the fragment_single_ele_status_tab_daily_errors layout, whose RelativeLayout root holds
 * one required list of type ListViewInScrollView. inflate creates the tree, and bind checks for
 * the list by id, throwing a NullPointerException that names the id when it is absent. Otherwise
 * bind returns a binding whose two RelativeLayout fields and getRoot all point at the same root.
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
import com.dranerel.smeceleapp.adapter.ListViewInScrollView;

public final class FragmentSingleEleStatusTabDailyErrorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentSingleEleStatusTabDailyErrors;

  @NonNull
  public final ListViewInScrollView listSingleEleStatusDailyErrors;

  private FragmentSingleEleStatusTabDailyErrorsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentSingleEleStatusTabDailyErrors,
      @NonNull ListViewInScrollView listSingleEleStatusDailyErrors) {
    this.rootView = rootView;
    this.fragmentSingleEleStatusTabDailyErrors = fragmentSingleEleStatusTabDailyErrors;
    this.listSingleEleStatusDailyErrors = listSingleEleStatusDailyErrors;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleEleStatusTabDailyErrorsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleEleStatusTabDailyErrorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the view is attached separately, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_single_ele_status_tab_daily_errors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleEleStatusTabDailyErrorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast, not looked up, so a layout whose top element is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout fragmentSingleEleStatusTabDailyErrors = (RelativeLayout) rootView;

      id = R.id.list_single_ele_status_daily_errors;
      // findViewById returns whatever type the caller asks for, so a view with this id of another
      // type throws ClassCastException on assignment instead of reaching the null check.
      ListViewInScrollView listSingleEleStatusDailyErrors = rootView.findViewById(id);
      if (listSingleEleStatusDailyErrors == null) {
        break missingId;
      }

      return new FragmentSingleEleStatusTabDailyErrorsBinding((RelativeLayout) rootView,
          fragmentSingleEleStatusTabDailyErrors, listSingleEleStatusDailyErrors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
