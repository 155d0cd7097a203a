/*
 * Holds direct references to the views of layout list_user_contract_item. Callers either inflate
 * the layout through one of the two inflate methods or pass an already inflated root to bind.
 * Either way bind checks seven child ids in a fixed order and hands the views to the private
 * constructor. The root must be a LinearLayout. The userContractListItem field is that same root,
 * so it and getRoot() return one object.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ListUserContractItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout userContractListItem;

  @NonNull
  public final LinearLayout userContractListItemBtn;

  @NonNull
  public final TextView userContractListItemText1;

  @NonNull
  public final TextView userContractListItemText2;

  @NonNull
  public final LinearLayout userContractListItemText2Area;

  @NonNull
  public final TextView userContractListItemText3;

  @NonNull
  public final LinearLayout userContractListItemText3Area;

  @NonNull
  public final TextView userContractListItemTitleName;

  @NonNull
  public final ImageView userContractListItemTitleStatus;

  /**
   * Private, so the only way to build an instance is through bind, after every view argument has
   * been found non-null.
   */
  private ListUserContractItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout userContractListItem,
      @NonNull LinearLayout userContractListItemBtn, @NonNull TextView userContractListItemText1,
      @NonNull TextView userContractListItemText2,
      @NonNull LinearLayout userContractListItemText2Area,
      @NonNull TextView userContractListItemText3,
      @NonNull LinearLayout userContractListItemText3Area,
      @NonNull TextView userContractListItemTitleName,
      @NonNull ImageView userContractListItemTitleStatus) {
    this.rootView = rootView;
    this.userContractListItem = userContractListItem;
    this.userContractListItemBtn = userContractListItemBtn;
    this.userContractListItemText1 = userContractListItemText1;
    this.userContractListItemText2 = userContractListItemText2;
    this.userContractListItemText2Area = userContractListItemText2Area;
    this.userContractListItemText3 = userContractListItemText3;
    this.userContractListItemText3Area = userContractListItemText3Area;
    this.userContractListItemTitleName = userContractListItemTitleName;
    this.userContractListItemTitleStatus = userContractListItemTitleStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as userContractListItem, because bind passes the root for both.
    return rootView;
  }

  @NonNull
  public static ListUserContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields a detached root with no parent layout params. The caller must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the item's own top view, which bind
    // needs, rather than the parent. Attaching happens by hand afterward. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_user_contract_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUserContractItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // The root itself is taken without findViewById, so it can never be the missing view. A root
      // of another type throws ClassCastException here, before any id is checked.
      LinearLayout userContractListItem = (LinearLayout) rootView;

      // Lookups run in constructor-argument order. The first null one decides which id the
      // exception names. Reordering these blocks changes the reported id but not which layouts
      // pass.
      id = R.id.user_contract_list_item_btn;
      LinearLayout userContractListItemBtn = (LinearLayout) rootView.findViewById(id);
      if (userContractListItemBtn == null) {
        break missingId;
      }

      id = R.id.user_contract_list_item_text1;
      TextView userContractListItemText1 = (TextView) rootView.findViewById(id);
      if (userContractListItemText1 == null) {
        break missingId;
      }

      id = R.id.user_contract_list_item_text2;
      TextView userContractListItemText2 = (TextView) rootView.findViewById(id);
      if (userContractListItemText2 == null) {
        break missingId;
      }

      id = R.id.user_contract_list_item_text2_area;
      // Both the text view and its area container are required. A layout that drops only the
      // container still fails here.
      LinearLayout userContractListItemText2Area = (LinearLayout) rootView.findViewById(id);
      if (userContractListItemText2Area == null) {
        break missingId;
      }

      id = R.id.user_contract_list_item_text3;
      TextView userContractListItemText3 = (TextView) rootView.findViewById(id);
      if (userContractListItemText3 == null) {
        break missingId;
      }

      id = R.id.user_contract_list_item_text3_area;
      LinearLayout userContractListItemText3Area = (LinearLayout) rootView.findViewById(id);
      if (userContractListItemText3Area == null) {
        break missingId;
      }

      id = R.id.user_contract_list_item_title_name;
      TextView userContractListItemTitleName = (TextView) rootView.findViewById(id);
      if (userContractListItemTitleName == null) {
        break missingId;
      }

      id = R.id.user_contract_list_item_title_status;
      ImageView userContractListItemTitleStatus = (ImageView) rootView.findViewById(id);
      if (userContractListItemTitleStatus == null) {
        break missingId;
      }

      return new ListUserContractItemBinding((LinearLayout) rootView, userContractListItem,
          userContractListItemBtn, userContractListItemText1, userContractListItemText2,
          userContractListItemText2Area, userContractListItemText3, userContractListItemText3Area,
          userContractListItemTitleName, userContractListItemTitleStatus);
    }
    // Converts the numeric id left by the last attempted lookup into its resource name for the
    // message. If user_contract_list_item_btn is absent, the message names it and no text lookups
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
