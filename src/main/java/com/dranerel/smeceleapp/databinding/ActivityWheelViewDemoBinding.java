/*
 * Binds the activity_wheel_view_demo layout and gives typed access to a Button and the app's
 * WheelView. inflate creates the view tree and passes its root to bind. bind finds both children
 * by id and throws, naming the first one that is missing.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.WheelView;

public final class ActivityWheelViewDemoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button mainShowDialogBtn;

    @NonNull
    public final WheelView mainWv;

    private ActivityWheelViewDemoBinding(@NonNull LinearLayout rootView,
            @NonNull Button mainShowDialogBtn, @NonNull WheelView mainWv) {
        this.rootView = rootView;
        this.mainShowDialogBtn = mainShowDialogBtn;
        this.mainWv = mainWv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWheelViewDemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWheelViewDemoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wheel_view_demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWheelViewDemoBinding bind(@NonNull View rootView) {
        // Unlike bindings that expose the root as a field, this one casts the root to LinearLayout
        // only when the instance is built, after both lookups succeed. A root of another type
        // throws ClassCastException there.
        int id;
        missingId: {
            id = R.id.main_show_dialog_btn;
            Button mainShowDialogBtn = rootView.findViewById(id);
            if (mainShowDialogBtn == null) {
                break missingId;
            }

            id = R.id.main_wv;
            WheelView mainWv = rootView.findViewById(id);
            if (mainWv == null) {
                break missingId;
            }

            return new ActivityWheelViewDemoBinding((LinearLayout) rootView, mainShowDialogBtn,
                    mainWv);
        }
        // Reached only through break missingId, so id is the id for which findViewById returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
