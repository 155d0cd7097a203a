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

// The class implements the ViewBinding interface, which exposes the root view of the layout
public final class ListSearchEleItem2Binding implements ViewBinding {
    // The root view of the layout
    private final LinearLayout rootView;

    // The search element item and its title name as member variables
    public final LinearLayout searchEleItem;
    public final TextView searchEleItemTitleName;

    // A private constructor to initialize the member variables and assign the root view
    private ListSearchEleItem2Binding(LinearLayout rootView,
            LinearLayout searchEleItem, TextView searchEleItemTitleName) {
        this.rootView = rootView;
        this.searchEleItem = searchEleItem;
        this.searchEleItemTitleName = searchEleItemTitleName;
    }

    // The getRoot method is required by the interface and should return the root view of the layout
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    // Two inflate methods are provided for convenience, one with and one without a parent
    @NonNull
    public static ListSearchEleItem2Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with false and then adding the view manually keeps the parent's layout params
     * without letting the inflater attach it.
     */
    @NonNull
    public static ListSearchEleItem2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflate the layout with the given inflater and parent
        View root = inflater.inflate(R.layout.list_search_ele_item_2, parent, false);

        // If attachToParent is true, add the root view to the parent
        if (attachToParent) {
            // parent must be non-null here, or addView throws NullPointerException.
            parent.addView(root);
        }

        // Call the bind method to get the binding object
        return bind(root);
    }

    // The bind method is used to bind the views in the layout to their respective IDs
    @NonNull
    public static ListSearchEleItem2Binding bind(@NonNull View rootView) {
        // Find the views by their IDs
        LinearLayout searchEleItem = (LinearLayout) rootView;
        // Only one child is required, so no id tracker is kept and the missing id is named
        // directly. The root cast just above runs first, so a root that is not a LinearLayout
        // throws ClassCastException before this lookup.
        TextView searchEleItemTitleName = rootView.findViewById(R.id.search_ele_item_title_name);

        // If the title name view is not found, throw a null pointer exception
        if (searchEleItemTitleName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.search_ele_item_title_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // If all views are found, return a new binding object with the views and the root view
        return new ListSearchEleItem2Binding((LinearLayout) rootView, searchEleItem, searchEleItemTitleName);
    }
}
