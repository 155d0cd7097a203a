/*
 * Inflates the report layout through view binding and returns its root, keeping the binding only
 * while the fragment's view exists.
 */
package com.dranerel.smeceleapp.ui.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dranerel.smeceleapp.databinding.FragmentReportBinding;

/**
 * 类名：ReportFragment
 * 注释：报表的fragment
 */
public class ReportFragment extends Fragment {

    private FragmentReportBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentReportBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here lets the destroyed view hierarchy be released while the
        // fragment object itself may live on.
        binding = null;
    }
}
