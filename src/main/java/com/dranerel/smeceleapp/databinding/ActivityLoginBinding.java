/*
 * Binds the activity_login layout, whose root is a RelativeLayout, to typed fields for its login
 * inputs, buttons, policy texts and checkbox. Either inflate overload inflates the layout and
 * passes the root to bind, which can also be called directly with an existing root. bind checks
 * eleven child ids in a fixed order and creates the object only when every lookup succeeds, so
 * callers can use each field without null checks.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Holds the same view as activityMain; bind passes the root for both, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final TextView click;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edUser;

  /**
   * llId and llPwd are RelativeLayout here, while llPwdBtn and llTitle are LinearLayout. bind
   * casts each lookup to the declared type, so the layout must keep these tags for bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout llId;

  @NonNull
  public final RelativeLayout llPwd;

  @NonNull
  public final LinearLayout llPwdBtn;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView loginPrivatePolicy;

  @NonNull
  public final TextView loginServicePolicy;

  @NonNull
  public final CheckBox policyCheckbox;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull LinearLayout btnLogin, @NonNull TextView click,
      @NonNull EditText edPassword, @NonNull EditText edUser, @NonNull RelativeLayout llId,
      @NonNull RelativeLayout llPwd, @NonNull LinearLayout llPwdBtn, @NonNull LinearLayout llTitle,
      @NonNull TextView loginPrivatePolicy, @NonNull TextView loginServicePolicy,
      @NonNull CheckBox policyCheckbox) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnLogin = btnLogin;
    this.click = click;
    this.edPassword = edPassword;
    this.edUser = edUser;
    this.llId = llId;
    this.llPwd = llPwd;
    this.llPwdBtn = llPwdBtn;
    this.llTitle = llTitle;
    this.loginPrivatePolicy = loginPrivatePolicy;
    this.loginServicePolicy = loginServicePolicy;
    this.policyCheckbox = policyCheckbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the root's layout
    // parameters; attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If rootView is not a RelativeLayout, this cast throws ClassCastException before any
      // lookup.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      // The ids are tried in this order and the first null result ends the search. If only
      // login_private_policy and policy_checkbox are missing, the ninth check fails first, so the
      // message names login_private_policy and not the checkbox.
      id = R.id.btn_login;
      LinearLayout btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.click;
      TextView click = rootView.findViewById(id);
      if (click == null) {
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

      // Assigning to a RelativeLayout variable casts the found view. A view with this id but
      // another type therefore throws ClassCastException and is not reported as missing.
      id = R.id.ll_id;
      RelativeLayout llId = rootView.findViewById(id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      RelativeLayout llPwd = rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_pwd_btn;
      LinearLayout llPwdBtn = rootView.findViewById(id);
      if (llPwdBtn == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.login_private_policy;
      TextView loginPrivatePolicy = rootView.findViewById(id);
      if (loginPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.login_service_policy;
      TextView loginServicePolicy = rootView.findViewById(id);
      if (loginServicePolicy == null) {
        break missingId;
      }

      id = R.id.policy_checkbox;
      CheckBox policyCheckbox = rootView.findViewById(id);
      if (policyCheckbox == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new ActivityLoginBinding((RelativeLayout) rootView, activityMain, btnLogin, click,
          edPassword, edUser, llId, llPwd, llPwdBtn, llTitle, loginPrivatePolicy,
          loginServicePolicy, policyCheckbox);
    }
    // id holds the id from the failed lookup, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
