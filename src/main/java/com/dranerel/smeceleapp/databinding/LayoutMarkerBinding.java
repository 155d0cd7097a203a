/*
 * Wraps a marker layout whose root is a LinearLayout holding one required TextView, and gives
 * typed access to it. Both inflate overloads end in bind, which looks the TextView up once and
 * throws if it is absent, so a binding that is returned always holds non-null views.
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

public final class LayoutMarkerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView titleTv;

    /**
     * Private, so instances only come from bind, after both views have been checked.
     */
    private LayoutMarkerBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.titleTv = titleTv;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; attaching is done separately below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static LayoutMarkerBinding bind(@NonNull View rootView) {
        TextView titleTv = (TextView)rootView.findViewById(R.id.titleTv);
        if (titleTv == null) {
            String missingId = rootView.getResources().getResourceName(R.id.titleTv);
            // getResourceName turns the integer ID into its full resource name, so the message
            // names the view the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            return new LayoutMarkerBinding((LinearLayout)rootView, titleTv);
        }
    }
}
