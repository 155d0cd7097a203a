/*
 * Wraps the views of the activity_save_person layout in one object. inflate builds the view tree
 * from that layout, bind looks up every required child by ID, and the private constructor stores
 * the results in final fields. Because callers can only go through inflate or bind, every instance
 * holds a non-null reference in each field. The root must be a LinearLayout, and it is kept twice:
 * as rootView, returned by getRoot, and as activitySavePerson. If a child is missing, bind throws
 * a NullPointerException naming the resource of the first ID it could not find.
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

import com.amap.api.maps2d.MapView;
import com.dranerel.smeceleapp.R;

/**
 * Instances never change: every field is final and assigned once in the constructor, so the
 * references stay tied to the view tree they were bound from.
 */
public final class ActivitySavePersonBinding implements ViewBinding {
  /**
   * Same object as activitySavePerson, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityLockEleContent;

  /**
   * Not found by ID: bind sets this to the root view itself, so it and getRoot() refer to one
   * object.
   */
  @NonNull
  public final LinearLayout activitySavePerson;

  @NonNull
  public final TextView activitySavePersonContentPeople;

  @NonNull
  public final TextView activitySavePersonContentPhone;

  @NonNull
  public final TextView activitySavePersonContentPosition;

  @NonNull
  public final TextView activitySavePersonContentTime;

  @NonNull
  public final TextView activitySavePersonContentTitle;

  @NonNull
  public final RelativeLayout activitySavePersonTitle;

  @NonNull
  public final LinearLayout btnDetails;

  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final TextView btnFeedbackText;

  @NonNull
  public final LinearLayout btnHistoryVideo;

  @NonNull
  public final TextView btnHistoryVideoText;

  @NonNull
  public final LinearLayout btnSignature;

  @NonNull
  public final TextView btnSignatureText;

  @NonNull
  public final LinearLayout btnVideo;

  /**
   * bind checks only that a view with this ID exists and can be assigned as a MapView; the generic
   * findViewById result is cast here, so a view of another type throws ClassCastException.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView savePersonPageTitleAreaBack;

  @NonNull
  public final TextView txtOne;

  /**
   * workOrderIdDetailStatus1Img through workOrderIdDetailStatus4Text form four image/text pairs
   * numbered 1 to 4, and bind requires all eight views.
   */
  @NonNull
  public final ImageView workOrderIdDetailStatus1Img;

  @NonNull
  public final TextView workOrderIdDetailStatus1Text;

  @NonNull
  public final ImageView workOrderIdDetailStatus2Img;

  @NonNull
  public final TextView workOrderIdDetailStatus2Text;

  @NonNull
  public final ImageView workOrderIdDetailStatus3Img;

  @NonNull
  public final TextView workOrderIdDetailStatus3Text;

  @NonNull
  public final ImageView workOrderIdDetailStatus4Img;

  @NonNull
  public final TextView workOrderIdDetailStatus4Text;

  /**
   * Private, so bind is the only place that creates instances, and only after every lookup has
   * succeeded; arguments are stored as given, in field order.
   */
  private ActivitySavePersonBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityLockEleContent, @NonNull LinearLayout activitySavePerson,
      @NonNull TextView activitySavePersonContentPeople,
      @NonNull TextView activitySavePersonContentPhone,
      @NonNull TextView activitySavePersonContentPosition,
      @NonNull TextView activitySavePersonContentTime,
      @NonNull TextView activitySavePersonContentTitle,
      @NonNull RelativeLayout activitySavePersonTitle, @NonNull LinearLayout btnDetails,
      @NonNull LinearLayout btnFeedback, @NonNull TextView btnFeedbackText,
      @NonNull LinearLayout btnHistoryVideo, @NonNull TextView btnHistoryVideoText,
      @NonNull LinearLayout btnSignature, @NonNull TextView btnSignatureText,
      @NonNull LinearLayout btnVideo, @NonNull MapView map,
      @NonNull ImageView savePersonPageTitleAreaBack, @NonNull TextView txtOne,
      @NonNull ImageView workOrderIdDetailStatus1Img,
      @NonNull TextView workOrderIdDetailStatus1Text,
      @NonNull ImageView workOrderIdDetailStatus2Img,
      @NonNull TextView workOrderIdDetailStatus2Text,
      @NonNull ImageView workOrderIdDetailStatus3Img,
      @NonNull TextView workOrderIdDetailStatus3Text,
      @NonNull ImageView workOrderIdDetailStatus4Img,
      @NonNull TextView workOrderIdDetailStatus4Text) {
    this.rootView = rootView;
    this.activityLockEleContent = activityLockEleContent;
    this.activitySavePerson = activitySavePerson;
    this.activitySavePersonContentPeople = activitySavePersonContentPeople;
    this.activitySavePersonContentPhone = activitySavePersonContentPhone;
    this.activitySavePersonContentPosition = activitySavePersonContentPosition;
    this.activitySavePersonContentTime = activitySavePersonContentTime;
    this.activitySavePersonContentTitle = activitySavePersonContentTitle;
    this.activitySavePersonTitle = activitySavePersonTitle;
    this.btnDetails = btnDetails;
    this.btnFeedback = btnFeedback;
    this.btnFeedbackText = btnFeedbackText;
    this.btnHistoryVideo = btnHistoryVideo;
    this.btnHistoryVideoText = btnHistoryVideoText;
    this.btnSignature = btnSignature;
    this.btnSignatureText = btnSignatureText;
    this.btnVideo = btnVideo;
    this.map = map;
    this.savePersonPageTitleAreaBack = savePersonPageTitleAreaBack;
    this.txtOne = txtOne;
    this.workOrderIdDetailStatus1Img = workOrderIdDetailStatus1Img;
    this.workOrderIdDetailStatus1Text = workOrderIdDetailStatus1Text;
    this.workOrderIdDetailStatus2Img = workOrderIdDetailStatus2Img;
    this.workOrderIdDetailStatus2Text = workOrderIdDetailStatus2Text;
    this.workOrderIdDetailStatus3Img = workOrderIdDetailStatus3Img;
    this.workOrderIdDetailStatus3Text = workOrderIdDetailStatus3Text;
    this.workOrderIdDetailStatus4Img = workOrderIdDetailStatus4Img;
    this.workOrderIdDetailStatus4Text = workOrderIdDetailStatus4Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, so callers get the layout's top view
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySavePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must place it in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. parent is passed
    // only so LayoutInflater can build layout params for the root, and the root is then added by
    // hand. Inflating straight into parent would return parent itself, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_save_person, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, because addView is
      // called on it.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches this layout, not only one built by inflate; rootView must
   * be a LinearLayout, or the cast further down throws ClassCastException.
   */
  @NonNull
  public static ActivitySavePersonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // Each break leaves this block with id still holding the ID just looked up, so the code after
    // the block reports that exact view. Views are checked in a fixed order, so if several are
    // missing only the first one in that order is named.
    missingId: {
      id = R.id.activity_lock_ele_content;
      // findViewById searches rootView and its descendants depth-first and returns the first
      // match, so a duplicated ID binds whichever copy comes first in the tree.
      RelativeLayout activityLockEleContent = rootView.findViewById(id);
      if (activityLockEleContent == null) {
        break missingId;
      }

      // Not a lookup: the root itself stands for this view, so it can never be missing. Because
      // this comes after the first lookup, a root lacking activity_lock_ele_content reports that
      // missing ID before any cast can fail.
      LinearLayout activitySavePerson = (LinearLayout) rootView;

      id = R.id.activity_save_person_content_people;
      TextView activitySavePersonContentPeople = rootView.findViewById(id);
      if (activitySavePersonContentPeople == null) {
        break missingId;
      }

      id = R.id.activity_save_person_content_phone;
      TextView activitySavePersonContentPhone = rootView.findViewById(id);
      if (activitySavePersonContentPhone == null) {
        break missingId;
      }

      id = R.id.activity_save_person_content_position;
      TextView activitySavePersonContentPosition = rootView.findViewById(id);
      if (activitySavePersonContentPosition == null) {
        break missingId;
      }

      id = R.id.activity_save_person_content_time;
      TextView activitySavePersonContentTime = rootView.findViewById(id);
      if (activitySavePersonContentTime == null) {
        break missingId;
      }

      id = R.id.activity_save_person_content_title;
      TextView activitySavePersonContentTitle = rootView.findViewById(id);
      if (activitySavePersonContentTitle == null) {
        break missingId;
      }

      id = R.id.activity_save_person_title;
      RelativeLayout activitySavePersonTitle = rootView.findViewById(id);
      if (activitySavePersonTitle == null) {
        break missingId;
      }

      id = R.id.btn_details;
      LinearLayout btnDetails = rootView.findViewById(id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      LinearLayout btnFeedback = rootView.findViewById(id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_feedback_text;
      TextView btnFeedbackText = rootView.findViewById(id);
      if (btnFeedbackText == null) {
        break missingId;
      }

      id = R.id.btn_history_video;
      LinearLayout btnHistoryVideo = rootView.findViewById(id);
      if (btnHistoryVideo == null) {
        break missingId;
      }

      id = R.id.btn_history_video_text;
      TextView btnHistoryVideoText = rootView.findViewById(id);
      if (btnHistoryVideoText == null) {
        break missingId;
      }

      id = R.id.btn_signature;
      LinearLayout btnSignature = rootView.findViewById(id);
      if (btnSignature == null) {
        break missingId;
      }

      id = R.id.btn_signature_text;
      TextView btnSignatureText = rootView.findViewById(id);
      if (btnSignatureText == null) {
        break missingId;
      }

      id = R.id.btn_video;
      LinearLayout btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.save_person_page_title_area_back;
      ImageView savePersonPageTitleAreaBack = rootView.findViewById(id);
      if (savePersonPageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      id = R.id.workOrderIdDetail_status_1_img;
      ImageView workOrderIdDetailStatus1Img = rootView.findViewById(id);
      if (workOrderIdDetailStatus1Img == null) {
        break missingId;
      }

      id = R.id.workOrderIdDetail_status_1_text;
      TextView workOrderIdDetailStatus1Text = rootView.findViewById(id);
      if (workOrderIdDetailStatus1Text == null) {
        break missingId;
      }

      id = R.id.workOrderIdDetail_status_2_img;
      ImageView workOrderIdDetailStatus2Img = rootView.findViewById(id);
      if (workOrderIdDetailStatus2Img == null) {
        break missingId;
      }

      id = R.id.workOrderIdDetail_status_2_text;
      TextView workOrderIdDetailStatus2Text = rootView.findViewById(id);
      if (workOrderIdDetailStatus2Text == null) {
        break missingId;
      }

      id = R.id.workOrderIdDetail_status_3_img;
      ImageView workOrderIdDetailStatus3Img = rootView.findViewById(id);
      if (workOrderIdDetailStatus3Img == null) {
        break missingId;
      }

      id = R.id.workOrderIdDetail_status_3_text;
      TextView workOrderIdDetailStatus3Text = rootView.findViewById(id);
      if (workOrderIdDetailStatus3Text == null) {
        break missingId;
      }

      id = R.id.workOrderIdDetail_status_4_img;
      ImageView workOrderIdDetailStatus4Img = rootView.findViewById(id);
      if (workOrderIdDetailStatus4Img == null) {
        break missingId;
      }

      id = R.id.workOrderIdDetail_status_4_text;
      TextView workOrderIdDetailStatus4Text = rootView.findViewById(id);
      if (workOrderIdDetailStatus4Text == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. rootView is cast again for the root
      // field, giving the same object as activitySavePerson.
      return new ActivitySavePersonBinding((LinearLayout) rootView, activityLockEleContent,
          activitySavePerson, activitySavePersonContentPeople, activitySavePersonContentPhone,
          activitySavePersonContentPosition, activitySavePersonContentTime,
          activitySavePersonContentTitle, activitySavePersonTitle, btnDetails, btnFeedback,
          btnFeedbackText, btnHistoryVideo, btnHistoryVideoText, btnSignature, btnSignatureText,
          btnVideo, map, savePersonPageTitleAreaBack, txtOne, workOrderIdDetailStatus1Img,
          workOrderIdDetailStatus1Text, workOrderIdDetailStatus2Img, workOrderIdDetailStatus2Text,
          workOrderIdDetailStatus3Img, workOrderIdDetailStatus3Text, workOrderIdDetailStatus4Img,
          workOrderIdDetailStatus4Text);
    }
    // getResourceName turns the numeric ID into its full name, in the form package:id/entry. For
    // example, a tree with every view up to btn_signature_text but no btn_video reports the
    // btn_video entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException although nothing was dereferenced; callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
