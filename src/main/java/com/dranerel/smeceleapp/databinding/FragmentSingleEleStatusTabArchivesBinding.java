/*
 * Binds the fragment_single_ele_status_tab_archives layout to fields: a LinearLayout root, six
 * TextViews for the content rows, and an ImageView with a TextView for the title. inflate builds
 * the tree and delegates to bind. bind casts the root, looks up the eight children in a fixed
 * order, and builds the binding only if all of them are present. A missing child ends bind with a
 * NullPointerException naming that id, so a partly filled binding is never returned. The fields
 * are final and public, so callers read and update the views directly, and the binding holds no
 * other state.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class FragmentSingleEleStatusTabArchivesBinding implements ViewBinding {
  /**
   * rootView and fragmentSingleEleStatusTabArchives refer to the same LinearLayout, and getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentSingleEleStatusTabArchives;

  @NonNull
  public final TextView singleEleStatusArchivesContentEquipmentId;

  @NonNull
  public final TextView singleEleStatusArchivesContentPosition;

  @NonNull
  public final TextView singleEleStatusArchivesContentProductContract;

  @NonNull
  public final TextView singleEleStatusArchivesContentProductType;

  @NonNull
  public final TextView singleEleStatusArchivesContentProjectName;

  @NonNull
  public final TextView singleEleStatusArchivesContentServiceYear;

  @NonNull
  public final ImageView singleEleStatusArchivesTitleIcon;

  @NonNull
  public final TextView singleEleStatusArchivesTitleIconName;

  /**
   * Private, so bind is the only path to an instance, and bind passes only views it has already
   * checked for null.
   */
  private FragmentSingleEleStatusTabArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSingleEleStatusTabArchives,
      @NonNull TextView singleEleStatusArchivesContentEquipmentId,
      @NonNull TextView singleEleStatusArchivesContentPosition,
      @NonNull TextView singleEleStatusArchivesContentProductContract,
      @NonNull TextView singleEleStatusArchivesContentProductType,
      @NonNull TextView singleEleStatusArchivesContentProjectName,
      @NonNull TextView singleEleStatusArchivesContentServiceYear,
      @NonNull ImageView singleEleStatusArchivesTitleIcon,
      @NonNull TextView singleEleStatusArchivesTitleIconName) {
    // Each field stores the reference bind found, so changes made through a field act on the view
    // in the displayed tree.
    this.rootView = rootView;
    this.fragmentSingleEleStatusTabArchives = fragmentSingleEleStatusTabArchives;
    this.singleEleStatusArchivesContentEquipmentId = singleEleStatusArchivesContentEquipmentId;
    this.singleEleStatusArchivesContentPosition = singleEleStatusArchivesContentPosition;
    this.singleEleStatusArchivesContentProductContract = singleEleStatusArchivesContentProductContract;
    this.singleEleStatusArchivesContentProductType = singleEleStatusArchivesContentProductType;
    this.singleEleStatusArchivesContentProjectName = singleEleStatusArchivesContentProjectName;
    this.singleEleStatusArchivesContentServiceYear = singleEleStatusArchivesContentServiceYear;
    this.singleEleStatusArchivesTitleIcon = singleEleStatusArchivesTitleIcon;
    this.singleEleStatusArchivesTitleIconName = singleEleStatusArchivesTitleIconName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleEleStatusTabArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does not attach, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleEleStatusTabArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View the layout root rather than the parent, which is
    // what bind expects. Attaching is then done by addView only when asked, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_single_ele_status_tab_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleEleStatusTabArchivesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      LinearLayout fragmentSingleEleStatusTabArchives = (LinearLayout) rootView;

      // Lookups run in this order, and the first absent one decides which id is reported; with
      // both position and serviceYear missing, only position is named.
      id = R.id.single_ele_status_archives_content_equipmentId;
      TextView singleEleStatusArchivesContentEquipmentId = rootView.findViewById(id);
      if (singleEleStatusArchivesContentEquipmentId == null) {
        break missingId;
      }

      id = R.id.single_ele_status_archives_content_position;
      TextView singleEleStatusArchivesContentPosition = rootView.findViewById(id);
      if (singleEleStatusArchivesContentPosition == null) {
        break missingId;
      }

      id = R.id.single_ele_status_archives_content_productContract;
      TextView singleEleStatusArchivesContentProductContract = rootView.findViewById(id);
      if (singleEleStatusArchivesContentProductContract == null) {
        break missingId;
      }

      id = R.id.single_ele_status_archives_content_productType;
      TextView singleEleStatusArchivesContentProductType = rootView.findViewById(id);
      if (singleEleStatusArchivesContentProductType == null) {
        break missingId;
      }

      id = R.id.single_ele_status_archives_content_projectName;
      TextView singleEleStatusArchivesContentProjectName = rootView.findViewById(id);
      if (singleEleStatusArchivesContentProjectName == null) {
        break missingId;
      }

      id = R.id.single_ele_status_archives_content_serviceYear;
      TextView singleEleStatusArchivesContentServiceYear = rootView.findViewById(id);
      if (singleEleStatusArchivesContentServiceYear == null) {
        break missingId;
      }

      id = R.id.single_ele_status_archives_title_icon;
      ImageView singleEleStatusArchivesTitleIcon = rootView.findViewById(id);
      if (singleEleStatusArchivesTitleIcon == null) {
        break missingId;
      }

      id = R.id.single_ele_status_archives_title_icon_name;
      TextView singleEleStatusArchivesTitleIconName = rootView.findViewById(id);
      if (singleEleStatusArchivesTitleIconName == null) {
        break missingId;
      }

      return new FragmentSingleEleStatusTabArchivesBinding((LinearLayout) rootView,
          fragmentSingleEleStatusTabArchives, singleEleStatusArchivesContentEquipmentId,
          singleEleStatusArchivesContentPosition, singleEleStatusArchivesContentProductContract,
          singleEleStatusArchivesContentProductType, singleEleStatusArchivesContentProjectName,
          singleEleStatusArchivesContentServiceYear, singleEleStatusArchivesTitleIcon,
          singleEleStatusArchivesTitleIconName);
    }
    // id was last assigned just before the break that led here, so the message names exactly the
    // view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
