/*
 * Wraps the activity_video_full layout so callers reach its views through typed final fields
 * instead of repeated lookups. Callers get an instance from inflate, which builds the view tree
 * and passes its root to bind, or they call bind directly on a tree they already hold. bind finds
 * each required child by id and either returns a fully populated instance or throws, so every
 * field of an existing instance is non-null. The root must be a LinearLayout, and
 * activitySingleEle is that same root object, not a separate child.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityVideoFullBinding implements ViewBinding {
    /**
     * Returned by getRoot; it holds the same object as activitySingleEle.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activitySingleEle;

    @NonNull
    public final RelativeLayout activitySingleEleTitle;

    @NonNull
    public final LinearLayout btnImgNoVideo;

    @NonNull
    public final ImageView btnImgNoVideoImg;

    @NonNull
    public final ImageView fullVideoPageTitleAreaBack;

    @NonNull
    public final WebView singleEleTabVideoMonitorFullScreamWebview;

    @NonNull
    public final FrameLayout videoContent;

    private ActivityVideoFullBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activitySingleEle,
            @NonNull RelativeLayout activitySingleEleTitle, @NonNull LinearLayout btnImgNoVideo,
            @NonNull ImageView btnImgNoVideoImg, @NonNull ImageView fullVideoPageTitleAreaBack,
            @NonNull WebView singleEleTabVideoMonitorFullScreamWebview,
            @NonNull FrameLayout videoContent) {
        this.rootView = rootView;
        this.activitySingleEle = activitySingleEle;
        this.activitySingleEleTitle = activitySingleEleTitle;
        this.btnImgNoVideo = btnImgNoVideo;
        this.btnImgNoVideoImg = btnImgNoVideoImg;
        this.fullVideoPageTitleAreaBack = fullVideoPageTitleAreaBack;
        this.singleEleTabVideoMonitorFullScreamWebview = singleEleTabVideoMonitorFullScreamWebview;
        this.videoContent = videoContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoFullBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added afterwards, so bind
        // receives the layout's own root rather than the parent. Passing parent still lets the
        // inflater build layout params for it. If attachToParent is true, parent must be non-null
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_video_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoFullBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break out of the labeled block, it still
        // holds the id of the view that was not found.
        int id;
        missingId: {
            // The root itself serves as activitySingleEle; this cast throws ClassCastException if
            // the layout's root is not a LinearLayout, before any lookup runs.
            LinearLayout activitySingleEle = (LinearLayout) rootView;

            id = R.id.activity_single_ele_title;
            RelativeLayout activitySingleEleTitle = rootView.findViewById(id);
            if (activitySingleEleTitle == null) {
                break missingId;
            }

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

            id = R.id.full_video_page_title_area_back;
            ImageView fullVideoPageTitleAreaBack = rootView.findViewById(id);
            if (fullVideoPageTitleAreaBack == null) {
                break missingId;
            }

            id = R.id.single_ele_tab_video_monitor_full_scream_webview;
            WebView singleEleTabVideoMonitorFullScreamWebview = rootView.findViewById(id);
            if (singleEleTabVideoMonitorFullScreamWebview == null) {
                break missingId;
            }

            id = R.id.video_content;
            FrameLayout videoContent = rootView.findViewById(id);
            if (videoContent == null) {
                break missingId;
            }

            return new ActivityVideoFullBinding((LinearLayout) rootView, activitySingleEle,
                    activitySingleEleTitle, btnImgNoVideo, btnImgNoVideoImg,
                    fullVideoPageTitleAreaBack, singleEleTabVideoMonitorFullScreamWebview,
                    videoContent);
        }
        // Turns the numeric id into its resource name, including package, type and entry such as
        // video_content, so the exception text names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
