/*
 * Holds direct references to the views of layout list_un_signature_save_person_item, so callers do
 * not repeat findViewById calls. Both inflate methods end in bind, which resolves each child id
 * once and passes the results to the private constructor. The root must be a LinearLayout. The
 * unSignatureItem field is that same root object, not a looked-up child.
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

public final class ListUnSignatureSavePersonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout unSignatureItem;

  @NonNull
  public final TextView unSignatureItemInfo;

  @NonNull
  public final TextView unSignatureItemName;

  @NonNull
  public final TextView unSignatureItemPosition;

  @NonNull
  public final TextView unSignatureItemTime;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling here.
   */
  private ListUnSignatureSavePersonItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView statusIcon,
      @NonNull LinearLayout unSignatureItem, @NonNull TextView unSignatureItemInfo,
      @NonNull TextView unSignatureItemName, @NonNull TextView unSignatureItemPosition,
      @NonNull TextView unSignatureItemTime) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.statusIcon = statusIcon;
    this.unSignatureItem = unSignatureItem;
    this.unSignatureItemInfo = unSignatureItemInfo;
    this.unSignatureItemName = unSignatureItemName;
    this.unSignatureItemPosition = unSignatureItemPosition;
    this.unSignatureItemTime = unSignatureItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListUnSignatureSavePersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from a container and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUnSignatureSavePersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own top view rather than
    // the parent, so bind receives the right root. Parent still supplies layout params. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_un_signature_save_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUnSignatureSavePersonItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = (ImageView) rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself. The cast throws
      // ClassCastException if the layout's top view is some other type.
      LinearLayout unSignatureItem = (LinearLayout) rootView;

      id = R.id.un_signature_item_info;
      TextView unSignatureItemInfo = (TextView) rootView.findViewById(id);
      if (unSignatureItemInfo == null) {
        break missingId;
      }

      id = R.id.un_signature_item_name;
      TextView unSignatureItemName = (TextView) rootView.findViewById(id);
      if (unSignatureItemName == null) {
        break missingId;
      }

      id = R.id.un_signature_item_position;
      TextView unSignatureItemPosition = (TextView) rootView.findViewById(id);
      if (unSignatureItemPosition == null) {
        break missingId;
      }

      id = R.id.un_signature_item_time;
      TextView unSignatureItemTime = (TextView) rootView.findViewById(id);
      if (unSignatureItemTime == null) {
        break missingId;
      }

      return new ListUnSignatureSavePersonItemBinding((LinearLayout) rootView, checkBox, statusIcon,
          unSignatureItem, unSignatureItemInfo, unSignatureItemName, unSignatureItemPosition,
          unSignatureItemTime);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, if
    // check_box and status_icon resolve but un_signature_item_info does not, the message names
    // un_signature_item_info, and the later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
