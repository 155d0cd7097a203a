/*
 * Gives typed access to the views of the activity_user_set_safe_destory_account layout. inflate
 * creates the tree and passes its root to bind. bind finds each required child by ID, checks each
 * result for null, and then builds the binding through the private constructor. The first missing
 * ID stops binding with a NullPointerException carrying that ID's resource name, so a constructed
 * instance never has a null field.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityUserSetSafeDestoryAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout activityActivityUserSetSafeDestoryAccountArea;

    @NonNull
    public final LinearLayout activityActivityUserSetSafeDestoryAccountContent;

    @NonNull
    public final ImageView activityUserSetSafeDestoryAccountBack;

    @NonNull
    public final RelativeLayout activityUserSetSafeDestoryAccountTitle;

    /**
     * Filled by casting the root view rather than by an ID lookup, so it is the same object as
     * getRoot(). Its name keeps the mixed-case spelling used in the layout.
     */
    @NonNull
    public final LinearLayout activityUserSetSafedestoryAccount;

    /**
     * Holds the view with ID btn_destory_user, typed as a LinearLayout, so the layout element must
     * be a LinearLayout or subclass for bind to succeed.
     */
    @NonNull
    public final LinearLayout btnDestoryUser;

    @NonNull
    public final TextView txtOne;

    private ActivityUserSetSafeDestoryAccountBinding(@NonNull LinearLayout rootView,
        @NonNull RelativeLayout activityActivityUserSetSafeDestoryAccountArea,
        @NonNull LinearLayout activityActivityUserSetSafeDestoryAccountContent,
        @NonNull ImageView activityUserSetSafeDestoryAccountBack,
        @NonNull RelativeLayout activityUserSetSafeDestoryAccountTitle,
        @NonNull LinearLayout activityUserSetSafedestoryAccount,
        @NonNull LinearLayout btnDestoryUser, @NonNull TextView txtOne) {
        this.rootView = rootView;
        this.activityActivityUserSetSafeDestoryAccountArea = activityActivityUserSetSafeDestoryAccountArea;
        this.activityActivityUserSetSafeDestoryAccountContent = activityActivityUserSetSafeDestoryAccountContent;
        this.activityUserSetSafeDestoryAccountBack = activityUserSetSafeDestoryAccountBack;
        this.activityUserSetSafeDestoryAccountTitle = activityUserSetSafeDestoryAccountTitle;
        this.activityUserSetSafedestoryAccount = activityUserSetSafedestoryAccount;
        this.btnDestoryUser = btnDestoryUser;
        this.txtOne = txtOne;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes produce no LayoutParams until the view is
     * added to a container.
     */
    @NonNull
    public static ActivityUserSetSafeDestoryAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserSetSafeDestoryAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the root receives parent-derived
        // LayoutParams while the call still returns the root itself for bind.
        View root = inflater.inflate(R.layout.activity_user_set_safe_destory_account, parent, false);
        // Attaching is done here by hand, after inflation. A null parent combined with
        // attachToParent set to true throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserSetSafeDestoryAccountBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        // Each lookup first stores its ID in id. A break therefore carries the failing ID out of
        // this block to the code below, while full success returns from inside the block.
        missingId: {
            id = R.id.activity_activity_user_set_safe_destory_account_area;
            RelativeLayout activityActivityUserSetSafeDestoryAccountArea = rootView.findViewById(id);
            if (activityActivityUserSetSafeDestoryAccountArea == null) {
                break missingId;
            }

            id = R.id.activity_activity_user_set_safe_destory_account_content;
            LinearLayout activityActivityUserSetSafeDestoryAccountContent = rootView.findViewById(id);
            if (activityActivityUserSetSafeDestoryAccountContent == null) {
                break missingId;
            }

            // The generic findViewById result is cast to ImageView on assignment. If a view with
            // this ID exists but is another class, a ClassCastException is thrown rather than the
            // missing-view error.
            id = R.id.activity_user_set_safe_destory_account_back;
            ImageView activityUserSetSafeDestoryAccountBack = rootView.findViewById(id);
            if (activityUserSetSafeDestoryAccountBack == null) {
                break missingId;
            }

            id = R.id.activity_user_set_safe_destory_account_title;
            RelativeLayout activityUserSetSafeDestoryAccountTitle = rootView.findViewById(id);
            if (activityUserSetSafeDestoryAccountTitle == null) {
                break missingId;
            }

            // Comes after four lookups, so a missing area, content, back or title view is reported
            // before a non-LinearLayout root would cause a ClassCastException here.
            LinearLayout activityUserSetSafedestoryAccount = (LinearLayout) rootView;

            id = R.id.btn_destory_user;
            LinearLayout btnDestoryUser = rootView.findViewById(id);
            if (btnDestoryUser == null) {
                break missingId;
            }

            // findViewById is scoped to this root's subtree, so the txtOne ID, also used in other
            // layouts, resolves only to the view in this tree.
            id = R.id.txtOne;
            TextView txtOne = rootView.findViewById(id);
            if (txtOne == null) {
                break missingId;
            }

            // The root is cast once more for the rootView argument, so rootView and
            // activityUserSetSafedestoryAccount end up pointing at the same view.
            return new ActivityUserSetSafeDestoryAccountBinding((LinearLayout) rootView,
                activityActivityUserSetSafeDestoryAccountArea,
                activityActivityUserSetSafeDestoryAccountContent,
                activityUserSetSafeDestoryAccountBack, activityUserSetSafeDestoryAccountTitle,
                activityUserSetSafedestoryAccount, btnDestoryUser, txtOne);
        }
        // If, for example, btn_destory_user was not found, id still equals R.id.btn_destory_user
        // and the message ends with "id/btn_destory_user".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
