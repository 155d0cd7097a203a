/*
 * Resolves the views of the private_illumination_set_dialog layout into typed fields: a
 * LinearLayout root holding a content area, a seconds label, a checkbox, and cancel, confirm and
 * title text views. inflate produces the tree and calls bind, which looks up the six children by
 * ID in order. On the first missing child, bind throws with that ID's name; otherwise it calls the
 * private constructor. Each public field is therefore assigned once and never null.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class PrivateIlluminationSetDialogBinding implements ViewBinding {
    /**
     * Private root handed out by getRoot. bind casts its argument to LinearLayout, so the layout's
     * root must be that type or a ClassCastException follows.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityLockEleNoticeContentArea;

    @NonNull
    public final TextView changSecondsText;

    @NonNull
    public final CheckBox policyLockEleCheckbox;

    @NonNull
    public final TextView tvSavaDialogCancel;

    @NonNull
    public final TextView tvSavaDialogConfirg;

    @NonNull
    public final TextView tvSavaDialogTitle;

    /**
     * Private, so bind is the sole caller, and it runs only after every lookup has succeeded.
     */
    private PrivateIlluminationSetDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityLockEleNoticeContentArea,
            @NonNull TextView changSecondsText, @NonNull CheckBox policyLockEleCheckbox,
            @NonNull TextView tvSavaDialogCancel, @NonNull TextView tvSavaDialogConfirg,
            @NonNull TextView tvSavaDialogTitle) {
        this.rootView = rootView;
        this.activityLockEleNoticeContentArea = activityLockEleNoticeContentArea;
        this.changSecondsText = changSecondsText;
        this.policyLockEleCheckbox = policyLockEleCheckbox;
        this.tvSavaDialogCancel = tvSavaDialogCancel;
        this.tvSavaDialogConfirg = tvSavaDialogConfirg;
        this.tvSavaDialogTitle = tvSavaDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivateIlluminationSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root receives no parent layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivateIlluminationSetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the parent, when present, only shapes the root's
        // layout params. Attaching is handled in the next step.
        View root = inflater.inflate(R.layout.private_illumination_set_dialog, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here; callers
            // asking to attach must pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivateIlluminationSetDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every findViewById so that a break carries the missing view's ID
        // to the error path. Checks run top to bottom, and the first failure wins.
        missingId: {
            id = R.id.activity_lock_ele_notice_content_area;
            LinearLayout activityLockEleNoticeContentArea = rootView.findViewById(id);
            if (activityLockEleNoticeContentArea == null) {
                break missingId;
            }

            id = R.id.chang_seconds_text;
            TextView changSecondsText = rootView.findViewById(id);
            if (changSecondsText == null) {
                break missingId;
            }

            // The assignment casts to CheckBox, so a view of an unrelated type under this ID
            // throws ClassCastException instead of the missing-view error.
            id = R.id.policy_lock_ele_checkbox;
            CheckBox policyLockEleCheckbox = rootView.findViewById(id);
            if (policyLockEleCheckbox == null) {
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

            id = R.id.tv_sava_dialog_title;
            TextView tvSavaDialogTitle = rootView.findViewById(id);
            if (tvSavaDialogTitle == null) {
                break missingId;
            }

            // Reached only if every lookup returned a view.
            return new PrivateIlluminationSetDialogBinding((LinearLayout) rootView,
                    activityLockEleNoticeContentArea, changSecondsText, policyLockEleCheckbox,
                    tvSavaDialogCancel, tvSavaDialogConfirg, tvSavaDialogTitle);
        }
        // Reached only via a break. A layout lacking the content area would report
        // "com.dranerel.smeceleapp:id/activity_lock_ele_notice_content_area".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
