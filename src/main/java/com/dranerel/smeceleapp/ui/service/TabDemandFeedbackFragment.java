/*
 * Shows the demand feedback form, or a no-network area with a retry button in its place, and keeps
 * that choice current while the view exists. onCreateView builds the form over the bound views,
 * picks the starting area from MainActivity.HasNet and registers a local receiver for "hasNet"
 * broadcasts. onDestroyView undoes both and drops the binding. Picker results reach the form
 * through onActivityResult.
 */
package com.dranerel.smeceleapp.ui.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.databinding.FragmentServiceTabDemandFeedbackBinding;
import com.dranerel.smeceleapp.ui.common.DemandFeedbackForm;

/**
 * The 需求反馈 tab of ServiceFragment: the demand feedback form (DemandFeedbackForm) inside the
 * service page, with the no-network area the other tabs have. PictureFullActivity's delete comes
 * back as "deletePictureTabDemandFeedbackFragment".
 */
public class TabDemandFeedbackFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView; the receiver and other callbacks check
     * it before touching views.
     */
    private FragmentServiceTabDemandFeedbackBinding binding;
    private DemandFeedbackForm form;
    private LocalBroadcastManager broadcastManager;

    /**
     * "hasNet": "yes" shows the form, "no" the no-network area.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        // A missing "change" extra, or any value other than "yes" or "no", leaves both areas as
        // they are.
        @Override
        public void onReceive(Context context, Intent intent) {
            String change = intent.getStringExtra("change");
            // A broadcast that arrives after onDestroyView finds the binding cleared and does
            // nothing.
            if (binding == null) {
                return;
            }
            if ("yes".equals(change)) {
                binding.fragmentServiceTabDemandFeedbackMainContent.setVisibility(View.VISIBLE);
                binding.noNetArea.setVisibility(View.GONE);
            } else if ("no".equals(change)) {
                binding.fragmentServiceTabDemandFeedbackMainContent.setVisibility(View.GONE);
                binding.noNetArea.setVisibility(View.VISIBLE);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentServiceTabDemandFeedbackBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();

        // Retry is handed to MainActivity; this view switches areas only when a "hasNet" broadcast
        // comes in.
        binding.btnReyTryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.reyTryNetwork();
            }
        });

        // The form gets this fragment, the bound spinner, the grid, the submit button and the four
        // texts. It is released in onDestroyView, so it never outlives the view it was built over.
        form = new DemandFeedbackForm(getActivity(), this, "TabDemandFeedbackFragment", "reqadvice_submit",
                binding.SpinnerServiceDemandFeedback, binding.gridView1, binding.fragmentServiceTabDemandFeedbackSubmit,
                binding.serviceTabDemandFeedbackText1, binding.serviceTabDemandFeedbackText2,
                binding.serviceTabDemandFeedbackText3, binding.serviceTabDemandFeedbackText4);

        // The broadcast only reports changes, so the starting area has to come from the current
        // flag.
        if (MainActivity.HasNet) {
            binding.fragmentServiceTabDemandFeedbackMainContent.setVisibility(View.VISIBLE);
            binding.noNetArea.setVisibility(View.GONE);
        } else {
            binding.fragmentServiceTabDemandFeedbackMainContent.setVisibility(View.GONE);
            binding.noNetArea.setVisibility(View.VISIBLE);
        }

        // Registered once per created view and unregistered in onDestroyView. A view rebuilt after
        // a back-stack return therefore holds one registration, not two.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hasNet");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);

        return root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive after the view is gone are dropped, because form is null then.
        if (form != null) {
            form.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
        // Releasing before nulling lets the form let go of the views it was handed, ahead of the
        // binding being dropped.
        if (form != null) {
            form.release();
            form = null;
        }
        binding = null;
    }
}
