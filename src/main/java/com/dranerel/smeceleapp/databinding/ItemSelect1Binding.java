/*
 * Binds the item_select1 layout, a lone TextView with no children, so the binding is just a typed
 * holder for that root. inflate builds the view and optionally attaches it to a parent. bind
 * checks the root and casts it.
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

public final class ItemSelect1Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSelect1Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelect1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelect1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching happens through addView, which
    // needs the parent to be non-null.
    View root = inflater.inflate(R.layout.item_select1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelect1Binding bind(@NonNull View rootView) {
    // This explicit check stands in for the child lookups that other bindings use. The cast below
    // then requires the root to be a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSelect1Binding((TextView) rootView);
  }
}
