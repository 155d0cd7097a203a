/*
 * Binds the common_dialog layout: a LinearLayout root holding the llReadPriavate LinearLayout and
 * four TextViews. inflate creates the view tree and passes its root to bind. bind finds each child
 * by id in declaration order and returns a fully populated instance, or throws a
 * NullPointerException naming the first id it could not find.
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

public final class CommonDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llReadPriavate;

    @NonNull
    public final TextView tvSavaDialogCancel;

    @NonNull
    public final TextView tvSavaDialogConfirg;

    @NonNull
    public final TextView tvSavaDialogMessage;

    @NonNull
    public final TextView tvSavaDialogTitle;

    private CommonDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llReadPriavate, @NonNull TextView tvSavaDialogCancel,
            @NonNull TextView tvSavaDialogConfirg, @NonNull TextView tvSavaDialogMessage,
            @NonNull TextView tvSavaDialogTitle) {
        this.rootView = rootView;
        this.llReadPriavate = llReadPriavate;
        this.tvSavaDialogCancel = tvSavaDialogCancel;
        this.tvSavaDialogConfirg = tvSavaDialogConfirg;
        this.tvSavaDialogMessage = tvSavaDialogMessage;
        this.tvSavaDialogTitle = tvSavaDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by addView only when attachToParent is true;
        // that path needs a non-null parent.
        View root = inflater.inflate(R.layout.common_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogBinding bind(@NonNull View rootView) {
        int id;
        // findViewById searches the whole subtree under rootView, so these views may sit at any
        // depth. If an id appears twice, the first match the search reaches is the one bound.
        missingId: {
            id = R.id.ll_read_priavate;
            LinearLayout llReadPriavate = rootView.findViewById(id);
            if (llReadPriavate == null) {
                break missingId;
            }

            id = R.id.tv_sava_dialog_cancel;
            TextView tvSavaDialogCancel = rootView.findViewById(id);
            if (tvSavaDialogCancel == null) {
                break missingId;
            }

            id = R.id.tv_sava_dialog_confirg;
            TextView tvSavaDialogConfirg = rootView.findViewById(id);
            if (tvSavaDialogConfirg == null) {
                break missingId;
            }

            id = R.id.tv_sava_dialog_message;
            TextView tvSavaDialogMessage = rootView.findViewById(id);
            if (tvSavaDialogMessage == null) {
                break missingId;
            }

            id = R.id.tv_sava_dialog_title;
            TextView tvSavaDialogTitle = rootView.findViewById(id);
            if (tvSavaDialogTitle == null) {
                break missingId;
            }

            // Construction comes after every null check, so no field can be null. The root cast to
            // LinearLayout is the one remaining check, and it fails with ClassCastException.
            return new CommonDialogBinding((LinearLayout) rootView, llReadPriavate,
                    tvSavaDialogCancel, tvSavaDialogConfirg, tvSavaDialogMessage, tvSavaDialogTitle);
        }
        // Runs only after a break; id then holds the id whose lookup returned null, and its
        // resource name becomes part of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
