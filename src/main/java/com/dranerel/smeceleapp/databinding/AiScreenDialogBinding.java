/*
 * Binds the ai_screen_dialog layout, a LinearLayout root holding five TextViews. inflate creates
 * the tree and hands it to bind. bind resolves the five children in a fixed order and returns an
 * instance only when every one is found. The fields match CommonDialogBinding's, except that
 * dialogContentTitle takes the place of llReadPriavate, so both bindings expose the tvSavaDialog
 * views under the same names.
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

public final class AiScreenDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogContentTitle;

    @NonNull
    public final TextView tvSavaDialogCancel;

    @NonNull
    public final TextView tvSavaDialogConfirg;

    @NonNull
    public final TextView tvSavaDialogMessage;

    @NonNull
    public final TextView tvSavaDialogTitle;

    private AiScreenDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogContentTitle, @NonNull TextView tvSavaDialogCancel,
            @NonNull TextView tvSavaDialogConfirg, @NonNull TextView tvSavaDialogMessage,
            @NonNull TextView tvSavaDialogTitle) {
        this.rootView = rootView;
        this.dialogContentTitle = dialogContentTitle;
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
    public static AiScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so no layout params come from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created detached and added with addView only when requested. attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.ai_screen_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiScreenDialogBinding bind(@NonNull View rootView) {
        // The lookup order decides which id is reported. If both tv_sava_dialog_cancel and
        // tv_sava_dialog_title were absent, the message would name tv_sava_dialog_cancel, because
        // its check runs first.
        int id;
        missingId: {
            id = R.id.dialog_content_title;
            TextView dialogContentTitle = rootView.findViewById(id);
            if (dialogContentTitle == null) {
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

            // The root cast happens only here, after all lookups. A root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view exception.
            return new AiScreenDialogBinding((LinearLayout) rootView, dialogContentTitle,
                    tvSavaDialogCancel, tvSavaDialogConfirg, tvSavaDialogMessage, tvSavaDialogTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
