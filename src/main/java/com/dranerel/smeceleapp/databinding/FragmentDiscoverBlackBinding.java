/*
 * Binds the fragment_discover_black layout to typed fields. It either inflates the layout or
 * accepts a root that is already inflated, then looks up the content pager and the points
 * container by id and holds them with the root. Both inflate overloads end in bind. bind either
 * returns a complete binding or throws, naming the first required view it could not find.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MyViewPager;

public final class FragmentDiscoverBlackBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyViewPager contentPager;

  /**
   * Same object as rootView. bind casts the root itself instead of searching for a child, so the
   * layout's root element must be a ScrollView, or a ClassCastException results.
   */
  @NonNull
  public final ScrollView fragmentDiscover;

  @NonNull
  public final LinearLayout pointsContainer;

  private FragmentDiscoverBlackBinding(@NonNull ScrollView rootView,
      @NonNull MyViewPager contentPager, @NonNull ScrollView fragmentDiscover,
      @NonNull LinearLayout pointsContainer) {
    this.rootView = rootView;
    this.contentPager = contentPager;
    this.fragmentDiscover = fragmentDiscover;
    this.pointsContainer = pointsContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root element in the XML are not applied,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand in the next step. A non-null parent still
    // lets the inflater build matching layout params. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.fragment_discover_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBlackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in this order, so a layout missing both children reports content_pager. The
    // label and the String below share a name, which Java allows because labels and variables are
    // in separate namespaces.
    missingId: {
      id = R.id.content_pager;
      MyViewPager contentPager = (MyViewPager) rootView.findViewById(id);
      if (contentPager == null) {
        break missingId;
      }

      ScrollView fragmentDiscover = (ScrollView) rootView;

      id = R.id.points_container;
      LinearLayout pointsContainer = (LinearLayout) rootView.findViewById(id);
      if (pointsContainer == null) {
        break missingId;
      }

      return new FragmentDiscoverBlackBinding((ScrollView) rootView, contentPager,
          fragmentDiscover, pointsContainer);
    }
    // Turns the numeric id into its full resource name for the message. For example, if only the
    // container is absent, the message ends in id/points_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
