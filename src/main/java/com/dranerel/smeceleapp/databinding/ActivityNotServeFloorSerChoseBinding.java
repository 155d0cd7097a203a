/*
 * Gives typed access to the views of the activity_not_serve_floor_ser_chose layout. inflate builds
 * the view tree, then bind looks up six child views by id and hands them, with the root, to the
 * private constructor, whose final fields expose them. A finished instance never holds a null
 * view, because bind throws before construction if any lookup fails. The root RelativeLayout is
 * stored twice: as the private rootView returned by getRoot and as the public activitySearchFloor.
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

public final class ActivityNotServeFloorSerChoseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySearchFloor;

  @NonNull
  public final RelativeLayout activitySearchFloorSetTitle;

  @NonNull
  public final LinearLayout label;

  @NonNull
  public final ListView listViewPicker;

  @NonNull
  public final ImageView searchFloorSetPageTitleAreaBack;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtOne;

  private ActivityNotServeFloorSerChoseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySearchFloor,
      @NonNull RelativeLayout activitySearchFloorSetTitle, @NonNull LinearLayout label,
      @NonNull ListView listViewPicker, @NonNull ImageView searchFloorSetPageTitleAreaBack,
      @NonNull TextView txtConfirm, @NonNull TextView txtOne) {
    this.rootView = rootView;
    this.activitySearchFloor = activitySearchFloor;
    this.activitySearchFloorSetTitle = activitySearchFloorSetTitle;
    this.label = label;
    this.listViewPicker = listViewPicker;
    this.searchFloorSetPageTitleAreaBack = searchFloorSetPageTitleAreaBack;
    this.txtConfirm = txtConfirm;
    this.txtOne = txtOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotServeFloorSerChoseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives LayoutInflater no container to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotServeFloorSerChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take layout params from parent, while
    // inflate still returns the root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_not_serve_floor_ser_chose, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotServeFloorSerChoseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The layout's root is taken as is, without a lookup; a root of any other class throws
      // ClassCastException here.
      RelativeLayout activitySearchFloor = (RelativeLayout) rootView;

      id = R.id.activity_search_floor_set_title;
      // findViewById searches rootView and all its descendants, and the result is cast to the
      // declared type on assignment.
      RelativeLayout activitySearchFloorSetTitle = rootView.findViewById(id);
      if (activitySearchFloorSetTitle == null) {
        break missingId;
      }

      id = R.id.label;
      LinearLayout label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.listViewPicker;
      ListView listViewPicker = rootView.findViewById(id);
      if (listViewPicker == null) {
        break missingId;
      }

      id = R.id.search_floor_set_page_title_area_back;
      ImageView searchFloorSetPageTitleAreaBack = rootView.findViewById(id);
      if (searchFloorSetPageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = rootView.findViewById(id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      return new ActivityNotServeFloorSerChoseBinding((RelativeLayout) rootView,
          activitySearchFloor, activitySearchFloorSetTitle, label, listViewPicker,
          searchFloorSetPageTitleAreaBack, txtConfirm, txtOne);
    }
    // id still holds the first missing id in lookup order; later views are never checked, so only
    // one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
