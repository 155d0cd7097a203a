/*
 * Shows six elevator status shares, each as a ScanRadar sweep, a raw count and a percentage with
 * one decimal. The values come from the static HomeTabOverviewPageDomain.allStatusCountDomain.
 * onCreateView draws them once, then registers a local broadcast receiver for action "pies" that
 * redraws whenever an intent carries change="yes". The receiver reads the static object rather
 * than the intent, so whoever sends the broadcast must update that object first. The receiver is
 * unregistered in both onDestroyView and onDetach.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranerel.smeceleapp.adapter.ScanRadar;
import com.dranerel.smeceleapp.databinding.FragmentOverviewPieAllBinding;
import com.dranerel.smeceleapp.eledomain.HomeTabOverviewPageDomain;

import java.text.DecimalFormat;

public class PieAllFragment extends Fragment {

    private @NonNull
    FragmentOverviewPieAllBinding binding;
    /**
     * Set only in registerReceiver. The null checks in teardown cover the case where no view was
     * ever created.
     */
    private LocalBroadcastManager broadcastManager;

    /**
     * Index n means the same status across the radars, counts and percentages: 1 run, 2 stop, 3
     * fault, 4 repair, 5 special, 6 offline.
     */
    private ScanRadar scanRadar1;
    private ScanRadar scanRadar2;
    private ScanRadar scanRadar3;
    private ScanRadar scanRadar4;
    private ScanRadar scanRadar5;
    private ScanRadar scanRadar6;

    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
    private TextView textView5;
    private TextView textView6;

    private TextView textViewPercent1;
    private TextView textViewPercent2;
    private TextView textViewPercent3;
    private TextView textViewPercent4;
    private TextView textViewPercent5;
    private TextView textViewPercent6;

    /**
     * The pattern gives at least one integer digit and exactly one fraction digit, for example
     * 33.333 becomes "33.3" and 0 becomes "0.0".
     */
    DecimalFormat df = new DecimalFormat("0.0");

    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Only the "change" extra is read. "yes".equals(...) treats a missing extra the same
            // as any other value: no redraw.
            String changeState = intent.getStringExtra("change");
            if ("yes".equals(changeState)){
                // Posting to a new Handler bound to the receiving thread's Looper runs the redraw
                // after onReceive returns.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Zero defaults mean that when the total is 0, every sweep shows 0 degrees
                        // and every label shows "0.0%" instead of dividing by zero.
                        Float angle1 = 0.0f;
                        Float angle2 = 0.0f;
                        Float angle3 = 0.0f;
                        Float angle4 = 0.0f;
                        Float angle5 = 0.0f;
                        Float angle6 = 0.0f;

                        // A total of 0 skips every division, leaving all six angles at their zero
                        // defaults.
                        if(HomeTabOverviewPageDomain.allStatusCountDomain.getAll().intValue() != 0){
                            // The cast applies to the count before dividing, so the division is in
                            // floating point: run 5 of all 20 gives 0.25, where integer division
                            // would give 0. A null count is treated as 0.
                            angle1 = (float) (HomeTabOverviewPageDomain.allStatusCountDomain.getRun() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getRun().intValue() : 0) / HomeTabOverviewPageDomain.allStatusCountDomain.getAll().intValue();
                            angle2 = (float) (HomeTabOverviewPageDomain.allStatusCountDomain.getStop() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getStop().intValue() : 0) / HomeTabOverviewPageDomain.allStatusCountDomain.getAll().intValue();
                            angle3 = (float) (HomeTabOverviewPageDomain.allStatusCountDomain.getFault() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getFault().intValue() : 0) / HomeTabOverviewPageDomain.allStatusCountDomain.getAll().intValue();
                            angle4 = (float) (HomeTabOverviewPageDomain.allStatusCountDomain.getRepair() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getRepair().intValue() : 0) / HomeTabOverviewPageDomain.allStatusCountDomain.getAll().intValue();
                            angle5 = (float) (HomeTabOverviewPageDomain.allStatusCountDomain.getSpecial() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getSpecial().intValue() : 0) / HomeTabOverviewPageDomain.allStatusCountDomain.getAll().intValue();
                            angle6 = (float) (HomeTabOverviewPageDomain.allStatusCountDomain.getOffline() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getOffline().intValue() : 0) / HomeTabOverviewPageDomain.allStatusCountDomain.getAll().intValue();
                        }

                        // The angle holds a fraction of the total, so 0.25 becomes "25.0%" and a
                        // 90-degree sweep after the multiplication by 360.
                        String percent1 = df.format(angle1 * 100) + "%";
                        scanRadar1.setStopAngle(angle1 * 360);
                        // The label shows the raw count, or 0 when it is null.
                        textView1.setText(String.valueOf(HomeTabOverviewPageDomain.allStatusCountDomain.getRun() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getRun() : 0));
                        textViewPercent1.setText(percent1);

                        String percent2 = df.format(angle2 * 100) + "%";
                        scanRadar2.setStopAngle(angle2 * 360);
                        textView2.setText(String.valueOf(HomeTabOverviewPageDomain.allStatusCountDomain.getStop() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getStop(): 0));
                        textViewPercent2.setText(percent2);

                        String percent3 = df.format(angle3 * 100) + "%";
                        scanRadar3.setStopAngle(angle3 * 360);
                        textView3.setText(String.valueOf(HomeTabOverviewPageDomain.allStatusCountDomain.getFault() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getFault() : 0));
                        textViewPercent3.setText(percent3);

                        String percent4 = df.format(angle4 * 100) + "%";
                        scanRadar4.setStopAngle(angle4 * 360);
                        textView4.setText(String.valueOf(HomeTabOverviewPageDomain.allStatusCountDomain.getRepair() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getRepair() : 0));
                        textViewPercent4.setText(percent4);

                        String percent5 = df.format(angle5 * 100) + "%";
                        scanRadar5.setStopAngle(angle5 * 360);
                        textView5.setText(String.valueOf(HomeTabOverviewPageDomain.allStatusCountDomain.getSpecial() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getSpecial() : 0));
                        textViewPercent5.setText(percent5);

                        String percent6 = df.format(angle6 * 100) + "%";
                        scanRadar6.setStopAngle(angle6 * 360);
                        // Offline sets its percentage before its count. The two labels are
                        // independent, so this order has no effect.
                        textViewPercent6.setText(percent6);
                        textView6.setText(String.valueOf(HomeTabOverviewPageDomain.allStatusCountDomain.getOffline() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getOffline() : 0));
                    }
                });
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentOverviewPieAllBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();

        // Every view field is assigned before the first draw and before registerReceiver, because
        // the receiver writes into these same fields.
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

        // This block mirrors the receiver's redraw step for step. The first view and later updates
        // show the same numbers only as long as both copies compute alike.
        Float angle1 = 0.0f;
        Float angle2 = 0.0f;
        Float angle3 = 0.0f;
        Float angle4 = 0.0f;
        Float angle5 = 0.0f;
        Float angle6 = 0.0f;

        // getAll() is unboxed here, while the receiver calls intValue(); both compare the same
        // total against 0.
        if(HomeTabOverviewPageDomain.allStatusCountDomain.getAll() != 0){
            // Example: run 3 of all 12 gives 0.25, so the radar sweeps 90 degrees and the label
            // reads "25.0%".
            angle1 = (float) (HomeTabOverviewPageDomain.allStatusCountDomain.getRun() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getRun() : 0) / HomeTabOverviewPageDomain.allStatusCountDomain.getAll();
            angle2 = (float) (HomeTabOverviewPageDomain.allStatusCountDomain.getStop() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getStop() : 0) / HomeTabOverviewPageDomain.allStatusCountDomain.getAll();
            angle3 = (float) (HomeTabOverviewPageDomain.allStatusCountDomain.getFault() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getFault() : 0) / HomeTabOverviewPageDomain.allStatusCountDomain.getAll();
            angle4 = (float) (HomeTabOverviewPageDomain.allStatusCountDomain.getRepair() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getRepair() : 0) / HomeTabOverviewPageDomain.allStatusCountDomain.getAll();
            angle5 = (float) (HomeTabOverviewPageDomain.allStatusCountDomain.getSpecial() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getSpecial() : 0) / HomeTabOverviewPageDomain.allStatusCountDomain.getAll();
            angle6 = (float) (HomeTabOverviewPageDomain.allStatusCountDomain.getOffline() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getOffline() : 0) / HomeTabOverviewPageDomain.allStatusCountDomain.getAll();
        }

        String percent1 = df.format(angle1 * 100) + "%";
        scanRadar1.setStopAngle(angle1 * 360);
        textView1.setText(String.valueOf(HomeTabOverviewPageDomain.allStatusCountDomain.getRun() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getRun() : 0));
        textViewPercent1.setText(percent1);

        String percent2 = df.format(angle2 * 100) + "%";
        scanRadar2.setStopAngle(angle2 * 360);
        textView2.setText(String.valueOf(HomeTabOverviewPageDomain.allStatusCountDomain.getStop() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getStop(): 0));
        textViewPercent2.setText(percent2);

        String percent3 = df.format(angle3 * 100) + "%";
        scanRadar3.setStopAngle(angle3 * 360);
        textView3.setText(String.valueOf(HomeTabOverviewPageDomain.allStatusCountDomain.getFault() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getFault() : 0));
        textViewPercent3.setText(percent3);

        String percent4 = df.format(angle4 * 100) + "%";
        scanRadar4.setStopAngle(angle4 * 360);
        textView4.setText(String.valueOf(HomeTabOverviewPageDomain.allStatusCountDomain.getRepair() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getRepair() : 0));
        textViewPercent4.setText(percent4);

        String percent5 = df.format(angle5 * 100) + "%";
        scanRadar5.setStopAngle(angle5 * 360);
        textView5.setText(String.valueOf(HomeTabOverviewPageDomain.allStatusCountDomain.getSpecial() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getSpecial() : 0));
        textViewPercent5.setText(percent5);

        String percent6 = df.format(angle6 * 100) + "%";
        scanRadar6.setStopAngle(angle6 * 360);
        textViewPercent6.setText(percent6);
        textView6.setText(String.valueOf(HomeTabOverviewPageDomain.allStatusCountDomain.getOffline() != null ? HomeTabOverviewPageDomain.allStatusCountDomain.getOffline() : 0));

        // Registering after the initial draw means no broadcast can reach the receiver before the
        // view fields are assigned.
        registerReceiver();

        return root;
    }

    private void registerReceiver() {
        // 本地广播，只能在应用内接收广播
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        // Only the "pies" action is matched; broadcasts with any other action never reach the
        // receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("pies");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, filter);
    }

    //取消订阅
    @Override
    public void onDetach() {
        super.onDetach();
        // Guards against a fragment whose view was never created, where registerReceiver never
        // ran.
        if(broadcastManager != null){
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops broadcasts from writing into views that belong to the destroyed
        // layout.
        if(broadcastManager != null){
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
    }
}
