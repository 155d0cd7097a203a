/*
 * Binds the fragment_overview_pie_all layout, which holds six groups, each made of a ScanRadar and
 * two TextViews (a Num and a Percent). inflate builds the tree and passes its root to bind. bind
 * looks up all eighteen children group by group, the radar first and then its Num and Percent.
 * When every lookup succeeds, it casts the root to LinearLayout and passes everything to the
 * private constructor. The first child that cannot be found stops the search and ends in a
 * NullPointerException naming that ID. The fields are final, so a binding never switches to
 * another tree.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.ScanRadar;

public final class FragmentOverviewPieAllBinding implements ViewBinding {
    /**
     * Unlike the notice bindings, this class has no public field for the root; it is reachable
     * only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The digit in each name is the only thing that ties a radar to its Num and Percent fields;
     * this class keeps no grouping structure of its own.
     */
    @NonNull
    public final ScanRadar liftScan1;

    @NonNull
    public final TextView liftScan1Num;

    @NonNull
    public final TextView liftScan1Percent;

    @NonNull
    public final ScanRadar liftScan2;

    @NonNull
    public final TextView liftScan2Num;

    @NonNull
    public final TextView liftScan2Percent;

    @NonNull
    public final ScanRadar liftScan3;

    @NonNull
    public final TextView liftScan3Num;

    @NonNull
    public final TextView liftScan3Percent;

    @NonNull
    public final ScanRadar liftScan4;

    @NonNull
    public final TextView liftScan4Num;

    @NonNull
    public final TextView liftScan4Percent;

    @NonNull
    public final ScanRadar liftScan5;

    @NonNull
    public final TextView liftScan5Num;

    @NonNull
    public final TextView liftScan5Percent;

    @NonNull
    public final ScanRadar liftScan6;

    @NonNull
    public final TextView liftScan6Num;

    @NonNull
    public final TextView liftScan6Percent;

    /**
     * Every argument is positional, and each Num and Percent pair shares the type TextView.
     * Swapping two of them in the call at the end of bind would still compile but would bind the
     * wrong widgets.
     */
    private FragmentOverviewPieAllBinding(@NonNull LinearLayout rootView, @NonNull ScanRadar liftScan1,
            @NonNull TextView liftScan1Num, @NonNull TextView liftScan1Percent, @NonNull ScanRadar liftScan2,
            @NonNull TextView liftScan2Num, @NonNull TextView liftScan2Percent, @NonNull ScanRadar liftScan3,
            @NonNull TextView liftScan3Num, @NonNull TextView liftScan3Percent, @NonNull ScanRadar liftScan4,
            @NonNull TextView liftScan4Num, @NonNull TextView liftScan4Percent, @NonNull ScanRadar liftScan5,
            @NonNull TextView liftScan5Num, @NonNull TextView liftScan5Percent, @NonNull ScanRadar liftScan6,
            @NonNull TextView liftScan6Num, @NonNull TextView liftScan6Percent) {
        this.rootView = rootView;
        this.liftScan1 = liftScan1;
        this.liftScan1Num = liftScan1Num;
        this.liftScan1Percent = liftScan1Percent;
        this.liftScan2 = liftScan2;
        this.liftScan2Num = liftScan2Num;
        this.liftScan2Percent = liftScan2Percent;
        this.liftScan3 = liftScan3;
        this.liftScan3Num = liftScan3Num;
        this.liftScan3Percent = liftScan3Percent;
        this.liftScan4 = liftScan4;
        this.liftScan4Num = liftScan4Num;
        this.liftScan4Percent = liftScan4Percent;
        this.liftScan5 = liftScan5;
        this.liftScan5Num = liftScan5Num;
        this.liftScan5Percent = liftScan5Percent;
        this.liftScan6 = liftScan6;
        this.liftScan6Num = liftScan6Num;
        this.liftScan6Percent = liftScan6Percent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root given to bind; for the inflate overloads, that is the freshly inflated
        // layout root.
        return rootView;
    }

    @NonNull
    public static FragmentOverviewPieAllBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes produce no layout parameters, and nothing
        // is attached; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOverviewPieAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false because inflate with true returns the parent, not the layout root, and
        // bind would then cast the wrong view. The parent is still passed so the root gets
        // matching layout parameters.
        View root = inflater.inflate(R.layout.fragment_overview_pie_all, parent, false);
        if (attachToParent) {
            // The view is added before bind, so it remains in the parent even when bind throws
            // afterwards.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOverviewPieAllBinding bind(@NonNull View rootView) {
        int id;
        // Before each search, id is set to the ID being sought. A break therefore exits with id
        // holding the first missing ID, and the statements after the block use it for the message.
        // Only the return inside the block skips the throw.
        missingId: {
            id = R.id.lift_scan_1;
            // ScanRadar comes from the app's adapter package. A view of another class at
            // lift_scan_1 fails at this assignment with ClassCastException, not through the null
            // check.
            ScanRadar liftScan1 = rootView.findViewById(id);
            if (liftScan1 == null) {
                break missingId;
            }

            id = R.id.lift_scan_1_num;
            TextView liftScan1Num = rootView.findViewById(id);
            if (liftScan1Num == null) {
                break missingId;
            }

            id = R.id.lift_scan_1_percent;
            TextView liftScan1Percent = rootView.findViewById(id);
            if (liftScan1Percent == null) {
                break missingId;
            }

            // The second group starts here with the same radar, Num, Percent order. The fourth
            // lookup overall is therefore lift_scan_2.
            id = R.id.lift_scan_2;
            ScanRadar liftScan2 = rootView.findViewById(id);
            if (liftScan2 == null) {
                break missingId;
            }

            id = R.id.lift_scan_2_num;
            TextView liftScan2Num = rootView.findViewById(id);
            if (liftScan2Num == null) {
                break missingId;
            }

            id = R.id.lift_scan_2_percent;
            TextView liftScan2Percent = rootView.findViewById(id);
            if (liftScan2Percent == null) {
                break missingId;
            }

            id = R.id.lift_scan_3;
            ScanRadar liftScan3 = rootView.findViewById(id);
            if (liftScan3 == null) {
                break missingId;
            }

            id = R.id.lift_scan_3_num;
            TextView liftScan3Num = rootView.findViewById(id);
            if (liftScan3Num == null) {
                break missingId;
            }

            id = R.id.lift_scan_3_percent;
            TextView liftScan3Percent = rootView.findViewById(id);
            if (liftScan3Percent == null) {
                break missingId;
            }

            id = R.id.lift_scan_4;
            ScanRadar liftScan4 = rootView.findViewById(id);
            if (liftScan4 == null) {
                break missingId;
            }

            id = R.id.lift_scan_4_num;
            TextView liftScan4Num = rootView.findViewById(id);
            if (liftScan4Num == null) {
                break missingId;
            }

            id = R.id.lift_scan_4_percent;
            TextView liftScan4Percent = rootView.findViewById(id);
            if (liftScan4Percent == null) {
                break missingId;
            }

            id = R.id.lift_scan_5;
            ScanRadar liftScan5 = rootView.findViewById(id);
            if (liftScan5 == null) {
                break missingId;
            }

            id = R.id.lift_scan_5_num;
            TextView liftScan5Num = rootView.findViewById(id);
            if (liftScan5Num == null) {
                break missingId;
            }

            id = R.id.lift_scan_5_percent;
            TextView liftScan5Percent = rootView.findViewById(id);
            if (liftScan5Percent == null) {
                break missingId;
            }

            id = R.id.lift_scan_6;
            ScanRadar liftScan6 = rootView.findViewById(id);
            if (liftScan6 == null) {
                break missingId;
            }

            id = R.id.lift_scan_6_num;
            TextView liftScan6Num = rootView.findViewById(id);
            if (liftScan6Num == null) {
                break missingId;
            }

            id = R.id.lift_scan_6_percent;
            TextView liftScan6Percent = rootView.findViewById(id);
            if (liftScan6Percent == null) {
                break missingId;
            }

            // The root is cast only here, after all eighteen children are found. A
            // non-LinearLayout root whose children are all present throws ClassCastException
            // instead of the missing-view exception.
            return new FragmentOverviewPieAllBinding((LinearLayout) rootView, liftScan1, liftScan1Num,
                    liftScan1Percent, liftScan2, liftScan2Num, liftScan2Percent, liftScan3,
                    liftScan3Num, liftScan3Percent, liftScan4, liftScan4Num, liftScan4Percent,
                    liftScan5, liftScan5Num, liftScan5Percent, liftScan6, liftScan6Num,
                    liftScan6Percent);
        }
        // For example, if lift_scan_4_num is absent, the first ten lookups succeed, the eleventh
        // breaks with id set to R.id.lift_scan_4_num, and the remaining seven are skipped. The
        // message then ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
