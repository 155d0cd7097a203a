/*
 * Turns the layout activity_function_set_notice_new into an object whose final fields hold typed
 * references to its views: a title RelativeLayout with a back ImageView, a RelativeLayout area, a
 * ListView, a CheckBox and a TextView. The flow is the same as in the other bindings: inflate
 * builds the tree and calls bind, and bind checks each id in order. bind then either returns an
 * immutable binding or throws, naming the first missing view. It shares most ids with
 * ActivityFunctionSetNoticeBinding but casts some of them to different classes.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityFunctionSetNoticeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout activityFunctionSetNotice;

  /**
   * Typed RelativeLayout here, while ActivityFunctionSetNoticeBinding types a view under the same
   * id as LinearLayout. Each binding therefore works only with its own layout.
   */
  @NonNull
  public final RelativeLayout activityFunctionSetNoticeArea;

  @NonNull
  public final ListView activityFunctionSetNoticeList;

  @NonNull
  public final ImageView activityFunctionSetNoticePageTitleAreaBack;

  @NonNull
  public final RelativeLayout activityFunctionSetNoticeTitle;

  /**
   * ActivityFunctionSetNoticeBinding has no such field. Looked up under R.id.policy_checkbox; a
   * view under that id that is not a CheckBox fails the cast in bind.
   */
  @NonNull
  public final CheckBox policyCheckbox;

  @NonNull
  public final TextView txtOne;

  /**
   * Private, so only bind creates instances, after all lookups succeed. The parameter order must
   * match bind's final call.
   */
  private ActivityFunctionSetNoticeNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityFunctionSetNotice,
      @NonNull RelativeLayout activityFunctionSetNoticeArea,
      @NonNull ListView activityFunctionSetNoticeList,
      @NonNull ImageView activityFunctionSetNoticePageTitleAreaBack,
      @NonNull RelativeLayout activityFunctionSetNoticeTitle, @NonNull CheckBox policyCheckbox,
      @NonNull TextView txtOne) {
    this.rootView = rootView;
    this.activityFunctionSetNotice = activityFunctionSetNotice;
    this.activityFunctionSetNoticeArea = activityFunctionSetNoticeArea;
    this.activityFunctionSetNoticeList = activityFunctionSetNoticeList;
    this.activityFunctionSetNoticePageTitleAreaBack = activityFunctionSetNoticePageTitleAreaBack;
    this.activityFunctionSetNoticeTitle = activityFunctionSetNoticeTitle;
    this.policyCheckbox = policyCheckbox;
    this.txtOne = txtOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionSetNoticeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionSetNoticeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only supplies layout params, so the returned view stays
    // this layout's LinearLayout, which bind requires.
    View root = inflater.inflate(R.layout.activity_function_set_notice_new, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionSetNoticeNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.activity_function_set_notice_area;
      // A LinearLayout found under this id fails this cast with ClassCastException. That is the
      // case when this binding is given the older notice layout.
      RelativeLayout activityFunctionSetNoticeArea = (RelativeLayout) rootView.findViewById(id);
      if (activityFunctionSetNoticeArea == null) {
        break missingId;
      }

      id = R.id.activity_function_set_notice_list;
      ListView activityFunctionSetNoticeList = (ListView) rootView.findViewById(id);
      if (activityFunctionSetNoticeList == null) {
        break missingId;
      }

      id = R.id.activity_function_set_notice_page_title_area_back;
      ImageView activityFunctionSetNoticePageTitleAreaBack = (ImageView) rootView.findViewById(
          id);
      if (activityFunctionSetNoticePageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.activity_function_set_notice_title;
      RelativeLayout activityFunctionSetNoticeTitle = (RelativeLayout) rootView.findViewById(id);
      if (activityFunctionSetNoticeTitle == null) {
        break missingId;
      }

      // Checked after the title views, so a layout missing several ids reports the earliest one in
      // this order.
      id = R.id.policy_checkbox;
      CheckBox policyCheckbox = (CheckBox) rootView.findViewById(id);
      if (policyCheckbox == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = (TextView) rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root fills both the rootView and the
      // activityFunctionSetNotice parameters.
      return new ActivityFunctionSetNoticeNewBinding((LinearLayout) rootView, root,
          activityFunctionSetNoticeArea, activityFunctionSetNoticeList,
          activityFunctionSetNoticePageTitleAreaBack, activityFunctionSetNoticeTitle, policyCheckbox,
          txtOne);
    }
    // id still holds the failed lookup's constant. For example, a missing policy_checkbox gives a
    // message ending in its full resource name, of the form package:id/policy_checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
