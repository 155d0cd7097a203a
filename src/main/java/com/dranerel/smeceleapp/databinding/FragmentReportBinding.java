/*
 * Wraps the fragment_report layout, whose root RelativeLayout is exposed both as the root and as
 * fragmentReport, together with the one TextView text_report. inflate produces the view tree, and
 * bind checks for the text view before building the binding.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentReport;

  @NonNull
  public final TextView textReport;

  private FragmentReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentReport, @NonNull TextView textReport) {
    this.rootView = rootView;
    this.fragmentReport = fragmentReport;
    this.textReport = textReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException rather than the missing-view exception. fragmentReport and rootView end
    // up as the same object.
    RelativeLayout fragmentReport = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.text_report;
      TextView textReport = rootView.findViewById(id);
      if (textReport == null) {
        break missingId;
      }

      return new FragmentReportBinding((RelativeLayout) rootView, fragmentReport, textReport);
    }
    // Reached only when text_report is absent, with id still set to R.id.text_report, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
