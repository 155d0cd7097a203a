/*
 * Binds the demo_activity_third_push layout, whose root is a RelativeLayout and which exposes no
 * child views as fields. inflate builds the tree and passes its root to bind, which only checks
 * for null and casts.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class DemoActivityThirdPushBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private DemoActivityThirdPushBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoActivityThirdPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoActivityThirdPushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the view is added to parent separately; with a null parent,
        // that addView call throws NullPointerException.
        View root = inflater.inflate(R.layout.demo_activity_third_push, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoActivityThirdPushBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so this explicit check gives a null argument a
        // NullPointerException with message rootView. A non-null root of another type fails at the
        // cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DemoActivityThirdPushBinding((RelativeLayout) rootView);
    }
}
