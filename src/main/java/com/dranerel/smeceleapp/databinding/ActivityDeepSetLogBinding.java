/*
 * Binds the views of the activity_deep_set_log layout into one object, so callers reach each child
 * through a typed final field instead of repeated lookups. A caller either inflates the layout
 * through inflate, which builds the view tree and passes it to bind, or hands an existing tree
 * straight to bind. bind looks up ten child views by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so any binding it returns has every
 * field set. The root must be a LinearLayout and is stored both as the root and as
 * activityFunctionSet2record.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so
 * the view references cannot change after binding.
 */
public final class ActivityDeepSetLogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityFunctionSet2record;

    @NonNull
    public final ImageView activityFunctionSetRecordPageTitleAreaBack;

    @NonNull
    public final RelativeLayout activityFunctionSetRecordTitle;

    @NonNull
    public final TextView btnReyTryNetwork;

    @NonNull
    public final LinearLayout functionSetLogRecordContent;

    @NonNull
    public final ListView functionSetRecordErrors;

    @NonNull
    public final LinearLayout functionSetRecordErrorsArea;

    @NonNull
    public final RelativeLayout noFunctionSetRecordErrorsInfo;

    @NonNull
    public final RelativeLayout noNetArea;

    @NonNull
    public final ImageView noNetAreaImg;

    @NonNull
    public final TextView txtOne;

    private ActivityDeepSetLogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityFunctionSet2record,
            @NonNull ImageView activityFunctionSetRecordPageTitleAreaBack,
            @NonNull RelativeLayout activityFunctionSetRecordTitle,
            @NonNull TextView btnReyTryNetwork, @NonNull LinearLayout functionSetLogRecordContent,
            @NonNull ListView functionSetRecordErrors,
            @NonNull LinearLayout functionSetRecordErrorsArea,
            @NonNull RelativeLayout noFunctionSetRecordErrorsInfo,
            @NonNull RelativeLayout noNetArea, @NonNull ImageView noNetAreaImg,
            @NonNull TextView txtOne) {
        this.rootView = rootView;
        this.activityFunctionSet2record = activityFunctionSet2record;
        this.activityFunctionSetRecordPageTitleAreaBack = activityFunctionSetRecordPageTitleAreaBack;
        this.activityFunctionSetRecordTitle = activityFunctionSetRecordTitle;
        this.btnReyTryNetwork = btnReyTryNetwork;
        this.functionSetLogRecordContent = functionSetLogRecordContent;
        this.functionSetRecordErrors = functionSetRecordErrors;
        this.functionSetRecordErrorsArea = functionSetRecordErrorsArea;
        this.noFunctionSetRecordErrorsInfo = noFunctionSetRecordErrorsInfo;
        this.noNetArea = noNetArea;
        this.noNetAreaImg = noNetAreaImg;
        this.txtOne = txtOne;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeepSetLogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no LayoutParams from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeepSetLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true. The parent only supplies
        // LayoutParams for the root, and attaching happens on the next line. With true,
        // LayoutInflater would return the parent instead of the layout's root, and bind needs the
        // root.
        View root = inflater.inflate(R.layout.activity_deep_set_log, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeepSetLogBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // The root is the activityFunctionSet2record view, so it is cast rather than looked
            // up. A root that is not a LinearLayout throws ClassCastException here and never
            // reaches the missing-view message.
            LinearLayout activityFunctionSet2record = (LinearLayout) rootView;

            // Lookups run in this fixed order and stop at the first null. If both no_net_area and
            // txtOne are missing, the message names no_net_area.
            id = R.id.activity_function_set_record_page_title_area_back;
            // findViewById searches the root and its descendants. A view found under this id but
            // of another type fails the cast with ClassCastException, not through the missing-view
            // path.
            ImageView activityFunctionSetRecordPageTitleAreaBack = (ImageView) rootView.findViewById(id);
            if (activityFunctionSetRecordPageTitleAreaBack == null) {
                break missingId;
            }

            id = R.id.activity_function_set_record_title;
            RelativeLayout activityFunctionSetRecordTitle = (RelativeLayout) rootView.findViewById(id);
            if (activityFunctionSetRecordTitle == null) {
                break missingId;
            }

            id = R.id.btn_reyTryNetwork;
            TextView btnReyTryNetwork = (TextView) rootView.findViewById(id);
            if (btnReyTryNetwork == null) {
                break missingId;
            }

            id = R.id.function_set_log_record_content;
            LinearLayout functionSetLogRecordContent = (LinearLayout) rootView.findViewById(id);
            if (functionSetLogRecordContent == null) {
                break missingId;
            }

            id = R.id.function_set_record_errors;
            ListView functionSetRecordErrors = (ListView) rootView.findViewById(id);
            if (functionSetRecordErrors == null) {
                break missingId;
            }

            id = R.id.function_set_record_errors_area;
            LinearLayout functionSetRecordErrorsArea = (LinearLayout) rootView.findViewById(id);
            if (functionSetRecordErrorsArea == null) {
                break missingId;
            }

            id = R.id.no_function_set_record_errors_info;
            RelativeLayout noFunctionSetRecordErrorsInfo = (RelativeLayout) rootView.findViewById(id);
            if (noFunctionSetRecordErrorsInfo == null) {
                break missingId;
            }

            id = R.id.no_net_area;
            RelativeLayout noNetArea = (RelativeLayout) rootView.findViewById(id);
            if (noNetArea == null) {
                break missingId;
            }

            id = R.id.no_net_area_img;
            ImageView noNetAreaImg = (ImageView) rootView.findViewById(id);
            if (noNetAreaImg == null) {
                break missingId;
            }

            id = R.id.txtOne;
            TextView txtOne = (TextView) rootView.findViewById(id);
            if (txtOne == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument. The cast at the top of the block
            // has already passed, so this one cannot fail.
            return new ActivityDeepSetLogBinding((LinearLayout) rootView, activityFunctionSet2record,
                    activityFunctionSetRecordPageTitleAreaBack, activityFunctionSetRecordTitle,
                    btnReyTryNetwork, functionSetLogRecordContent, functionSetRecordErrors,
                    functionSetRecordErrorsArea, noFunctionSetRecordErrorsInfo, noNetArea,
                    noNetAreaImg, txtOne);
        }
        // Reached only through a break, so id holds the view that was missing. getResourceName
        // gives the full name, such as com.dranerel.smeceleapp:id/txtOne. An id that is not a known
        // resource throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, means a caller never receives a binding with
        // some fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
