/*
 * Gives typed access to the views of one device list row: two LinearLayouts, two TextViews, a
 * CheckBox and a status ImageView. Inflation always ends in bind, which finds each child by ID in
 * a fixed order. It either returns a binding holding all of them or throws a NullPointerException
 * naming the first one not found. The row root itself doubles as the aiScreenDeviceItem container.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ListAiScreenDeviceItemBinding implements ViewBinding {
    /**
     * Same object as aiScreenDeviceItem, because bind passes the root for both.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout aiScreenDeviceItem;
    @NonNull
    public final LinearLayout aiScreenDeviceItemDetail;
    @NonNull
    public final TextView aiScreenDeviceItemName;
    @NonNull
    public final TextView aiScreenDeviceItemNum;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView statusIcon;

    private ListAiScreenDeviceItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aiScreenDeviceItem, @NonNull LinearLayout aiScreenDeviceItemDetail, @NonNull TextView aiScreenDeviceItemName, @NonNull TextView aiScreenDeviceItemNum, @NonNull CheckBox checkBox, @NonNull ImageView statusIcon) {
        this.rootView = rootView;
        this.aiScreenDeviceItem = aiScreenDeviceItem;
        this.aiScreenDeviceItemDetail = aiScreenDeviceItemDetail;
        this.aiScreenDeviceItemName = aiScreenDeviceItemName;
        this.aiScreenDeviceItemNum = aiScreenDeviceItemNum;
        this.checkBox = checkBox;
        this.statusIcon = statusIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListAiScreenDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ListAiScreenDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching happens explicitly below, so
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.list_ai_screen_device_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ListAiScreenDeviceItemBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so the failure path below reports the first
        // missing view; for example, if the CheckBox is absent, id is R.id.check_box when the
        // chain stops.
        int id = R.id.ai_screen_device_item_detail;
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even if every child exists.
        LinearLayout root = (LinearLayout)rootView;
        LinearLayout aiScreenDeviceItemDetail = (LinearLayout)rootView.findViewById(R.id.ai_screen_device_item_detail);
        if (aiScreenDeviceItemDetail != null) {
            id = R.id.ai_screen_device_item_name;
            TextView aiScreenDeviceItemName = (TextView)rootView.findViewById(R.id.ai_screen_device_item_name);
            if (aiScreenDeviceItemName != null) {
                id = R.id.ai_screen_device_item_num;
                TextView aiScreenDeviceItemNum = (TextView)rootView.findViewById(R.id.ai_screen_device_item_num);
                if (aiScreenDeviceItemNum != null) {
                    id = R.id.check_box;
                    CheckBox checkBox = (CheckBox)rootView.findViewById(R.id.check_box);
                    if (checkBox != null) {
                        id = R.id.status_icon;
                        ImageView statusIcon = (ImageView)rootView.findViewById(R.id.status_icon);
                        if (statusIcon != null) {
                            return new ListAiScreenDeviceItemBinding(root, root, aiScreenDeviceItemDetail, aiScreenDeviceItemName, aiScreenDeviceItemNum, checkBox, statusIcon);
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the integer ID into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
