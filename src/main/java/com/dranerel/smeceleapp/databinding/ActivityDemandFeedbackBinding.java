/*
 * Binds the views of the activity_demand_feedback layout into one object, giving callers typed
 * final fields for a spinner, a grid, four edit texts, the title bar and several containers.
 * inflate builds the view tree from the layout and passes it to bind, and callers that already
 * have the tree call bind directly. bind looks up thirteen child views in a fixed order and throws
 * a NullPointerException naming the first id it cannot find, so a returned binding has no unset
 * fields. The root must be a LinearLayout and is stored twice, as rootView and as
 * activityDemandFeedback.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

/**
 * Only bind can create an instance, through the private constructor. All view references are
 * final, so they cannot change once bound.
 */
public final class ActivityDemandFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Spinner SpinnerServiceDemandFeedback;

    @NonNull
    public final LinearLayout activityDemandFeedback;

    @NonNull
    public final ImageView activityDemandFeedbackBack;

    @NonNull
    public final RelativeLayout activityDemandFeedbackTitle;

    @NonNull
    public final LinearLayout activitySingleEleContent;

    @NonNull
    public final LinearLayout fragmentServiceTabDemandFeedbackSubmit;

    @NonNull
    public final GridView gridView1;

    @NonNull
    public final LinearLayout picturesArea;

    /**
     * The four edit texts differ only by the numeric suffix of their ids, text_1 to text_4, and
     * bind checks them in that order.
     */
    @NonNull
    public final AppCompatEditText serviceTabDemandFeedbackText1;

    @NonNull
    public final AppCompatEditText serviceTabDemandFeedbackText2;

    @NonNull
    public final AppCompatEditText serviceTabDemandFeedbackText3;

    @NonNull
    public final AppCompatEditText serviceTabDemandFeedbackText4;

    @NonNull
    public final TextView txtOne;

    @NonNull
    public final RelativeLayout typeChooseArea;

    private ActivityDemandFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull Spinner SpinnerServiceDemandFeedback,
            @NonNull LinearLayout activityDemandFeedback,
            @NonNull ImageView activityDemandFeedbackBack,
            @NonNull RelativeLayout activityDemandFeedbackTitle,
            @NonNull LinearLayout activitySingleEleContent,
            @NonNull LinearLayout fragmentServiceTabDemandFeedbackSubmit,
            @NonNull GridView gridView1, @NonNull LinearLayout picturesArea,
            @NonNull AppCompatEditText serviceTabDemandFeedbackText1,
            @NonNull AppCompatEditText serviceTabDemandFeedbackText2,
            @NonNull AppCompatEditText serviceTabDemandFeedbackText3,
            @NonNull AppCompatEditText serviceTabDemandFeedbackText4, @NonNull TextView txtOne,
            @NonNull RelativeLayout typeChooseArea) {
        this.rootView = rootView;
        this.SpinnerServiceDemandFeedback = SpinnerServiceDemandFeedback;
        this.activityDemandFeedback = activityDemandFeedback;
        this.activityDemandFeedbackBack = activityDemandFeedbackBack;
        this.activityDemandFeedbackTitle = activityDemandFeedbackTitle;
        this.activitySingleEleContent = activitySingleEleContent;
        this.fragmentServiceTabDemandFeedbackSubmit = fragmentServiceTabDemandFeedbackSubmit;
        this.gridView1 = gridView1;
        this.picturesArea = picturesArea;
        this.serviceTabDemandFeedbackText1 = serviceTabDemandFeedbackText1;
        this.serviceTabDemandFeedbackText2 = serviceTabDemandFeedbackText2;
        this.serviceTabDemandFeedbackText3 = serviceTabDemandFeedbackText3;
        this.serviceTabDemandFeedbackText4 = serviceTabDemandFeedbackText4;
        this.txtOne = txtOne;
        this.typeChooseArea = typeChooseArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDemandFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent leaves the root without container-derived LayoutParams and
        // unattached, so the caller must add it to a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDemandFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's root rather than the
        // parent. The parent still shapes the root's LayoutParams, and attaching is done on the
        // next line when requested.
        View root = inflater.inflate(R.layout.activity_demand_feedback, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDemandFeedbackBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // The spinner is checked before the root is cast. If the spinner is missing, the
            // missing-view message is thrown even when the root is not a LinearLayout.
            id = R.id.SpinnerServiceDemandFeedback;
            Spinner SpinnerServiceDemandFeedback = (Spinner) rootView.findViewById(id);
            if (SpinnerServiceDemandFeedback == null) {
                break missingId;
            }

            // The root stands in for activityDemandFeedback without a lookup. A root of any other
            // type throws ClassCastException here instead of the missing-view message.
            LinearLayout activityDemandFeedback = (LinearLayout) rootView;

            // Each lookup searches the root and its descendants. A view found under the id but of
            // a different class fails its cast with ClassCastException rather than breaking out.
            id = R.id.activity_demand_feedback_back;
            ImageView activityDemandFeedbackBack = (ImageView) rootView.findViewById(id);
            if (activityDemandFeedbackBack == null) {
                break missingId;
            }

            id = R.id.activity_demand_feedback_title;
            RelativeLayout activityDemandFeedbackTitle = (RelativeLayout) rootView.findViewById(id);
            if (activityDemandFeedbackTitle == null) {
                break missingId;
            }

            id = R.id.activity_single_ele_content;
            LinearLayout activitySingleEleContent = (LinearLayout) rootView.findViewById(id);
            if (activitySingleEleContent == null) {
                break missingId;
            }

            id = R.id.fragment_service_tab_demand_feedback_submit;
            LinearLayout fragmentServiceTabDemandFeedbackSubmit = (LinearLayout) rootView.findViewById(id);
            if (fragmentServiceTabDemandFeedbackSubmit == null) {
                break missingId;
            }

            id = R.id.gridView1;
            GridView gridView1 = (GridView) rootView.findViewById(id);
            if (gridView1 == null) {
                break missingId;
            }

            id = R.id.pictures_area;
            LinearLayout picturesArea = (LinearLayout) rootView.findViewById(id);
            if (picturesArea == null) {
                break missingId;
            }

            // The checks stop at the first null, so if text_2 and text_3 are both missing, only
            // text_2 appears in the message.
            id = R.id.service_tab_demand_feedback_text_1;
            AppCompatEditText serviceTabDemandFeedbackText1 = (AppCompatEditText) rootView.findViewById(id);
            if (serviceTabDemandFeedbackText1 == null) {
                break missingId;
            }

            id = R.id.service_tab_demand_feedback_text_2;
            AppCompatEditText serviceTabDemandFeedbackText2 = (AppCompatEditText) rootView.findViewById(id);
            if (serviceTabDemandFeedbackText2 == null) {
                break missingId;
            }

            id = R.id.service_tab_demand_feedback_text_3;
            AppCompatEditText serviceTabDemandFeedbackText3 = (AppCompatEditText) rootView.findViewById(id);
            if (serviceTabDemandFeedbackText3 == null) {
                break missingId;
            }

            id = R.id.service_tab_demand_feedback_text_4;
            AppCompatEditText serviceTabDemandFeedbackText4 = (AppCompatEditText) rootView.findViewById(id);
            if (serviceTabDemandFeedbackText4 == null) {
                break missingId;
            }

            id = R.id.txtOne;
            TextView txtOne = (TextView) rootView.findViewById(id);
            if (txtOne == null) {
                break missingId;
            }

            id = R.id.type_choose_area;
            RelativeLayout typeChooseArea = (RelativeLayout) rootView.findViewById(id);
            if (typeChooseArea == null) {
                break missingId;
            }

            // The repeated cast of rootView cannot fail, because the cast to LinearLayout above it
            // has already passed.
            return new ActivityDemandFeedbackBinding((LinearLayout) rootView, SpinnerServiceDemandFeedback,
                    activityDemandFeedback, activityDemandFeedbackBack, activityDemandFeedbackTitle,
                    activitySingleEleContent, fragmentServiceTabDemandFeedbackSubmit, gridView1,
                    picturesArea, serviceTabDemandFeedbackText1, serviceTabDemandFeedbackText2,
                    serviceTabDemandFeedbackText3, serviceTabDemandFeedbackText4, txtOne, typeChooseArea);
        }
        // Reached only through a break, with id holding the first missing view. The message
        // carries the full resource name, such as com.dranerel.smeceleapp:id/type_choose_area. An id
        // that is not a known resource makes getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never hold a binding with some views
        // left unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
