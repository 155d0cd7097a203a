/*
 * Binds the views of the activity_user_set_about layout, whose root LinearLayout is held both
 * privately and as activityUserSetAbout. inflate builds the tree and passes its root to bind. bind
 * finds eleven children by id in field order and hands them, with the root, to the private
 * constructor. Callers read the final fields to reach each view. A binding is never built with a
 * view missing, because bind throws a NullPointerException naming the first absent id.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityUserSetAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityActivityUserSetAboutArea;

  @NonNull
  public final LinearLayout activityActivityUserSetAboutContent;

  /**
   * Same object as getRoot(); assigned from the cast root in bind.
   */
  @NonNull
  public final LinearLayout activityUserSetAbout;

  @NonNull
  public final ImageView activityUserSetAboutBack;

  @NonNull
  public final RelativeLayout activityUserSetAboutTitle;

  @NonNull
  public final LinearLayout checkVersion;

  @NonNull
  public final ImageView icApp;

  @NonNull
  public final TextView nameApp;

  @NonNull
  public final LinearLayout privatePolicy;

  @NonNull
  public final LinearLayout servicePolicy;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final TextView versionApp;

  /**
   * Private, so bind's checks are the only way in; every argument is non-null when it is called.
   */
  private ActivityUserSetAboutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityActivityUserSetAboutArea,
      @NonNull LinearLayout activityActivityUserSetAboutContent,
      @NonNull LinearLayout activityUserSetAbout,
      @NonNull ImageView activityUserSetAboutBack,
      @NonNull RelativeLayout activityUserSetAboutTitle, @NonNull LinearLayout checkVersion,
      @NonNull ImageView icApp, @NonNull TextView nameApp, @NonNull LinearLayout privatePolicy,
      @NonNull LinearLayout servicePolicy, @NonNull TextView txtOne,
      @NonNull TextView versionApp) {
    this.rootView = rootView;
    this.activityActivityUserSetAboutArea = activityActivityUserSetAboutArea;
    this.activityActivityUserSetAboutContent = activityActivityUserSetAboutContent;
    this.activityUserSetAbout = activityUserSetAbout;
    this.activityUserSetAboutBack = activityUserSetAboutBack;
    this.activityUserSetAboutTitle = activityUserSetAboutTitle;
    this.checkVersion = checkVersion;
    this.icApp = icApp;
    this.nameApp = nameApp;
    this.privatePolicy = privatePolicy;
    this.servicePolicy = servicePolicy;
    this.txtOne = txtOne;
    this.versionApp = versionApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ActivityUserSetAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call. Attaching happens through addView only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityUserSetAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_set_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup the target id is stored in id, and the labeled block is left at the first
   * null result, so the thrown message names the failed lookup. Example: if check_version is
   * missing, the first two lookups, the root cast and the next two lookups succeed, id holds
   * R.id.check_version, and bind throws instead of returning.
   */
  @NonNull
  public static ActivityUserSetAboutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.activity_activity_user_set_about_area;
      RelativeLayout activityActivityUserSetAboutArea = rootView.findViewById(id);
      if (activityActivityUserSetAboutArea == null) {
        break missingId;
      }

      id = R.id.activity_activity_user_set_about_content;
      LinearLayout activityActivityUserSetAboutContent = rootView.findViewById(id);
      if (activityActivityUserSetAboutContent == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout. This comes after the
      // first two lookups, so their misses are reported first.
      LinearLayout activityUserSetAbout = (LinearLayout) rootView;

      id = R.id.activity_user_set_about_back;
      ImageView activityUserSetAboutBack = rootView.findViewById(id);
      if (activityUserSetAboutBack == null) {
        break missingId;
      }

      id = R.id.activity_user_set_about_title;
      RelativeLayout activityUserSetAboutTitle = rootView.findViewById(id);
      if (activityUserSetAboutTitle == null) {
        break missingId;
      }

      id = R.id.check_version;
      LinearLayout checkVersion = rootView.findViewById(id);
      if (checkVersion == null) {
        break missingId;
      }

      id = R.id.ic_app;
      ImageView icApp = rootView.findViewById(id);
      if (icApp == null) {
        break missingId;
      }

      id = R.id.name_app;
      TextView nameApp = rootView.findViewById(id);
      if (nameApp == null) {
        break missingId;
      }

      id = R.id.private_policy;
      LinearLayout privatePolicy = rootView.findViewById(id);
      if (privatePolicy == null) {
        break missingId;
      }

      id = R.id.service_policy;
      LinearLayout servicePolicy = rootView.findViewById(id);
      if (servicePolicy == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      id = R.id.version_app;
      TextView versionApp = rootView.findViewById(id);
      if (versionApp == null) {
        break missingId;
      }

      return new ActivityUserSetAboutBinding((LinearLayout) rootView,
          activityActivityUserSetAboutArea, activityActivityUserSetAboutContent,
          activityUserSetAbout, activityUserSetAboutBack, activityUserSetAboutTitle, checkVersion,
          icApp, nameApp, privatePolicy, servicePolicy, txtOne, versionApp);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
