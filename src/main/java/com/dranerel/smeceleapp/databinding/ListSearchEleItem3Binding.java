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
 * Binding for list_search_ele_item_3. The root LinearLayout is also exposed as searchEleItem, so
 * both fields refer to one view.
 */
public final class ListSearchEleItem3Binding implements ViewBinding {
    // Root view of the layout
    private final LinearLayout rootView;

    // Item status ImageView
    public final ImageView itemStatus;

    // Linear layout with search element item name TextView
    public final LinearLayout searchEleItem;
    public final TextView searchEleItemTitleName;

    // Private constructor to assign the views to their respective fields
    private ListSearchEleItem3Binding(LinearLayout rootView,
            ImageView itemStatus, LinearLayout searchEleItem, TextView searchEleItemTitleName) {
        this.rootView = rootView;
        this.itemStatus = itemStatus;
        this.searchEleItem = searchEleItem;
        this.searchEleItemTitleName = searchEleItemTitleName;
    }

    // Overriding the getRoot method to return the root view
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    // Method to inflate the layout and return the binding object
    @NonNull
    public static ListSearchEleItem3Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Method to inflate the layout and return the binding object with the parent and attachToParent parameter
    @NonNull
    public static ListSearchEleItem3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so addView below is the only attach. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.list_search_ele_item_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Method to bind the views with their respective fields
    @NonNull
    public static ListSearchEleItem3Binding bind(@NonNull View rootView) {
        // Initializing the id variable to find the missing view ID
        int id;
        // id is set before each lookup, so the exception names the first view that returned null.
        id = R.id.item_status;
        ImageView itemStatus = rootView.findViewById(R.id.item_status);
        if (itemStatus != null) {
            // The root is cast only after item_status is found. A missing status image is reported
            // before a wrong root type can raise ClassCastException.
            LinearLayout searchEleItem = (LinearLayout) rootView;
            id = R.id.search_ele_item_title_name;
            TextView searchEleItemTitleName = rootView.findViewById(R.id.search_ele_item_title_name);
            if (searchEleItemTitleName != null) {
                return new ListSearchEleItem3Binding((LinearLayout) rootView, itemStatus, searchEleItem, searchEleItemTitleName);
            }
        }
        // Throwing a NullPointerException with the missing view ID if any view is not found
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
