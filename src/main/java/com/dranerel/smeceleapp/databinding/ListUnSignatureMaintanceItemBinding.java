/*
 * Wraps the list_un_signature_maintance_item layout: a LinearLayout root holding a CheckBox, an
 * ImageView and three TextViews. inflate builds the tree and hands it to bind. bind looks up each
 * child in a fixed order and either returns a holder of all of them or throws, naming the first id
 * not found.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ListUnSignatureMaintanceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CheckBox, so callers can read or set its checked state through this field.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Holds the same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout unSignatureItem;

  @NonNull
  public final TextView unSignatureItemName;

  @NonNull
  public final TextView unSignatureItemTime;

  @NonNull
  public final TextView unSignatureItemType;

  private ListUnSignatureMaintanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView statusIcon,
      @NonNull LinearLayout unSignatureItem, @NonNull TextView unSignatureItemName,
      @NonNull TextView unSignatureItemTime, @NonNull TextView unSignatureItemType) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.statusIcon = statusIcon;
    this.unSignatureItem = unSignatureItem;
    this.unSignatureItemName = unSignatureItemName;
    this.unSignatureItemTime = unSignatureItemTime;
    this.unSignatureItemType = unSignatureItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListUnSignatureMaintanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUnSignatureMaintanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the addView below, driven by attachToParent, is the
    // sole attach path.
    View root = inflater.inflate(R.layout.list_un_signature_maintance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUnSignatureMaintanceItemBinding bind(@NonNull View rootView) {

    int id;
    // Lookups run check box, status icon, name, time, type, and the first null breaks out with id
    // naming that view.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      // Unlike the other holders here, the root is cast inside the block, after the check box and
      // status icon are found. So if either of those is missing, the missing-view exception comes
      // first even when the root is not a LinearLayout; otherwise the cast fails with
      // ClassCastException.
      LinearLayout unSignatureItem = (LinearLayout) rootView;

      id = R.id.un_signature_item_name;
      TextView unSignatureItemName = rootView.findViewById(id);
      if (unSignatureItemName == null) {
        break missingId;
      }

      id = R.id.un_signature_item_time;
      TextView unSignatureItemTime = rootView.findViewById(id);
      if (unSignatureItemTime == null) {
        break missingId;
      }

      id = R.id.un_signature_item_type;
      TextView unSignatureItemType = rootView.findViewById(id);
      if (unSignatureItemType == null) {
        break missingId;
      }

      // The root is cast again for the private field; by this point the earlier cast has already
      // succeeded.
      return new ListUnSignatureMaintanceItemBinding((LinearLayout) rootView, checkBox, statusIcon,
          unSignatureItem, unSignatureItemName, unSignatureItemTime, unSignatureItemType);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
