/*
 * Binds the views of the fragment_service_tab_save_person layout to typed final fields: text
 * views, a ListView and several container areas. Both inflate overloads build the view tree and
 * hand its root to bind. bind finds each required id in a fixed order and builds the object only
 * when all are present, so every public field of an instance is non-null. The root must be a
 * LinearLayout; it is returned by getRoot and also exposed as fragmentServiceTabSavePerson. The
 * first missing id stops binding with a NullPointerException naming that id.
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

public final class FragmentServiceTabSavePersonBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as fragmentServiceTabSavePerson.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRepairReport;

  @NonNull
  public final TextView btnReyTryNetwork;

  @NonNull
  public final TextView buildingName;

  @NonNull
  public final TextView chooseEleArea;

  @NonNull
  public final TextView contractNum;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final LinearLayout fragmentHomeTabAlarmRecordContent;

  @NonNull
  public final LinearLayout fragmentServiceTabSavePerson;

  @NonNull
  public final LinearLayout fragmentServiceTabSavePersonContent;

  @NonNull
  public final LinearLayout homeAlarmRecordErrorsArea;

  @NonNull
  public final ListView listServiceTabSavePersonErrors;

  @NonNull
  public final RelativeLayout noHomeAlarmRecordErrorsInfo;

  @NonNull
  public final RelativeLayout noNetArea;

  @NonNull
  public final ImageView noNetAreaImg;

  @NonNull
  public final TextView sceneAddress;

  @NonNull
  public final TextView signatureSavepersonItem;

  @NonNull
  public final TextView videoBtnsArea1Text;

  /**
   * Reached only from bind after every lookup succeeded, so no argument is null when it is stored.
   */
  private FragmentServiceTabSavePersonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRepairReport, @NonNull TextView btnReyTryNetwork,
      @NonNull TextView buildingName, @NonNull TextView chooseEleArea,
      @NonNull TextView contractNum, @NonNull TextView customerName,
      @NonNull LinearLayout fragmentHomeTabAlarmRecordContent,
      @NonNull LinearLayout fragmentServiceTabSavePerson,
      @NonNull LinearLayout fragmentServiceTabSavePersonContent,
      @NonNull LinearLayout homeAlarmRecordErrorsArea, @NonNull ListView listServiceTabSavePersonErrors,
      @NonNull RelativeLayout noHomeAlarmRecordErrorsInfo, @NonNull RelativeLayout noNetArea,
      @NonNull ImageView noNetAreaImg, @NonNull TextView sceneAddress,
      @NonNull TextView signatureSavepersonItem, @NonNull TextView videoBtnsArea1Text) {
    this.rootView = rootView;
    this.btnRepairReport = btnRepairReport;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.buildingName = buildingName;
    this.chooseEleArea = chooseEleArea;
    this.contractNum = contractNum;
    this.customerName = customerName;
    this.fragmentHomeTabAlarmRecordContent = fragmentHomeTabAlarmRecordContent;
    this.fragmentServiceTabSavePerson = fragmentServiceTabSavePerson;
    this.fragmentServiceTabSavePersonContent = fragmentServiceTabSavePersonContent;
    this.homeAlarmRecordErrorsArea = homeAlarmRecordErrorsArea;
    this.listServiceTabSavePersonErrors = listServiceTabSavePersonErrors;
    this.noHomeAlarmRecordErrorsInfo = noHomeAlarmRecordErrorsInfo;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.sceneAddress = sceneAddress;
    this.signatureSavepersonItem = signatureSavepersonItem;
    this.videoBtnsArea1Text = videoBtnsArea1Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceTabSavePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceTabSavePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves the inflater only for layout params; attaching is left to the explicit addView
    // below, so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.fragment_service_tab_save_person, parent, false);
    // parent must be non-null when attachToParent is true, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceTabSavePersonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups go in a fixed order, and the first view not found breaks out with its id still in
    // "id". For example, if contract_num is missing, the four ids before it are found, the block
    // exits there, and customer_name and the later ids are never searched.
    missingId: {
      id = R.id.btn_repair_report;
      // The result is cast to LinearLayout, so this id must sit on a LinearLayout or one of its
      // subclasses. A view of another type throws ClassCastException instead of being reported as
      // missing.
      LinearLayout btnRepairReport = rootView.findViewById(id);
      if (btnRepairReport == null) {
        break missingId;
      }

      id = R.id.btn_reyTryNetwork;
      TextView btnReyTryNetwork = rootView.findViewById(id);
      if (btnReyTryNetwork == null) {
        break missingId;
      }

      id = R.id.building_name;
      TextView buildingName = rootView.findViewById(id);
      if (buildingName == null) {
        break missingId;
      }

      id = R.id.choose_ele_area;
      TextView chooseEleArea = rootView.findViewById(id);
      if (chooseEleArea == null) {
        break missingId;
      }

      id = R.id.contract_num;
      TextView contractNum = rootView.findViewById(id);
      if (contractNum == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      // Looked up like every other id: only rootView and its descendants are searched, so this
      // layout itself must contain a view carrying this id.
      id = R.id.fragment_home_tab_alarm_record_content;
      LinearLayout fragmentHomeTabAlarmRecordContent = rootView.findViewById(id);
      if (fragmentHomeTabAlarmRecordContent == null) {
        break missingId;
      }

      // This is the root itself, with no lookup and no null check. The cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout fragmentServiceTabSavePerson = (LinearLayout) rootView;

      id = R.id.fragment_service_tab_save_person_content;
      LinearLayout fragmentServiceTabSavePersonContent = rootView.findViewById(id);
      if (fragmentServiceTabSavePersonContent == null) {
        break missingId;
      }

      id = R.id.home_alarm_record_errors_area;
      LinearLayout homeAlarmRecordErrorsArea = rootView.findViewById(id);
      if (homeAlarmRecordErrorsArea == null) {
        break missingId;
      }

      id = R.id.list_service_tab_save_person_errors;
      ListView listServiceTabSavePersonErrors = rootView.findViewById(id);
      if (listServiceTabSavePersonErrors == null) {
        break missingId;
      }

      id = R.id.no_home_alarm_record_errors_info;
      RelativeLayout noHomeAlarmRecordErrorsInfo = rootView.findViewById(id);
      if (noHomeAlarmRecordErrorsInfo == null) {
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

      id = R.id.scene_address;
      TextView sceneAddress = rootView.findViewById(id);
      if (sceneAddress == null) {
        break missingId;
      }

      id = R.id.signature_saveperson_item;
      TextView signatureSavepersonItem = rootView.findViewById(id);
      if (signatureSavepersonItem == null) {
        break missingId;
      }

      id = R.id.video_btns_area_1_text;
      TextView videoBtnsArea1Text = rootView.findViewById(id);
      if (videoBtnsArea1Text == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView is cast once more for the private
      // root field.
      return new FragmentServiceTabSavePersonBinding((LinearLayout) rootView, btnRepairReport,
          btnReyTryNetwork, buildingName, chooseEleArea, contractNum, customerName,
          fragmentHomeTabAlarmRecordContent, fragmentServiceTabSavePerson,
          fragmentServiceTabSavePersonContent, homeAlarmRecordErrorsArea, listServiceTabSavePersonErrors,
          noHomeAlarmRecordErrorsInfo, noNetArea, noNetAreaImg, sceneAddress,
          signatureSavepersonItem, videoBtnsArea1Text);
    }
    // getResourceName turns the id left by the break into "package:type/entry" form, such as
    // "com.dranerel.smeceleapp:id/contract_num", so the message names the view instead of giving a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
