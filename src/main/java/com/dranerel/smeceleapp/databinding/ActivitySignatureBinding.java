/*
 * Collects typed references to the views of the activity_signature layout, including a
 * SignatureView, two LinearLayouts used as buttons and three ImageViews. Callers use either
 * inflate overload or call bind on an existing root. bind looks up each required child in a fixed
 * order and either passes all of them to the private constructor or throws naming the first one
 * that is missing. getRoot returns the top RelativeLayout, which is also stored as activityMain.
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
import com.dranerel.smeceleapp.adapter.SignatureView;

public final class ActivitySignatureBinding implements ViewBinding {
  /**
   * Same object as activityMain; the separate private field satisfies the ViewBinding getRoot
   * contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityEfficiencySetTitle;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final LinearLayout btClearMainActivity;

  @NonNull
  public final LinearLayout btSaveMainActivity;

  @NonNull
  public final ImageView mySignature;

  @NonNull
  public final ImageView notice;

  @NonNull
  public final ImageView pageBack;

  /**
   * Stores a direct reference to the SignatureView in the layout, not a copy.
   */
  @NonNull
  public final SignatureView svMainActivity;

  @NonNull
  public final TextView txtOne;

  private ActivitySignatureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityEfficiencySetTitle, @NonNull RelativeLayout activityMain,
      @NonNull LinearLayout btClearMainActivity, @NonNull LinearLayout btSaveMainActivity,
      @NonNull ImageView mySignature, @NonNull ImageView notice, @NonNull ImageView pageBack,
      @NonNull SignatureView svMainActivity, @NonNull TextView txtOne) {
    this.rootView = rootView;
    this.activityEfficiencySetTitle = activityEfficiencySetTitle;
    this.activityMain = activityMain;
    this.btClearMainActivity = btClearMainActivity;
    this.btSaveMainActivity = btSaveMainActivity;
    this.mySignature = mySignature;
    this.notice = notice;
    this.pageBack = pageBack;
    this.svMainActivity = svMainActivity;
    this.txtOne = txtOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout size attributes are not
    // applied until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build LayoutParams; the view is never attached here.
    // Attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the root cast in the other bindings, this first lookup runs before the root is
      // cast. So a missing activity_efficiency_set_title is reported even when the root is the
      // wrong type.
      id = R.id.activity_efficiency_set_title;
      RelativeLayout activityEfficiencySetTitle = rootView.findViewById(R.id.activity_efficiency_set_title);
      if (activityEfficiencySetTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; reached only after the
      // title lookup succeeds.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      // From here on, id is set before each lookup, so a break leaves it naming the first absent
      // view. For example, if my_signature is absent, both button lookups have already passed and
      // id stays R.id.my_signature.
      id = R.id.bt_clear_main_activity;
      LinearLayout btClearMainActivity = rootView.findViewById(R.id.bt_clear_main_activity);
      if (btClearMainActivity == null) {
        break missingId;
      }

      id = R.id.bt_save_main_activity;
      LinearLayout btSaveMainActivity = rootView.findViewById(R.id.bt_save_main_activity);
      if (btSaveMainActivity == null) {
        break missingId;
      }

      id = R.id.my_signature;
      ImageView mySignature = rootView.findViewById(R.id.my_signature);
      if (mySignature == null) {
        break missingId;
      }

      id = R.id.notice;
      ImageView notice = rootView.findViewById(R.id.notice);
      if (notice == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = rootView.findViewById(R.id.page_back);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.sv_main_activity;
      SignatureView svMainActivity = rootView.findViewById(R.id.sv_main_activity);
      if (svMainActivity == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(R.id.txtOne);
      if (txtOne == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; it refers to the same object as
      // activityMain.
      return new ActivitySignatureBinding((RelativeLayout) rootView, activityEfficiencySetTitle,
          activityMain, btClearMainActivity, btSaveMainActivity, mySignature, notice, pageBack,
          svMainActivity, txtOne);
    }
    // getResourceName resolves the last id tried into its package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
