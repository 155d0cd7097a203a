package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

/**
 * Binding for list_maintance_item_select_item. The root LinearLayout also serves as
 * maintanceItemSelectItem, so both fields refer to one view.
 */
public final class ListMaintanceItemSelectItemBinding implements ViewBinding {
    // Root view of the binding
    private final LinearLayout rootView;

    // Checkbox for item selection
    public final CheckBox itemCheckbox;

    // Text view for maintenance item name
    public final TextView maintanceItemName;

    // Linear layout for maintenance item select item
    public final LinearLayout maintanceItemSelectItem;

    // Private constructor for initializing the binding fields
    private ListMaintanceItemSelectItemBinding(LinearLayout rootView, CheckBox itemCheckbox,
            TextView maintanceItemName, LinearLayout maintanceItemSelectItem) {
        this.rootView = rootView;
        this.itemCheckbox = itemCheckbox;
        this.maintanceItemName = maintanceItemName;
        this.maintanceItemSelectItem = maintanceItemSelectItem;
    }

    // Overriding the getRoot() method of ViewBinding interface
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    // Static method for inflating the layout
    @NonNull
    public static ListMaintanceItemSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Static method for inflating the layout with a parent view group
    @NonNull
    public static ListMaintanceItemSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so attaching happens only through addView. A non-null
        // parent still shapes the layout params. parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.list_maintance_item_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Static method for binding the views in the layout
    @NonNull
    public static ListMaintanceItemSelectItemBinding bind(@NonNull View rootView) {
        // Variable for storing the ID of the view that is missing
        int id;
        // id is updated before each lookup, so the message names the first missing view and stops
        // the search there.
        id = R.id.item_checkbox;

        // Finding the views in the layout by their IDs
        CheckBox itemCheckbox = rootView.findViewById(R.id.item_checkbox);

        // Checking if the views are not null
        if (itemCheckbox != null) {
            id = R.id.maintance_item_name;
            TextView maintanceItemName = rootView.findViewById(R.id.maintance_item_name);
            if (maintanceItemName != null) {
                // The root is cast only after both children are found, so a missing child is
                // reported before a wrong root type can raise ClassCastException.
                LinearLayout maintanceItemSelectItem = ((LinearLayout) rootView);
                return new ListMaintanceItemSelectItemBinding((LinearLayout) rootView, itemCheckbox, maintanceItemName, maintanceItemSelectItem);
            }
        }

        // If any of the views are null, throw an exception with the ID of the missing view
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
