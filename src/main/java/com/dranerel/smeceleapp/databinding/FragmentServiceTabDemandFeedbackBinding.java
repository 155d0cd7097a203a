/*
 * Binds the views of the fragment_service_tab_demand_feedback layout to typed final fields, so
 * callers can use them without looking each one up. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required id in a fixed order and calls the private
 * constructor only after all of them are found, so a constructed instance never holds a null
 * field. The root must be a LinearLayout; it is stored both as the value getRoot returns and as
 * fragmentServiceTabDemandFeedback. If a required id is absent from the tree, binding stops with a
 * NullPointerException that names that id.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class FragmentServiceTabDemandFeedbackBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as
   * fragmentServiceTabDemandFeedback.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner SpinnerServiceDemandFeedback;

  @NonNull
  public final TextView btnReyTryNetwork;

  @NonNull
  public final LinearLayout fragmentServiceTabDemandFeedback;

  @NonNull
  public final ScrollView fragmentServiceTabDemandFeedbackMainContent;

  @NonNull
  public final LinearLayout fragmentServiceTabDemandFeedbackSubmit;

  @NonNull
  public final GridView gridView1;

  @NonNull
  public final RelativeLayout noNetArea;

  @NonNull
  public final ImageView noNetAreaImg;

  @NonNull
  public final LinearLayout picturesArea;

  @NonNull
  public final AppCompatEditText serviceTabDemandFeedbackText1;

  @NonNull
  public final AppCompatEditText serviceTabDemandFeedbackText2;

  @NonNull
  public final AppCompatEditText serviceTabDemandFeedbackText3;

  @NonNull
  public final AppCompatEditText serviceTabDemandFeedbackText4;

  @NonNull
  public final RelativeLayout typeChooseArea;

  /**
   * Reached only from bind after every lookup succeeded, so each argument is non-null and the
   * constructor stores them without further checks.
   */
  private FragmentServiceTabDemandFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner SpinnerServiceDemandFeedback, @NonNull TextView btnReyTryNetwork,
      @NonNull LinearLayout fragmentServiceTabDemandFeedback,
      @NonNull ScrollView fragmentServiceTabDemandFeedbackMainContent,
      @NonNull LinearLayout fragmentServiceTabDemandFeedbackSubmit, @NonNull GridView gridView1,
      @NonNull RelativeLayout noNetArea, @NonNull ImageView noNetAreaImg,
      @NonNull LinearLayout picturesArea, @NonNull AppCompatEditText serviceTabDemandFeedbackText1,
      @NonNull AppCompatEditText serviceTabDemandFeedbackText2,
      @NonNull AppCompatEditText serviceTabDemandFeedbackText3,
      @NonNull AppCompatEditText serviceTabDemandFeedbackText4,
      @NonNull RelativeLayout typeChooseArea) {
    this.rootView = rootView;
    this.SpinnerServiceDemandFeedback = SpinnerServiceDemandFeedback;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.fragmentServiceTabDemandFeedback = fragmentServiceTabDemandFeedback;
    this.fragmentServiceTabDemandFeedbackMainContent = fragmentServiceTabDemandFeedbackMainContent;
    this.fragmentServiceTabDemandFeedbackSubmit = fragmentServiceTabDemandFeedbackSubmit;
    this.gridView1 = gridView1;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.picturesArea = picturesArea;
    this.serviceTabDemandFeedbackText1 = serviceTabDemandFeedbackText1;
    this.serviceTabDemandFeedbackText2 = serviceTabDemandFeedbackText2;
    this.serviceTabDemandFeedbackText3 = serviceTabDemandFeedbackText3;
    this.serviceTabDemandFeedbackText4 = serviceTabDemandFeedbackText4;
    this.typeChooseArea = typeChooseArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceTabDemandFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceTabDemandFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the view. Attaching is done explicitly below, so both cases reach bind
    // the same way.
    View root = inflater.inflate(R.layout.fragment_service_tab_demand_feedback, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceTabDemandFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups run in a fixed order and the first missing view ends the block, so only that id is
    // reported. Views after it are never looked up.
    missingId: {
      id = R.id.SpinnerServiceDemandFeedback;
      // findViewById searches rootView and its descendants for the id. Assigning the result to
      // Spinner casts it, so a view of another type under this id throws ClassCastException
      // instead of reaching the null check.
      Spinner SpinnerServiceDemandFeedback = rootView.findViewById(id);
      if (SpinnerServiceDemandFeedback == null) {
        break missingId;
      }

      id = R.id.btn_reyTryNetwork;
      TextView btnReyTryNetwork = rootView.findViewById(id);
      if (btnReyTryNetwork == null) {
        break missingId;
      }

      // This is the root itself, not a child found by id, so it needs no null check. The cast
      // throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout fragmentServiceTabDemandFeedback = (LinearLayout) rootView;

      id = R.id.fragment_service_tab_demand_feedback_main_content;
      ScrollView fragmentServiceTabDemandFeedbackMainContent = rootView.findViewById(id);
      if (fragmentServiceTabDemandFeedbackMainContent == null) {
        break missingId;
      }

      id = R.id.fragment_service_tab_demand_feedback_submit;
      LinearLayout fragmentServiceTabDemandFeedbackSubmit = rootView.findViewById(id);
      if (fragmentServiceTabDemandFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.gridView1;
      GridView gridView1 = rootView.findViewById(id);
      if (gridView1 == null) {
        break missingId;
      }

      id = R.id.no_net_area;
      RelativeLayout noNetArea = rootView.findViewById(id);
      if (noNetArea == null) {
        break missingId;
      }

      id = R.id.no_net_area_img;
      ImageView noNetAreaImg = rootView.findViewById(id);
      if (noNetAreaImg == null) {
        break missingId;
      }

      id = R.id.pictures_area;
      LinearLayout picturesArea = rootView.findViewById(id);
      if (picturesArea == null) {
        break missingId;
      }

      id = R.id.service_tab_demand_feedback_text_1;
      AppCompatEditText serviceTabDemandFeedbackText1 = rootView.findViewById(id);
      if (serviceTabDemandFeedbackText1 == null) {
        break missingId;
      }

      id = R.id.service_tab_demand_feedback_text_2;
      AppCompatEditText serviceTabDemandFeedbackText2 = rootView.findViewById(id);
      if (serviceTabDemandFeedbackText2 == null) {
        break missingId;
      }

      id = R.id.service_tab_demand_feedback_text_3;
      AppCompatEditText serviceTabDemandFeedbackText3 = rootView.findViewById(id);
      if (serviceTabDemandFeedbackText3 == null) {
        break missingId;
      }

      id = R.id.service_tab_demand_feedback_text_4;
      AppCompatEditText serviceTabDemandFeedbackText4 = rootView.findViewById(id);
      if (serviceTabDemandFeedbackText4 == null) {
        break missingId;
      }

      id = R.id.type_choose_area;
      RelativeLayout typeChooseArea = rootView.findViewById(id);
      if (typeChooseArea == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView is cast again for the
      // private root field.
      return new FragmentServiceTabDemandFeedbackBinding((LinearLayout) rootView,
          SpinnerServiceDemandFeedback, btnReyTryNetwork, fragmentServiceTabDemandFeedback,
          fragmentServiceTabDemandFeedbackMainContent, fragmentServiceTabDemandFeedbackSubmit,
          gridView1, noNetArea, noNetAreaImg, picturesArea, serviceTabDemandFeedbackText1,
          serviceTabDemandFeedbackText2, serviceTabDemandFeedbackText3, serviceTabDemandFeedbackText4,
          typeChooseArea);
    }
    // Turns the integer left in "id" into its full resource name in the form "package:type/entry".
    // For example, a failed grid lookup gives "com.dranerel.smeceleapp:id/gridView1", which makes
    // the message readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
