/*
 * Gives typed access to the views of the activity_user_set_safe layout. inflate builds the tree,
 * and bind finds each required child by ID and hands it to the private constructor, so every
 * public field is set once an instance exists. If a view is missing, binding stops with a
 * NullPointerException naming the first ID not found. Apart from the layout and IDs, inflate, bind
 * and getRoot work the same way as in the other binding classes.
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

public final class ActivityUserSetSafeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout activityActivityUserSetSafeArea;

    @NonNull
    public final LinearLayout activityActivityUserSetSafeContent;

    /**
     * Not looked up: bind assigns the root view here, so this field is the same object that
     * getRoot() returns.
     */
    @NonNull
    public final LinearLayout activityUserSetSafe;

    @NonNull
    public final ImageView activityUserSetSafeBack;

    @NonNull
    public final RelativeLayout activityUserSetSafeTitle;

    /**
     * Holds the view with ID btn_destory_account. The field name keeps the layout's spelling, so a
     * renamed ID would change this field's name too.
     */
    @NonNull
    public final LinearLayout btnDestoryAccount;

    @NonNull
    public final TextView txtOne;

    private ActivityUserSetSafeBinding(@NonNull LinearLayout rootView,
        @NonNull RelativeLayout activityActivityUserSetSafeArea,
        @NonNull LinearLayout activityActivityUserSetSafeContent,
        @NonNull LinearLayout activityUserSetSafe, @NonNull ImageView activityUserSetSafeBack,
        @NonNull RelativeLayout activityUserSetSafeTitle,
        @NonNull LinearLayout btnDestoryAccount, @NonNull TextView txtOne) {
        this.rootView = rootView;
        this.activityActivityUserSetSafeArea = activityActivityUserSetSafeArea;
        this.activityActivityUserSetSafeContent = activityActivityUserSetSafeContent;
        this.activityUserSetSafe = activityUserSetSafe;
        this.activityUserSetSafeBack = activityUserSetSafeBack;
        this.activityUserSetSafeTitle = activityUserSetSafeTitle;
        this.btnDestoryAccount = btnDestoryAccount;
        this.txtOne = txtOne;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserSetSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserSetSafeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent to get its LayoutParams but does not attach yet. Attaching
        // during inflation would make the call return the parent instead of the layout root that
        // bind needs.
        View root = inflater.inflate(R.layout.activity_user_set_safe, parent, false);
        // attachToParent is true only when a non-null parent is passed; with a null parent,
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserSetSafeBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        // id is set before each lookup, so a break leaves it on the failing view. Falling out of
        // this block only happens through a break, because the success path returns inside it.
        missingId: {
            id = R.id.activity_activity_user_set_safe_area;
            RelativeLayout activityActivityUserSetSafeArea = rootView.findViewById(id);
            if (activityActivityUserSetSafeArea == null) {
                break missingId;
            }

            id = R.id.activity_activity_user_set_safe_content;
            LinearLayout activityActivityUserSetSafeContent = rootView.findViewById(id);
            if (activityActivityUserSetSafeContent == null) {
                break missingId;
            }

            // Casting here throws ClassCastException if the root is not a LinearLayout. That
            // happens only after the area and content lookups above have succeeded.
            LinearLayout activityUserSetSafe = (LinearLayout) rootView;

            id = R.id.activity_user_set_safe_back;
            ImageView activityUserSetSafeBack = rootView.findViewById(id);
            if (activityUserSetSafeBack == null) {
                break missingId;
            }

            id = R.id.activity_user_set_safe_title;
            RelativeLayout activityUserSetSafeTitle = rootView.findViewById(id);
            if (activityUserSetSafeTitle == null) {
                break missingId;
            }

            id = R.id.btn_destory_account;
            LinearLayout btnDestoryAccount = rootView.findViewById(id);
            if (btnDestoryAccount == null) {
                break missingId;
            }

            // txtOne is also used as an ID in other layouts. Because the lookup searches only
            // rootView's subtree, it finds the one in this layout.
            id = R.id.txtOne;
            TextView txtOne = rootView.findViewById(id);
            if (txtOne == null) {
                break missingId;
            }

            // rootView and activityUserSetSafe are both filled from the same root, so they refer
            // to one object.
            return new ActivityUserSetSafeBinding((LinearLayout) rootView,
                activityActivityUserSetSafeArea, activityActivityUserSetSafeContent,
                activityUserSetSafe, activityUserSetSafeBack, activityUserSetSafeTitle,
                btnDestoryAccount, txtOne);
        }
        // With id still holding the failed lookup, getResourceName gives a name such as
        // "<package>:id/btn_destory_account" for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
