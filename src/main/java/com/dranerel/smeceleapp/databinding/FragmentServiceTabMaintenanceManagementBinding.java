/*
 * Binds the views of the fragment_service_tab_maintenance_management layout, including a
 * CalendarView and a ListView, to typed final fields. inflate builds the view tree and passes its
 * root to bind. bind resolves every required id in a fixed order before the private constructor
 * runs, so no field of a built instance is null. The root must be a LinearLayout; it is exposed
 * both by getRoot and as fragmentServiceTabMaintenanceManagement. The first required id missing
 * from the tree ends binding with a NullPointerException that names it.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.CalendarView;

public final class FragmentServiceTabMaintenanceManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as fragmentServiceTabMaintenanceManagement.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDown;

  @NonNull
  public final TextView btnReyTryNetwork;

  @NonNull
  public final ImageView btnUp;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TextView calendarTitle;

  @NonNull
  public final TextView changeMaintanceItem;

  @NonNull
  public final LinearLayout fragmentServiceTabMaintenanceManagement;

  @NonNull
  public final LinearLayout fragmentServiceTabMaintenanceManagementContent;

  @NonNull
  public final RelativeLayout noNetArea;

  @NonNull
  public final ImageView noNetAreaImg;

  @NonNull
  public final ListView serviceMaintenanceManagementList;

  @NonNull
  public final RelativeLayout serviceMaintenanceManagementListInfo;

  @NonNull
  public final TextView signatureMaintanceItem;

  /**
   * Called only by bind once every lookup has returned a view, so the arguments are stored
   * unchecked.
   */
  private FragmentServiceTabMaintenanceManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDown, @NonNull TextView btnReyTryNetwork, @NonNull ImageView btnUp,
      @NonNull CalendarView calendar, @NonNull TextView calendarTitle,
      @NonNull TextView changeMaintanceItem,
      @NonNull LinearLayout fragmentServiceTabMaintenanceManagement,
      @NonNull LinearLayout fragmentServiceTabMaintenanceManagementContent,
      @NonNull RelativeLayout noNetArea, @NonNull ImageView noNetAreaImg,
      @NonNull ListView serviceMaintenanceManagementList,
      @NonNull RelativeLayout serviceMaintenanceManagementListInfo,
      @NonNull TextView signatureMaintanceItem) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.btnUp = btnUp;
    this.calendar = calendar;
    this.calendarTitle = calendarTitle;
    this.changeMaintanceItem = changeMaintanceItem;
    this.fragmentServiceTabMaintenanceManagement = fragmentServiceTabMaintenanceManagement;
    this.fragmentServiceTabMaintenanceManagementContent = fragmentServiceTabMaintenanceManagementContent;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.serviceMaintenanceManagementList = serviceMaintenanceManagementList;
    this.serviceMaintenanceManagementListInfo = serviceMaintenanceManagementListInfo;
    this.signatureMaintanceItem = signatureMaintanceItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceTabMaintenanceManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container: the root receives no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceTabMaintenanceManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can create layout params. Attaching happens
    // through the explicit addView below, and both paths then reach bind.
    View root = inflater.inflate(R.layout.fragment_service_tab_maintenance_management, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceTabMaintenanceManagementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // The first missing id wins. For example, if btn_up is absent, btn_down and btn_reyTryNetwork
    // are found, the block exits at btn_up, and calendar and every later id are never looked up.
    missingId: {
      id = R.id.btn_down;
      ImageView btnDown = rootView.findViewById(id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_reyTryNetwork;
      TextView btnReyTryNetwork = rootView.findViewById(id);
      if (btnReyTryNetwork == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageView btnUp = rootView.findViewById(id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.calendar;
      // The lookup result is cast to CalendarView, so a view of another class under this id throws
      // ClassCastException rather than reaching the null check.
      CalendarView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendar_title;
      TextView calendarTitle = rootView.findViewById(id);
      if (calendarTitle == null) {
        break missingId;
      }

      id = R.id.change_maintance_item;
      TextView changeMaintanceItem = rootView.findViewById(id);
      if (changeMaintanceItem == null) {
        break missingId;
      }

      // The root is taken as it is, with no lookup. The cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout fragmentServiceTabMaintenanceManagement = (LinearLayout) rootView;

      id = R.id.fragment_service_tab_maintenance_management_content;
      LinearLayout fragmentServiceTabMaintenanceManagementContent = rootView.findViewById(id);
      if (fragmentServiceTabMaintenanceManagementContent == null) {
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

      id = R.id.service_maintenance_management_list;
      ListView serviceMaintenanceManagementList = rootView.findViewById(id);
      if (serviceMaintenanceManagementList == null) {
        break missingId;
      }

      id = R.id.service_maintenance_management_list_info;
      RelativeLayout serviceMaintenanceManagementListInfo = rootView.findViewById(id);
      if (serviceMaintenanceManagementListInfo == null) {
        break missingId;
      }

      id = R.id.signature_maintance_item;
      TextView signatureMaintanceItem = rootView.findViewById(id);
      if (signatureMaintanceItem == null) {
        break missingId;
      }

      // Runs only after all lookups above succeeded; rootView is cast again to fill the private
      // root field.
      return new FragmentServiceTabMaintenanceManagementBinding((LinearLayout) rootView, btnDown,
          btnReyTryNetwork, btnUp, calendar, calendarTitle, changeMaintanceItem,
          fragmentServiceTabMaintenanceManagement, fragmentServiceTabMaintenanceManagementContent,
          noNetArea, noNetAreaImg, serviceMaintenanceManagementList,
          serviceMaintenanceManagementListInfo, signatureMaintanceItem);
    }
    // Converts the integer id left by the break into its full resource name, such as
    // "com.dranerel.smeceleapp:id/btn_up", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
