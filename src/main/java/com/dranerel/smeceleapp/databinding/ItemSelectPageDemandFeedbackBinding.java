/*
 * Binds the item_select_page_demand_feedback layout, which consists of a single TextView root.
 * With no children to look up, the binding is a typed wrapper around that root. inflate creates
 * the view, optionally attaches it to a parent, and passes it to bind.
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

public final class ItemSelectPageDemandFeedbackBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSelectPageDemandFeedbackBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPageDemandFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPageDemandFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters. Adding the root to the parent is done
    // by addView, so a null parent combined with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_select_page_demand_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPageDemandFeedbackBinding bind(@NonNull View rootView) {
    // This null test takes the place of the per-view ID checks that other bindings perform. The
    // cast below then demands that the root be a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSelectPageDemandFeedbackBinding((TextView) rootView);
  }
}
