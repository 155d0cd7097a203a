/*
 * Gives typed access to the views of the list_overvire_daily_errors_item_3 layout: two ImageViews
 * and four TextViews for title, info, position and time. Both inflate overloads create the view
 * tree and pass it to bind, which looks up the six children by id in a fixed order, casting the
 * root to LinearLayout after the two image lookups. A binding is returned only when every lookup
 * succeeds; otherwise a NullPointerException names the first id not found. The root is exposed
 * both through getRoot and as overviewDailyErrorsItem.
 */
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
 * Binding class for list_overvire_daily_errors_item_3.xml.
 * This class binds the views in the layout with Java code.
 */
public final class ListOvervireDailyErrorsItem3Binding implements ViewBinding {
    // The root view of the layout
    private final LinearLayout rootView;

    // References to the views in the layout
    public final ImageView btnArrowDetailInfo;
    /**
     * btnArrowDetailInfo reuses the id that ListOvervireDailyErrorsItem2Binding looks up as a
     * RelativeLayout, but here it must be an ImageView, or the lookup in bind throws
     * ClassCastException.
     */
    public final ImageView btnArrowDetailStatus;
    public final LinearLayout overviewDailyErrorsItem;
    public final TextView overviewDailyErrorsItemContentInfo;
    public final TextView overviewDailyErrorsItemContentPosition;
    public final TextView overviewDailyErrorsItemContentTime;
    public final TextView overviewDailyErrorsItemTitleName;

    // Private constructor to initialize the binding object
    private ListOvervireDailyErrorsItem3Binding(LinearLayout rootView,
            ImageView btnArrowDetailInfo, ImageView btnArrowDetailStatus,
            LinearLayout overviewDailyErrorsItem, TextView overviewDailyErrorsItemContentInfo,
            TextView overviewDailyErrorsItemContentPosition,
            TextView overviewDailyErrorsItemContentTime, TextView overviewDailyErrorsItemTitleName) {
        // Only bind calls this private constructor, passing the same cast root as both rootView
        // and overviewDailyErrorsItem.
        this.rootView = rootView;
        this.btnArrowDetailInfo = btnArrowDetailInfo;
        this.btnArrowDetailStatus = btnArrowDetailStatus;
        this.overviewDailyErrorsItem = overviewDailyErrorsItem;
        this.overviewDailyErrorsItemContentInfo = overviewDailyErrorsItemContentInfo;
        this.overviewDailyErrorsItemContentPosition = overviewDailyErrorsItemContentPosition;
        this.overviewDailyErrorsItemContentTime = overviewDailyErrorsItemContentTime;
        this.overviewDailyErrorsItemTitleName = overviewDailyErrorsItemTitleName;
    }

    // Getter method for the root view
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    // Method to inflate the layout and return the binding object
    @NonNull
    public static ListOvervireDailyErrorsItem3Binding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    // Method to inflate the layout and return the binding object
    @NonNull
    public static ListOvervireDailyErrorsItem3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false, so the inflater only reads layout params from parent;
        // whether to attach is decided just below.
        View root = inflater.inflate(R.layout.list_overvire_daily_errors_item_3, parent, false);
        // Setting attachToParent to true with a null parent fails here, because addView is called
        // on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Method to bind the views in the layout with the binding object
    @NonNull
    public static ListOvervireDailyErrorsItem3Binding bind(@NonNull View rootView) {
        // id tracks the id currently being searched for, so once a lookup returns null it still
        // names that view; for example, if btn_arrow_detail_info is found but
        // btn_arrow_detail_status is not, the thrown message reports btn_arrow_detail_status.
        int id;
        missingId: {
            id = R.id.btn_arrow_detail_info;
            ImageView btnArrowDetailInfo = rootView.findViewById(R.id.btn_arrow_detail_info);
            if (btnArrowDetailInfo != null) {
                id = R.id.btn_arrow_detail_status;
                ImageView btnArrowDetailStatus = rootView.findViewById(R.id.btn_arrow_detail_status);
                if (btnArrowDetailStatus != null) {
                    // The root cast comes only after both image lookups succeed, so if one of them
                    // is missing, a non-LinearLayout root reports the missing view instead of a
                    // ClassCastException.
                    LinearLayout overviewDailyErrorsItem = (LinearLayout) rootView;
                    id = R.id.overview_daily_errors_item_content_info;
                    TextView overviewDailyErrorsItemContentInfo = rootView.findViewById(R.id.overview_daily_errors_item_content_info);
                    if (overviewDailyErrorsItemContentInfo != null) {
                        id = R.id.overview_daily_errors_item_content_position;
                        TextView overviewDailyErrorsItemContentPosition = rootView.findViewById(R.id.overview_daily_errors_item_content_position);
                        if (overviewDailyErrorsItemContentPosition != null) {
                            id = R.id.overview_daily_errors_item_content_time;
                            TextView overviewDailyErrorsItemContentTime = rootView.findViewById(R.id.overview_daily_errors_item_content_time);
                            if (overviewDailyErrorsItemContentTime != null) {
                                id = R.id.overview_daily_errors_item_title_name;
                                TextView overviewDailyErrorsItemTitleName = rootView.findViewById(R.id.overview_daily_errors_item_title_name);
                                if (overviewDailyErrorsItemTitleName != null) {
                                    // Reached only when all six child lookups returned non-null
                                    // views.
                                    return new ListOvervireDailyErrorsItem3Binding((LinearLayout) rootView, btnArrowDetailInfo, btnArrowDetailStatus, overviewDailyErrorsItem, overviewDailyErrorsItemContentInfo, overviewDailyErrorsItemContentPosition, overviewDailyErrorsItemContentTime, overviewDailyErrorsItemTitleName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If any of the required views are missing, throw an exception
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only after a null lookup; getResourceName turns the saved id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
