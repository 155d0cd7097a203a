/*
 * Gives direct access to the views of the private_self_test_set_switch_dialog layout: a content
 * area, close, and tvSavaDialogTitle, beside the root. Inflation goes through inflate, which may
 * attach the tree to a parent before calling bind. bind can also wrap an existing tree. It either
 * returns a fully populated object or throws NullPointerException naming the first absent id.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class PrivateSelfTestSetSwitchDialogBinding implements ViewBinding {
  /**
   * The same view passed to bind, after a cast that requires the layout's top element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySelfTestContentArea;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvSavaDialogTitle;

  private PrivateSelfTestSetSwitchDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySelfTestContentArea, @NonNull ImageView close,
      @NonNull TextView tvSavaDialogTitle) {
    this.rootView = rootView;
    this.activitySelfTestContentArea = activitySelfTestContentArea;
    this.close = close;
    this.tvSavaDialogTitle = tvSavaDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateSelfTestSetSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateSelfTestSetSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done manually below.
    // attachToParent true with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.private_self_test_set_switch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateSelfTestSetSwitchDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups go in a fixed order with id set first. If both close and tv_sava_dialog_title are
      // missing, R.id.close is reported. A view of the wrong type throws ClassCastException on
      // assignment.
      id = R.id.activity_self_test_content_area;
      LinearLayout activitySelfTestContentArea = rootView.findViewById(id);
      if (activitySelfTestContentArea == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_title;
      TextView tvSavaDialogTitle = rootView.findViewById(id);
      if (tvSavaDialogTitle == null) {
        break missingId;
      }

      return new PrivateSelfTestSetSwitchDialogBinding((LinearLayout) rootView,
          activitySelfTestContentArea, close, tvSavaDialogTitle);
    }
    // getResourceName gives the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
