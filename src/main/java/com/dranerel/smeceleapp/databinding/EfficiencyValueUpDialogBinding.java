/*
 * Binds the efficiency_value_up_dialog layout: a LinearLayout root plus two LinearLayouts and five
 * TextViews, each held in a final field. The inflate overloads build the view tree and hand it to
 * bind, which looks up all seven children in field-name order before calling the private
 * constructor. A missing child aborts with a NullPointerException naming its resource, so a
 * returned binding never holds null.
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

public final class EfficiencyValueUpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReadPriavate;

  @NonNull
  public final LinearLayout llReadPriavate2;

  @NonNull
  public final TextView tvSavaDialogCancel;

  @NonNull
  public final TextView tvSavaDialogConfirg;

  @NonNull
  public final TextView tvSavaDialogMessage1;

  @NonNull
  public final TextView tvSavaDialogMessage2;

  @NonNull
  public final TextView tvSavaDialogTitle;

  /**
   * Called only from bind, with every view already checked. The seven arguments are positional and
   * the TextViews share a type, so swapping two would compile but bind the wrong views.
   */
  private EfficiencyValueUpDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReadPriavate, @NonNull LinearLayout llReadPriavate2,
      @NonNull TextView tvSavaDialogCancel, @NonNull TextView tvSavaDialogConfirg,
      @NonNull TextView tvSavaDialogMessage1, @NonNull TextView tvSavaDialogMessage2,
      @NonNull TextView tvSavaDialogTitle) {
    this.rootView = rootView;
    this.llReadPriavate = llReadPriavate;
    this.llReadPriavate2 = llReadPriavate2;
    this.tvSavaDialogCancel = tvSavaDialogCancel;
    this.tvSavaDialogConfirg = tvSavaDialogConfirg;
    this.tvSavaDialogMessage1 = tvSavaDialogMessage1;
    this.tvSavaDialogMessage2 = tvSavaDialogMessage2;
    this.tvSavaDialogTitle = tvSavaDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root's layout_ attributes
   * have no container to build layout params from.
   */
  @NonNull
  public static EfficiencyValueUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EfficiencyValueUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the root view, which bind needs; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.efficiency_value_up_dialog, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the seven ids. Example: if ll_read_priavate_2 and
   * tv_sava_dialog_title are both absent, the second lookup breaks first and only
   * ll_read_priavate_2 is named.
   */
  @NonNull
  public static EfficiencyValueUpDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_read_priavate;
      LinearLayout llReadPriavate = rootView.findViewById(id);
      if (llReadPriavate == null) {
        break missingId;
      }

      id = R.id.ll_read_priavate_2;
      LinearLayout llReadPriavate2 = rootView.findViewById(id);
      if (llReadPriavate2 == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_cancel;
      TextView tvSavaDialogCancel = rootView.findViewById(id);
      if (tvSavaDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_confirg;
      TextView tvSavaDialogConfirg = rootView.findViewById(id);
      if (tvSavaDialogConfirg == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_message_1;
      TextView tvSavaDialogMessage1 = rootView.findViewById(id);
      if (tvSavaDialogMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_message_2;
      TextView tvSavaDialogMessage2 = rootView.findViewById(id);
      if (tvSavaDialogMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_title;
      TextView tvSavaDialogTitle = rootView.findViewById(id);
      if (tvSavaDialogTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout, and it runs
      // only after all seven lookups pass.
      return new EfficiencyValueUpDialogBinding((LinearLayout) rootView, llReadPriavate,
          llReadPriavate2, tvSavaDialogCancel, tvSavaDialogConfirg, tvSavaDialogMessage1,
          tvSavaDialogMessage2, tvSavaDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
