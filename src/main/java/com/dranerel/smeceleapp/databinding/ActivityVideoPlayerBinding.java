/*
 * Binds the activity_video_player layout and exposes its title bar, back image, text view and
 * ExoPlayer PlayerView as typed fields. inflate builds the view tree and passes its root to bind.
 * bind looks up each child by id and returns an instance only when all of them are present;
 * otherwise it throws with the missing id's resource name. activityVideoPlayer is the root
 * LinearLayout itself, so it and getRoot() return the same object.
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

public final class ActivityVideoPlayerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityVideoPlayer;

    @NonNull
    public final RelativeLayout activityVideoPlayerTitle;

    @NonNull
    public final TextView txtOne;

    @NonNull
    public final ImageView videoPlayerTitleAreaBack;

    @NonNull
    public final LinearLayout videoPlayerVideoContent;

    @NonNull
    public final PlayerView videoView;

    private ActivityVideoPlayerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityVideoPlayer,
            @NonNull RelativeLayout activityVideoPlayerTitle, @NonNull TextView txtOne,
            @NonNull ImageView videoPlayerTitleAreaBack,
            @NonNull LinearLayout videoPlayerVideoContent, @NonNull PlayerView videoView) {
        this.rootView = rootView;
        this.activityVideoPlayer = activityVideoPlayer;
        this.activityVideoPlayerTitle = activityVideoPlayerTitle;
        this.txtOne = txtOne;
        this.videoPlayerTitleAreaBack = videoPlayerTitleAreaBack;
        this.videoPlayerVideoContent = videoPlayerVideoContent;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller must place
        // getRoot() into a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done with addView after inflation rather than by the inflater, so bind
        // always receives the layout root and not the parent. A true flag with a null parent ends
        // in a NullPointerException from addView.
        View root = inflater.inflate(R.layout.activity_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block. That skips the constructor and
        // falls through to the throw below, with id still holding the last id tried.
        missingId: {
            LinearLayout activityVideoPlayer = (LinearLayout) rootView;

            id = R.id.activity_video_player_title;
            RelativeLayout activityVideoPlayerTitle = rootView.findViewById(id);
            if (activityVideoPlayerTitle == null) {
                break missingId;
            }

            id = R.id.txtOne;
            TextView txtOne = rootView.findViewById(id);
            if (txtOne == null) {
                break missingId;
            }

            id = R.id.video_player_title_area_back;
            ImageView videoPlayerTitleAreaBack = rootView.findViewById(id);
            if (videoPlayerTitleAreaBack == null) {
                break missingId;
            }

            id = R.id.video_player_video_content;
            LinearLayout videoPlayerVideoContent = rootView.findViewById(id);
            if (videoPlayerVideoContent == null) {
                break missingId;
            }

            id = R.id.video_view;
            // If the layout declares a view of another type at this id, the implicit cast on
            // assignment throws ClassCastException instead of yielding null.
            PlayerView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            return new ActivityVideoPlayerBinding((LinearLayout) rootView, activityVideoPlayer,
                    activityVideoPlayerTitle, txtOne, videoPlayerTitleAreaBack,
                    videoPlayerVideoContent, videoView);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to these
        // resources; otherwise its readable name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
