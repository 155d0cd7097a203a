/*
 * Binds a log list row with content info, people and title name TextViews and a status ImageView,
 * held in a LinearLayout root that is also exposed as functionSetLogItem. Inflation always ends in
 * bind. bind looks up the four children in a fixed order and returns a binding only when all are
 * found; otherwise it throws naming the first missing ID.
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

public final class ListFunctionSetLogItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout functionSetLogItem;
    @NonNull
    public final TextView functionSetLogItemContentInfo;
    @NonNull
    public final TextView functionSetLogItemContentPeople;
    @NonNull
    public final TextView functionSetLogItemTitleName;
    @NonNull
    public final ImageView functionSetLogItemTitleStatus;

    /**
     * Private, so instances only come from bind after all four children were found.
     */
    private ListFunctionSetLogItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout functionSetLogItem, @NonNull TextView functionSetLogItemContentInfo, @NonNull TextView functionSetLogItemContentPeople, @NonNull TextView functionSetLogItemTitleName, @NonNull ImageView functionSetLogItemTitleStatus) {
        this.rootView = rootView;
        this.functionSetLogItem = functionSetLogItem;
        this.functionSetLogItemContentInfo = functionSetLogItemContentInfo;
        this.functionSetLogItemContentPeople = functionSetLogItemContentPeople;
        this.functionSetLogItemTitleName = functionSetLogItemTitleName;
        this.functionSetLogItemTitleStatus = functionSetLogItemTitleStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListFunctionSetLogItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, so the row gets no layout parameters from a container and is
        // not attached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ListFunctionSetLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; the explicit addView below attaches, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.list_function_set_log_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ListFunctionSetLogItemBinding bind(@NonNull View rootView) {
        // id is reset before each lookup; if function_set_log_item_title_name is the first one
        // absent, the exception message names that resource.
        int id = R.id.function_set_log_item_content_info;
        // The root cast comes before the lookups, so a root that is not a LinearLayout throws
        // ClassCastException whatever its children are.
        LinearLayout functionSetLogItem = (LinearLayout)rootView;
        TextView functionSetLogItemContentInfo = (TextView)rootView.findViewById(R.id.function_set_log_item_content_info);
        if (functionSetLogItemContentInfo != null) {
            id = R.id.function_set_log_item_content_people;
            TextView functionSetLogItemContentPeople = (TextView)rootView.findViewById(R.id.function_set_log_item_content_people);
            if (functionSetLogItemContentPeople != null) {
                id = R.id.function_set_log_item_title_name;
                TextView functionSetLogItemTitleName = (TextView)rootView.findViewById(R.id.function_set_log_item_title_name);
                if (functionSetLogItemTitleName != null) {
                    id = R.id.function_set_log_item_title_status;
                    ImageView functionSetLogItemTitleStatus = (ImageView)rootView.findViewById(R.id.function_set_log_item_title_status);
                    if (functionSetLogItemTitleStatus != null) {
                        // functionSetLogItem and rootView both receive the cast root, so they are
                        // the same LinearLayout.
                        return new ListFunctionSetLogItemBinding((LinearLayout)rootView, functionSetLogItem, functionSetLogItemContentInfo, functionSetLogItemContentPeople, functionSetLogItemTitleName, functionSetLogItemTitleStatus);
                    }
                }
            }
        }

        // getResourceName maps the int ID to its full name; the NullPointerException signals a
        // layout that lacks a required view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
