/*
 * Wraps the them_change layout, whose root is a RelativeLayout holding a button and a text view.
 * inflate builds the tree and passes it to bind. bind looks up the button, takes the root itself
 * as a second layout reference, then looks up the text view. It returns a filled binding or throws
 * naming the first missing ID.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ThemChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTheme;

  /**
   * Same object as rootView, taken from the root rather than found by ID.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tv;

  private ThemChangeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTheme,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnTheme = btnTheme;
    this.relativeLayout = relativeLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root, and attachment happens by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.them_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemChangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks here with id holding the ID that failed.
    missingId: {
      id = R.id.btn_theme;
      Button btnTheme = rootView.findViewById(id);
      if (btnTheme == null) {
        break missingId;
      }

      // No lookup or null check is made for this view. A root that is not a RelativeLayout fails
      // here with ClassCastException, not the missing-view exception.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ThemChangeBinding((RelativeLayout) rootView, btnTheme, relativeLayout, tv);
    }
    // If btn_theme is absent, id is still btn_theme and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
