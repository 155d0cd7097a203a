/*
 * Gives typed access to the views of the fragment_single_ele_tab_function_set layout. These are a
 * LinearLayout root, a content RelativeLayout, a no-net area with its image and retry TextView,
 * start and end date TextViews, and two LinearLayouts named area1 and btnGetReport. Callers get a
 * binding from an inflate overload or by calling bind on a root they already have, and both paths
 * end in bind. bind resolves every child by id before calling the private constructor. It either
 * returns a binding with all nine view fields set or throws, naming the first absent id.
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

public final class FragmentSingleEleTabFunctionSetBinding implements ViewBinding {
  /**
   * Same object as fragmentSingleEleTabFunctionSet; getRoot exposes it as the ViewBinding root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout area1;

  @NonNull
  public final LinearLayout btnGetReport;

  @NonNull
  public final TextView btnReyTryNetwork;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final LinearLayout fragmentSingleEleTabFunctionSet;

  @NonNull
  public final RelativeLayout fragmentSingleEleTabFunctionSetContent;

  @NonNull
  public final RelativeLayout noNetArea;

  @NonNull
  public final ImageView noNetAreaImg;

  @NonNull
  public final TextView startDate;

  private FragmentSingleEleTabFunctionSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout area1, @NonNull LinearLayout btnGetReport,
      @NonNull TextView btnReyTryNetwork, @NonNull TextView endDate,
      @NonNull LinearLayout fragmentSingleEleTabFunctionSet,
      @NonNull RelativeLayout fragmentSingleEleTabFunctionSetContent,
      @NonNull RelativeLayout noNetArea, @NonNull ImageView noNetAreaImg,
      @NonNull TextView startDate) {
    this.rootView = rootView;
    this.area1 = area1;
    this.btnGetReport = btnGetReport;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.endDate = endDate;
    this.fragmentSingleEleTabFunctionSet = fragmentSingleEleTabFunctionSet;
    this.fragmentSingleEleTabFunctionSetContent = fragmentSingleEleTabFunctionSetContent;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleEleTabFunctionSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleEleTabFunctionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false ensures the value handed to bind is the inflated root itself and not
    // parent; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_single_ele_tab_function_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleEleTabFunctionSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are checked in name order, so area_1 comes first; if both area_1 and start_date are
    // absent, the error names area_1.
    missingId: {
      id = R.id.area_1;
      LinearLayout area1 = rootView.findViewById(id);
      if (area1 == null) {
        break missingId;
      }

      id = R.id.btn_get_report;
      LinearLayout btnGetReport = rootView.findViewById(id);
      if (btnGetReport == null) {
        break missingId;
      }

      id = R.id.btn_reyTryNetwork;
      TextView btnReyTryNetwork = rootView.findViewById(id);
      if (btnReyTryNetwork == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      // The cast happens here, after four lookups have passed, so a root of the wrong type raises
      // ClassCastException only once those ids were found.
      LinearLayout fragmentSingleEleTabFunctionSet = (LinearLayout) rootView;

      id = R.id.fragment_single_ele_tab_function_set_content;
      RelativeLayout fragmentSingleEleTabFunctionSetContent = rootView.findViewById(id);
      if (fragmentSingleEleTabFunctionSetContent == null) {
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

      id = R.id.start_date;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      return new FragmentSingleEleTabFunctionSetBinding((LinearLayout) rootView, area1, btnGetReport,
          btnReyTryNetwork, endDate, fragmentSingleEleTabFunctionSet,
          fragmentSingleEleTabFunctionSetContent, noNetArea, noNetAreaImg, startDate);
    }
    // id still holds the value from the failed step, for example R.id.end_date when only that view
    // is absent, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
