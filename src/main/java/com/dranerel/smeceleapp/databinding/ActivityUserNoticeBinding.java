/*
 * Binds the views of the activity_user_notice layout, keeping the root LinearLayout both as the
 * private root and as activityUserSetNotice. inflate creates the tree and hands its root to bind.
 * bind looks up nine children by id in field order and builds the binding only when all are found.
 * The fields are final, so the binding stays tied to one tree. A missing child raises a
 * NullPointerException carrying that child's resource name.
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

public final class ActivityUserNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activitySingleEleArea;

  @NonNull
  public final RelativeLayout activitySingleEleTitle;

  /**
   * The root itself, not a separate child; bind takes it from the cast root view.
   */
  @NonNull
  public final LinearLayout activityUserSetNotice;

  @NonNull
  public final LinearLayout activityUserSetNoticeContent;

  @NonNull
  public final RelativeLayout activityUserSetNoticeNoDataInfo;

  @NonNull
  public final LinearLayout area1;

  @NonNull
  public final LinearLayout area2;

  @NonNull
  public final LinearLayout area3;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final ImageView userPageTitleAreaBack;

  /**
   * Reached only from bind, after every lookup has succeeded, so every argument is non-null.
   */
  private ActivityUserNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activitySingleEleArea,
      @NonNull RelativeLayout activitySingleEleTitle,
      @NonNull LinearLayout activityUserSetNotice,
      @NonNull LinearLayout activityUserSetNoticeContent,
      @NonNull RelativeLayout activityUserSetNoticeNoDataInfo, @NonNull LinearLayout area1,
      @NonNull LinearLayout area2, @NonNull LinearLayout area3, @NonNull TextView txtOne,
      @NonNull ImageView userPageTitleAreaBack) {
    this.rootView = rootView;
    this.activitySingleEleArea = activitySingleEleArea;
    this.activitySingleEleTitle = activitySingleEleTitle;
    this.activityUserSetNotice = activityUserSetNotice;
    this.activityUserSetNoticeContent = activityUserSetNoticeContent;
    this.activityUserSetNoticeNoDataInfo = activityUserSetNoticeNoDataInfo;
    this.area1 = area1;
    this.area2 = area2;
    this.area3 = area3;
    this.txtOne = txtOne;
    this.userPageTitleAreaBack = userPageTitleAreaBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and without container layout params.
   */
  @NonNull
  public static ActivityUserNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand if attachToParent is true; that
   * case needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its id first, so a break carries the id that was not found. Example: with
   * area_2 absent, the lookups up to area_1 succeed, id is R.id.area_2, and the exception reports
   * that name.
   */
  @NonNull
  public static ActivityUserNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.activity_single_ele_area;
      RelativeLayout activitySingleEleArea = rootView.findViewById(id);
      if (activitySingleEleArea == null) {
        break missingId;
      }

      id = R.id.activity_single_ele_title;
      RelativeLayout activitySingleEleTitle = rootView.findViewById(id);
      if (activitySingleEleTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the two title
      // lookups have already run.
      LinearLayout activityUserSetNotice = (LinearLayout) rootView;

      id = R.id.activity_user_set_notice_content;
      LinearLayout activityUserSetNoticeContent = rootView.findViewById(id);
      if (activityUserSetNoticeContent == null) {
        break missingId;
      }

      id = R.id.activity_user_set_notice_no_data_info;
      RelativeLayout activityUserSetNoticeNoDataInfo = rootView.findViewById(id);
      if (activityUserSetNoticeNoDataInfo == null) {
        break missingId;
      }

      id = R.id.area_1;
      LinearLayout area1 = rootView.findViewById(id);
      if (area1 == null) {
        break missingId;
      }

      id = R.id.area_2;
      LinearLayout area2 = rootView.findViewById(id);
      if (area2 == null) {
        break missingId;
      }

      id = R.id.area_3;
      LinearLayout area3 = rootView.findViewById(id);
      if (area3 == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      id = R.id.user_page_title_area_back;
      ImageView userPageTitleAreaBack = rootView.findViewById(id);
      if (userPageTitleAreaBack == null) {
        break missingId;
      }

      return new ActivityUserNoticeBinding((LinearLayout) rootView, activitySingleEleArea,
          activitySingleEleTitle, activityUserSetNotice, activityUserSetNoticeContent,
          activityUserSetNoticeNoDataInfo, area1, area2, area3, txtOne, userPageTitleAreaBack);
    }
    // Converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
