/*
 * Turns the layout activity_function_set_notice into an object whose final fields hold typed
 * references to its views: a title RelativeLayout with a back ImageView, a LinearLayout area, a
 * ListView and a TextView. inflate creates the views and passes them to bind. bind finds each
 * required view by id and either returns a binding with all of them or throws, naming the first id
 * it could not find.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityFunctionSetNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout activityFunctionSetNotice;

  /**
   * A LinearLayout in this layout. ActivityFunctionSetNoticeNewBinding casts a view under the same
   * id to RelativeLayout, so binding either class to the other's layout fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout activityFunctionSetNoticeArea;

  @NonNull
  public final ListView activityFunctionSetNoticeList;

  @NonNull
  public final ImageView activityFunctionSetNoticePageTitleAreaBack;

  @NonNull
  public final RelativeLayout activityFunctionSetNoticeTitle;

  @NonNull
  public final TextView txtOne;

  /**
   * Private, and called only from bind after every view has been found. The argument order must
   * follow the parameter list, since several parameters share a type.
   */
  private ActivityFunctionSetNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityFunctionSetNotice,
      @NonNull LinearLayout activityFunctionSetNoticeArea,
      @NonNull ListView activityFunctionSetNoticeList,
      @NonNull ImageView activityFunctionSetNoticePageTitleAreaBack,
      @NonNull RelativeLayout activityFunctionSetNoticeTitle, @NonNull TextView txtOne) {
    this.rootView = rootView;
    this.activityFunctionSetNotice = activityFunctionSetNotice;
    this.activityFunctionSetNoticeArea = activityFunctionSetNoticeArea;
    this.activityFunctionSetNoticeList = activityFunctionSetNoticeList;
    this.activityFunctionSetNoticePageTitleAreaBack = activityFunctionSetNoticePageTitleAreaBack;
    this.activityFunctionSetNoticeTitle = activityFunctionSetNoticeTitle;
    this.txtOne = txtOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionSetNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionSetNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent only gives the root its layout params, and
    // adding the view by hand keeps the returned view the layout's LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.activity_function_set_notice, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionSetNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still set to that view's id, and the code after
    // the block turns it into the error message.
    missingId: {
      // A root of any other class fails here with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.activity_function_set_notice_area;
      // The search covers the root and its descendants. The first id not found ends the block, so
      // later ids are not checked.
      LinearLayout activityFunctionSetNoticeArea = (LinearLayout) rootView.findViewById(id);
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

      id = R.id.txtOne;
      TextView txtOne = (TextView) rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      return new ActivityFunctionSetNoticeBinding((LinearLayout) rootView, root,
          activityFunctionSetNoticeArea, activityFunctionSetNoticeList,
          activityFunctionSetNoticePageTitleAreaBack, activityFunctionSetNoticeTitle, txtOne);
    }
    // Example: with activity_function_set_notice_list missing, the message ends in its full
    // resource name, of the form package:id/activity_function_set_notice_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
