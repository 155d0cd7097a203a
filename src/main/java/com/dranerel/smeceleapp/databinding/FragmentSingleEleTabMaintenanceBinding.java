/*
 * Ties the fragment_single_ele_tab_maintenance layout to fields. These are a LinearLayout root and
 * content area, a records list with an info panel, a group of next-plan TextViews with containers
 * named nextMaintenanceInfo and noNextMaintenanceInfo, and a no-net area with its image and retry
 * TextView. Both inflate overloads delegate to bind, which checks thirteen ids in order, treats
 * the root as the fourteenth view, and passes everything to the private constructor. An absent id
 * stops bind with a NullPointerException naming it. Every field of a returned binding is therefore
 * non-null and refers to a view inside the same tree.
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
import com.dranerel.smeceleapp.adapter.ListViewInScrollView;

public final class FragmentSingleEleTabMaintenanceBinding implements ViewBinding {
  /**
   * Shared with fragmentSingleEleTabMaintenance, since both are the inflated root; getRoot returns
   * this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReyTryNetwork;

  @NonNull
  public final LinearLayout fragmentSingleEleTabMaintenance;

  @NonNull
  public final LinearLayout fragmentSingleEleTabMaintenanceContent;

  /**
   * Typed as ListViewInScrollView, so the view with this id must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ListViewInScrollView listSingleEleMaintenanceRecords;

  @NonNull
  public final RelativeLayout listSingleEleMaintenanceRecordsInfo;

  /**
   * Required alongside noNextMaintenanceInfo; bind fails if either container is absent from the
   * layout.
   */
  @NonNull
  public final LinearLayout nextMaintenanceInfo;

  @NonNull
  public final TextView nextPlanDate;

  @NonNull
  public final TextView nextPlanPeople;

  @NonNull
  public final TextView nextPlanPhone;

  @NonNull
  public final TextView nextPlanType;

  @NonNull
  public final TextView nextPlanYear;

  @NonNull
  public final RelativeLayout noNetArea;

  @NonNull
  public final ImageView noNetAreaImg;

  @NonNull
  public final LinearLayout noNextMaintenanceInfo;

  /**
   * Private and reached only from bind after all thirteen lookups pass, so it never receives null.
   */
  private FragmentSingleEleTabMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnReyTryNetwork, @NonNull LinearLayout fragmentSingleEleTabMaintenance,
      @NonNull LinearLayout fragmentSingleEleTabMaintenanceContent,
      @NonNull ListViewInScrollView listSingleEleMaintenanceRecords,
      @NonNull RelativeLayout listSingleEleMaintenanceRecordsInfo,
      @NonNull LinearLayout nextMaintenanceInfo, @NonNull TextView nextPlanDate,
      @NonNull TextView nextPlanPeople, @NonNull TextView nextPlanPhone,
      @NonNull TextView nextPlanType, @NonNull TextView nextPlanYear,
      @NonNull RelativeLayout noNetArea, @NonNull ImageView noNetAreaImg,
      @NonNull LinearLayout noNextMaintenanceInfo) {
    this.rootView = rootView;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.fragmentSingleEleTabMaintenance = fragmentSingleEleTabMaintenance;
    this.fragmentSingleEleTabMaintenanceContent = fragmentSingleEleTabMaintenanceContent;
    this.listSingleEleMaintenanceRecords = listSingleEleMaintenanceRecords;
    this.listSingleEleMaintenanceRecordsInfo = listSingleEleMaintenanceRecordsInfo;
    this.nextMaintenanceInfo = nextMaintenanceInfo;
    this.nextPlanDate = nextPlanDate;
    this.nextPlanPeople = nextPlanPeople;
    this.nextPlanPhone = nextPlanPhone;
    this.nextPlanType = nextPlanType;
    this.nextPlanYear = nextPlanYear;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.noNextMaintenanceInfo = noNextMaintenanceInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleEleTabMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleEleTabMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false; attachment happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_single_ele_tab_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleEleTabMaintenanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failed check a single exit, and breaking leaves id equal to
    // the id just looked up.
    missingId: {
      id = R.id.btn_reyTryNetwork;
      TextView btnReyTryNetwork = rootView.findViewById(id);
      if (btnReyTryNetwork == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it is not null-checked, and a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout fragmentSingleEleTabMaintenance = (LinearLayout) rootView;

      id = R.id.fragment_single_ele_tab_maintenance_content;
      LinearLayout fragmentSingleEleTabMaintenanceContent = rootView.findViewById(id);
      if (fragmentSingleEleTabMaintenanceContent == null) {
        break missingId;
      }

      id = R.id.list_single_ele_maintenance_records;
      ListViewInScrollView listSingleEleMaintenanceRecords = rootView.findViewById(id);
      if (listSingleEleMaintenanceRecords == null) {
        break missingId;
      }

      id = R.id.list_single_ele_maintenance_records_info;
      RelativeLayout listSingleEleMaintenanceRecordsInfo = rootView.findViewById(id);
      if (listSingleEleMaintenanceRecordsInfo == null) {
        break missingId;
      }

      id = R.id.nextMaintenanceInfo;
      LinearLayout nextMaintenanceInfo = rootView.findViewById(id);
      if (nextMaintenanceInfo == null) {
        break missingId;
      }

      id = R.id.next_plan_date;
      TextView nextPlanDate = rootView.findViewById(id);
      if (nextPlanDate == null) {
        break missingId;
      }

      id = R.id.next_plan_people;
      TextView nextPlanPeople = rootView.findViewById(id);
      if (nextPlanPeople == null) {
        break missingId;
      }

      id = R.id.next_plan_phone;
      TextView nextPlanPhone = rootView.findViewById(id);
      if (nextPlanPhone == null) {
        break missingId;
      }

      id = R.id.next_plan_type;
      TextView nextPlanType = rootView.findViewById(id);
      if (nextPlanType == null) {
        break missingId;
      }

      id = R.id.next_plan_year;
      TextView nextPlanYear = rootView.findViewById(id);
      if (nextPlanYear == null) {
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

      id = R.id.noNextMaintenanceInfo;
      LinearLayout noNextMaintenanceInfo = rootView.findViewById(id);
      if (noNextMaintenanceInfo == null) {
        break missingId;
      }

      return new FragmentSingleEleTabMaintenanceBinding((LinearLayout) rootView, btnReyTryNetwork,
          fragmentSingleEleTabMaintenance, fragmentSingleEleTabMaintenanceContent,
          listSingleEleMaintenanceRecords, listSingleEleMaintenanceRecordsInfo, nextMaintenanceInfo,
          nextPlanDate, nextPlanPeople, nextPlanPhone, nextPlanType, nextPlanYear, noNetArea,
          noNetAreaImg, noNextMaintenanceInfo);
    }
    // Example: if next_plan_phone is absent, the seven earlier checks pass and id stays
    // R.id.next_plan_phone. The message then reads Missing required view with ID: followed by that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
