/*
 * Holds typed references to the views of the activity_absolute_site layout: a back ImageView, a
 * title RelativeLayout, a content LinearLayout, a TextView and a WebView, all under a LinearLayout
 * root. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required id in turn and either builds the holder or throws, naming the first id it could not
 * find. Callers then use getRoot as the content view and reach the children through the public
 * fields without further lookups.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ActivityAbsoluteSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityFaultAreaBack;

  @NonNull
  public final LinearLayout activityMaintenanceItemDetailContent;

  @NonNull
  public final RelativeLayout activityMaintenanceItemDetailTitle;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final WebView webView;

  private ActivityAbsoluteSiteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityFaultAreaBack,
      @NonNull LinearLayout activityMaintenanceItemDetailContent,
      @NonNull RelativeLayout activityMaintenanceItemDetailTitle, @NonNull TextView txtOne,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityFaultAreaBack = activityFaultAreaBack;
    this.activityMaintenanceItemDetailContent = activityMaintenanceItemDetailContent;
    this.activityMaintenanceItemDetailTitle = activityMaintenanceItemDetailTitle;
    this.txtOne = txtOne;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, exactly as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityAbsoluteSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbsoluteSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand afterwards, so bind
    // sees the same finished tree whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.activity_absolute_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbsoluteSiteBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The lookups run in field order and stop at the first gap. If only webView is absent, the
    // first four lookups succeed, the break leaves with id equal to R.id.webView, and the
    // exception names that resource.
    missingId: {
      id = R.id.activity_fault_area_back;
      ImageView activityFaultAreaBack = rootView.findViewById(id);
      if (activityFaultAreaBack == null) {
        break missingId;
      }

      id = R.id.activity_maintenance_item_detail_content;
      LinearLayout activityMaintenanceItemDetailContent = rootView.findViewById(id);
      if (activityMaintenanceItemDetailContent == null) {
        break missingId;
      }

      id = R.id.activity_maintenance_item_detail_title;
      RelativeLayout activityMaintenanceItemDetailTitle = rootView.findViewById(id);
      if (activityMaintenanceItemDetailTitle == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top view is not a LinearLayout fails here with
      // a ClassCastException instead of the missing-view exception.
      return new ActivityAbsoluteSiteBinding((LinearLayout) rootView, activityFaultAreaBack,
          activityMaintenanceItemDetailContent, activityMaintenanceItemDetailTitle, txtOne,
          webView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
