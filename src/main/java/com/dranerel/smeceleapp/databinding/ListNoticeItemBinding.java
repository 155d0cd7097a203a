/*
 * Wraps the views of the list_notice_item layout in one object so callers reach them as typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind, which can also be called on a tree inflated elsewhere. bind checks that the root is a
 * LinearLayout, then looks up six child views by id in a fixed order and builds the object only
 * when all of them exist. The root is exposed both through getRoot and as noticeItem, and the
 * first missing child aborts with a NullPointerException that names its id.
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

/**
 * Binding class for list_notice_item.xml.
 * This class binds the views in the layout with Java code.
 */
public final class ListNoticeItemBinding implements ViewBinding {
    // The root view of the layout
    private final LinearLayout rootView;

    // References to the views in the layout
    public final LinearLayout noticeItem;
    /**
     * Each of these child fields is non-null in any built instance, because bind throws before
     * reaching the constructor whenever a lookup returns null.
     */
    public final ImageView noticeItemArrow;
    public final RelativeLayout noticeItemContentDetail;
    public final TextView noticeItemContentInfo;
    public final TextView noticeItemTime;
    public final ImageView noticeItemTitleIcon;
    public final TextView noticeItemTitleName;

    // Private constructor to initialize the binding object
    private ListNoticeItemBinding(LinearLayout rootView, LinearLayout noticeItem,
            ImageView noticeItemArrow, RelativeLayout noticeItemContentDetail,
            TextView noticeItemContentInfo, TextView noticeItemTime, ImageView noticeItemTitleIcon,
            TextView noticeItemTitleName) {
        // Only bind calls this private constructor, so rootView and noticeItem always receive the
        // same LinearLayout.
        this.rootView = rootView;
        this.noticeItem = noticeItem;
        this.noticeItemArrow = noticeItemArrow;
        this.noticeItemContentDetail = noticeItemContentDetail;
        this.noticeItemContentInfo = noticeItemContentInfo;
        this.noticeItemTime = noticeItemTime;
        this.noticeItemTitleIcon = noticeItemTitleIcon;
        this.noticeItemTitleName = noticeItemTitleName;
    }

    // Getter method for the root view
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    // Method to inflate the layout and return the binding object
    @NonNull
    public static ListNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Method to inflate the layout and return the binding object
    @NonNull
    public static ListNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout params
        // for the root from the parent without adding it; attaching is done separately below.
        View root = inflater.inflate(R.layout.list_notice_item, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Method to bind the views in the layout with the binding object
    @NonNull
    public static ListNoticeItemBinding bind(@NonNull View rootView) {
        // id always holds the id being searched for, so when a lookup returns null and the nested
        // checks are skipped, it names the first missing view; for example, if notice_item_arrow
        // is found but notice_item_content_detail is not, the message reports
        // notice_item_content_detail.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than the missing-view exception.
            LinearLayout noticeItem = (LinearLayout) rootView;
            id = R.id.notice_item_arrow;
            ImageView noticeItemArrow = rootView.findViewById(R.id.notice_item_arrow);
            if (noticeItemArrow != null) {
                id = R.id.notice_item_content_detail;
                RelativeLayout noticeItemContentDetail = rootView.findViewById(R.id.notice_item_content_detail);
                if (noticeItemContentDetail != null) {
                    id = R.id.notice_item_content_info;
                    TextView noticeItemContentInfo = rootView.findViewById(R.id.notice_item_content_info);
                    if (noticeItemContentInfo != null) {
                        id = R.id.notice_item_time;
                        TextView noticeItemTime = rootView.findViewById(R.id.notice_item_time);
                        if (noticeItemTime != null) {
                            id = R.id.notice_item_title_icon;
                            ImageView noticeItemTitleIcon = rootView.findViewById(R.id.notice_item_title_icon);
                            if (noticeItemTitleIcon != null) {
                                id = R.id.notice_item_title_name;
                                TextView noticeItemTitleName = rootView.findViewById(R.id.notice_item_title_name);
                                if (noticeItemTitleName != null) {
                                    return new ListNoticeItemBinding((LinearLayout) rootView, noticeItem, noticeItemArrow, noticeItemContentDetail, noticeItemContentInfo, noticeItemTime, noticeItemTitleIcon, noticeItemTitleName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If any of the required views are missing, throw an exception
        String missingId = rootView.getResources().getResourceName(id);
        // This is reached only when some lookup returned null, because a fully successful path
        // returns inside the block above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
