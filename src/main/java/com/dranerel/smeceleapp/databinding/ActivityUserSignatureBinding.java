/*
 * Keeps typed references to the 23 views of the activity_user_signature layout, among them two
 * MaterialRatingBar widgets, a LabelsView, an AppCompatEditText and a Switch. Either inflate
 * overload builds the tree and passes its root to bind. bind finds 22 of the views by ID in a
 * fixed order and takes the remaining one from the root itself, then calls the private
 * constructor. A missing view ends bind with an exception naming its ID, so a returned instance
 * never holds a null field.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.dranerel.smeceleapp.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityUserSignatureBinding implements ViewBinding {
  /**
   * The layout's top LinearLayout, returned by getRoot; activitySignaturePage refers to the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityDemandFeedbackTitle;

  /**
   * Filled from the cast root, not by an ID lookup, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout activitySignaturePage;

  @NonNull
  public final ImageView activitySignaturePageBack;

  @NonNull
  public final LinearLayout activitySingleEleContent;

  /**
   * bind casts whatever view carries R.id.labels to LabelsView, so the layout must declare that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LinearLayout markLine1;

  @NonNull
  public final TextView markLine1Text;

  @NonNull
  public final LinearLayout markLine2;

  /**
   * markLine1 and markLine2 are LinearLayouts while markLine3 is a RelativeLayout; each declared
   * type must match the layout element, since bind casts the found view to it.
   */
  @NonNull
  public final RelativeLayout markLine3;

  @NonNull
  public final TextView markLine3Text;

  @NonNull
  public final ImageView mySignature;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectNumber;

  /**
   * Both rating bars use MaterialRatingBar from the imported library rather than the platform
   * RatingBar, and the layout must use that class for the cast in bind to succeed.
   */
  @NonNull
  public final MaterialRatingBar ratingBar1;

  @NonNull
  public final TextView ratingBar1Text;

  @NonNull
  public final MaterialRatingBar ratingBar2;

  @NonNull
  public final TextView ratingBar2Text;

  @NonNull
  public final RelativeLayout signatureArea;

  @NonNull
  public final TextView signatureAreaText;

  @NonNull
  public final LinearLayout signatureSubmit;

  /**
   * Typed as AppCompatEditText rather than EditText, so the view found under this ID must be an
   * AppCompatEditText instance.
   */
  @NonNull
  public final AppCompatEditText suggestionAreaText;

  /**
   * Platform android.widget.Switch; a layout that uses another switch class under this ID breaks
   * the cast in bind.
   */
  @NonNull
  public final Switch switchPersonInSide;

  @NonNull
  public final TextView txtOne;

  private ActivityUserSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityDemandFeedbackTitle,
      @NonNull LinearLayout activitySignaturePage, @NonNull ImageView activitySignaturePageBack,
      @NonNull LinearLayout activitySingleEleContent, @NonNull LabelsView labels,
      @NonNull LinearLayout markLine1, @NonNull TextView markLine1Text,
      @NonNull LinearLayout markLine2, @NonNull RelativeLayout markLine3,
      @NonNull TextView markLine3Text, @NonNull ImageView mySignature,
      @NonNull TextView projectName, @NonNull TextView projectNumber,
      @NonNull MaterialRatingBar ratingBar1, @NonNull TextView ratingBar1Text,
      @NonNull MaterialRatingBar ratingBar2, @NonNull TextView ratingBar2Text,
      @NonNull RelativeLayout signatureArea, @NonNull TextView signatureAreaText,
      @NonNull LinearLayout signatureSubmit, @NonNull AppCompatEditText suggestionAreaText,
      @NonNull Switch switchPersonInSide, @NonNull TextView txtOne) {
    this.rootView = rootView;
    this.activityDemandFeedbackTitle = activityDemandFeedbackTitle;
    this.activitySignaturePage = activitySignaturePage;
    this.activitySignaturePageBack = activitySignaturePageBack;
    this.activitySingleEleContent = activitySingleEleContent;
    this.labels = labels;
    this.markLine1 = markLine1;
    this.markLine1Text = markLine1Text;
    this.markLine2 = markLine2;
    this.markLine3 = markLine3;
    this.markLine3Text = markLine3Text;
    this.mySignature = mySignature;
    this.projectName = projectName;
    this.projectNumber = projectNumber;
    this.ratingBar1 = ratingBar1;
    this.ratingBar1Text = ratingBar1Text;
    this.ratingBar2 = ratingBar2;
    this.ratingBar2Text = ratingBar2Text;
    this.signatureArea = signatureArea;
    this.signatureAreaText = signatureAreaText;
    this.signatureSubmit = signatureSubmit;
    this.suggestionAreaText = suggestionAreaText;
    this.switchPersonInSide = switchPersonInSide;
    this.txtOne = txtOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to resolve against and
    // are ignored; use the three-argument overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, and attaching is done by hand below, so
    // bind always gets the layout's own root rather than the parent that inflating with true would
    // return.
    View root = inflater.inflate(R.layout.activity_user_signature, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSignatureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labeled block: a failed lookup breaks out with id holding the ID just tried, which the code
    // after the block turns into the error; reaching the return means all 22 lookups found a view.
    // Example: if my_signature is missing, the nine lookups before it pass, id is
    // R.id.my_signature, and the thrown message names that resource.
    missingId: {
      id = R.id.activity_demand_feedback_title;
      // findViewById checks the root and then searches its whole subtree; if the layout reuses an
      // ID, the first match found is bound.
      RelativeLayout activityDemandFeedbackTitle = rootView.findViewById(R.id.activity_demand_feedback_title);
      if (activityDemandFeedbackTitle == null) {
        break missingId;
      }

      // Taken by casting the root, so no id is set; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining 21 lookups run.
      LinearLayout activitySignaturePage = (LinearLayout) rootView;

      id = R.id.activity_signature_page_back;
      ImageView activitySignaturePageBack = rootView.findViewById(R.id.activity_signature_page_back);
      if (activitySignaturePageBack == null) {
        break missingId;
      }

      id = R.id.activity_single_ele_content;
      LinearLayout activitySingleEleContent = rootView.findViewById(R.id.activity_single_ele_content);
      if (activitySingleEleContent == null) {
        break missingId;
      }

      id = R.id.labels;
      LabelsView labels = rootView.findViewById(R.id.labels);
      if (labels == null) {
        break missingId;
      }

      id = R.id.mark_line_1;
      LinearLayout markLine1 = rootView.findViewById(R.id.mark_line_1);
      if (markLine1 == null) {
        break missingId;
      }

      id = R.id.mark_line_1_text;
      TextView markLine1Text = rootView.findViewById(R.id.mark_line_1_text);
      if (markLine1Text == null) {
        break missingId;
      }

      id = R.id.mark_line_2;
      LinearLayout markLine2 = rootView.findViewById(R.id.mark_line_2);
      if (markLine2 == null) {
        break missingId;
      }

      id = R.id.mark_line_3;
      RelativeLayout markLine3 = rootView.findViewById(R.id.mark_line_3);
      if (markLine3 == null) {
        break missingId;
      }

      id = R.id.mark_line_3_text;
      TextView markLine3Text = rootView.findViewById(R.id.mark_line_3_text);
      if (markLine3Text == null) {
        break missingId;
      }

      id = R.id.my_signature;
      ImageView mySignature = rootView.findViewById(R.id.my_signature);
      if (mySignature == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = rootView.findViewById(R.id.project_name);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.project_number;
      TextView projectNumber = rootView.findViewById(R.id.project_number);
      if (projectNumber == null) {
        break missingId;
      }

      id = R.id.ratingBar1;
      MaterialRatingBar ratingBar1 = rootView.findViewById(R.id.ratingBar1);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.ratingBar1_text;
      TextView ratingBar1Text = rootView.findViewById(R.id.ratingBar1_text);
      if (ratingBar1Text == null) {
        break missingId;
      }

      id = R.id.ratingBar2;
      MaterialRatingBar ratingBar2 = rootView.findViewById(R.id.ratingBar2);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.ratingBar2_text;
      TextView ratingBar2Text = rootView.findViewById(R.id.ratingBar2_text);
      if (ratingBar2Text == null) {
        break missingId;
      }

      id = R.id.signature_area;
      RelativeLayout signatureArea = rootView.findViewById(R.id.signature_area);
      if (signatureArea == null) {
        break missingId;
      }

      id = R.id.signature_area_text;
      TextView signatureAreaText = rootView.findViewById(R.id.signature_area_text);
      if (signatureAreaText == null) {
        break missingId;
      }

      id = R.id.signature_submit;
      LinearLayout signatureSubmit = rootView.findViewById(R.id.signature_submit);
      if (signatureSubmit == null) {
        break missingId;
      }

      id = R.id.suggestion_area_text;
      AppCompatEditText suggestionAreaText = rootView.findViewById(R.id.suggestion_area_text);
      if (suggestionAreaText == null) {
        break missingId;
      }

      id = R.id.switchPersonInSide;
      Switch switchPersonInSide = rootView.findViewById(R.id.switchPersonInSide);
      if (switchPersonInSide == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(R.id.txtOne);
      if (txtOne == null) {
        break missingId;
      }

      // rootView is cast again for the private root and is also passed as activitySignaturePage,
      // followed by the 22 found views in constructor order.
      return new ActivityUserSignatureBinding((LinearLayout) rootView, activityDemandFeedbackTitle,
          activitySignaturePage, activitySignaturePageBack, activitySingleEleContent, labels,
          markLine1, markLine1Text, markLine2, markLine3, markLine3Text, mySignature, projectName,
          projectNumber, ratingBar1, ratingBar1Text, ratingBar2, ratingBar2Text, signatureArea,
          signatureAreaText, signatureSubmit, suggestionAreaText, switchPersonInSide, txtOne);
    }
    // Converts the numeric ID to its resource name, such as one ending in id/my_signature, so the
    // NullPointerException message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
