/*
 * Inflates its layout through view binding and returns the root view, with no further state or
 * behavior.
 */
package com.dranerel.smeceleapp.ui.home.elelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dranerel.smeceleapp.databinding.FragmentEleListTab3Binding;

public class Tab3EleListFragment extends Fragment {

    private @NonNull
    FragmentEleListTab3Binding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentEleListTab3Binding.inflate(inflater, container, false);
        View root = binding.getRoot();

        return root;
    }
}
