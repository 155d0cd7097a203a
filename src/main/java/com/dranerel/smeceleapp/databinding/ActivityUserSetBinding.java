/*
 * Gives typed access to the views of the activity_user_set layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each required child by ID and hands the
 * results to the private constructor, so an instance exists only once every public field and the
 * root are set. If an ID is not found, binding stops with a NullPointerException that names that
 * ID. The fields are final and assigned once, so they keep pointing at the views found at bind
 * time, while the views themselves can still change.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityUserSetBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout activitySingleEleArea;

    @NonNull
    public final LinearLayout activitySingleEleContent;

    @NonNull
    public final RelativeLayout activitySingleEleTitle;

    /**
     * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot()
     * refer to the same object.
     */
    @NonNull
    public final LinearLayout activityUserSet;

    @NonNull
    public final LinearLayout btnContact;

    @NonNull
    public final LinearLayout btnExitApp;

    @NonNull
    public final LinearLayout btnUserNotice;

    @NonNull
    public final LinearLayout btnUserSetAbout;

    @NonNull
    public final LinearLayout btnUserSetSafe;

    @NonNull
    public final LinearLayout btnUserSignature;

    @NonNull
    public final LinearLayout btnUserSuggestion;

    @NonNull
    public final LinearLayout btnVideos;

    /**
     * Typed as the framework android.widget.Switch, so the layout element with this ID must be
     * that class or a subclass for bind's assignment to succeed.
     */
    @NonNull
    public final Switch switchBtnDayNight;

    @NonNull
    public final TextView txtOne;

    @NonNull
    public final TextView userLastLoginTime;

    @NonNull
    public final TextView userName;

    @NonNull
    public final ImageView userPageTitleAreaBack;

    @NonNull
    public final TextView userPhone;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling this.
     */
    private ActivityUserSetBinding(@NonNull LinearLayout rootView,
        @NonNull RelativeLayout activitySingleEleArea, @NonNull LinearLayout activitySingleEleContent,
        @NonNull RelativeLayout activitySingleEleTitle, @NonNull LinearLayout activityUserSet,
        @NonNull LinearLayout btnContact, @NonNull LinearLayout btnExitApp,
        @NonNull LinearLayout btnUserNotice, @NonNull LinearLayout btnUserSetAbout,
        @NonNull LinearLayout btnUserSetSafe, @NonNull LinearLayout btnUserSignature,
        @NonNull LinearLayout btnUserSuggestion, @NonNull LinearLayout btnVideos,
        @NonNull Switch switchBtnDayNight, @NonNull TextView txtOne,
        @NonNull TextView userLastLoginTime, @NonNull TextView userName,
        @NonNull ImageView userPageTitleAreaBack, @NonNull TextView userPhone) {
        this.rootView = rootView;
        this.activitySingleEleArea = activitySingleEleArea;
        this.activitySingleEleContent = activitySingleEleContent;
        this.activitySingleEleTitle = activitySingleEleTitle;
        this.activityUserSet = activityUserSet;
        this.btnContact = btnContact;
        this.btnExitApp = btnExitApp;
        this.btnUserNotice = btnUserNotice;
        this.btnUserSetAbout = btnUserSetAbout;
        this.btnUserSetSafe = btnUserSetSafe;
        this.btnUserSignature = btnUserSignature;
        this.btnUserSuggestion = btnUserSuggestion;
        this.btnVideos = btnVideos;
        this.switchBtnDayNight = switchBtnDayNight;
        this.txtOne = txtOne;
        this.userLastLoginTime = userLastLoginTime;
        this.userName = userName;
        this.userPageTitleAreaBack = userPageTitleAreaBack;
        this.userPhone = userPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater has no container to build the root's layout parameters
     * from, so the root's layout_ attributes are not turned into LayoutParams at this point.
     */
    @NonNull
    public static ActivityUserSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserSetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent so the root gets LayoutParams from it, but passes false for
        // attaching. With true, LayoutInflater would return the parent instead of the layout root,
        // and bind must receive the layout root.
        View root = inflater.inflate(R.layout.activity_user_set, parent, false);
        // If attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds these IDs, not only one from inflate, but the view
     * itself must be a LinearLayout.
     */
    @NonNull
    public static ActivityUserSetBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        // Each step stores the ID in id before looking it up, so a break leaves id holding the
        // view that was not found. The only normal exit from this block is the return statement,
        // so reaching the code after the block always means a lookup failed.
        missingId: {
            id = R.id.activity_single_ele_area;
            RelativeLayout activitySingleEleArea = rootView.findViewById(id);
            if (activitySingleEleArea == null) {
                break missingId;
            }

            id = R.id.activity_single_ele_content;
            LinearLayout activitySingleEleContent = rootView.findViewById(id);
            if (activitySingleEleContent == null) {
                break missingId;
            }

            id = R.id.activity_single_ele_title;
            RelativeLayout activitySingleEleTitle = rootView.findViewById(id);
            if (activitySingleEleTitle == null) {
                break missingId;
            }

            // The root is cast rather than searched for. A root that is not a LinearLayout throws
            // ClassCastException here, but only after the three lookups above have succeeded, so a
            // missing earlier view is reported first.
            LinearLayout activityUserSet = (LinearLayout) rootView;

            id = R.id.btn_contact;
            LinearLayout btnContact = rootView.findViewById(id);
            if (btnContact == null) {
                break missingId;
            }

            id = R.id.btn_exit_app;
            LinearLayout btnExitApp = rootView.findViewById(id);
            if (btnExitApp == null) {
                break missingId;
            }

            id = R.id.btn_user_notice;
            LinearLayout btnUserNotice = rootView.findViewById(id);
            if (btnUserNotice == null) {
                break missingId;
            }

            id = R.id.btn_user_set_about;
            LinearLayout btnUserSetAbout = rootView.findViewById(id);
            if (btnUserSetAbout == null) {
                break missingId;
            }

            id = R.id.btn_user_set_safe;
            LinearLayout btnUserSetSafe = rootView.findViewById(id);
            if (btnUserSetSafe == null) {
                break missingId;
            }

            id = R.id.btn_user_signature;
            LinearLayout btnUserSignature = rootView.findViewById(id);
            if (btnUserSignature == null) {
                break missingId;
            }

            id = R.id.btn_user_suggestion;
            LinearLayout btnUserSuggestion = rootView.findViewById(id);
            if (btnUserSuggestion == null) {
                break missingId;
            }

            id = R.id.btn_videos;
            LinearLayout btnVideos = rootView.findViewById(id);
            if (btnVideos == null) {
                break missingId;
            }

            id = R.id.switchBtnDayNight;
            // findViewById's generic result is cast on assignment. If the element with this ID has
            // a different class, a ClassCastException is thrown instead of the missing-view error.
            // The same holds for every lookup in this method.
            Switch switchBtnDayNight = rootView.findViewById(id);
            if (switchBtnDayNight == null) {
                break missingId;
            }

            // findViewById searches rootView and its descendants and returns the first match in
            // traversal order, so only one view is bound if this ID appears more than once in the
            // tree.
            id = R.id.txtOne;
            TextView txtOne = rootView.findViewById(id);
            if (txtOne == null) {
                break missingId;
            }

            id = R.id.user_last_login_time;
            TextView userLastLoginTime = rootView.findViewById(id);
            if (userLastLoginTime == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_page_title_area_back;
            ImageView userPageTitleAreaBack = rootView.findViewById(id);
            if (userPageTitleAreaBack == null) {
                break missingId;
            }

            id = R.id.user_phone;
            TextView userPhone = rootView.findViewById(id);
            if (userPhone == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter, so rootView and activityUserSet
            // get the same object.
            return new ActivityUserSetBinding((LinearLayout) rootView, activitySingleEleArea,
                activitySingleEleContent, activitySingleEleTitle, activityUserSet, btnContact,
                btnExitApp, btnUserNotice, btnUserSetAbout, btnUserSetSafe, btnUserSignature,
                btnUserSuggestion, btnVideos, switchBtnDayNight, txtOne, userLastLoginTime,
                userName, userPageTitleAreaBack, userPhone);
        }
        // getResourceName returns the package:type/entry form. For example, if user_phone is
        // missing, id still holds R.id.user_phone and the message reads "Missing required view
        // with ID: <package>:id/user_phone".
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so bind and both inflate overloads can fail at run
        // time without declaring it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
