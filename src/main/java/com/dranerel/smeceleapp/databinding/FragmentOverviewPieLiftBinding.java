/*
 * Looks up eighteen child views in an inflated layout and holds them as final fields next to its
 * LinearLayout root. The views form six groups, each one ScanRadar and two TextViews. Callers get
 * an instance from either inflate overload, which inflates the layout and passes the result to
 * bind, or by calling bind on a view tree they already have. bind checks the views in a fixed
 * order and stops at the first one it cannot find, so an instance exists only when all eighteen
 * were found.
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

public final class FragmentOverviewPieLiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the six groups follows one pattern: the ScanRadar under lift_scan_N, then TextViews
   * under lift_scan_N_num and lift_scan_N_percent, with N running from 1 to 6.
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
   * Private, so the views reach it only through bind, which has already checked each one for null.
   */
  private FragmentOverviewPieLiftBinding(@NonNull LinearLayout rootView,
      @NonNull ScanRadar liftScan1, @NonNull TextView liftScan1Num,
      @NonNull TextView liftScan1Percent, @NonNull ScanRadar liftScan2,
      @NonNull TextView liftScan2Num, @NonNull TextView liftScan2Percent,
      @NonNull ScanRadar liftScan3, @NonNull TextView liftScan3Num,
      @NonNull TextView liftScan3Percent, @NonNull ScanRadar liftScan4,
      @NonNull TextView liftScan4Num, @NonNull TextView liftScan4Percent,
      @NonNull ScanRadar liftScan5, @NonNull TextView liftScan5Num,
      @NonNull TextView liftScan5Percent, @NonNull ScanRadar liftScan6,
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

  /**
   * Returns the same LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the returned root has
   * no parent view.
   */
  @NonNull
  public static FragmentOverviewPieLiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewPieLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent is still used by LayoutInflater to
    // build layout parameters for the root, and addView below keeps them.
    View root = inflater.inflate(R.layout.fragment_overview_pie_lift, parent, false);
    // parent is dereferenced here, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the views may sit at any depth
   * below the root.
   */
  @NonNull
  public static FragmentOverviewPieLiftBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the identifier just
    // searched for. The code after the block uses it to report which view was absent. When every
    // lookup succeeds, the return inside the block ends the method.
    missingId: {
      id = R.id.lift_scan_1;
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

      // The cast throws ClassCastException when rootView is not a LinearLayout, even if all
      // eighteen children were found.
      return new FragmentOverviewPieLiftBinding((LinearLayout) rootView, liftScan1, liftScan1Num,
          liftScan1Percent, liftScan2, liftScan2Num, liftScan2Percent, liftScan3, liftScan3Num,
          liftScan3Percent, liftScan4, liftScan4Num, liftScan4Percent, liftScan5, liftScan5Num,
          liftScan5Percent, liftScan6, liftScan6Num, liftScan6Percent);
    }
    // Example: if the layout lacks lift_scan_3_num, the seven lookups before it succeed and the
    // eighth breaks out with id set to R.id.lift_scan_3_num. getResourceName turns that into a
    // name of the form package:id/lift_scan_3_num for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
