/*
 * Gives typed access to the views of the list_overvire_daily_errors_item_2 layout: two
 * RelativeLayout controls with their TextViews, plus four TextViews for title, info, position and
 * time. Both inflate overloads create the view tree and pass it to bind, which looks up the eight
 * children by id in a fixed order and casts the root to LinearLayout partway through. The binding
 * is built only when every lookup succeeds; otherwise a NullPointerException names the first id
 * that was not found. The root is reachable both through getRoot and as overviewDailyErrorsItem.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

/**
 * Binding class for list_overvire_daily_errors_item_2.xml.
 * This class binds the views in the layout with Java code.
 */
public final class ListOvervireDailyErrorsItem2Binding implements ViewBinding {
    // The root view of the layout
    private final LinearLayout rootView;

    // References to the views in the layout
    public final RelativeLayout btnArrowDetailInfo;
    /**
     * All four button-related views are required children, so none of these fields can be null in
     * a built binding.
     */
    public final RelativeLayout btnArrowDetailInfo2;
    public final TextView btnArrowDetailInfoText;
    public final TextView btnArrowDetailInfoText2;
    public final LinearLayout overviewDailyErrorsItem;
    public final TextView overviewDailyErrorsItemContentInfo;
    public final TextView overviewDailyErrorsItemContentPosition;
    public final TextView overviewDailyErrorsItemContentTime;
    public final TextView overviewDailyErrorsItemTitleName;

    // Private constructor to initialize the binding object
    private ListOvervireDailyErrorsItem2Binding(LinearLayout rootView,
            RelativeLayout btnArrowDetailInfo, RelativeLayout btnArrowDetailInfo2,
            TextView btnArrowDetailInfoText, TextView btnArrowDetailInfoText2,
            LinearLayout overviewDailyErrorsItem, TextView overviewDailyErrorsItemContentInfo,
            TextView overviewDailyErrorsItemContentPosition,
            TextView overviewDailyErrorsItemContentTime, TextView overviewDailyErrorsItemTitleName) {
        // Called only from bind, where rootView and overviewDailyErrorsItem are the same cast root
        // object.
        this.rootView = rootView;
        this.btnArrowDetailInfo = btnArrowDetailInfo;
        this.btnArrowDetailInfo2 = btnArrowDetailInfo2;
        this.btnArrowDetailInfoText = btnArrowDetailInfoText;
        this.btnArrowDetailInfoText2 = btnArrowDetailInfoText2;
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
    public static ListOvervireDailyErrorsItem2Binding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing from which to build layout params for the root,
        // and the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    // Method to inflate the layout and return the binding object
    @NonNull
    public static ListOvervireDailyErrorsItem2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params; attaching,
        // when asked for, happens in the next step.
        View root = inflater.inflate(R.layout.list_overvire_daily_errors_item_2, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Method to bind the views in the layout with the binding object
    @NonNull
    public static ListOvervireDailyErrorsItem2Binding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a null result it still names the view that
        // was missing; for example, if btn_arrow_detail_info is found but btn_arrow_detail_info_2
        // is not, id stays at btn_arrow_detail_info_2 and the exception reports it.
        int id;
        missingId: {
            // Lookups run in the same order as the constructor's parameters, and the first absent
            // view ends the chain without checking the rest.
            id = R.id.btn_arrow_detail_info;
            RelativeLayout btnArrowDetailInfo = rootView.findViewById(R.id.btn_arrow_detail_info);
            if (btnArrowDetailInfo != null) {
                id = R.id.btn_arrow_detail_info_2;
                RelativeLayout btnArrowDetailInfo2 = rootView.findViewById(R.id.btn_arrow_detail_info_2);
                if (btnArrowDetailInfo2 != null) {
                    id = R.id.btn_arrow_detail_info_text;
                    // findViewById casts its result to the declared type, so a view with this id
                    // that is not a TextView raises ClassCastException instead of the missing-view
                    // exception.
                    TextView btnArrowDetailInfoText = rootView.findViewById(R.id.btn_arrow_detail_info_text);
                    if (btnArrowDetailInfoText != null) {
                        id = R.id.btn_arrow_detail_info_text_2;
                        TextView btnArrowDetailInfoText2 = rootView.findViewById(R.id.btn_arrow_detail_info_text_2);
                        if (btnArrowDetailInfoText2 != null) {
                            // The root is cast only after the four button lookups succeed, so a
                            // non-LinearLayout root with one of those views missing reports the
                            // missing view instead of failing the cast.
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
                                            // Reached only when all eight child lookups returned
                                            // non-null views.
                                            return new ListOvervireDailyErrorsItem2Binding((LinearLayout) rootView, btnArrowDetailInfo, btnArrowDetailInfo2, btnArrowDetailInfoText, btnArrowDetailInfoText2, overviewDailyErrorsItem, overviewDailyErrorsItemContentInfo, overviewDailyErrorsItemContentPosition, overviewDailyErrorsItemContentTime, overviewDailyErrorsItemTitleName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If any of the required views are missing, throw an exception
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the first missing id, taken from the root
        // view's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
