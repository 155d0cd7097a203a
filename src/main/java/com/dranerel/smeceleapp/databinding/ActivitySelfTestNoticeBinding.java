/*
 * Gives typed, final references to the views of the activity_self_test_notice layout. The inflate
 * overloads create the view tree, and the second overload optionally attaches it to a parent
 * before passing the root to bind. bind casts the root, resolves five required children in a fixed
 * order, and either builds the binding or throws naming the first one not found. getRoot returns
 * the top LinearLayout, the same object as activityFunctionSetNotice.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivitySelfTestNoticeBinding implements ViewBinding {
  /**
   * Same object as activityFunctionSetNotice; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityFunctionSetNotice;

  @NonNull
  public final RelativeLayout activityFunctionSetNoticeArea;

  @NonNull
  public final ImageView activityFunctionSetNoticePageTitleAreaBack;

  @NonNull
  public final RelativeLayout activityFunctionSetNoticeTitle;

  /**
   * Holds the live CheckBox, so its checked state is read from or written to the view itself, not
   * copied here.
   */
  @NonNull
  public final CheckBox policyCheckbox;

  @NonNull
  public final TextView txtOne;

  private ActivitySelfTestNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityFunctionSetNotice,
      @NonNull RelativeLayout activityFunctionSetNoticeArea,
      @NonNull ImageView activityFunctionSetNoticePageTitleAreaBack,
      @NonNull RelativeLayout activityFunctionSetNoticeTitle, @NonNull CheckBox policyCheckbox,
      @NonNull TextView txtOne) {
    this.rootView = rootView;
    this.activityFunctionSetNotice = activityFunctionSetNotice;
    this.activityFunctionSetNoticeArea = activityFunctionSetNoticeArea;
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
  public static ActivitySelfTestNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout size attributes are not turned into
    // LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfTestNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added with addView only when requested. A
    // true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_self_test_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfTestNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the view bound to activityFunctionSetNotice; if it is not a LinearLayout this
      // cast throws ClassCastException before any lookup.
      LinearLayout activityFunctionSetNotice = (LinearLayout) rootView;

      // Before each lookup, id is set to the view being searched, so a break leaves it pointing at
      // the first absent view. For example, a layout lacking policy_checkbox ends with id equal to
      // R.id.policy_checkbox, and txtOne is never looked up.
      id = R.id.activity_function_set_notice_area;
      RelativeLayout activityFunctionSetNoticeArea = rootView.findViewById(R.id.activity_function_set_notice_area);
      if (activityFunctionSetNoticeArea == null) {
        break missingId;
      }

      id = R.id.activity_function_set_notice_page_title_area_back;
      ImageView activityFunctionSetNoticePageTitleAreaBack = rootView.findViewById(R.id.activity_function_set_notice_page_title_area_back);
      if (activityFunctionSetNoticePageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.activity_function_set_notice_title;
      RelativeLayout activityFunctionSetNoticeTitle = rootView.findViewById(R.id.activity_function_set_notice_title);
      if (activityFunctionSetNoticeTitle == null) {
        break missingId;
      }

      id = R.id.policy_checkbox;
      CheckBox policyCheckbox = rootView.findViewById(R.id.policy_checkbox);
      if (policyCheckbox == null) {
        break missingId;
      }

      id = R.id.txtOne;
      // findViewById searches the whole subtree under the root, so txtOne may sit at any depth,
      // but the first match in that search is the one bound.
      TextView txtOne = rootView.findViewById(R.id.txtOne);
      if (txtOne == null) {
        break missingId;
      }

      return new ActivitySelfTestNoticeBinding((LinearLayout) rootView, activityFunctionSetNotice,
          activityFunctionSetNoticeArea, activityFunctionSetNoticePageTitleAreaBack,
          activityFunctionSetNoticeTitle, policyCheckbox, txtOne);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
