/*
 * Holds direct references to the container and three text views of layout operate_result_dialog.
 * Callers use either inflate method, or bind on a root they already have. bind checks the four ids
 * in constructor order and throws on the first absent one. The root must be a LinearLayout.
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

public final class OperateResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReadPriavate;

  @NonNull
  public final TextView tvSavaDialogConfirg;

  @NonNull
  public final TextView tvSavaDialogMessage;

  @NonNull
  public final TextView tvSavaDialogTitle;

  private OperateResultDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReadPriavate, @NonNull TextView tvSavaDialogConfirg,
      @NonNull TextView tvSavaDialogMessage, @NonNull TextView tvSavaDialogTitle) {
    this.rootView = rootView;
    this.llReadPriavate = llReadPriavate;
    this.tvSavaDialogConfirg = tvSavaDialogConfirg;
    this.tvSavaDialogMessage = tvSavaDialogMessage;
    this.tvSavaDialogTitle = tvSavaDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params, so attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the dialog's top view for bind.
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.operate_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateResultDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // The first lookup, so a layout lacking ll_read_priavate is reported under that id even if
      // the text views are missing too.
      id = R.id.ll_read_priavate;
      LinearLayout llReadPriavate = (LinearLayout) rootView.findViewById(id);
      if (llReadPriavate == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_confirg;
      TextView tvSavaDialogConfirg = (TextView) rootView.findViewById(id);
      if (tvSavaDialogConfirg == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_message;
      TextView tvSavaDialogMessage = (TextView) rootView.findViewById(id);
      if (tvSavaDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_title;
      TextView tvSavaDialogTitle = (TextView) rootView.findViewById(id);
      if (tvSavaDialogTitle == null) {
        break missingId;
      }

      // All four views are non-null here. The cast of the root throws ClassCastException for a
      // non-LinearLayout top view.
      return new OperateResultDialogBinding((LinearLayout) rootView, llReadPriavate,
          tvSavaDialogConfirg, tvSavaDialogMessage, tvSavaDialogTitle);
    }
    // Reached only via break. id still holds the id whose lookup returned null, and
    // getResourceName turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
