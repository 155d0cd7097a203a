/*
 * Holds typed references to the views of the activity_unsignature_save_person_list layout, whose
 * root is a LinearLayout. inflate builds the view tree from the layout and hands its root to bind.
 * bind can also be called directly on a tree inflated elsewhere; it looks up each required child
 * by id and passes them all to the private constructor. The fields are final and set once, so a
 * binding stays tied to the one tree it was built from. A missing child, or a root of another
 * type, makes bind throw rather than return a partial binding.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityUnsignatureSavePersonListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityFunctionSetRecordTitle;

  @NonNull
  public final ImageView activityUnsignatureListBack;

  /**
   * Not looked up by id: bind sets it from the cast root view, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout activityUnsignatureListPage;

  @NonNull
  public final LinearLayout btNextStep;

  @NonNull
  public final TextView btnReyTryNetwork;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout functionSetLogRecordContent;

  @NonNull
  public final TextView hasCheckedText;

  @NonNull
  public final RelativeLayout noNetArea;

  @NonNull
  public final ImageView noNetAreaImg;

  @NonNull
  public final RelativeLayout noUnsignatureListInfo;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final ListView unsignatureList;

  @NonNull
  public final LinearLayout unsignatureListArea;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ActivityUnsignatureSavePersonListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityFunctionSetRecordTitle,
      @NonNull ImageView activityUnsignatureListBack,
      @NonNull LinearLayout activityUnsignatureListPage, @NonNull LinearLayout btNextStep,
      @NonNull TextView btnReyTryNetwork, @NonNull CheckBox checkBox,
      @NonNull LinearLayout functionSetLogRecordContent, @NonNull TextView hasCheckedText,
      @NonNull RelativeLayout noNetArea, @NonNull ImageView noNetAreaImg,
      @NonNull RelativeLayout noUnsignatureListInfo, @NonNull TextView txtOne,
      @NonNull ListView unsignatureList, @NonNull LinearLayout unsignatureListArea) {
    this.rootView = rootView;
    this.activityFunctionSetRecordTitle = activityFunctionSetRecordTitle;
    this.activityUnsignatureListBack = activityUnsignatureListBack;
    this.activityUnsignatureListPage = activityUnsignatureListPage;
    this.btNextStep = btNextStep;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.checkBox = checkBox;
    this.functionSetLogRecordContent = functionSetLogRecordContent;
    this.hasCheckedText = hasCheckedText;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.noUnsignatureListInfo = noUnsignatureListInfo;
    this.txtOne = txtOne;
    this.unsignatureList = unsignatureList;
    this.unsignatureListArea = unsignatureListArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params for the root, so the
   * root's layout attributes take effect only once it is added somewhere.
   */
  @NonNull
  public static ActivityUnsignatureSavePersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
   * root to the parent itself when attachToParent is set. A true flag needs a non-null parent
   * because addView is called on it. The returned binding is built by bind on the new root.
   */
  @NonNull
  public static ActivityUnsignatureSavePersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unsignature_save_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in field order and stores the id about to be searched in id before each
   * lookup, so a break reports the lookup that failed. findViewById searches the root and its
   * descendants. For example, if the layout lacked bt_next_step, the first two lookups succeed, id
   * holds R.id.bt_next_step, and the method throws a NullPointerException naming that resource.
   */
  @NonNull
  public static ActivityUnsignatureSavePersonListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.activity_function_set_record_title;
      RelativeLayout activityFunctionSetRecordTitle = rootView.findViewById(id);
      if (activityFunctionSetRecordTitle == null) {
        break missingId;
      }

      id = R.id.activity_unsignature_list_back;
      ImageView activityUnsignatureListBack = rootView.findViewById(id);
      if (activityUnsignatureListBack == null) {
        break missingId;
      }

      // Casting here, before the remaining lookups, means a root that is not a LinearLayout fails
      // with ClassCastException even when all children exist.
      LinearLayout activityUnsignatureListPage = (LinearLayout) rootView;

      id = R.id.bt_next_step;
      LinearLayout btNextStep = rootView.findViewById(id);
      if (btNextStep == null) {
        break missingId;
      }

      id = R.id.btn_reyTryNetwork;
      TextView btnReyTryNetwork = rootView.findViewById(id);
      if (btnReyTryNetwork == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.function_set_log_record_content;
      LinearLayout functionSetLogRecordContent = rootView.findViewById(id);
      if (functionSetLogRecordContent == null) {
        break missingId;
      }

      id = R.id.has_checked_text;
      TextView hasCheckedText = rootView.findViewById(id);
      if (hasCheckedText == null) {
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

      id = R.id.no_unsignature_list_info;
      RelativeLayout noUnsignatureListInfo = rootView.findViewById(id);
      if (noUnsignatureListInfo == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      id = R.id.unsignature_list;
      ListView unsignatureList = rootView.findViewById(id);
      if (unsignatureList == null) {
        break missingId;
      }

      id = R.id.unsignature_list_area;
      LinearLayout unsignatureListArea = rootView.findViewById(id);
      if (unsignatureListArea == null) {
        break missingId;
      }

      return new ActivityUnsignatureSavePersonListBinding((LinearLayout) rootView,
          activityFunctionSetRecordTitle, activityUnsignatureListBack, activityUnsignatureListPage,
          btNextStep, btnReyTryNetwork, checkBox, functionSetLogRecordContent, hasCheckedText,
          noNetArea, noNetAreaImg, noUnsignatureListInfo, txtOne, unsignatureList,
          unsignatureListArea);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding that is missing a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
