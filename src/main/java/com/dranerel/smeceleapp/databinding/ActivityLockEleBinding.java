/*
 * Holds typed references to the views of the activity_lock_ele layout, so callers can reach them
 * without repeated lookups. A caller gets an instance through inflate, which inflates the layout
 * and passes the root to bind, or calls bind directly on a root that is already inflated. bind
 * resolves each required child ID in a fixed order. It then either builds the binding with every
 * reference set, or throws a NullPointerException naming the first ID it could not find. All
 * fields are final and set once in the private constructor, so an instance never changes which
 * views it points to.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityLockEleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityLockEle;

  @NonNull
  public final LinearLayout activityLockEleArea;

  @NonNull
  public final LinearLayout activityLockEleBtnsArea;

  @NonNull
  public final LinearLayout activityLockEleBtnsArea2;

  @NonNull
  public final LinearLayout activityLockEleContent;

  @NonNull
  public final RelativeLayout activityLockEleContentArea;

  @NonNull
  public final TextView activityLockEleLocalLockStatus;

  @NonNull
  public final TextView activityLockEleLockFloor;

  @NonNull
  public final TextView activityLockEleNowFloor;

  @NonNull
  public final RelativeLayout activityLockEleSearch;

  @NonNull
  public final RelativeLayout activityLockEleTitle;

  @NonNull
  public final LinearLayout backTopBtn;

  @NonNull
  public final LinearLayout btnActivityLockEleLog;

  @NonNull
  public final ImageView btnActivityLockEleNotice;

  @NonNull
  public final LinearLayout btnImgNoVideo;

  @NonNull
  public final ImageView btnImgNoVideoImg;

  @NonNull
  public final TextView btnImgNoVideoText1;

  @NonNull
  public final TextView btnImgNoVideoText2;

  @NonNull
  public final LinearLayout btnLockEleFloors;

  @NonNull
  public final LinearLayout btnLockEleLogArea;

  @NonNull
  public final ImageView btnRefreshVideo;

  @NonNull
  public final TextView btnReyTryNetwork;

  @NonNull
  public final LinearLayout functionNotSupportSetInfo;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final ImageView ivIng;

  @NonNull
  public final RelativeLayout loadingArea;

  @NonNull
  public final ImageView lockElePageTitleAreaBack;

  @NonNull
  public final RelativeLayout noNetArea;

  @NonNull
  public final ImageView noNetAreaImg;

  @NonNull
  public final Switch switchBtnLockEle;

  @NonNull
  public final TextView textSingleEleName;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final LinearLayout videoArea;

  @NonNull
  public final FrameLayout videoContent;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   * The parameter order must match the argument order in bind's return statement. Many
   * neighbouring parameters share a type, so a swap would still compile but leave fields pointing
   * at the wrong views.
   */
  private ActivityLockEleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLockEle, @NonNull LinearLayout activityLockEleArea,
      @NonNull LinearLayout activityLockEleBtnsArea, @NonNull LinearLayout activityLockEleBtnsArea2,
      @NonNull LinearLayout activityLockEleContent,
      @NonNull RelativeLayout activityLockEleContentArea,
      @NonNull TextView activityLockEleLocalLockStatus, @NonNull TextView activityLockEleLockFloor,
      @NonNull TextView activityLockEleNowFloor, @NonNull RelativeLayout activityLockEleSearch,
      @NonNull RelativeLayout activityLockEleTitle, @NonNull LinearLayout backTopBtn,
      @NonNull LinearLayout btnActivityLockEleLog, @NonNull ImageView btnActivityLockEleNotice,
      @NonNull LinearLayout btnImgNoVideo, @NonNull ImageView btnImgNoVideoImg,
      @NonNull TextView btnImgNoVideoText1, @NonNull TextView btnImgNoVideoText2,
      @NonNull LinearLayout btnLockEleFloors, @NonNull LinearLayout btnLockEleLogArea,
      @NonNull ImageView btnRefreshVideo, @NonNull TextView btnReyTryNetwork,
      @NonNull LinearLayout functionNotSupportSetInfo, @NonNull ImageView imgTips,
      @NonNull ImageView ivIng, @NonNull RelativeLayout loadingArea,
      @NonNull ImageView lockElePageTitleAreaBack, @NonNull RelativeLayout noNetArea,
      @NonNull ImageView noNetAreaImg, @NonNull Switch switchBtnLockEle,
      @NonNull TextView textSingleEleName, @NonNull TextView txtOne,
      @NonNull LinearLayout videoArea, @NonNull FrameLayout videoContent) {
    this.rootView = rootView;
    this.activityLockEle = activityLockEle;
    this.activityLockEleArea = activityLockEleArea;
    this.activityLockEleBtnsArea = activityLockEleBtnsArea;
    this.activityLockEleBtnsArea2 = activityLockEleBtnsArea2;
    this.activityLockEleContent = activityLockEleContent;
    this.activityLockEleContentArea = activityLockEleContentArea;
    this.activityLockEleLocalLockStatus = activityLockEleLocalLockStatus;
    this.activityLockEleLockFloor = activityLockEleLockFloor;
    this.activityLockEleNowFloor = activityLockEleNowFloor;
    this.activityLockEleSearch = activityLockEleSearch;
    this.activityLockEleTitle = activityLockEleTitle;
    this.backTopBtn = backTopBtn;
    this.btnActivityLockEleLog = btnActivityLockEleLog;
    this.btnActivityLockEleNotice = btnActivityLockEleNotice;
    this.btnImgNoVideo = btnImgNoVideo;
    this.btnImgNoVideoImg = btnImgNoVideoImg;
    this.btnImgNoVideoText1 = btnImgNoVideoText1;
    this.btnImgNoVideoText2 = btnImgNoVideoText2;
    this.btnLockEleFloors = btnLockEleFloors;
    this.btnLockEleLogArea = btnLockEleLogArea;
    this.btnRefreshVideo = btnRefreshVideo;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.functionNotSupportSetInfo = functionNotSupportSetInfo;
    this.imgTips = imgTips;
    this.ivIng = ivIng;
    this.loadingArea = loadingArea;
    this.lockElePageTitleAreaBack = lockElePageTitleAreaBack;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.switchBtnLockEle = switchBtnLockEle;
    this.textSingleEleName = textSingleEleName;
    this.txtOne = txtOne;
    this.videoArea = videoArea;
    this.videoContent = videoContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockEleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockEleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; with true it would
    // return parent, and bind needs the root. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_lock_ele, parent, false);
    if (attachToParent) {
      // Runs before bind, so the root is already attached to parent even if bind then throws for a
      // missing view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockEleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block and skips the
    // return. Reaching the return means every lookup found its view.
    missingId: {
      // The root is used as-is instead of being found by ID. This cast is what ties the binding to
      // a RelativeLayout root.
      RelativeLayout activityLockEle = (RelativeLayout) rootView;

      // Lookups run in this fixed order and stop at the first null. Later IDs are never checked,
      // so only one missing view is reported per failure.
      id = R.id.activity_lock_ele_area;
      // findViewById is generic and the result is cast to the declared type. A view that has this
      // ID but is another class fails with ClassCastException rather than returning null.
      LinearLayout activityLockEleArea = rootView.findViewById(id);
      if (activityLockEleArea == null) {
        break missingId;
      }

      id = R.id.activity_lock_ele_btns_area;
      LinearLayout activityLockEleBtnsArea = rootView.findViewById(id);
      if (activityLockEleBtnsArea == null) {
        break missingId;
      }

      id = R.id.activity_lock_ele_btns_area_2;
      LinearLayout activityLockEleBtnsArea2 = rootView.findViewById(id);
      if (activityLockEleBtnsArea2 == null) {
        break missingId;
      }

      id = R.id.activity_lock_ele_content;
      LinearLayout activityLockEleContent = rootView.findViewById(id);
      if (activityLockEleContent == null) {
        break missingId;
      }

      id = R.id.activity_lock_ele_content_area;
      RelativeLayout activityLockEleContentArea = rootView.findViewById(id);
      if (activityLockEleContentArea == null) {
        break missingId;
      }

      id = R.id.activity_lock_ele_localLockStatus;
      TextView activityLockEleLocalLockStatus = rootView.findViewById(id);
      if (activityLockEleLocalLockStatus == null) {
        break missingId;
      }

      id = R.id.activity_lock_ele_lockFloor;
      TextView activityLockEleLockFloor = rootView.findViewById(id);
      if (activityLockEleLockFloor == null) {
        break missingId;
      }

      id = R.id.activity_lock_ele_nowFloor;
      TextView activityLockEleNowFloor = rootView.findViewById(id);
      if (activityLockEleNowFloor == null) {
        break missingId;
      }

      id = R.id.activity_lock_ele_search;
      RelativeLayout activityLockEleSearch = rootView.findViewById(id);
      if (activityLockEleSearch == null) {
        break missingId;
      }

      id = R.id.activity_lock_ele_title;
      RelativeLayout activityLockEleTitle = rootView.findViewById(id);
      if (activityLockEleTitle == null) {
        break missingId;
      }

      id = R.id.back_top_btn;
      LinearLayout backTopBtn = rootView.findViewById(id);
      if (backTopBtn == null) {
        break missingId;
      }

      id = R.id.btn_activity_lock_ele_log;
      LinearLayout btnActivityLockEleLog = rootView.findViewById(id);
      if (btnActivityLockEleLog == null) {
        break missingId;
      }

      id = R.id.btn_activity_lock_ele_notice;
      ImageView btnActivityLockEleNotice = rootView.findViewById(id);
      if (btnActivityLockEleNotice == null) {
        break missingId;
      }

      // Worked case: if this view were absent, the break would fire while id still holds
      // R.id.btn_img_no_video. The exception text would end with that ID's full resource name.
      id = R.id.btn_img_no_video;
      LinearLayout btnImgNoVideo = rootView.findViewById(id);
      if (btnImgNoVideo == null) {
        break missingId;
      }

      id = R.id.btn_img_no_video_img;
      ImageView btnImgNoVideoImg = rootView.findViewById(id);
      if (btnImgNoVideoImg == null) {
        break missingId;
      }

      id = R.id.btn_img_no_video_text1;
      TextView btnImgNoVideoText1 = rootView.findViewById(id);
      if (btnImgNoVideoText1 == null) {
        break missingId;
      }

      id = R.id.btn_img_no_video_text2;
      TextView btnImgNoVideoText2 = rootView.findViewById(id);
      if (btnImgNoVideoText2 == null) {
        break missingId;
      }

      id = R.id.btn_lock_ele_floors;
      LinearLayout btnLockEleFloors = rootView.findViewById(id);
      if (btnLockEleFloors == null) {
        break missingId;
      }

      id = R.id.btn_lock_ele_log_area;
      LinearLayout btnLockEleLogArea = rootView.findViewById(id);
      if (btnLockEleLogArea == null) {
        break missingId;
      }

      id = R.id.btn_refresh_video;
      ImageView btnRefreshVideo = rootView.findViewById(id);
      if (btnRefreshVideo == null) {
        break missingId;
      }

      id = R.id.btn_reyTryNetwork;
      TextView btnReyTryNetwork = rootView.findViewById(id);
      if (btnReyTryNetwork == null) {
        break missingId;
      }

      id = R.id.function_not_support_set_info;
      LinearLayout functionNotSupportSetInfo = rootView.findViewById(id);
      if (functionNotSupportSetInfo == null) {
        break missingId;
      }

      id = R.id.img_tips;
      ImageView imgTips = rootView.findViewById(id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.iv_ing;
      ImageView ivIng = rootView.findViewById(id);
      if (ivIng == null) {
        break missingId;
      }

      id = R.id.loading_area;
      RelativeLayout loadingArea = rootView.findViewById(id);
      if (loadingArea == null) {
        break missingId;
      }

      id = R.id.lock_ele_page_title_area_back;
      ImageView lockElePageTitleAreaBack = rootView.findViewById(id);
      if (lockElePageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.no_net_area;
      RelativeLayout noNetArea = rootView.findViewById(id);
      if (noNetArea == null) {
        break missingId;
      }

      id = R.id.no_net_area_img;
      ImageView noNetAreaImg = rootView.findViewById(id);
      if (noNetAreaImg == null) {
        break missingId;
      }

      // This ID and txtOne are camelCase while most others use underscores. R field names follow
      // the layout's IDs exactly, so each R.id reference must keep the spelling used in the XML.
      id = R.id.switchBtnLockEle;
      Switch switchBtnLockEle = rootView.findViewById(id);
      if (switchBtnLockEle == null) {
        break missingId;
      }

      id = R.id.text_single_ele_name;
      TextView textSingleEleName = rootView.findViewById(id);
      if (textSingleEleName == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      id = R.id.video_area;
      LinearLayout videoArea = rootView.findViewById(id);
      if (videoArea == null) {
        break missingId;
      }

      id = R.id.video_content;
      FrameLayout videoContent = rootView.findViewById(id);
      if (videoContent == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, which is what lets every field carry
      // @NonNull. The root is passed twice, as rootView and as activityLockEle, and both are the
      // same object.
      return new ActivityLockEleBinding((RelativeLayout) rootView, activityLockEle,
          activityLockEleArea, activityLockEleBtnsArea, activityLockEleBtnsArea2,
          activityLockEleContent, activityLockEleContentArea, activityLockEleLocalLockStatus,
          activityLockEleLockFloor, activityLockEleNowFloor, activityLockEleSearch,
          activityLockEleTitle, backTopBtn, btnActivityLockEleLog, btnActivityLockEleNotice,
          btnImgNoVideo, btnImgNoVideoImg, btnImgNoVideoText1, btnImgNoVideoText2, btnLockEleFloors,
          btnLockEleLogArea, btnRefreshVideo, btnReyTryNetwork, functionNotSupportSetInfo, imgTips,
          ivIng, loadingArea, lockElePageTitleAreaBack, noNetArea, noNetAreaImg, switchBtnLockEle,
          textSingleEleName, txtOne, videoArea, videoContent);
    }
    // id still holds the ID whose lookup failed, because each step assigns it just before
    // searching. getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException at bind time, so a layout lacking a view fails during setup
    // instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
