/*
 * Keeps typed references to the views of the activity_notices layout, so callers skip repeated
 * findViewById calls and casts. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id, stops at the first one that is absent, and
 * otherwise hands every view it found to the private constructor. The root must be a LinearLayout,
 * and it is stored twice: as rootView, which getRoot returns, and as the public activityNotice
 * field. All fields are final and set once, so a binding always reflects the one tree it was built
 * from.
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

import com.google.android.material.tabs.TabLayout;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.NoScrollViewPager;

public final class ActivityNoticesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root itself and never searches
     * for a child with this name.
     */
    @NonNull
    public final LinearLayout activityNotice;

    @NonNull
    public final RelativeLayout activityNoticeArea;

    @NonNull
    public final LinearLayout activityNoticeContent;

    @NonNull
    public final RelativeLayout activityNoticeTitle;

    @NonNull
    public final ImageView noticePageTitleAreaBack;

    @NonNull
    public final NoScrollViewPager pagerNotice;

    @NonNull
    public final TabLayout tabLayoutNotice;

    @NonNull
    public final TextView txtOne;

    @NonNull
    public final TextView txtReadAll;

    private ActivityNoticesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityNotice,
            @NonNull RelativeLayout activityNoticeArea, @NonNull LinearLayout activityNoticeContent,
            @NonNull RelativeLayout activityNoticeTitle, @NonNull ImageView noticePageTitleAreaBack,
            @NonNull NoScrollViewPager pagerNotice, @NonNull TabLayout tabLayoutNotice, @NonNull TextView txtOne,
            @NonNull TextView txtReadAll) {
        this.rootView = rootView;
        this.activityNotice = activityNotice;
        this.activityNoticeArea = activityNoticeArea;
        this.activityNoticeContent = activityNoticeContent;
        this.activityNoticeTitle = activityNoticeTitle;
        this.noticePageTitleAreaBack = noticePageTitleAreaBack;
        this.pagerNotice = pagerNotice;
        this.tabLayoutNotice = tabLayoutNotice;
        this.txtOne = txtOne;
        this.txtReadAll = txtReadAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater) {
     // Builds a detached tree with no parent, so its root gets no layout params from a container
     // until someone adds it.
     return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
     // The inflater always gets false for attaching, even when a parent is given; the parent only
     // supplies layout params here. Attaching is done by hand below, so when attachToParent is
     // true the parent must be non-null or addView fails.
     View root = inflater.inflate(R.layout.activity_notices, parent, false);
     if (attachToParent) {
     parent.addView(root);
     }
     return bind(root);
    }

    @NonNull
    public static ActivityNoticesBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so breaking out of this block leaves id
        // holding the first required view that was not found. For example, if both pager_notice
        // and txtOne are absent, the error names pager_notice, because it is checked first.
        missingId: {
            // The cast throws ClassCastException if the root of the bound tree is not a
            // LinearLayout; this check runs before any missing-id check.
            final LinearLayout activityNotice = (LinearLayout) rootView;
            id = R.id.activity_notice_area;
            final RelativeLayout activityNoticeArea = rootView.findViewById(R.id.activity_notice_area);
            if (activityNoticeArea == null)
                break missingId;

            id = R.id.activity_notice_content;
            final LinearLayout activityNoticeContent = rootView.findViewById(R.id.activity_notice_content);
            if (activityNoticeContent == null)
                break missingId;

            id = R.id.activity_notice_title;
            final RelativeLayout activityNoticeTitle = rootView.findViewById(R.id.activity_notice_title);
            if (activityNoticeTitle == null)
                break missingId;

            id = R.id.notice_page_title_area_back;
            final ImageView noticePageTitleAreaBack = rootView.findViewById(R.id.notice_page_title_area_back);
            if (noticePageTitleAreaBack == null)
                break missingId;

            id = R.id.pager_notice;
            final NoScrollViewPager pagerNotice = rootView.findViewById(R.id.pager_notice);
            if (pagerNotice == null)
                break missingId;

            id = R.id.tab_layout_notice;
            final TabLayout tabLayoutNotice = rootView.findViewById(R.id.tab_layout_notice);
            if (tabLayoutNotice == null)
                break missingId;

            id = R.id.txtOne;
            final TextView txtOne = rootView.findViewById(R.id.txtOne);
            if (txtOne == null)
                break missingId;

            id = R.id.txtReadAll;
            final TextView txtReadAll = rootView.findViewById(R.id.txtReadAll);
            if (txtReadAll == null)
                break missingId;

            return new ActivityNoticesBinding((LinearLayout) rootView, activityNotice, activityNoticeArea,
            activityNoticeContent, activityNoticeTitle, noticePageTitleAreaBack, pagerNotice, tabLayoutNotice,
            txtOne, txtReadAll);
        }
        // getResourceName turns the numeric id back into a readable "package:type/entry" name for
        // the message. Failing with an exception means a caller never receives a binding with some
        // fields unset.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
