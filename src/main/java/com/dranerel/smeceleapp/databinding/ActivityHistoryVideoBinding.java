/*
 * Turns the activity_history_video layout into one object that holds typed references to its root,
 * content area, title bar, back image, text view and an ExoPlayer PlayerView. inflate builds the
 * tree and hands its root to bind. bind looks up each child by ID and either builds the instance
 * or throws, naming the first absent view. bind can also be given a tree inflated elsewhere,
 * provided its root is a LinearLayout.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.dranerel.smeceleapp.R;

public final class ActivityHistoryVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityHistoryVideo;

  @NonNull
  public final LinearLayout activityHistoryVideoContent;

  @NonNull
  public final RelativeLayout activityHistoryVideoTitle;

  @NonNull
  public final ImageView historyVideoPageTitleAreaBack;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final PlayerView videoView;

  /**
   * Only bind calls this, after every view has been checked non-null.
   */
  private ActivityHistoryVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityHistoryVideo, @NonNull LinearLayout activityHistoryVideoContent,
      @NonNull RelativeLayout activityHistoryVideoTitle,
      @NonNull ImageView historyVideoPageTitleAreaBack, @NonNull TextView txtOne,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.activityHistoryVideo = activityHistoryVideo;
    this.activityHistoryVideoContent = activityHistoryVideoContent;
    this.activityHistoryVideoTitle = activityHistoryVideoTitle;
    this.historyVideoPageTitleAreaBack = historyVideoPageTitleAreaBack;
    this.txtOne = txtOne;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned for bind. The
    // parent still supplies matching layout parameters, and attaching happens just after, when
    // asked.
    View root = inflater.inflate(R.layout.activity_history_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any ID is
      // checked, so the missing-view message never covers that case.
      LinearLayout activityHistoryVideo = (LinearLayout) rootView;

      id = R.id.activity_history_video_content;
      LinearLayout activityHistoryVideoContent = rootView.findViewById(id);
      if (activityHistoryVideoContent == null) {
        break missingId;
      }

      id = R.id.activity_history_video_title;
      RelativeLayout activityHistoryVideoTitle = rootView.findViewById(id);
      if (activityHistoryVideoTitle == null) {
        break missingId;
      }

      id = R.id.history_video_page_title_area_back;
      ImageView historyVideoPageTitleAreaBack = rootView.findViewById(id);
      if (historyVideoPageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      // Checked last, so if video_view and an earlier view are both missing, the exception names
      // the earlier one.
      id = R.id.video_view;
      PlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityHistoryVideoBinding((LinearLayout) rootView, activityHistoryVideo,
          activityHistoryVideoContent, activityHistoryVideoTitle, historyVideoPageTitleAreaBack,
          txtOne, videoView);
    }
    // id still holds the ID of the lookup that failed, because every check assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
