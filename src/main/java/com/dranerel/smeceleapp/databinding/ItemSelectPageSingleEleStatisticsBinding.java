/*
 * Binds the item_select_page_single_ele_statistics layout, whose only view is a TextView root. The
 * binding keeps that root and exposes it through getRoot. Instances come from inflate, which
 * creates the view and calls bind, or from bind directly with an existing TextView.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ItemSelectPageSingleEleStatisticsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSelectPageSingleEleStatisticsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPageSingleEleStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPageSingleEleStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without the root being attached. Attaching happens in
    // the addView call below, only when attachToParent is true, and it needs the parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_select_page_single_ele_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPageSingleEleStatisticsBinding bind(@NonNull View rootView) {
    // A null root fails here with NullPointerException. A non-null root that is not a TextView
    // fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSelectPageSingleEleStatisticsBinding((TextView) rootView);
  }
}
