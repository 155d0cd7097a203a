/*
 * Gives typed access to the views of the activity_user_set_safe_destory_account_message layout,
 * which includes an EditText and a TextView alongside the layout containers. The inflate overloads
 * create the tree, and bind resolves each required child by ID before the private constructor
 * stores them. bind stops at the first missing ID with a NullPointerException naming it, so a
 * binding is never built with a null field. getRoot and the root field refer to the same
 * LinearLayout.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityUserSetSafeDestoryAccountMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout activityActivityUserSetSafeDestoryAccountMessageArea;

    @NonNull
    public final LinearLayout activityActivityUserSetSafeDestoryAccountMessageContent;

    @NonNull
    public final ImageView activityUserSetSafeDestoryAccountMessageBack;

    @NonNull
    public final RelativeLayout activityUserSetSafeDestoryAccountMessageTitle;

    /**
     * No ID lookup: bind fills this with the root view cast to LinearLayout, making it identical
     * to getRoot().
     */
    @NonNull
    public final LinearLayout activityUserSetSafedestoryAccountMessage;

    @NonNull
    public final LinearLayout btnDestroyAccountSubmit;

    /**
     * Holds the view with ID btn_getCode. It is typed as a TextView, not a Button, so bind
     * succeeds as long as the layout element is a TextView or subclass; Button qualifies.
     */
    @NonNull
    public final TextView btnGetCode;

    /**
     * Typed as EditText, so reading or changing its text through this field needs no further cast.
     */
    @NonNull
    public final EditText edCode;

    @NonNull
    public final LinearLayout llPwdBtn;

    @NonNull
    public final TextView sendPhone;

    @NonNull
    public final TextView txtOne;

    /**
     * Private, so instances come only from bind, after every argument has passed its null check.
     */
    private ActivityUserSetSafeDestoryAccountMessageBinding(@NonNull LinearLayout rootView,
        @NonNull RelativeLayout activityActivityUserSetSafeDestoryAccountMessageArea,
        @NonNull LinearLayout activityActivityUserSetSafeDestoryAccountMessageContent,
        @NonNull ImageView activityUserSetSafeDestoryAccountMessageBack,
        @NonNull RelativeLayout activityUserSetSafeDestoryAccountMessageTitle,
        @NonNull LinearLayout activityUserSetSafedestoryAccountMessage,
        @NonNull LinearLayout btnDestroyAccountSubmit, @NonNull TextView btnGetCode,
        @NonNull EditText edCode, @NonNull LinearLayout llPwdBtn, @NonNull TextView sendPhone,
        @NonNull TextView txtOne) {
        this.rootView = rootView;
        this.activityActivityUserSetSafeDestoryAccountMessageArea = activityActivityUserSetSafeDestoryAccountMessageArea;
        this.activityActivityUserSetSafeDestoryAccountMessageContent = activityActivityUserSetSafeDestoryAccountMessageContent;
        this.activityUserSetSafeDestoryAccountMessageBack = activityUserSetSafeDestoryAccountMessageBack;
        this.activityUserSetSafeDestoryAccountMessageTitle = activityUserSetSafeDestoryAccountMessageTitle;
        this.activityUserSetSafedestoryAccountMessage = activityUserSetSafedestoryAccountMessage;
        this.btnDestroyAccountSubmit = btnDestroyAccountSubmit;
        this.btnGetCode = btnGetCode;
        this.edCode = edCode;
        this.llPwdBtn = llPwdBtn;
        this.sendPhone = sendPhone;
        this.txtOne = txtOne;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root's layout_ attributes create no
     * LayoutParams until the view is added to a container.
     */
    @NonNull
    public static ActivityUserSetSafeDestoryAccountMessageBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserSetSafeDestoryAccountMessageBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the parent supplies LayoutParams while the
        // call returns the layout root. With attachment enabled, the inflater would return the
        // parent, and bind would then look for these IDs starting from the wrong view.
        View root = inflater.inflate(R.layout.activity_user_set_safe_destory_account_message, parent, false);
        // Requesting attachment with a null parent throws a NullPointerException at addView, so
        // parent is required whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserSetSafeDestoryAccountMessageBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        // id is written before each lookup, so a break exits with the failing ID still in it. The
        // only way past this block without a break is the return at its end.
        missingId: {
            id = R.id.activity_activity_user_set_safe_destory_account_message_area;
            RelativeLayout activityActivityUserSetSafeDestoryAccountMessageArea = rootView.findViewById(id);
            if (activityActivityUserSetSafeDestoryAccountMessageArea == null) {
                break missingId;
            }

            id = R.id.activity_activity_user_set_safe_destory_account_message_content;
            LinearLayout activityActivityUserSetSafeDestoryAccountMessageContent = rootView.findViewById(id);
            if (activityActivityUserSetSafeDestoryAccountMessageContent == null) {
                break missingId;
            }

            id = R.id.activity_user_set_safe_destory_account_message_back;
            ImageView activityUserSetSafeDestoryAccountMessageBack = rootView.findViewById(id);
            if (activityUserSetSafeDestoryAccountMessageBack == null) {
                break missingId;
            }

            id = R.id.activity_user_set_safe_destory_account_message_title;
            RelativeLayout activityUserSetSafeDestoryAccountMessageTitle = rootView.findViewById(id);
            if (activityUserSetSafeDestoryAccountMessageTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException for a non-LinearLayout root, but only after
            // the four lookups above have succeeded.
            LinearLayout activityUserSetSafedestoryAccountMessage = (LinearLayout) rootView;

            id = R.id.btn_destroy_account_submit;
            LinearLayout btnDestroyAccountSubmit = rootView.findViewById(id);
            if (btnDestroyAccountSubmit == null) {
                break missingId;
            }

            id = R.id.btn_getCode;
            TextView btnGetCode = rootView.findViewById(id);
            if (btnGetCode == null) {
                break missingId;
            }

            // The inferred generic type makes findViewById cast to EditText here. A view with this
            // ID but another class causes a ClassCastException, not the missing-view error.
            id = R.id.edCode;
            EditText edCode = rootView.findViewById(id);
            if (edCode == null) {
                break missingId;
            }

            id = R.id.ll_pwd_btn;
            LinearLayout llPwdBtn = rootView.findViewById(id);
            if (llPwdBtn == null) {
                break missingId;
            }

            id = R.id.send_phone;
            TextView sendPhone = rootView.findViewById(id);
            if (sendPhone == null) {
                break missingId;
            }

            // The search covers only this root's subtree, so the txtOne ID found here is the one
            // in this layout even though other layouts also use it.
            id = R.id.txtOne;
            TextView txtOne = rootView.findViewById(id);
            if (txtOne == null) {
                break missingId;
            }

            // rootView and activityUserSetSafedestoryAccountMessage are both set from the single
            // root, so they refer to one object.
            return new ActivityUserSetSafeDestoryAccountMessageBinding((LinearLayout) rootView,
                activityActivityUserSetSafeDestoryAccountMessageArea,
                activityActivityUserSetSafeDestoryAccountMessageContent,
                activityUserSetSafeDestoryAccountMessageBack,
                activityUserSetSafeDestoryAccountMessageTitle,
                activityUserSetSafedestoryAccountMessage, btnDestroyAccountSubmit, btnGetCode,
                edCode, llPwdBtn, sendPhone, txtOne);
        }
        // getResourceName turns the saved id into "package:type/entry" form; for example, a
        // missing edCode gives a message ending in "id/edCode".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
