/*
 * Binds the views of the activity_user_contract layout, whose root LinearLayout is also exposed as
 * activityUserContract. inflate builds the tree and calls bind, which collects ten children by id
 * plus the root itself and passes them to the private constructor; bind may also wrap a tree
 * inflated elsewhere. Any missing child makes bind throw a NullPointerException naming it. A root
 * that is not a LinearLayout makes the casts throw. Either way, a binding either holds every view
 * or is not created.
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

public final class ActivityUserContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind assigns it from the cast root rather than by lookup.
   */
  @NonNull
  public final LinearLayout activityUserContract;

  @NonNull
  public final LinearLayout activityUserContractArea;

  @NonNull
  public final ListView activityUserContractAreaErrors;

  @NonNull
  public final LinearLayout activityUserContractContent;

  @NonNull
  public final ImageView activityUserContractPageTitleAreaBack;

  @NonNull
  public final RelativeLayout activityUserContractTitle;

  @NonNull
  public final TextView btnReyTryNetwork;

  @NonNull
  public final RelativeLayout noNetArea;

  @NonNull
  public final ImageView noNetAreaImg;

  @NonNull
  public final RelativeLayout noUserContractInfo;

  @NonNull
  public final TextView txtOne;

  /**
   * Called only from bind once all lookups have succeeded, so each field is non-null.
   */
  private ActivityUserContractBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityUserContract, @NonNull LinearLayout activityUserContractArea,
      @NonNull ListView activityUserContractAreaErrors,
      @NonNull LinearLayout activityUserContractContent,
      @NonNull ImageView activityUserContractPageTitleAreaBack,
      @NonNull RelativeLayout activityUserContractTitle, @NonNull TextView btnReyTryNetwork,
      @NonNull RelativeLayout noNetArea, @NonNull ImageView noNetAreaImg,
      @NonNull RelativeLayout noUserContractInfo, @NonNull TextView txtOne) {
    this.rootView = rootView;
    this.activityUserContract = activityUserContract;
    this.activityUserContractArea = activityUserContractArea;
    this.activityUserContractAreaErrors = activityUserContractAreaErrors;
    this.activityUserContractContent = activityUserContractContent;
    this.activityUserContractPageTitleAreaBack = activityUserContractPageTitleAreaBack;
    this.activityUserContractTitle = activityUserContractTitle;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.noUserContractInfo = noUserContractInfo;
    this.txtOne = txtOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent, so no container layout params are generated for it.
   */
  @NonNull
  public static ActivityUserContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params, because attachToRoot is false. The root
   * is added with addView when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ActivityUserContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored in id just before its lookup, so a break leaves the failed id there.
   * Example: if activity_user_contract_content is absent, the first two lookups succeed, id equals
   * R.id.activity_user_contract_content, and the NullPointerException message ends with that
   * resource's full name.
   */
  @NonNull
  public static ActivityUserContractBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // This cast sets no id, but every break comes after an id assignment, so id is always set
      // when the block exits. A root that is not a LinearLayout throws ClassCastException here,
      // before any lookup.
      LinearLayout activityUserContract = (LinearLayout) rootView;

      id = R.id.activity_user_contract_area;
      LinearLayout activityUserContractArea = rootView.findViewById(id);
      if (activityUserContractArea == null) {
        break missingId;
      }

      id = R.id.activity_user_contract_area_errors;
      ListView activityUserContractAreaErrors = rootView.findViewById(id);
      if (activityUserContractAreaErrors == null) {
        break missingId;
      }

      id = R.id.activity_user_contract_content;
      LinearLayout activityUserContractContent = rootView.findViewById(id);
      if (activityUserContractContent == null) {
        break missingId;
      }

      id = R.id.activity_user_contract_page_title_area_back;
      ImageView activityUserContractPageTitleAreaBack = rootView.findViewById(id);
      if (activityUserContractPageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.activity_user_contract_title;
      RelativeLayout activityUserContractTitle = rootView.findViewById(id);
      if (activityUserContractTitle == null) {
        break missingId;
      }

      id = R.id.btn_reyTryNetwork;
      TextView btnReyTryNetwork = rootView.findViewById(id);
      if (btnReyTryNetwork == null) {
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

      id = R.id.no_user_contract_info;
      RelativeLayout noUserContractInfo = rootView.findViewById(id);
      if (noUserContractInfo == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      return new ActivityUserContractBinding((LinearLayout) rootView, activityUserContract,
          activityUserContractArea, activityUserContractAreaErrors, activityUserContractContent,
          activityUserContractPageTitleAreaBack, activityUserContractTitle, btnReyTryNetwork,
          noNetArea, noNetAreaImg, noUserContractInfo, txtOne);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
