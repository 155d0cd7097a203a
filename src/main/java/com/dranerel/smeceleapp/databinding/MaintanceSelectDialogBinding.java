/*
 * Holds direct references to the list and three text views of layout maintance_select_dialog. bind
 * resolves them in a fixed order and stops at the first absent id. Both inflate methods end in
 * bind. The root must be a LinearLayout. The same tv_sava_dialog ids are used by other bindings,
 * but each lookup searches only this binding's own root, so matching ids in other layouts do not
 * interfere.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class MaintanceSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listViewPicker;

  @NonNull
  public final TextView tvSavaDialogCancel;

  @NonNull
  public final TextView tvSavaDialogConfirg;

  @NonNull
  public final TextView tvSavaDialogTitle;

  private MaintanceSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listViewPicker, @NonNull TextView tvSavaDialogCancel,
      @NonNull TextView tvSavaDialogConfirg, @NonNull TextView tvSavaDialogTitle) {
    this.rootView = rootView;
    this.listViewPicker = listViewPicker;
    this.tvSavaDialogCancel = tvSavaDialogCancel;
    this.tvSavaDialogConfirg = tvSavaDialogConfirg;
    this.tvSavaDialogTitle = tvSavaDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintanceSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintanceSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is this layout's top view and not the parent.
    // With attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.maintance_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintanceSelectDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // The order of these checks decides which id the exception names when several are absent.
      // For example, with both listViewPicker and tv_sava_dialog_title missing, only
      // listViewPicker is reported.
      id = R.id.listViewPicker;
      ListView listViewPicker = (ListView) rootView.findViewById(id);
      if (listViewPicker == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_cancel;
      TextView tvSavaDialogCancel = (TextView) rootView.findViewById(id);
      if (tvSavaDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_confirg;
      TextView tvSavaDialogConfirg = (TextView) rootView.findViewById(id);
      if (tvSavaDialogConfirg == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_title;
      TextView tvSavaDialogTitle = (TextView) rootView.findViewById(id);
      if (tvSavaDialogTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null. The root cast can still throw
      // ClassCastException.
      return new MaintanceSelectDialogBinding((LinearLayout) rootView, listViewPicker,
          tvSavaDialogCancel, tvSavaDialogConfirg, tvSavaDialogTitle);
    }
    // id holds the lookup that broke out of the block. Its resource name becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
