/*
 * Binds the fragment_overview_pie_ele layout to eighteen typed fields: six ScanRadar views, each
 * paired with a Num TextView and a Percent TextView. The IDs match those bound from the pie_all
 * layout, but bind searches only beneath the root it is given, so both bindings can exist side by
 * side. inflate creates the tree and calls bind, which collects the children in group order and
 * then calls the private constructor. If any child is absent, it throws a NullPointerException
 * naming the first one missed.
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

public final class FragmentOverviewPieEleBinding implements ViewBinding {
    /**
     * Kept private, so the only way out to callers is getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each radar field forms a set with the Num and Percent fields that carry the same digit. Only
     * the naming links them.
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
     * Parameter order mirrors the field order. Because the Num and Percent arguments are all
     * TextView, a misordered call compiles and silently binds the wrong widgets.
     */
    private FragmentOverviewPieEleBinding(@NonNull LinearLayout rootView, @NonNull ScanRadar liftScan1,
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
        // The same view bind received; for the inflate overloads, that is the root inflated there.
        return rootView;
    }

    @NonNull
    public static FragmentOverviewPieEleBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent nothing is attached, and the root's layout_ attributes are left without
        // layout parameters until a caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOverviewPieEleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here. With true, inflate would return the parent instead of the
        // layout root, and bind would search and cast the wrong view. Passing the parent still
        // yields layout parameters for the root.
        View root = inflater.inflate(R.layout.fragment_overview_pie_ele, parent, false);
        if (attachToParent) {
            // Added ahead of bind, so a bind failure leaves the view already inside the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOverviewPieEleBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID to id before searching, so breaking out leaves id on the first
        // missing view, and the code after the block reports it. Only the return inside the block
        // avoids the throw.
        missingId: {
            id = R.id.lift_scan_1;
            // A view at lift_scan_1 of a class other than ScanRadar fails at this assignment with
            // ClassCastException rather than at the null check.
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

            // The fourth group begins here as the tenth lookup overall, after the three full
            // groups before it.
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

            // The root is cast only once all eighteen children are found. A root that is not a
            // LinearLayout therefore throws ClassCastException only when no child is missing.
            return new FragmentOverviewPieEleBinding((LinearLayout) rootView, liftScan1, liftScan1Num,
                    liftScan1Percent, liftScan2, liftScan2Num, liftScan2Percent, liftScan3,
                    liftScan3Num, liftScan3Percent, liftScan4, liftScan4Num, liftScan4Percent,
                    liftScan5, liftScan5Num, liftScan5Percent, liftScan6, liftScan6Num,
                    liftScan6Percent);
        }
        // For example, a tree whose only gap is lift_scan_6_percent passes seventeen lookups and
        // then reports R.id.lift_scan_6_percent as its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
