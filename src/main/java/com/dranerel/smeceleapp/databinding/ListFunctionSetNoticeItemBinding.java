/*
 * Binds a notice list row: an info TextView and a title description TextView inside a LinearLayout
 * root that is also exposed as functionSetNoticeItem. bind looks up the two children in order and
 * throws a NullPointerException naming the first absent ID, so a returned binding never holds a
 * null view.
 */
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

public final class ListFunctionSetNoticeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout functionSetNoticeItem;
    @NonNull
    public final TextView functionSetNoticeItemInfo;
    @NonNull
    public final TextView functionSetNoticeItemTitleDescription;

    private ListFunctionSetNoticeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout functionSetNoticeItem, @NonNull TextView functionSetNoticeItemInfo, @NonNull TextView functionSetNoticeItemTitleDescription) {
        this.rootView = rootView;
        this.functionSetNoticeItem = functionSetNoticeItem;
        this.functionSetNoticeItemInfo = functionSetNoticeItemInfo;
        this.functionSetNoticeItemTitleDescription = functionSetNoticeItemTitleDescription;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListFunctionSetNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ListFunctionSetNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters only; attaching happens through addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_function_set_notice_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ListFunctionSetNoticeItemBinding bind(@NonNull View rootView) {
        // id follows the current lookup; if the info view exists but the title description does
        // not, the message names function_set_notice_item_title_description.
        int id = R.id.function_set_notice_item_info;
        // Cast before the lookups, so a root that is not a LinearLayout throws ClassCastException
        // first.
        LinearLayout functionSetNoticeItem = (LinearLayout)rootView;
        TextView functionSetNoticeItemInfo = (TextView)rootView.findViewById(R.id.function_set_notice_item_info);
        if (functionSetNoticeItemInfo != null) {
            id = R.id.function_set_notice_item_title_description;
            TextView functionSetNoticeItemTitleDescription = (TextView)rootView.findViewById(R.id.function_set_notice_item_title_description);
            if (functionSetNoticeItemTitleDescription != null) {
                // The root is cast again for rootView, making it the same object as
                // functionSetNoticeItem.
                return new ListFunctionSetNoticeItemBinding((LinearLayout)rootView, functionSetNoticeItem, functionSetNoticeItemInfo, functionSetNoticeItemTitleDescription);
            }
        }

        // Reached only when one of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
