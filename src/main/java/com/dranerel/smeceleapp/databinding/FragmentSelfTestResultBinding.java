/*
 * Holds the views of the fragment_self_test_result layout as final fields beside its LinearLayout
 * root. Ten children are found by ID, of types LinearLayout, TextView, ImageView, RelativeLayout
 * and WebView, and selfTestReportPage is the root itself. inflate creates the view tree and passes
 * it to bind. bind looks each child up in field order and throws on the first one it cannot find,
 * naming it by resource name.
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

public final class FragmentSelfTestResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout datePickArea;

  @NonNull
  public final TextView datePicker;

  @NonNull
  public final LinearLayout elePickArea;

  @NonNull
  public final LinearLayout fragmentSelfTestResultSearch;

  @NonNull
  public final LinearLayout functionNotSupportSetInfo;

  @NonNull
  public final ImageView ivIng;

  @NonNull
  public final RelativeLayout loadingArea;

  @NonNull
  public final LinearLayout selfTestReportPage;

  @NonNull
  public final RelativeLayout selfTestReportPageContent;

  @NonNull
  public final WebView selfTestReportPageWebview;

  @NonNull
  public final TextView textSingleEleName;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentSelfTestResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout datePickArea, @NonNull TextView datePicker,
      @NonNull LinearLayout elePickArea, @NonNull LinearLayout fragmentSelfTestResultSearch,
      @NonNull LinearLayout functionNotSupportSetInfo, @NonNull ImageView ivIng,
      @NonNull RelativeLayout loadingArea, @NonNull LinearLayout selfTestReportPage,
      @NonNull RelativeLayout selfTestReportPageContent, @NonNull WebView selfTestReportPageWebview,
      @NonNull TextView textSingleEleName) {
    this.rootView = rootView;
    this.datePickArea = datePickArea;
    this.datePicker = datePicker;
    this.elePickArea = elePickArea;
    this.fragmentSelfTestResultSearch = fragmentSelfTestResultSearch;
    this.functionNotSupportSetInfo = functionNotSupportSetInfo;
    this.ivIng = ivIng;
    this.loadingArea = loadingArea;
    this.selfTestReportPage = selfTestReportPage;
    this.selfTestReportPageContent = selfTestReportPageContent;
    this.selfTestReportPageWebview = selfTestReportPageWebview;
    this.textSingleEleName = textSingleEleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater still uses a non-null parent for the root's
    // layout parameters. Attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_self_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfTestResultBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id naming the lookup that failed. The ten lookups run in
    // field order, so the first absent view is the one reported.
    missingId: {
      id = R.id.date_pick_area;
      LinearLayout datePickArea = rootView.findViewById(id);
      if (datePickArea == null) {
        break missingId;
      }

      id = R.id.date_picker;
      TextView datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.ele_pick_area;
      LinearLayout elePickArea = rootView.findViewById(id);
      if (elePickArea == null) {
        break missingId;
      }

      id = R.id.fragment_self_test_result_search;
      LinearLayout fragmentSelfTestResultSearch = rootView.findViewById(id);
      if (fragmentSelfTestResultSearch == null) {
        break missingId;
      }

      id = R.id.function_not_support_set_info;
      LinearLayout functionNotSupportSetInfo = rootView.findViewById(id);
      if (functionNotSupportSetInfo == null) {
        break missingId;
      }

      id = R.id.iv_ing;
      ImageView ivIng = rootView.findViewById(id);
      if (ivIng == null) {
        break missingId;
      }

      id = R.id.loading_area;
      RelativeLayout loadingArea = rootView.findViewById(id);
      if (loadingArea == null) {
        break missingId;
      }

      // The root is used as self_test_report_page without any findViewById call. The cast throws
      // ClassCastException if the root is not a LinearLayout, and it happens only after the seven
      // earlier lookups have succeeded.
      LinearLayout selfTestReportPage = (LinearLayout) rootView;

      id = R.id.self_test_report_page_content;
      RelativeLayout selfTestReportPageContent = rootView.findViewById(id);
      if (selfTestReportPageContent == null) {
        break missingId;
      }

      id = R.id.self_test_report_page_webview;
      WebView selfTestReportPageWebview = rootView.findViewById(id);
      if (selfTestReportPageWebview == null) {
        break missingId;
      }

      id = R.id.text_single_ele_name;
      TextView textSingleEleName = rootView.findViewById(id);
      if (textSingleEleName == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so getRoot and selfTestReportPage return
      // the same object.
      return new FragmentSelfTestResultBinding((LinearLayout) rootView, datePickArea, datePicker,
          elePickArea, fragmentSelfTestResultSearch, functionNotSupportSetInfo, ivIng, loadingArea,
          selfTestReportPage, selfTestReportPageContent, selfTestReportPageWebview,
          textSingleEleName);
    }
    // Example: a tree missing only self_test_report_page_webview passes the first eight lookups
    // and breaks with id set to R.id.self_test_report_page_webview. The message then ends with a
    // resource name of the form package:id/self_test_report_page_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
