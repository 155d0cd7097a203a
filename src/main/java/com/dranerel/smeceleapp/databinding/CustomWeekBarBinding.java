/*
 * Binds the custom_week_bar layout, which exposes no child views as fields, so the binding only
 * records a root. inflate inflates the layout straight into the given parent and binds the parent
 * itself, so getRoot() returns that parent rather than a view created from the layout.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

import java.util.Objects;

public final class CustomWeekBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private CustomWeekBarBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomWeekBarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked before inflating, so a null parent fails with the message parent instead of
        // failing inside the inflater.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.custom_week_bar, parent);
        return bind(parent);
    }

    @NonNull
    public static CustomWeekBarBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so this check is what rejects a null argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CustomWeekBarBinding(rootView);
    }
}
