/*
 * Binds a log list row with four TextViews (content info, people, time and title name) and a
 * status ImageView inside a LinearLayout root, which is also exposed as functionSetLogItem. Both
 * inflate overloads end in bind, which looks the five children up by ID in order and throws a
 * NullPointerException naming the first missing one. It differs from ListFunctionSetLogItemBinding
 * by the extra content time view and its own layout resource, while looking up the same other IDs.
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

public final class ListFunctionSetLogItem2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout functionSetLogItem;
    /**
     * Found by ID within this binding's own root only, so rows that reuse the same IDs do not get
     * mixed up.
     */
    @NonNull
    public final TextView functionSetLogItemContentInfo;
    @NonNull
    public final TextView functionSetLogItemContentPeople;
    @NonNull
    public final TextView functionSetLogItemContentTime;
    @NonNull
    public final TextView functionSetLogItemTitleName;
    @NonNull
    public final ImageView functionSetLogItemTitleStatus;

    private ListFunctionSetLogItem2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout functionSetLogItem, @NonNull TextView functionSetLogItemContentInfo, @NonNull TextView functionSetLogItemContentPeople, @NonNull TextView functionSetLogItemContentTime, @NonNull TextView functionSetLogItemTitleName, @NonNull ImageView functionSetLogItemTitleStatus) {
        this.rootView = rootView;
        this.functionSetLogItem = functionSetLogItem;
        this.functionSetLogItemContentInfo = functionSetLogItemContentInfo;
        this.functionSetLogItemContentPeople = functionSetLogItemContentPeople;
        this.functionSetLogItemContentTime = functionSetLogItemContentTime;
        this.functionSetLogItemTitleName = functionSetLogItemTitleName;
        this.functionSetLogItemTitleStatus = functionSetLogItemTitleStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListFunctionSetLogItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ListFunctionSetLogItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout parameters only; attaching is done by addView below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.list_function_set_log_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ListFunctionSetLogItem2Binding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so the error path can name it; if content_time is the
        // first lookup to return null, id is R.id.function_set_log_item_content_time.
        int id = R.id.function_set_log_item_content_info;
        // Casting first means a root of another type fails with ClassCastException before any
        // child is checked.
        LinearLayout functionSetLogItem = (LinearLayout)rootView;
        TextView functionSetLogItemContentInfo = (TextView)rootView.findViewById(R.id.function_set_log_item_content_info);
        if (functionSetLogItemContentInfo != null) {
            id = R.id.function_set_log_item_content_people;
            TextView functionSetLogItemContentPeople = (TextView)rootView.findViewById(R.id.function_set_log_item_content_people);
            if (functionSetLogItemContentPeople != null) {
                id = R.id.function_set_log_item_content_time;
                TextView functionSetLogItemContentTime = (TextView)rootView.findViewById(R.id.function_set_log_item_content_time);
                if (functionSetLogItemContentTime != null) {
                    id = R.id.function_set_log_item_title_name;
                    TextView functionSetLogItemTitleName = (TextView)rootView.findViewById(R.id.function_set_log_item_title_name);
                    if (functionSetLogItemTitleName != null) {
                        id = R.id.function_set_log_item_title_status;
                        ImageView functionSetLogItemTitleStatus = (ImageView)rootView.findViewById(R.id.function_set_log_item_title_status);
                        if (functionSetLogItemTitleStatus != null) {
                            // The root is cast a second time for rootView, so getRoot() and
                            // functionSetLogItem return the same object.
                            return new ListFunctionSetLogItem2Binding((LinearLayout)rootView, functionSetLogItem, functionSetLogItemContentInfo, functionSetLogItemContentPeople, functionSetLogItemContentTime, functionSetLogItemTitleName, functionSetLogItemTitleStatus);
                        }
                    }
                }
            }
        }

        // Reached only by falling out of the nested checks; getResourceName gives the full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
