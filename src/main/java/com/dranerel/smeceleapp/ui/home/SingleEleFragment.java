/*
 * Shows a static view inflated from the fragment_home_single_ele layout; it has no logic or state
 * of its own.
 */
package com.dranerel.smeceleapp.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dranerel.smeceleapp.R;

public class SingleEleFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_single_ele, container, false);
    }
}
