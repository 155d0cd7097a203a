/*
 * Binds the views of one list row: an icon ImageView and name and position TextViews under a
 * LinearLayout root that also serves as eleListItem. bind checks the three children in order and
 * throws on the first missing one, so every field of a returned binding is non-null.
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

public final class ListElesItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout eleListItem;
    @NonNull
    public final ImageView imgEleIcon;
    @NonNull
    public final TextView txtEleName;
    @NonNull
    public final TextView txtElePosition;

    private ListElesItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout eleListItem, @NonNull ImageView imgEleIcon, @NonNull TextView txtEleName, @NonNull TextView txtElePosition) {
        this.rootView = rootView;
        this.eleListItem = eleListItem;
        this.imgEleIcon = imgEleIcon;
        this.txtEleName = txtEleName;
        this.txtElePosition = txtElePosition;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListElesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ListElesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the layout parameters come from the parent; the addView
        // below does the attach, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_eles_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ListElesItemBinding bind(@NonNull View rootView) {
        // Tracks the ID under lookup; if txt_eleName is missing, the chain exits with id equal to
        // R.id.txt_eleName, and that name appears in the exception.
        int id = R.id.img_eleIcon;
        LinearLayout root = (LinearLayout)rootView;
        ImageView imgEleIcon = (ImageView)rootView.findViewById(R.id.img_eleIcon);
        if (imgEleIcon != null) {
            id = R.id.txt_eleName;
            TextView txtEleName = (TextView)rootView.findViewById(R.id.txt_eleName);
            if (txtEleName != null) {
                id = R.id.txt_elePosition;
                TextView txtElePosition = (TextView)rootView.findViewById(R.id.txt_elePosition);
                if (txtElePosition != null) {
                    // root is passed twice, so eleListItem and getRoot() return the same
                    // LinearLayout.
                    return new ListElesItemBinding(root, root, imgEleIcon, txtEleName, txtElePosition);
                }
            }
        }

        // Reached only when one of the three lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
