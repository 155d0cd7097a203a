/*
 * Keeps typed references to every required view of the fragment_single_ele_tab_video_monitor
 * layout, so callers can reach those views without looking them up again. An instance comes from
 * inflate, which builds the view tree and hands its root to bind, or from bind directly with a
 * root the caller already has. The constructor is private and only bind calls it. bind looks up
 * each required ID under the root, then either builds the object with all of them or throws an
 * exception naming the first ID it could not find. The references are final, so they stay fixed
 * for the life of the instance, and the root is shared through getRoot.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class FragmentSingleEleTabVideoMonitorBinding implements ViewBinding {
  /**
   * This is the root that bind received, kept private and handed out through getRoot. The
   * fragmentSingleEleTabVideoMonitor field holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnImgNoVideo;

  @NonNull
  public final ImageView btnImgNoVideoImg;

  @NonNull
  public final TextView btnImgNoVideoText1;

  @NonNull
  public final TextView btnImgNoVideoText2;

  @NonNull
  public final ImageView btnRefreshVideo;

  @NonNull
  public final TextView btnReyTryNetwork;

  /**
   * This field holds the root view itself. bind casts the root to LinearLayout and stores it here
   * instead of searching for a child with a matching ID.
   */
  @NonNull
  public final LinearLayout fragmentSingleEleTabVideoMonitor;

  @NonNull
  public final ImageView ivIng;

  @NonNull
  public final RelativeLayout loadingArea;

  @NonNull
  public final RelativeLayout noNetArea;

  @NonNull
  public final ImageView noNetAreaImg;

  @NonNull
  public final RelativeLayout singleEleTabVideoMonitorArea;

  @NonNull
  public final LinearLayout videoArea;

  @NonNull
  public final LinearLayout videoBtnsArea;

  @NonNull
  public final LinearLayout videoBtnsArea1;

  @NonNull
  public final ImageView videoBtnsArea1Img;

  @NonNull
  public final TextView videoBtnsArea1Text;

  @NonNull
  public final LinearLayout videoBtnsArea2;

  @NonNull
  public final TextView videoBtnsArea2Text;

  @NonNull
  public final LinearLayout videoBtnsArea2Tips;

  @NonNull
  public final FrameLayout videoContent;

  @NonNull
  public final RelativeLayout videoName;

  /**
   * Only bind calls this, and only after every argument has come back non-null from its lookup, so
   * each final field is set once to a view from the same hierarchy.
   */
  private FragmentSingleEleTabVideoMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnImgNoVideo, @NonNull ImageView btnImgNoVideoImg,
      @NonNull TextView btnImgNoVideoText1, @NonNull TextView btnImgNoVideoText2,
      @NonNull ImageView btnRefreshVideo, @NonNull TextView btnReyTryNetwork,
      @NonNull LinearLayout fragmentSingleEleTabVideoMonitor, @NonNull ImageView ivIng,
      @NonNull RelativeLayout loadingArea, @NonNull RelativeLayout noNetArea,
      @NonNull ImageView noNetAreaImg, @NonNull RelativeLayout singleEleTabVideoMonitorArea,
      @NonNull LinearLayout videoArea, @NonNull LinearLayout videoBtnsArea,
      @NonNull LinearLayout videoBtnsArea1, @NonNull ImageView videoBtnsArea1Img,
      @NonNull TextView videoBtnsArea1Text, @NonNull LinearLayout videoBtnsArea2,
      @NonNull TextView videoBtnsArea2Text, @NonNull LinearLayout videoBtnsArea2Tips,
      @NonNull FrameLayout videoContent, @NonNull RelativeLayout videoName) {
    this.rootView = rootView;
    this.btnImgNoVideo = btnImgNoVideo;
    this.btnImgNoVideoImg = btnImgNoVideoImg;
    this.btnImgNoVideoText1 = btnImgNoVideoText1;
    this.btnImgNoVideoText2 = btnImgNoVideoText2;
    this.btnRefreshVideo = btnRefreshVideo;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.fragmentSingleEleTabVideoMonitor = fragmentSingleEleTabVideoMonitor;
    this.ivIng = ivIng;
    this.loadingArea = loadingArea;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.singleEleTabVideoMonitorArea = singleEleTabVideoMonitorArea;
    this.videoArea = videoArea;
    this.videoBtnsArea = videoBtnsArea;
    this.videoBtnsArea1 = videoBtnsArea1;
    this.videoBtnsArea1Img = videoBtnsArea1Img;
    this.videoBtnsArea1Text = videoBtnsArea1Text;
    this.videoBtnsArea2 = videoBtnsArea2;
    this.videoBtnsArea2Text = videoBtnsArea2Text;
    this.videoBtnsArea2Tips = videoBtnsArea2Tips;
    this.videoContent = videoContent;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the root passed to bind. It is typed as LinearLayout because bind cast it to that
    // type before building the instance.
    return rootView;
  }

  @NonNull
  public static FragmentSingleEleTabVideoMonitorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This has the same effect as the three-argument form with a null parent and attachToParent
    // false, so the null parent is never dereferenced and the root gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleEleTabVideoMonitorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout parameters for the root.
    // attachToRoot is always false here, and the attaching is done by addView below. Because of
    // that, attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_single_ele_tab_video_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so getRoot returns the inflated
    // view and not the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSingleEleTabVideoMonitorBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. Any break jumps past it to the exception code, so the block
    // finishes normally only through the return at its end.
    missingId: {
      // Each lookup stores its ID in id before the search, so when a lookup returns null the break
      // leaves id holding that missing ID. findViewById searches the root and all of its
      // descendants, so these views may sit at any depth in the layout.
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

      // The root needs no lookup, so id keeps the previous ID here. This cast throws
      // ClassCastException when the layout root is not a LinearLayout, but only after the six
      // lookups above have succeeded.
      LinearLayout fragmentSingleEleTabVideoMonitor = (LinearLayout) rootView;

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

      id = R.id.single_ele_tab_video_monitor_area;
      RelativeLayout singleEleTabVideoMonitorArea = rootView.findViewById(id);
      if (singleEleTabVideoMonitorArea == null) {
        break missingId;
      }

      id = R.id.video_area;
      LinearLayout videoArea = rootView.findViewById(id);
      if (videoArea == null) {
        break missingId;
      }

      id = R.id.video_btns_area;
      LinearLayout videoBtnsArea = rootView.findViewById(id);
      if (videoBtnsArea == null) {
        break missingId;
      }

      id = R.id.video_btns_area_1;
      LinearLayout videoBtnsArea1 = rootView.findViewById(id);
      if (videoBtnsArea1 == null) {
        break missingId;
      }

      id = R.id.video_btns_area_1_img;
      ImageView videoBtnsArea1Img = rootView.findViewById(id);
      if (videoBtnsArea1Img == null) {
        break missingId;
      }

      id = R.id.video_btns_area_1_text;
      TextView videoBtnsArea1Text = rootView.findViewById(id);
      if (videoBtnsArea1Text == null) {
        break missingId;
      }

      id = R.id.video_btns_area_2;
      LinearLayout videoBtnsArea2 = rootView.findViewById(id);
      if (videoBtnsArea2 == null) {
        break missingId;
      }

      id = R.id.video_btns_area_2_text;
      TextView videoBtnsArea2Text = rootView.findViewById(id);
      if (videoBtnsArea2Text == null) {
        break missingId;
      }

      id = R.id.video_btns_area_2_tips;
      LinearLayout videoBtnsArea2Tips = rootView.findViewById(id);
      if (videoBtnsArea2Tips == null) {
        break missingId;
      }

      id = R.id.video_content;
      FrameLayout videoContent = rootView.findViewById(id);
      if (videoContent == null) {
        break missingId;
      }

      id = R.id.video_name;
      RelativeLayout videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      // This is reached only when all twenty-one lookups returned views. The root is cast again
      // for the rootView parameter, which is the same object as fragmentSingleEleTabVideoMonitor.
      return new FragmentSingleEleTabVideoMonitorBinding((LinearLayout) rootView, btnImgNoVideo,
          btnImgNoVideoImg, btnImgNoVideoText1, btnImgNoVideoText2, btnRefreshVideo,
          btnReyTryNetwork, fragmentSingleEleTabVideoMonitor, ivIng, loadingArea, noNetArea,
          noNetAreaImg, singleEleTabVideoMonitorArea, videoArea, videoBtnsArea, videoBtnsArea1,
          videoBtnsArea1Img, videoBtnsArea1Text, videoBtnsArea2, videoBtnsArea2Text,
          videoBtnsArea2Tips, videoContent, videoName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if
    // btn_refresh_video is absent, the message ends in id/btn_refresh_video. Only the first
    // missing ID in lookup order is reported, even if views later in the order are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
