/*
 * Binds the fragment_maintenance layout, whose root is a RelativeLayout and which exposes no child
 * views. inflate loads the layout and bind simply wraps the root. No ids are looked up, so bind
 * never throws the missing-view exception.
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

import java.util.Objects;

public final class FragmentMaintenanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentMaintenance;

  /**
   * When called from bind, both arguments are the same root object.
   */
  private FragmentMaintenanceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentMaintenance) {
    this.rootView = rootView;
    this.fragmentMaintenance = fragmentMaintenance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the message "rootView" on null input, and ClassCastException
   * if the root is not a RelativeLayout.
   */
  @NonNull
  public static FragmentMaintenanceBinding bind(@NonNull View rootView) {
    // Checked explicitly because a cast of null succeeds, so without this check a null root would
    // produce a binding holding null.
    Objects.requireNonNull(rootView, "rootView");

    // Same object as rootView; fragmentMaintenance and getRoot return one view.
    RelativeLayout fragmentMaintenance = (RelativeLayout) rootView;

    return new FragmentMaintenanceBinding((RelativeLayout) rootView, fragmentMaintenance);
  }
}
