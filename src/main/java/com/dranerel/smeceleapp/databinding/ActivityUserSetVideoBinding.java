/*
 * Keeps typed references to the views of the activity_user_set_video layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by ID
 * and throws on the first absent one, or else hands all of them to the private constructor. Since
 * bind never returns with a null view, callers can use every field without checks, and the
 * instance holds no state beyond these references.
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

public final class ActivityUserSetVideoBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind stores the same object in
   * activityUserSetVideos.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityActivityUserSetVideosContent;

  /**
   * Never looked up by ID: bind takes it from the cast root, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout activityUserSetVideos;

  @NonNull
  public final ImageView activityUserSetVideosBack;

  @NonNull
  public final RelativeLayout activityUserSetVideosTitle;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final LinearLayout videosContent;

  @NonNull
  public final ListView videosContentList;

  @NonNull
  public final RelativeLayout videosContentListInfo;

  private ActivityUserSetVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityActivityUserSetVideosContent,
      @NonNull LinearLayout activityUserSetVideos, @NonNull ImageView activityUserSetVideosBack,
      @NonNull RelativeLayout activityUserSetVideosTitle, @NonNull TextView txtOne,
      @NonNull LinearLayout videosContent, @NonNull ListView videosContentList,
      @NonNull RelativeLayout videosContentListInfo) {
    this.rootView = rootView;
    this.activityActivityUserSetVideosContent = activityActivityUserSetVideosContent;
    this.activityUserSetVideos = activityUserSetVideos;
    this.activityUserSetVideosBack = activityUserSetVideosBack;
    this.activityUserSetVideosTitle = activityUserSetVideosTitle;
    this.txtOne = txtOne;
    this.videosContent = videosContent;
    this.videosContentList = videosContentList;
    this.videosContentListInfo = videosContentListInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSetVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped; use the other overload with a parent when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSetVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the view itself, so bind receives the layout's own root,
    // whereas inflating with true would return the parent instead. A non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_set_video, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSetVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just tried,
    // landing on the throw below; the return is reached only if all seven lookups succeed.
    // Example: with txtOne absent, the first three lookups pass, id becomes R.id.txtOne, and the
    // message names that view.
    missingId: {
      id = R.id.activity_activity_user_set_videos_content;
      LinearLayout activityActivityUserSetVideosContent = rootView.findViewById(R.id.activity_activity_user_set_videos_content);
      if (activityActivityUserSetVideosContent == null) {
        break missingId;
      }

      // The root cast replaces a lookup, so no id is set; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout activityUserSetVideos = (LinearLayout) rootView;

      id = R.id.activity_user_set_videos_back;
      ImageView activityUserSetVideosBack = rootView.findViewById(R.id.activity_user_set_videos_back);
      if (activityUserSetVideosBack == null) {
        break missingId;
      }

      id = R.id.activity_user_set_videos_title;
      RelativeLayout activityUserSetVideosTitle = rootView.findViewById(R.id.activity_user_set_videos_title);
      if (activityUserSetVideosTitle == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(R.id.txtOne);
      if (txtOne == null) {
        break missingId;
      }

      id = R.id.videos_content;
      LinearLayout videosContent = rootView.findViewById(R.id.videos_content);
      if (videosContent == null) {
        break missingId;
      }

      id = R.id.videos_content_list;
      ListView videosContentList = rootView.findViewById(R.id.videos_content_list);
      if (videosContentList == null) {
        break missingId;
      }

      id = R.id.videos_content_list_info;
      RelativeLayout videosContentListInfo = rootView.findViewById(R.id.videos_content_list_info);
      if (videosContentListInfo == null) {
        break missingId;
      }

      return new ActivityUserSetVideoBinding((LinearLayout) rootView, activityActivityUserSetVideosContent,
          activityUserSetVideos, activityUserSetVideosBack, activityUserSetVideosTitle, txtOne,
          videosContent, videosContentList, videosContentListInfo);
    }
    // getResourceName turns the numeric ID into a readable name ending in id/ and the entry, such
    // as id/txtOne.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
