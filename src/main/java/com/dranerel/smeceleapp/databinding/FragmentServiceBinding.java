/*
 * Holds typed references to the views of the fragment_service layout: the RelativeLayout root, a
 * NoScrollViewPager and a TabLayout. inflate builds the tree and hands its root to bind. bind
 * casts the root, looks up the pager and then the tab layout, and throws an error naming the first
 * id it cannot find.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.NoScrollViewPager;

public final class FragmentServiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout fragmentService;

    @NonNull
    public final NoScrollViewPager servicePager;

    @NonNull
    public final TabLayout tabServiceLayout;

    /**
     * Private, so only bind calls it, after both lookups succeed; bind passes the same root as
     * both rootView and fragmentService.
     */
    private FragmentServiceBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout fragmentService,
                                   @NonNull NoScrollViewPager servicePager, @NonNull TabLayout tabServiceLayout) {
        this.rootView = rootView;
        this.fragmentService = fragmentService;
        this.servicePager = servicePager;
        this.tabServiceLayout = tabServiceLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root for bind. When attaching
        // is requested, addView does it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentServiceBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            // The cast runs before any lookup. A root that is not a RelativeLayout fails with
            // ClassCastException before either id is checked.
            RelativeLayout fragmentService = (RelativeLayout) rootView;

            id = R.id.service_pager;
            // Typed as the app's NoScrollViewPager, so a plain ViewPager under this id fails the
            // assignment cast.
            NoScrollViewPager servicePager = rootView.findViewById(id);
            if (servicePager == null) {
                break missingId;
            }

            id = R.id.tab_service_layout;
            TabLayout tabServiceLayout = rootView.findViewById(id);
            if (tabServiceLayout == null) {
                break missingId;
            }

            return new FragmentServiceBinding((RelativeLayout) rootView, fragmentService, servicePager,
                    tabServiceLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
