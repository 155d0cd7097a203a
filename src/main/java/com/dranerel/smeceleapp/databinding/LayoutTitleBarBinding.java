/*
 * Wraps a title bar layout that exposes no child views, so the binding holds only its LinearLayout
 * root. The inflate overloads end in bind, which has nothing to look up and only checks and casts
 * the root.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

import java.util.Objects;

public final class LayoutTitleBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutTitleBarBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, so the view gets no layout parameters from a container and is
        // not attached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static LayoutTitleBarBinding bind(@NonNull View rootView) {
        // A null view throws a NullPointerException with the message rootView; a root that is not
        // a LinearLayout then fails the cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new LayoutTitleBarBinding((LinearLayout)rootView);
    }
}
