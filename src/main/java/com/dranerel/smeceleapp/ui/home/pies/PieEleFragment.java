/*
 * Shows six escalator status counts from the shared static
 * HomeTabOverviewPageDomain.escalatorStatusCountDomain (run, stop, fault, repair, special,
 * offline), each as a ScanRadar arc, a raw count and a percentage of getAll(). onCreateView caches
 * the bound views, fills them once from the current counts, and then registers a local receiver
 * for the "pies" action. Each later broadcast whose "change" extra is "yes" repeats the same fill,
 * so the shared domain object must be updated before the broadcast is sent. The receiver is
 * unregistered in onDestroyView and again in onDetach.
 */
package com.dranerel.smeceleapp.ui.home.pies;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranerel.smeceleapp.adapter.ScanRadar;
import com.dranerel.smeceleapp.databinding.FragmentOverviewPieEleBinding;
import com.dranerel.smeceleapp.eledomain.HomeTabOverviewPageDomain;

import java.text.DecimalFormat;

public class PieEleFragment extends Fragment {
    private FragmentOverviewPieEleBinding binding;
    /**
     * The six arcs, in the fixed order run, stop, fault, repair, special, offline; each gets a
     * stop angle in degrees equal to its share of the total times 360.
     */
    private ScanRadar scanRadar1;
    private ScanRadar scanRadar2;
    private ScanRadar scanRadar3;
    private ScanRadar scanRadar4;
    private ScanRadar scanRadar5;
    private ScanRadar scanRadar6;

    /**
     * Count labels in the same order as the arcs, showing the raw count, with a null count shown
     * as 0.
     */
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
    private TextView textView5;
    private TextView textView6;

    /**
     * Percentage labels in the same order, filled with the share times 100 through df and followed
     * by a "%" sign.
     */
    private TextView textViewPercent1;
    private TextView textViewPercent2;
    private TextView textViewPercent3;
    private TextView textViewPercent4;
    private TextView textViewPercent5;
    private TextView textViewPercent6;

    /**
     * Pattern "0.0" gives at least one integer digit and exactly one fractional digit, so a share
     * of 0 prints "0.0" and 1/3 prints "33.3". Shared by the initial fill and the receiver.
     */
    DecimalFormat df = new DecimalFormat("0.0");

    /**
     * Assigned only in registerReceiver, so a null here means the receiver was never registered;
     * both teardown methods rely on that check.
     */
    private LocalBroadcastManager broadcastManager;
    // Refreshes the pie charts when a "pies" broadcast reports changed counts
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields null, and "yes".equals(null) is false, so such a broadcast is
            // ignored without an exception; only the exact string "yes" triggers a redraw.
            final String data = intent.getStringExtra("change");
            if ("yes".equals(data)) {
                // The update is posted to the current thread's looper rather than run inline, so
                // it happens on a later pass of the message loop after onReceive returns.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {

                        // Every share starts at 0, so when the total is 0 every arc stays at 0
                        // degrees and every percentage reads "0.0%".
                        Float running = 0f;
                        Float stop = 0f;
                        Float fault = 0f;
                        Float repair = 0f;
                        Float special = 0f;
                        Float offline = 0f;
                        // Guards the divisions below against a zero total; with zero, the shares
                        // keep their initial 0.
                        if (HomeTabOverviewPageDomain.escalatorStatusCountDomain.getAll() != 0) {
                            // Each share is divided separately by getAll(), so the six shares only
                            // sum to 1 if the counts sum to the total. Example: run 3 and all 8
                            // give 3 / 8.0 = 0.375.
                            running = (HomeTabOverviewPageDomain.escalatorStatusCountDomain.getRun() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getRun() : 0) / (float) HomeTabOverviewPageDomain.escalatorStatusCountDomain.getAll();
                            stop = (HomeTabOverviewPageDomain.escalatorStatusCountDomain.getStop() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getStop() : 0) / (float) HomeTabOverviewPageDomain.escalatorStatusCountDomain.getAll();
                            fault = (HomeTabOverviewPageDomain.escalatorStatusCountDomain.getFault() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getFault() : 0) / (float) HomeTabOverviewPageDomain.escalatorStatusCountDomain.getAll();
                            repair = (HomeTabOverviewPageDomain.escalatorStatusCountDomain.getRepair() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getRepair() : 0) / (float) HomeTabOverviewPageDomain.escalatorStatusCountDomain.getAll();
                            special = (HomeTabOverviewPageDomain.escalatorStatusCountDomain.getSpecial() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getSpecial() : 0) / (float) HomeTabOverviewPageDomain.escalatorStatusCountDomain.getAll();
                            offline = (HomeTabOverviewPageDomain.escalatorStatusCountDomain.getOffline() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getOffline() : 0) / (float) HomeTabOverviewPageDomain.escalatorStatusCountDomain.getAll();
                        }

                        // Continuing the example, 0.375 * 100 = 37.5 formats as "37.5%".
                        String runningPercent = df.format(running * 100) + "%";
                        // 0.375 * 360 gives a 135 degree arc; a full share of 1 gives 360.
                        scanRadar1.setStopAngle(running * 360);
                        // Uses the same null-to-0 rule as the share above, so the count and the
                        // percentage agree.
                        textView1.setText(String.valueOf(HomeTabOverviewPageDomain.escalatorStatusCountDomain.getRun() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getRun() : 0));
                        textViewPercent1.setText(runningPercent);

                        String stopPercent = df.format(stop * 100) + "%";
                        scanRadar2.setStopAngle(stop * 360);
                        textView2.setText(String.valueOf(HomeTabOverviewPageDomain.escalatorStatusCountDomain.getStop() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getStop() : 0));
                        textViewPercent2.setText(stopPercent);

                        String faultPercent = df.format(fault * 100) + "%";
                        scanRadar3.setStopAngle(fault * 360);
                        textView3.setText(String.valueOf(HomeTabOverviewPageDomain.escalatorStatusCountDomain.getFault() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getFault() : 0));
                        textViewPercent3.setText(faultPercent);

                        String repairPercent = df.format(repair * 100) + "%";
                        scanRadar4.setStopAngle(repair * 360);
                        textView4.setText(String.valueOf(HomeTabOverviewPageDomain.escalatorStatusCountDomain.getRepair() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getRepair() : 0));
                        textViewPercent4.setText(repairPercent);

                        String specialPercent = df.format(special * 100) + "%";
                        scanRadar5.setStopAngle(special * 360);
                        textView5.setText(String.valueOf(HomeTabOverviewPageDomain.escalatorStatusCountDomain.getSpecial() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getSpecial() : 0));
                        textViewPercent5.setText(specialPercent);

                        String offlinePercent = df.format(offline * 100) + "%";
                        scanRadar6.setStopAngle(offline * 360);
                        textViewPercent6.setText(offlinePercent);
                        textView6.setText(String.valueOf(HomeTabOverviewPageDomain.escalatorStatusCountDomain.getOffline() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getOffline() : 0));
                        System.out.println("#############################---------------Pie Ele");
                    }
                });
            }
        }
    };
    /**
     * Builds the view, caches every bound child in the fields, and fills them with the same
     * calculation as the receiver, so the first frame shows the current counts without waiting for
     * a broadcast.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentOverviewPieEleBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        scanRadar1 = binding.liftScan1;
        scanRadar2 = binding.liftScan2;
        scanRadar3 = binding.liftScan3;
        scanRadar4 = binding.liftScan4;
        scanRadar5 = binding.liftScan5;
        scanRadar6 = binding.liftScan6;
        textView1 = binding.liftScan1Num;
        textView2 = binding.liftScan2Num;
        textView3 = binding.liftScan3Num;
        textView4 = binding.liftScan4Num;
        textView5 = binding.liftScan5Num;
        textView6 = binding.liftScan6Num;
        textViewPercent1 = binding.liftScan1Percent;
        textViewPercent2 = binding.liftScan2Percent;
        textViewPercent3 = binding.liftScan3Percent;
        textViewPercent4 = binding.liftScan4Percent;
        textViewPercent5 = binding.liftScan5Percent;
        textViewPercent6 = binding.liftScan6Percent;


        Float running = 0f;
        Float stop = 0f;
        Float fault = 0f;
        Float repair = 0f;
        Float special = 0f;
        Float offline = 0f;
        // This block mirrors the receiver's calculation line for line; a change to how a share or
        // label is derived has to be made in both places.
        if (HomeTabOverviewPageDomain.escalatorStatusCountDomain.getAll() != 0) {
            running = (HomeTabOverviewPageDomain.escalatorStatusCountDomain.getRun() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getRun() : 0) / (float) HomeTabOverviewPageDomain.escalatorStatusCountDomain.getAll();
            stop = (HomeTabOverviewPageDomain.escalatorStatusCountDomain.getStop() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getStop() : 0) / (float) HomeTabOverviewPageDomain.escalatorStatusCountDomain.getAll();
            fault = (HomeTabOverviewPageDomain.escalatorStatusCountDomain.getFault() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getFault() : 0) / (float) HomeTabOverviewPageDomain.escalatorStatusCountDomain.getAll();
            repair = (HomeTabOverviewPageDomain.escalatorStatusCountDomain.getRepair() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getRepair() : 0) / (float) HomeTabOverviewPageDomain.escalatorStatusCountDomain.getAll();
            special = (HomeTabOverviewPageDomain.escalatorStatusCountDomain.getSpecial() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getSpecial() : 0) / (float) HomeTabOverviewPageDomain.escalatorStatusCountDomain.getAll();
            offline = (HomeTabOverviewPageDomain.escalatorStatusCountDomain.getOffline() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getOffline() : 0) / (float) HomeTabOverviewPageDomain.escalatorStatusCountDomain.getAll();
        }

        // The formatting and label order match the receiver's, including the offline percent being
        // set before its count.
        String runningPercent = df.format(running * 100) + "%";
        scanRadar1.setStopAngle(running * 360);
        textView1.setText(String.valueOf(HomeTabOverviewPageDomain.escalatorStatusCountDomain.getRun() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getRun() : 0));
        textViewPercent1.setText(runningPercent);

        String stopPercent = df.format(stop * 100) + "%";
        scanRadar2.setStopAngle(stop * 360);
        textView2.setText(String.valueOf(HomeTabOverviewPageDomain.escalatorStatusCountDomain.getStop() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getStop() : 0));
        textViewPercent2.setText(stopPercent);

        String faultPercent = df.format(fault * 100) + "%";
        scanRadar3.setStopAngle(fault * 360);
        textView3.setText(String.valueOf(HomeTabOverviewPageDomain.escalatorStatusCountDomain.getFault() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getFault() : 0));
        textViewPercent3.setText(faultPercent);

        String repairPercent = df.format(repair * 100) + "%";
        scanRadar4.setStopAngle(repair * 360);
        textView4.setText(String.valueOf(HomeTabOverviewPageDomain.escalatorStatusCountDomain.getRepair() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getRepair() : 0));
        textViewPercent4.setText(repairPercent);

        String specialPercent = df.format(special * 100) + "%";
        scanRadar5.setStopAngle(special * 360);
        textView5.setText(String.valueOf(HomeTabOverviewPageDomain.escalatorStatusCountDomain.getSpecial() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getSpecial() : 0));
        textViewPercent5.setText(specialPercent);

        String offlinePercent = df.format(offline * 100) + "%";
        scanRadar6.setStopAngle(offline * 360);
        textViewPercent6.setText(offlinePercent);
        textView6.setText(String.valueOf(HomeTabOverviewPageDomain.escalatorStatusCountDomain.getOffline() != null ? HomeTabOverviewPageDomain.escalatorStatusCountDomain.getOffline() : 0));

        // Registration comes last, after every field the receiver writes to has been assigned, so
        // a broadcast can never reach an unset view reference.
        registerReceiver();
        return root;
    }

    /**
     * Listens only for local broadcasts with action "pies" inside this app's process; the manager
     * is obtained through the host activity, so this must run while the fragment is attached.
     */
    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pies");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    /**
     * Unregisters when the fragment leaves its activity, covering the case where the view teardown
     * did not already stop updates.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
    }

    /**
     * Stops broadcast handling once the view is gone, because the receiver writes straight into
     * the cached views from this layout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
    }
}
