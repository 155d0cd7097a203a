package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

/**
 * Binding class for list_helper_video_item.xml.
 * This class binds the views in the layout with Java code.
 */
public final class ListHelperVideoItemBinding implements ViewBinding {
    // The root view of the layout
    private final LinearLayout rootView;

    // References to the views in the layout
    public final LinearLayout listHelperVideosItem;
    public final TextView videoName;
    public final ImageView videoPicture;
    public final TextView videoTime;

    // Private constructor to initialize the binding object
    private ListHelperVideoItemBinding(LinearLayout rootView, LinearLayout listHelperVideosItem,
            TextView videoName, ImageView videoPicture, TextView videoTime) {
        this.rootView = rootView;
        // When built by bind, this field and rootView refer to the same LinearLayout instance.
        this.listHelperVideosItem = listHelperVideosItem;
        this.videoName = videoName;
        this.videoPicture = videoPicture;
        this.videoTime = videoTime;
    }

    // Getter method for the root view
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    // Method to inflate the layout and return the binding object
    public static ListHelperVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container, so whoever
        // adds it later must supply them.
        return inflate(inflater, null, false);
    }

    // Method to inflate the layout and return the binding object
    public static ListHelperVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so the only attach is the addView below, while a
        // non-null parent still supplies layout params. parent must not be null when
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.list_helper_video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Method to bind the views in the layout with the binding object
    public static ListHelperVideoItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException instead of the missing-view error.
            LinearLayout listHelperVideosItem = (LinearLayout) rootView;
            // id is set before each lookup, so the exception names the first view that returned
            // null. Lookups run in field order and later views are not checked.
            id = R.id.video_name;
            TextView videoName = rootView.findViewById(R.id.video_name);
            if (videoName != null) {
                id = R.id.video_picture;
                ImageView videoPicture = rootView.findViewById(R.id.video_picture);
                if (videoPicture != null) {
                    id = R.id.video_time;
                    TextView videoTime = rootView.findViewById(R.id.video_time);
                    if (videoTime != null) {
                        return new ListHelperVideoItemBinding((LinearLayout) rootView, listHelperVideosItem, videoName, videoPicture, videoTime);
                    }
                }
            }
        }
        // If any of the required views are missing, throw an exception
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
