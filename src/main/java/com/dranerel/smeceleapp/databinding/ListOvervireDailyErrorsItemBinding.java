package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ListOvervireDailyErrorsItemBinding implements ViewBinding {
    // Class fields for the binding
    private final LinearLayout rootView; // The root view for the binding
    /**
     * When built by bind, this is the same instance as rootView.
     */
    public final LinearLayout overviewDailyErrorsItem; // The root view of the layout
    public final TextView overviewDailyErrorsItemContentInfo; // The text view displaying the content info
    public final TextView overviewDailyErrorsItemContentPosition; // The text view displaying the position
    public final TextView overviewDailyErrorsItemContentTime; // The text view displaying the time
    public final TextView overviewDailyErrorsItemTitleName; // The text view displaying the title name

    // Private constructor for the binding
    private ListOvervireDailyErrorsItemBinding(LinearLayout rootView, LinearLayout overviewDailyErrorsItem,
            TextView overviewDailyErrorsItemContentInfo, TextView overviewDailyErrorsItemContentPosition,
            TextView overviewDailyErrorsItemContentTime, TextView overviewDailyErrorsItemTitleName) {
        this.rootView = rootView;
        this.overviewDailyErrorsItem = overviewDailyErrorsItem;
        this.overviewDailyErrorsItemContentInfo = overviewDailyErrorsItemContentInfo;
        this.overviewDailyErrorsItemContentPosition = overviewDailyErrorsItemContentPosition;
        this.overviewDailyErrorsItemContentTime = overviewDailyErrorsItemContentTime;
        this.overviewDailyErrorsItemTitleName = overviewDailyErrorsItemTitleName;
    }

    // Static method to inflate the layout and return a binding object
    @NonNull
    public static ListOvervireDailyErrorsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no layout params are generated for the root.
        return inflate(inflater, null, false);
    }

    // Static method to inflate the layout and return a binding object, optionally attaching the root view to a parent
    @NonNull
    public static ListOvervireDailyErrorsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false means the inflater never attaches the view, and addView below is the only attach.
        // A non-null parent still supplies layout params. attachToParent true with a null parent
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.list_overvire_daily_errors_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Static method to bind the views in the layout to the binding object
    @NonNull
    public static ListOvervireDailyErrorsItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of another type throws
            // ClassCastException instead of the missing-view error.
            LinearLayout overviewDailyErrorsItem = (LinearLayout) rootView;
            // id always holds the view being looked up, so the exception below names the first one
            // that returned null. Later views are not searched.
            id = R.id.overview_daily_errors_item_content_info;
            TextView overviewDailyErrorsItemContentInfo = rootView.findViewById(R.id.overview_daily_errors_item_content_info); // Find the view by ID
            if (overviewDailyErrorsItemContentInfo != null) {
                id = R.id.overview_daily_errors_item_content_position;
                TextView overviewDailyErrorsItemContentPosition = rootView.findViewById(R.id.overview_daily_errors_item_content_position); // Find the view by ID
                if (overviewDailyErrorsItemContentPosition != null) {
                    id = R.id.overview_daily_errors_item_content_time;
                    TextView overviewDailyErrorsItemContentTime = rootView.findViewById(R.id.overview_daily_errors_item_content_time); // Find the view by ID
                    if (overviewDailyErrorsItemContentTime != null) {
                        id = R.id.overview_daily_errors_item_title_name;
                        TextView overviewDailyErrorsItemTitleName = rootView.findViewById(R.id.overview_daily_errors_item_title_name); // Find the view by ID
                        if (overviewDailyErrorsItemTitleName != null) {
                            return new ListOvervireDailyErrorsItemBinding((LinearLayout) rootView, overviewDailyErrorsItem,
                                    overviewDailyErrorsItemContentInfo, overviewDailyErrorsItemContentPosition,
                                    overviewDailyErrorsItemContentTime, overviewDailyErrorsItemTitleName); // Return a new binding object with the found views
                        }
                    }
                }
            }
        }
        // The resource name is in package:type/entry form, which identifies the missing view more
        // clearly than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Method to get the root view of the binding
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView; // Return the root view of the binding
    }
}
