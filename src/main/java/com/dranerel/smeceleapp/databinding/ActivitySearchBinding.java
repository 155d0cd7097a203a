/*
 * Binds the activity_search layout: inflate builds the tree, and bind checks that each of nine
 * child IDs is present before storing all of them. The root must be a LinearLayout, and it serves
 * both as rootView and as activitySearch. The first missing ID, in the order bind checks them, is
 * reported in a NullPointerException.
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

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySearch;

  @NonNull
  public final RelativeLayout activitySearchSetTitle;

  @NonNull
  public final LinearLayout label;

  @NonNull
  public final ListView listViewPicker;

  @NonNull
  public final ListView listViewSearch;

  @NonNull
  public final ImageView searchSetPageTitleAreaBack;

  /**
   * Typed as the androidx appcompat SearchView, so a layout holding the framework
   * android.widget.SearchView under this ID fails the cast in bind.
   */
  @NonNull
  public final SearchView searview;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView topContent;

  @NonNull
  public final TextView txtOne;

  /**
   * Only bind calls this, and only once every lookup has succeeded, so no field is ever null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySearch, @NonNull RelativeLayout activitySearchSetTitle,
      @NonNull LinearLayout label, @NonNull ListView listViewPicker,
      @NonNull ListView listViewSearch, @NonNull ImageView searchSetPageTitleAreaBack,
      @NonNull SearchView searview, @NonNull LinearLayout top, @NonNull TextView topContent,
      @NonNull TextView txtOne) {
    this.rootView = rootView;
    this.activitySearch = activitySearch;
    this.activitySearchSetTitle = activitySearchSetTitle;
    this.label = label;
    this.listViewPicker = listViewPicker;
    this.listViewSearch = listViewSearch;
    this.searchSetPageTitleAreaBack = searchSetPageTitleAreaBack;
    this.searview = searview;
    this.top = top;
    this.topContent = topContent;
    this.txtOne = txtOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches during inflation; otherwise the
    // returned view would be parent rather than the layout's root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the null-parent overload always passes false, so it never
      // reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing ID could be reported.
      LinearLayout activitySearch = (LinearLayout) rootView;

      id = R.id.activity_search_set_title;
      RelativeLayout activitySearchSetTitle = rootView.findViewById(id);
      if (activitySearchSetTitle == null) {
        break missingId;
      }

      id = R.id.label;
      LinearLayout label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // listViewPicker and listViewSearch are two separate ListViews with separate IDs; both must
      // be present.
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

      id = R.id.search_set_page_title_area_back;
      ImageView searchSetPageTitleAreaBack = rootView.findViewById(id);
      if (searchSetPageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.searview;
      SearchView searview = rootView.findViewById(id);
      if (searview == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.topContent;
      TextView topContent = rootView.findViewById(id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root is passed twice, as rootView and as activitySearch.
      return new ActivitySearchBinding((LinearLayout) rootView, activitySearch,
          activitySearchSetTitle, label, listViewPicker, listViewSearch, searchSetPageTitleAreaBack,
          searview, top, topContent, txtOne);
    }
    // id still holds the ID whose lookup returned null, so the message names exactly that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
