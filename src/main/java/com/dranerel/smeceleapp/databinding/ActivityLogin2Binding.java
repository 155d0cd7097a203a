/*
 * Gives typed access to the views of the activity_login_2 layout, which has a RelativeLayout root.
 * Both inflate overloads inflate that layout and then hand the root to bind. bind resolves six
 * child ids one after another and throws on the first one it cannot find, so a returned instance
 * always has all seven view fields set.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityLogin2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edUser;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llTitle;

  private ActivityLogin2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull LinearLayout btnLogin,
      @NonNull EditText edPassword, @NonNull EditText edUser, @NonNull LinearLayout llId,
      @NonNull LinearLayout llPwd, @NonNull LinearLayout llTitle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnLogin = btnLogin;
    this.edPassword = edPassword;
    this.edUser = edUser;
    this.llId = llId;
    this.llPwd = llPwd;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is used only to build the root's layout
    // parameters, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_login_2, parent, false);
    // parent must not be null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // A root that is not a RelativeLayout causes a ClassCastException at this point, before any
      // child is looked up.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      // Lookups run in declaration order. If btn_login is present but both ll_id and ll_title are
      // absent, the fourth check breaks out first and the message names ll_id.
      id = R.id.btn_login;
      LinearLayout btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edPassword;
      EditText edPassword = rootView.findViewById(id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.edUser;
      EditText edUser = rootView.findViewById(id);
      if (edUser == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = rootView.findViewById(id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      return new ActivityLogin2Binding((RelativeLayout) rootView, activityMain, btnLogin, edPassword,
          edUser, llId, llPwd, llTitle);
    }
    // id still holds the id of the view that was not found, and getResourceName expands it to the
    // package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
