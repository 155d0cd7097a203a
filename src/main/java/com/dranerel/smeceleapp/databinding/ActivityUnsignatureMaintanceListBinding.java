/*
 * Binds the views of the activity_unsignature_maintance_list layout to typed, final fields. Either
 * inflate method inflates the layout and passes its root to bind, which can also be called on a
 * tree that already exists. bind finds each required ID under the root, throws on the first one
 * missing, and otherwise hands all references to the private constructor. The root must be a
 * LinearLayout, and it is exposed both by getRoot and as activityUnsignatureListPage.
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

public final class ActivityUnsignatureMaintanceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityFunctionSetRecordTitle;

  @NonNull
  public final ImageView activityUnsignatureListBack;

  /**
   * The same object that getRoot returns; bind fills it by casting rootView, not by an ID lookup.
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
   * Positional arguments that share a type, such as the three TextViews, still compile if swapped
   * but bind the wrong views, so keep the order in step with the call at the end of bind.
   */
  private ActivityUnsignatureMaintanceListBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ActivityUnsignatureMaintanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout params from a parent; the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityUnsignatureMaintanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind then casts to
    // LinearLayout; parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_unsignature_maintance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs even after the root was added to parent, so if a view is missing, parent still keeps
    // the new child.
    return bind(root);
  }

  @NonNull
  public static ActivityUnsignatureMaintanceListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // of the block and its resource name is reported.
    int id;
    // id is assigned before every break, so after the block it names the lookup that failed.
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

      // Cast rather than looked up: a root of another class throws ClassCastException here, but
      // only after the two lookups above succeed.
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

      // A view with the ID check_box that is not a CheckBox throws ClassCastException at this
      // assignment instead of the missing-view error.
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

      // Reached only when all lookups succeed; this cast repeats the one already done for
      // activityUnsignatureListPage, so it cannot fail here.
      return new ActivityUnsignatureMaintanceListBinding((LinearLayout) rootView,
          activityFunctionSetRecordTitle, activityUnsignatureListBack, activityUnsignatureListPage,
          btNextStep, btnReyTryNetwork, checkBox, functionSetLogRecordContent, hasCheckedText,
          noNetArea, noNetAreaImg, noUnsignatureListInfo, txtOne, unsignatureList,
          unsignatureListArea);
    }
    // A missing list, for example, gives a message ending in ":id/unsignature_list", the resource
    // name rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
