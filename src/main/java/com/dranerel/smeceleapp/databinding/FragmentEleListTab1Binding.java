/*
 * Binds the fragment_ele_list_tab1 layout, whose root must be a RelativeLayout that contains a
 * ListView with id list_ele. inflate builds the view tree and hands it to bind. bind returns a
 * wrapper holding the root and the list, or throws if the list is absent.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class FragmentEleListTab1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken by casting the root rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout fragmentEleListTab1;

  @NonNull
  public final ListView listEle;

  private FragmentEleListTab1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentEleListTab1, @NonNull ListView listEle) {
    this.rootView = rootView;
    this.fragmentEleListTab1 = fragmentEleListTab1;
    this.listEle = listEle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEleListTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEleListTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the next step, so the
    // binding is built the same way whether or not it is attached.
    View root = inflater.inflate(R.layout.fragment_ele_list_tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEleListTab1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A root of another type throws ClassCastException on the first line of this block, before any
    // lookup. Otherwise list_ele is the only id the exception below can name.
    missingId: {
      RelativeLayout fragmentEleListTab1 = (RelativeLayout) rootView;

      id = R.id.list_ele;
      ListView listEle = (ListView) rootView.findViewById(id);
      if (listEle == null) {
        break missingId;
      }

      return new FragmentEleListTab1Binding((RelativeLayout) rootView, fragmentEleListTab1, listEle);
    }
    // Resource name of the failed id, in the package:id/name form that Resources returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
