/*
 * Wraps the list_search_ele_item layout, whose LinearLayout root holds one TextView. Either
 * inflate overload builds the view tree and passes its root to bind. bind finds the child by id,
 * throws if it is absent, and otherwise returns a holder that keeps the root and the child.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ListSearchEleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout object as rootView, exposed as a public field.
   */
  @NonNull
  public final LinearLayout searchEleItem;

  @NonNull
  public final TextView searchEleItemTitleName;

  private ListSearchEleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchEleItem, @NonNull TextView searchEleItemTitleName) {
    this.rootView = rootView;
    this.searchEleItem = searchEleItem;
    this.searchEleItemTitleName = searchEleItemTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSearchEleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSearchEleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params sized for it, but attaching is always
    // false here; only attachToParent decides whether the view is added.
    View root = inflater.inflate(R.layout.list_search_ele_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSearchEleItemBinding bind(@NonNull View rootView) {

    // The layout root must be a LinearLayout, or this cast throws ClassCastException before any
    // child lookup.
    LinearLayout searchEleItem = (LinearLayout) rootView;

    int id;
    // A break out of this labelled block skips the return and leaves id set to the lookup that
    // failed. The code below turns that id into its resource name for the error message.
    missingId: {
      id = R.id.search_ele_item_title_name;
      TextView searchEleItemTitleName = rootView.findViewById(id);
      if (searchEleItemTitleName == null) {
        break missingId;
      }

      return new ListSearchEleItemBinding((LinearLayout) rootView, searchEleItem,
          searchEleItemTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
