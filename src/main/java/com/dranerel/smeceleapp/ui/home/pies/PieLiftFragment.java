/*
 * Shows six elevator status counts (run, stop, fault, repair, special, offline) as share-of-total
 * pies, each with its raw count and a one-decimal percentage. onCreateView binds the views, draws
 * once from the static HomeTabOverviewPageDomain.elevatorStatusCountDomain, then registers a local
 * receiver for the "pies" action. When a broadcast carries change=yes, the receiver posts a
 * Runnable that repeats the same computation against whatever counts the shared domain object
 * holds at that moment, so the broadcast itself carries no numbers. The receiver is unregistered
 * when the view is destroyed and again on detach.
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
import com.dranerel.smeceleapp.databinding.FragmentOverviewPieLiftBinding;
import com.dranerel.smeceleapp.eledomain.HomeTabOverviewPageDomain;

import java.text.DecimalFormat;

public class PieLiftFragment extends Fragment{

    /**
     * Held for the view's lifetime; the named views below are copied out of it in onCreateView.
     */
    private FragmentOverviewPieLiftBinding binding;
    /**
     * The pattern "0.0" always keeps one decimal place and rounds half-even, so 33.333 becomes
     * "33.3" and 50 becomes "50.0".
     */
    DecimalFormat df= new DecimalFormat("0.0");
    /**
     * Six pie views numbered 1 to 6 in the order run, stop, fault, repair, special, offline; the
     * same number ties each pie to its count label and percent label.
     */
    private ScanRadar scanRadar1,scanRadar2,scanRadar3,scanRadar4,scanRadar5,scanRadar6;
    /**
     * Count labels showing each status's raw number, with 0 shown when that count is null.
     */
    private TextView textView1,textView2,textView3,textView4,textView5,textView6;
    /**
     * Percent labels showing each status's share of getAll() as text ending in "%".
     */
    private TextView textViewPercent1,textViewPercent2,textViewPercent3,textViewPercent4,textViewPercent5,textViewPercent6;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOverviewPieLiftBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        scanRadar1=binding.liftScan1;
        scanRadar2=binding.liftScan2;
        scanRadar3=binding.liftScan3;
        scanRadar4=binding.liftScan4;
        scanRadar5=binding.liftScan5;
        scanRadar6=binding.liftScan6;
        textView1=binding.liftScan1Num;
        textView2=binding.liftScan2Num;
        textView3=binding.liftScan3Num;
        textView4=binding.liftScan4Num;
        textView5=binding.liftScan5Num;
        textView6=binding.liftScan6Num;
        textViewPercent1 = binding.liftScan1Percent;
        textViewPercent2 = binding.liftScan2Percent;
        textViewPercent3 = binding.liftScan3Percent;
        textViewPercent4 = binding.liftScan4Percent;
        textViewPercent5 = binding.liftScan5Percent;
        textViewPercent6 = binding.liftScan6Percent;
        
        // These are boxed Floats, but both branches assign every one of them before use, so none
        // is null when multiplied below.
        Float ratio1,ratio2,ratio3,ratio4,ratio5,ratio6;
        // Guards the division: with a total of zero, every ratio becomes 0 instead of dividing by
        // zero.
        if (HomeTabOverviewPageDomain.elevatorStatusCountDomain.getAll()!=0){
            // The cast applies to the null-defaulted count, so the division is done in float; run
            // 3 of all 8 gives 0.375 rather than integer 0.
            ratio1=(float) (HomeTabOverviewPageDomain.elevatorStatusCountDomain.getRun()!=null?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getRun():0)/HomeTabOverviewPageDomain.elevatorStatusCountDomain.getAll();
            ratio2=(float) (HomeTabOverviewPageDomain.elevatorStatusCountDomain.getStop()!=null?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getStop():0)/HomeTabOverviewPageDomain.elevatorStatusCountDomain.getAll();
            ratio3=(float) (HomeTabOverviewPageDomain.elevatorStatusCountDomain.getFault()!=null?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getFault():0)/HomeTabOverviewPageDomain.elevatorStatusCountDomain.getAll();
            ratio4=(float) (HomeTabOverviewPageDomain.elevatorStatusCountDomain.getRepair()!=null?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getRepair():0)/HomeTabOverviewPageDomain.elevatorStatusCountDomain.getAll();
            ratio5=(float) (HomeTabOverviewPageDomain.elevatorStatusCountDomain.getSpecial()!=null?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getSpecial():0)/HomeTabOverviewPageDomain.elevatorStatusCountDomain.getAll();
            ratio6=(float) (HomeTabOverviewPageDomain.elevatorStatusCountDomain.getOffline()!=null?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getOffline():0)/HomeTabOverviewPageDomain.elevatorStatusCountDomain.getAll();}
        else {
            // A zero total means every pie gets a 0 angle and every percent label reads "0.0%".
            ratio1=ratio2=ratio3=ratio4=ratio5=ratio6=0f;}

        // A ratio of 0.375 gives 37.5 and "37.5%"; the same ratio gives a stop angle of 135, that
        // fraction of a full 360.
        String percent1 = df.format(ratio1*100)+"%";
        scanRadar1.setStopAngle(360*ratio1);
        // The label shows the raw count, again defaulting a null count to 0 so String.valueOf
        // prints "0" rather than "null".
        textView1.setText(String.valueOf((HomeTabOverviewPageDomain.elevatorStatusCountDomain.getRun()!=null)?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getRun():0));
        textViewPercent1.setText(percent1);

        String percent2 = df.format(ratio2*100)+"%";
        scanRadar2.setStopAngle(360*ratio2);
        textView2.setText(String.valueOf((HomeTabOverviewPageDomain.elevatorStatusCountDomain.getStop()!=null)?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getStop():0));
        textViewPercent2.setText(percent2);

        String percent3 = df.format(ratio3*100)+"%";
        scanRadar3.setStopAngle(360*ratio3);
        textView3.setText(String.valueOf((HomeTabOverviewPageDomain.elevatorStatusCountDomain.getFault()!=null)?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getFault():0));
        textViewPercent3.setText(percent3);

        String percent4 = df.format(ratio4*100)+"%";
        scanRadar4.setStopAngle(360*ratio4);
        textView4.setText(String.valueOf((HomeTabOverviewPageDomain.elevatorStatusCountDomain.getRepair()!=null)?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getRepair():0));
        textViewPercent4.setText(percent4);

        String percent5 = df.format(ratio5*100)+"%";
        scanRadar5.setStopAngle(360*ratio5);
        textView5.setText(String.valueOf((HomeTabOverviewPageDomain.elevatorStatusCountDomain.getSpecial()!=null)?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getSpecial():0));
        textViewPercent5.setText(percent5);

        String percent6 = df.format(ratio6*100)+"%";
        scanRadar6.setStopAngle(360*ratio6);
        textViewPercent6.setText(percent6);
        textView6.setText(String.valueOf((HomeTabOverviewPageDomain.elevatorStatusCountDomain.getOffline()!=null)?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getOffline():0));

        // Registered after the first draw, so a broadcast arriving later redraws over these
        // initial values.
        registerReceiver();

        return root;
    }

    /**
     * Set only by registerReceiver; it stays null if that never ran, which both unregister paths
     * check.
     */
    private LocalBroadcastManager broadcastManager;
    // Redraws the pies when a "pies" broadcast reports changed counts
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only an extra "change" equal to "yes" triggers a redraw; a missing extra yields
            // null, and calling equals on the literal returns false without throwing.
            if ("yes".equals(intent.getStringExtra("change"))){
                // The no-argument Handler binds to the looper of the thread running onReceive, so
                // the redraw runs on that thread after onReceive returns.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Same computation as in onCreateView; it reads the shared domain object
                        // when the Runnable runs, so counts updated before the broadcast are the
                        // ones drawn.
                        Float ratio1,ratio2,ratio3,ratio4,ratio5,ratio6;
                        if (HomeTabOverviewPageDomain.elevatorStatusCountDomain.getAll()!=0){
                        ratio1=(float) (HomeTabOverviewPageDomain.elevatorStatusCountDomain.getRun()!=null?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getRun():0)/HomeTabOverviewPageDomain.elevatorStatusCountDomain.getAll();
                        ratio2=(float) (HomeTabOverviewPageDomain.elevatorStatusCountDomain.getStop()!=null?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getStop():0)/HomeTabOverviewPageDomain.elevatorStatusCountDomain.getAll();
                        ratio3=(float) (HomeTabOverviewPageDomain.elevatorStatusCountDomain.getFault()!=null?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getFault():0)/HomeTabOverviewPageDomain.elevatorStatusCountDomain.getAll();
                        ratio4=(float) (HomeTabOverviewPageDomain.elevatorStatusCountDomain.getRepair()!=null?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getRepair():0)/HomeTabOverviewPageDomain.elevatorStatusCountDomain.getAll();
                        ratio5=(float) (HomeTabOverviewPageDomain.elevatorStatusCountDomain.getSpecial()!=null?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getSpecial():0)/HomeTabOverviewPageDomain.elevatorStatusCountDomain.getAll();
                        ratio6=(float) (HomeTabOverviewPageDomain.elevatorStatusCountDomain.getOffline()!=null?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getOffline():0)/HomeTabOverviewPageDomain.elevatorStatusCountDomain.getAll();}
                        else {
                        ratio1=ratio2=ratio3=ratio4=ratio5=ratio6=0f;}

                        // Each of the six blocks writes the angle, count and percent for one
                        // status; its number must match the order of the views in the fields.
                        String percent1 = df.format(ratio1*100)+"%";
                        scanRadar1.setStopAngle(360*ratio1);
                        textView1.setText(String.valueOf((HomeTabOverviewPageDomain.elevatorStatusCountDomain.getRun()!=null)?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getRun():0));
                        textViewPercent1.setText(percent1);

                        String percent2 = df.format(ratio2*100)+"%";
                        scanRadar2.setStopAngle(360*ratio2);
                        textView2.setText(String.valueOf((HomeTabOverviewPageDomain.elevatorStatusCountDomain.getStop()!=null)?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getStop():0));
                        textViewPercent2.setText(percent2);

                        String percent3 = df.format(ratio3*100)+"%";
                        scanRadar3.setStopAngle(360*ratio3);
                        textView3.setText(String.valueOf((HomeTabOverviewPageDomain.elevatorStatusCountDomain.getFault()!=null)?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getFault():0));
                        textViewPercent3.setText(percent3);

                        String percent4 = df.format(ratio4*100)+"%";
                        scanRadar4.setStopAngle(360*ratio4);
                        textView4.setText(String.valueOf((HomeTabOverviewPageDomain.elevatorStatusCountDomain.getRepair()!=null)?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getRepair():0));
                        textViewPercent4.setText(percent4);

                        String percent5 = df.format(ratio5*100)+"%";
                        scanRadar5.setStopAngle(360*ratio5);
                        textView5.setText(String.valueOf((HomeTabOverviewPageDomain.elevatorStatusCountDomain.getSpecial()!=null)?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getSpecial():0));
                        textViewPercent5.setText(percent5);

                        String percent6 = df.format(ratio6*100)+"%";
                        scanRadar6.setStopAngle(360*ratio6);
                        textViewPercent6.setText(percent6);
                        textView6.setText(String.valueOf((HomeTabOverviewPageDomain.elevatorStatusCountDomain.getOffline()!=null)?HomeTabOverviewPageDomain.elevatorStatusCountDomain.getOffline():0));
                    }
                });
            }
        }
    };

    /**
     * Listens only for the action "pies" through the in-process broadcast manager, so broadcasts
     * sent system-wide with that action do not reach this receiver.
     */
    private void registerReceiver(){
        // getActivity is non-null here because onCreateView runs while the fragment is attached.
        broadcastManager=LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("pies");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The null check covers a fragment whose view was never created, where registerReceiver
        // did not run.
        if (broadcastManager!=null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);}
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering when the view goes away stops the receiver from writing to labels of a
        // destroyed view; onDetach calls unregister again later.
        if (broadcastManager!=null) {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        }
    }
}
