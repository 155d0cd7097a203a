/*
 * Keeps typed references to the 14 views of the activity_user_suggestion layout, including a
 * Spinner, two AppCompatEditText fields, two CheckBoxes and a GridView. Either inflate overload
 * builds the tree and passes its root to bind. bind takes one view from the root cast, finds the
 * other 13 by ID in order, and throws naming the first missing one; otherwise the private
 * constructor stores every view. A returned instance therefore has no null fields.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityUserSuggestionBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; activityUserSuggestion is the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a layout without it fails before any other view is checked.
   */
  @NonNull
  public final Spinner SpinnerServiceDemandFeedback;

  /**
   * Filled by casting the root, never by ID, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout activityUserSuggestion;

  /**
   * Both text fields are typed AppCompatEditText, so the views under their IDs must be instances
   * of that class for the casts in bind to succeed.
   */
  @NonNull
  public final AppCompatEditText activityUserSuggestionText1;

  @NonNull
  public final AppCompatEditText activityUserSuggestionText2;

  @NonNull
  public final RelativeLayout activityUserSuggestionTitle;

  @NonNull
  public final LinearLayout btnUserSuggestionSubmit;

  @NonNull
  public final LinearLayout buildingTypeArea;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final GridView gridView2;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final LinearLayout typeChooseArea1;

  /**
   * typeChooseArea1 is a LinearLayout but typeChooseArea2 is a RelativeLayout; changing either
   * element's class in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout typeChooseArea2;

  @NonNull
  public final ImageView userSuggestionPageTitleAreaBack;

  private ActivityUserSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner SpinnerServiceDemandFeedback,
      @NonNull LinearLayout activityUserSuggestion,
      @NonNull AppCompatEditText activityUserSuggestionText1,
      @NonNull AppCompatEditText activityUserSuggestionText2,
      @NonNull RelativeLayout activityUserSuggestionTitle,
      @NonNull LinearLayout btnUserSuggestionSubmit, @NonNull LinearLayout buildingTypeArea,
      @NonNull CheckBox checkbox1, @NonNull CheckBox checkbox2, @NonNull GridView gridView2,
      @NonNull TextView txtOne, @NonNull LinearLayout typeChooseArea1,
      @NonNull RelativeLayout typeChooseArea2, @NonNull ImageView userSuggestionPageTitleAreaBack) {
    this.rootView = rootView;
    this.SpinnerServiceDemandFeedback = SpinnerServiceDemandFeedback;
    this.activityUserSuggestion = activityUserSuggestion;
    this.activityUserSuggestionText1 = activityUserSuggestionText1;
    this.activityUserSuggestionText2 = activityUserSuggestionText2;
    this.activityUserSuggestionTitle = activityUserSuggestionTitle;
    this.btnUserSuggestionSubmit = btnUserSuggestionSubmit;
    this.buildingTypeArea = buildingTypeArea;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.gridView2 = gridView2;
    this.txtOne = txtOne;
    this.typeChooseArea1 = typeChooseArea1;
    this.typeChooseArea2 = typeChooseArea2;
    this.userSuggestionPageTitleAreaBack = userSuggestionPageTitleAreaBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; adding the view by hand below keeps the returned root
    // as this layout's own view, which bind expects.
    View root = inflater.inflate(R.layout.activity_user_suggestion, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSuggestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labeled block: each break leaves id at the ID that failed, and control drops to the throw
    // after the block; the return runs only when all 13 lookups find a view. Example: with
    // gridView2 missing, the eight lookups before it pass, id is R.id.gridView2, and the message
    // names that resource.
    missingId: {
      id = R.id.SpinnerServiceDemandFeedback;
      Spinner SpinnerServiceDemandFeedback = rootView.findViewById(R.id.SpinnerServiceDemandFeedback);
      if (SpinnerServiceDemandFeedback == null) {
        break missingId;
      }

      // The root cast sets no id; a root that is not a LinearLayout throws ClassCastException
      // here, after the Spinner check and before the rest.
      LinearLayout activityUserSuggestion = (LinearLayout) rootView;

      id = R.id.activity_user_suggestion_text1;
      AppCompatEditText activityUserSuggestionText1 = rootView.findViewById(R.id.activity_user_suggestion_text1);
      if (activityUserSuggestionText1 == null) {
        break missingId;
      }

      id = R.id.activity_user_suggestion_text2;
      AppCompatEditText activityUserSuggestionText2 = rootView.findViewById(R.id.activity_user_suggestion_text2);
      if (activityUserSuggestionText2 == null) {
        break missingId;
      }

      id = R.id.activity_user_suggestion_title;
      RelativeLayout activityUserSuggestionTitle = rootView.findViewById(R.id.activity_user_suggestion_title);
      if (activityUserSuggestionTitle == null) {
        break missingId;
      }

      id = R.id.btn_user_suggestion_submit;
      LinearLayout btnUserSuggestionSubmit = rootView.findViewById(R.id.btn_user_suggestion_submit);
      if (btnUserSuggestionSubmit == null) {
        break missingId;
      }

      id = R.id.buildingType_area;
      LinearLayout buildingTypeArea = rootView.findViewById(R.id.buildingType_area);
      if (buildingTypeArea == null) {
        break missingId;
      }

      id = R.id.checkbox_1;
      CheckBox checkbox1 = rootView.findViewById(R.id.checkbox_1);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox_2;
      CheckBox checkbox2 = rootView.findViewById(R.id.checkbox_2);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.gridView2;
      GridView gridView2 = rootView.findViewById(R.id.gridView2);
      if (gridView2 == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(R.id.txtOne);
      if (txtOne == null) {
        break missingId;
      }

      id = R.id.type_choose_area_1;
      LinearLayout typeChooseArea1 = rootView.findViewById(R.id.type_choose_area_1);
      if (typeChooseArea1 == null) {
        break missingId;
      }

      id = R.id.type_choose_area_2;
      RelativeLayout typeChooseArea2 = rootView.findViewById(R.id.type_choose_area_2);
      if (typeChooseArea2 == null) {
        break missingId;
      }

      id = R.id.user_suggestion_page_title_area_back;
      ImageView userSuggestionPageTitleAreaBack = rootView.findViewById(R.id.user_suggestion_page_title_area_back);
      if (userSuggestionPageTitleAreaBack == null) {
        break missingId;
      }

      // rootView is cast once more for the private root and is also passed as
      // activityUserSuggestion, so two constructor arguments are the same object.
      return new ActivityUserSuggestionBinding((LinearLayout) rootView,
          SpinnerServiceDemandFeedback, activityUserSuggestion, activityUserSuggestionText1,
          activityUserSuggestionText2, activityUserSuggestionTitle, btnUserSuggestionSubmit,
          buildingTypeArea, checkbox1, checkbox2, gridView2, txtOne, typeChooseArea1, typeChooseArea2,
          userSuggestionPageTitleAreaBack);
    }
    // Maps the numeric ID to its resource name, such as one ending in id/gridView2; the error is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
