/*
 * Binds the activity_search_floor layout, whose root is a RelativeLayout. inflate builds the tree,
 * and bind fetches twelve children by ID in a fixed order, then passes them to the private
 * constructor. The root fills both rootView and activitySearchFloor, so those two fields, and
 * getRoot(), refer to one object. If any lookup returns null, bind stops at that ID and throws a
 * NullPointerException carrying its resource name.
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
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

/**
 * Every field is final and non-null once bind returns, and the references belong to the tree bind
 * was given.
 */
public final class ActivitySearchFloorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set to the root view itself rather than found by ID, so it is never reported as missing.
   */
  @NonNull
  public final RelativeLayout activitySearchFloor;

  @NonNull
  public final RelativeLayout activitySearchFloorSetTitle;

  /**
   * label, label2, labelFloor and labelFloor2 are four distinct LinearLayouts, each required; the
   * same holds for the four ListView fields below.
   */
  @NonNull
  public final LinearLayout label;

  @NonNull
  public final LinearLayout label2;

  @NonNull
  public final LinearLayout labelFloor;

  @NonNull
  public final LinearLayout labelFloor2;

  @NonNull
  public final ListView listViewFloorPicker;

  @NonNull
  public final ListView listViewPicker;

  @NonNull
  public final ListView listViewSearch;

  @NonNull
  public final ListView listViewSearchFloor;

  @NonNull
  public final ImageView searchFloorSetPageTitleAreaBack;

  @NonNull
  public final SearchView searview;

  @NonNull
  public final TextView txtOne;

  private ActivitySearchFloorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySearchFloor,
      @NonNull RelativeLayout activitySearchFloorSetTitle, @NonNull LinearLayout label,
      @NonNull LinearLayout label2, @NonNull LinearLayout labelFloor,
      @NonNull LinearLayout labelFloor2, @NonNull ListView listViewFloorPicker,
      @NonNull ListView listViewPicker, @NonNull ListView listViewSearch,
      @NonNull ListView listViewSearchFloor, @NonNull ImageView searchFloorSetPageTitleAreaBack,
      @NonNull SearchView searview, @NonNull TextView txtOne) {
    this.rootView = rootView;
    this.activitySearchFloor = activitySearchFloor;
    this.activitySearchFloorSetTitle = activitySearchFloorSetTitle;
    this.label = label;
    this.label2 = label2;
    this.labelFloor = labelFloor;
    this.labelFloor2 = labelFloor2;
    this.listViewFloorPicker = listViewFloorPicker;
    this.listViewPicker = listViewPicker;
    this.listViewSearch = listViewSearch;
    this.listViewSearchFloor = listViewSearchFloor;
    this.searchFloorSetPageTitleAreaBack = searchFloorSetPageTitleAreaBack;
    this.searview = searview;
    this.txtOne = txtOne;
  }

  /**
   * Returns the RelativeLayout given to bind, typed so that callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: parent is used only to produce layout params, and the returned
    // view is the layout's own root, which bind expects to be a RelativeLayout.
    View root = inflater.inflate(R.layout.activity_search_floor, parent, false);
    if (attachToParent) {
      // Adds the root by hand when asked; this needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFloorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Cast first, so a root of the wrong type throws ClassCastException before any ID check.
      RelativeLayout activitySearchFloor = (RelativeLayout) rootView;

      id = R.id.activity_search_floor_set_title;
      RelativeLayout activitySearchFloorSetTitle = rootView.findViewById(id);
      if (activitySearchFloorSetTitle == null) {
        break missingId;
      }

      // findViewById returns the first match in a depth-first search of the tree, so if this ID
      // appears twice, the earlier copy is bound.
      id = R.id.label;
      LinearLayout label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label2;
      LinearLayout label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_floor;
      LinearLayout labelFloor = rootView.findViewById(id);
      if (labelFloor == null) {
        break missingId;
      }

      id = R.id.label_floor2;
      LinearLayout labelFloor2 = rootView.findViewById(id);
      if (labelFloor2 == null) {
        break missingId;
      }

      id = R.id.listViewFloorPicker;
      ListView listViewFloorPicker = rootView.findViewById(id);
      if (listViewFloorPicker == null) {
        break missingId;
      }

      id = R.id.listViewPicker;
      ListView listViewPicker = rootView.findViewById(id);
      if (listViewPicker == null) {
        break missingId;
      }

      id = R.id.listViewSearch;
      ListView listViewSearch = rootView.findViewById(id);
      if (listViewSearch == null) {
        break missingId;
      }

      id = R.id.listViewSearchFloor;
      ListView listViewSearchFloor = rootView.findViewById(id);
      if (listViewSearchFloor == null) {
        break missingId;
      }

      id = R.id.search_floor_set_page_title_area_back;
      ImageView searchFloorSetPageTitleAreaBack = rootView.findViewById(id);
      if (searchFloorSetPageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.searview;
      SearchView searview = rootView.findViewById(id);
      if (searview == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so the constructor never receives a null
      // view.
      return new ActivitySearchFloorBinding((RelativeLayout) rootView, activitySearchFloor,
          activitySearchFloorSetTitle, label, label2, labelFloor, labelFloor2, listViewFloorPicker,
          listViewPicker, listViewSearch, listViewSearchFloor, searchFloorSetPageTitleAreaBack,
          searview, txtOne);
    }
    // For example, a tree holding every view through listViewSearch but lacking
    // listViewSearchFloor ends here with id set to that ID, and its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
