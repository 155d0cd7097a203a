/*
 * Binds the activity_picture_full layout: a LinearLayout root holding a title bar, a back image, a
 * picture image, two LinearLayouts under button ids, and a text view. inflate creates the tree and
 * passes its root to bind. bind checks the six child ids in a fixed order and either returns an
 * instance holding all of them or throws NullPointerException naming the first absent id. The root
 * is stored twice, as rootView for getRoot and as activityPictureFull.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityPictureFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not to a child found by id.
   */
  @NonNull
  public final LinearLayout activityPictureFull;

  @NonNull
  public final RelativeLayout activityPictureFullTitle;

  /**
   * Declared as LinearLayout, so the view under btn_confirm must be a LinearLayout or the typed
   * assignment in bind throws ClassCastException; btnDelete follows the same rule.
   */
  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final ImageView pictureFullPageTitleAreaBack;

  @NonNull
  public final ImageView pictureShow;

  @NonNull
  public final TextView txtOne;

  /**
   * Only bind calls this, after confirming every view is non-null; the references are stored as
   * given.
   */
  private ActivityPictureFullBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPictureFull,
      @NonNull RelativeLayout activityPictureFullTitle, @NonNull LinearLayout btnConfirm,
      @NonNull LinearLayout btnDelete, @NonNull ImageView pictureFullPageTitleAreaBack,
      @NonNull ImageView pictureShow, @NonNull TextView txtOne) {
    this.rootView = rootView;
    this.activityPictureFull = activityPictureFull;
    this.activityPictureFullTitle = activityPictureFullTitle;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.pictureFullPageTitleAreaBack = pictureFullPageTitleAreaBack;
    this.pictureShow = pictureShow;
    this.txtOne = txtOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent, and parent only
    // provides layout params; attaching happens below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_picture_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureFullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root that is not a LinearLayout fails with ClassCastException before any
      // id is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // Setting id before every lookup is what lets the code after the block report exactly which
      // view broke out.
      id = R.id.activity_picture_full_title;
      RelativeLayout activityPictureFullTitle = rootView.findViewById(id);
      if (activityPictureFullTitle == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      LinearLayout btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      LinearLayout btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.picture_full_page_title_area_back;
      ImageView pictureFullPageTitleAreaBack = rootView.findViewById(id);
      if (pictureFullPageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.picture_show;
      ImageView pictureShow = rootView.findViewById(id);
      if (pictureShow == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      return new ActivityPictureFullBinding((LinearLayout) rootView, rootView_,
          activityPictureFullTitle, btnConfirm, btnDelete, pictureFullPageTitleAreaBack,
          pictureShow, txtOne);
    }
    // The name is in package:type/entry form; for example, a layout lacking picture_show ends the
    // message with com.dranerel.smeceleapp:id/picture_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
