/*
 * Turns the layout activity_every_floor_open_close_count into an object whose final fields hold
 * typed references to its views: a header RelativeLayout with a back ImageView, LinearLayout
 * containers, a lone TextView and five label/value pairs of TextViews. Both inflate overloads
 * create the view tree and pass it to bind. bind finds each view by id, stops at the first one
 * that is absent, and otherwise hands all of them to the private constructor. Since bind is the
 * only way to build an instance, every field in a returned binding has already been found and
 * checked for null, and none can change afterwards.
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

public final class ActivityEveryFloorOpenCloseCountBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind casts it to LinearLayout, so a layout
   * with any other root class cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, not a child view: bind passes the cast root view as both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout activityEveryFloorOpenCloseCount;

  @NonNull
  public final LinearLayout activityEveryFloorOpenCloseCountContent;

  @NonNull
  public final RelativeLayout activityEveryFloorOpenCloseCountTitle;

  @NonNull
  public final ImageView activityEveryFloorOpenCloseCountTitleAreaBack;

  /**
   * floor1 to floor5 and their matching Value fields are each looked up under their own id. Adding
   * a floor needs a new id in the layout, a field here, a lookup in bind and a constructor
   * argument in the matching position.
   */
  @NonNull
  public final TextView floor1;

  @NonNull
  public final TextView floor1Value;

  @NonNull
  public final TextView floor2;

  @NonNull
  public final TextView floor2Value;

  @NonNull
  public final TextView floor3;

  @NonNull
  public final TextView floor3Value;

  @NonNull
  public final TextView floor4;

  @NonNull
  public final TextView floor4Value;

  @NonNull
  public final TextView floor5;

  @NonNull
  public final TextView floor5Value;

  @NonNull
  public final LinearLayout floorInfo;

  @NonNull
  public final TextView txtOne;

  /**
   * Private, so instances come only from bind, which has already rejected every null view. The
   * parameter order must match the argument list in bind's return statement exactly, because most
   * arguments share a type and a swap would still compile.
   */
  private ActivityEveryFloorOpenCloseCountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityEveryFloorOpenCloseCount,
      @NonNull LinearLayout activityEveryFloorOpenCloseCountContent,
      @NonNull RelativeLayout activityEveryFloorOpenCloseCountTitle,
      @NonNull ImageView activityEveryFloorOpenCloseCountTitleAreaBack, @NonNull TextView floor1,
      @NonNull TextView floor1Value, @NonNull TextView floor2, @NonNull TextView floor2Value,
      @NonNull TextView floor3, @NonNull TextView floor3Value, @NonNull TextView floor4,
      @NonNull TextView floor4Value, @NonNull TextView floor5, @NonNull TextView floor5Value,
      @NonNull LinearLayout floorInfo, @NonNull TextView txtOne) {
    this.rootView = rootView;
    this.activityEveryFloorOpenCloseCount = activityEveryFloorOpenCloseCount;
    this.activityEveryFloorOpenCloseCountContent = activityEveryFloorOpenCloseCountContent;
    this.activityEveryFloorOpenCloseCountTitle = activityEveryFloorOpenCloseCountTitle;
    this.activityEveryFloorOpenCloseCountTitleAreaBack = activityEveryFloorOpenCloseCountTitleAreaBack;
    this.floor1 = floor1;
    this.floor1Value = floor1Value;
    this.floor2 = floor2;
    this.floor2Value = floor2Value;
    this.floor3 = floor3;
    this.floor3Value = floor3Value;
    this.floor4 = floor4;
    this.floor4Value = floor4Value;
    this.floor5 = floor5;
    this.floor5Value = floor5Value;
    this.floorInfo = floorInfo;
    this.txtOne = txtOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEveryFloorOpenCloseCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEveryFloorOpenCloseCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only lets the root's layout attributes be resolved
    // against it. Attaching afterwards by hand keeps root as the inflated LinearLayout, which bind
    // requires; LayoutInflater would return the parent instead if told to attach.
    View root = inflater.inflate(R.layout.activity_every_floor_open_close_count, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEveryFloorOpenCloseCountBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still names the view that was not found,
    // and the code after the block reports that view.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. Only the return at
    // its end leaves the method normally.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any id is
      // checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.activity_every_floor_open_close_count_content;
      // findViewById searches the root and all its descendants. A view found under this id but of
      // another class fails the cast with ClassCastException, not with the missing-view error
      // below.
      LinearLayout activityEveryFloorOpenCloseCountContent = (LinearLayout) rootView.findViewById(
          id);
      if (activityEveryFloorOpenCloseCountContent == null) {
        break missingId;
      }

      id = R.id.activity_every_floor_open_close_count_title;
      RelativeLayout activityEveryFloorOpenCloseCountTitle = (RelativeLayout) rootView.findViewById(
          id);
      if (activityEveryFloorOpenCloseCountTitle == null) {
        break missingId;
      }

      id = R.id.activity_every_floor_open_close_count_title_area_back;
      ImageView activityEveryFloorOpenCloseCountTitleAreaBack = (ImageView) rootView.findViewById(
          id);
      if (activityEveryFloorOpenCloseCountTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.floor_1;
      TextView floor1 = (TextView) rootView.findViewById(id);
      if (floor1 == null) {
        break missingId;
      }

      id = R.id.floor_1_value;
      TextView floor1Value = (TextView) rootView.findViewById(id);
      if (floor1Value == null) {
        break missingId;
      }

      id = R.id.floor_2;
      TextView floor2 = (TextView) rootView.findViewById(id);
      if (floor2 == null) {
        break missingId;
      }

      id = R.id.floor_2_value;
      TextView floor2Value = (TextView) rootView.findViewById(id);
      if (floor2Value == null) {
        break missingId;
      }

      id = R.id.floor_3;
      TextView floor3 = (TextView) rootView.findViewById(id);
      if (floor3 == null) {
        break missingId;
      }

      id = R.id.floor_3_value;
      TextView floor3Value = (TextView) rootView.findViewById(id);
      if (floor3Value == null) {
        break missingId;
      }

      id = R.id.floor_4;
      TextView floor4 = (TextView) rootView.findViewById(id);
      if (floor4 == null) {
        break missingId;
      }

      id = R.id.floor_4_value;
      TextView floor4Value = (TextView) rootView.findViewById(id);
      if (floor4Value == null) {
        break missingId;
      }

      id = R.id.floor_5;
      TextView floor5 = (TextView) rootView.findViewById(id);
      if (floor5 == null) {
        break missingId;
      }

      id = R.id.floor_5_value;
      TextView floor5Value = (TextView) rootView.findViewById(id);
      if (floor5Value == null) {
        break missingId;
      }

      id = R.id.floor_info;
      LinearLayout floorInfo = (LinearLayout) rootView.findViewById(id);
      if (floorInfo == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = (TextView) rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is passed twice, as rootView
      // and as activityEveryFloorOpenCloseCount.
      return new ActivityEveryFloorOpenCloseCountBinding((LinearLayout) rootView, root,
          activityEveryFloorOpenCloseCountContent, activityEveryFloorOpenCloseCountTitle,
          activityEveryFloorOpenCloseCountTitleAreaBack, floor1, floor1Value, floor2, floor2Value,
          floor3, floor3Value, floor4, floor4Value, floor5, floor5Value, floorInfo, txtOne);
    }
    // Example: if floor_3_value is missing, id still holds R.id.floor_3_value. getResourceName
    // turns it into the full name of the form package:id/floor_3_value, and that name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
