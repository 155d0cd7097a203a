/*
 * Binds a log list row that has a nested cycle_info LinearLayout, four TextViews and a status
 * ImageView inside a LinearLayout root, which is also exposed as functionSet2logItem. The inflate
 * overloads always end in bind. bind looks up six children in a fixed order, from cycle_info to
 * the title status icon, and returns a binding only when all of them are found. Otherwise it
 * throws a NullPointerException naming the first ID that came back null, so callers can use each
 * field without null checks.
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

public final class ListFunctionSet2logItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * A child container found by ID, unlike functionSet2logItem, which is the root itself.
     */
    @NonNull
    public final LinearLayout cycleInfo;
    @NonNull
    public final LinearLayout functionSet2logItem;
    @NonNull
    public final TextView functionSetLogItemContentInfo;
    @NonNull
    public final TextView functionSetLogItemContentPeople;
    @NonNull
    public final TextView functionSetLogItemCycleInfo;
    @NonNull
    public final TextView functionSetLogItemTitleName;
    @NonNull
    public final ImageView functionSetLogItemTitleStatus;

    private ListFunctionSet2logItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cycleInfo, @NonNull LinearLayout functionSet2logItem, @NonNull TextView functionSetLogItemContentInfo, @NonNull TextView functionSetLogItemContentPeople, @NonNull TextView functionSetLogItemCycleInfo, @NonNull TextView functionSetLogItemTitleName, @NonNull ImageView functionSetLogItemTitleStatus) {
        this.rootView = rootView;
        this.cycleInfo = cycleInfo;
        this.functionSet2logItem = functionSet2logItem;
        this.functionSetLogItemContentInfo = functionSetLogItemContentInfo;
        this.functionSetLogItemContentPeople = functionSetLogItemContentPeople;
        this.functionSetLogItemCycleInfo = functionSetLogItemCycleInfo;
        this.functionSetLogItemTitleName = functionSetLogItemTitleName;
        this.functionSetLogItemTitleStatus = functionSetLogItemTitleStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListFunctionSet2logItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ListFunctionSet2logItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout parameters only; the addView below does the attaching, so
        // passing attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.list_function_set_2log_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ListFunctionSet2logItemBinding bind(@NonNull View rootView) {
        // Starts at cycle_info because that lookup comes first here; each later step overwrites id
        // before its own lookup, so id names the view that failed.
        int id = R.id.cycle_info;
        LinearLayout cycleInfo = (LinearLayout)rootView.findViewById(R.id.cycle_info);
        if (cycleInfo != null) {
            // Cast only after cycle_info is found, so a missing cycle_info is reported before a
            // wrong root type; a root that is not a LinearLayout then throws ClassCastException
            // here.
            LinearLayout functionSet2logItem = (LinearLayout)rootView;
            id = R.id.function_set_log_item_content_info;
            TextView functionSetLogItemContentInfo = (TextView)rootView.findViewById(R.id.function_set_log_item_content_info);
            if (functionSetLogItemContentInfo != null) {
                id = R.id.function_set_log_item_content_people;
                TextView functionSetLogItemContentPeople = (TextView)rootView.findViewById(R.id.function_set_log_item_content_people);
                if (functionSetLogItemContentPeople != null) {
                    id = R.id.function_set_log_item_cycle_info;
                    TextView functionSetLogItemCycleInfo = (TextView)rootView.findViewById(R.id.function_set_log_item_cycle_info);
                    if (functionSetLogItemCycleInfo != null) {
                        id = R.id.function_set_log_item_title_name;
                        TextView functionSetLogItemTitleName = (TextView)rootView.findViewById(R.id.function_set_log_item_title_name);
                        if (functionSetLogItemTitleName != null) {
                            id = R.id.function_set_log_item_title_status;
                            ImageView functionSetLogItemTitleStatus = (ImageView)rootView.findViewById(R.id.function_set_log_item_title_status);
                            if (functionSetLogItemTitleStatus != null) {
                                // The root is cast again for rootView, so rootView and
                                // functionSet2logItem refer to the same LinearLayout.
                                return new ListFunctionSet2logItemBinding((LinearLayout)rootView, cycleInfo, functionSet2logItem, functionSetLogItemContentInfo, functionSetLogItemContentPeople, functionSetLogItemCycleInfo, functionSetLogItemTitleName, functionSetLogItemTitleStatus);
                            }
                        }
                    }
                }
            }
        }

        // For example, if function_set_log_item_cycle_info is absent, id holds
        // R.id.function_set_log_item_cycle_info and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
