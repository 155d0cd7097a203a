/*
 * Binds the two views of the activity_use_notice_item layout, a TextView and a Switch under a
 * LinearLayout root, so an item can be read and set without repeated lookups. inflate creates the
 * tree and passes its root to bind. bind fails with an exception naming the first missing id
 * rather than returning a partial binding.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityUseNoticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final Switch userSetNoticeSwitch;

  private ActivityUseNoticeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull Switch userSetNoticeSwitch) {
    this.rootView = rootView;
    this.name = name;
    this.userSetNoticeSwitch = userSetNoticeSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null. The inflater only uses the parent for
   * layout params, and the root is added to it afterwards.
   */
  @NonNull
  public static ActivityUseNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_use_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the layout lacks user_set_notice_switch, name is found, id is left at
   * R.id.user_set_notice_switch, and the exception names that resource.
   */
  @NonNull
  public static ActivityUseNoticeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.user_set_notice_switch;
      Switch userSetNoticeSwitch = rootView.findViewById(id);
      if (userSetNoticeSwitch == null) {
        break missingId;
      }

      return new ActivityUseNoticeItemBinding((LinearLayout) rootView, name, userSetNoticeSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
