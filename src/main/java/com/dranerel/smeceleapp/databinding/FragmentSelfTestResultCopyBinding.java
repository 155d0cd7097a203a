/*
 * Binds the fragment_self_test_result_copy layout the same way FragmentSelfTestResultBinding binds
 * fragment_self_test_result, with two differences in the views it expects. There is no
 * function_not_support_set_info lookup, and the WebView is found under
 * self_test_report_page_webview_copy. bind checks nine child IDs in field order, treats the
 * LinearLayout root as selfTestReportPage, and throws on the first absent view. The inflate
 * overloads produce the tree and pass it to bind.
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

public final class FragmentSelfTestResultCopyBinding implements ViewBinding {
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
  public final ImageView ivIng;

  @NonNull
  public final RelativeLayout loadingArea;

  @NonNull
  public final LinearLayout selfTestReportPage;

  @NonNull
  public final RelativeLayout selfTestReportPageContent;

  @NonNull
  public final WebView selfTestReportPageWebviewCopy;

  @NonNull
  public final TextView textSingleEleName;

  /**
   * Private, and bind is its only caller. bind passes each view only after a null check, except
   * selfTestReportPage, which is the root.
   */
  private FragmentSelfTestResultCopyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout datePickArea, @NonNull TextView datePicker,
      @NonNull LinearLayout elePickArea, @NonNull LinearLayout fragmentSelfTestResultSearch,
      @NonNull ImageView ivIng, @NonNull RelativeLayout loadingArea,
      @NonNull LinearLayout selfTestReportPage, @NonNull RelativeLayout selfTestReportPageContent,
      @NonNull WebView selfTestReportPageWebviewCopy, @NonNull TextView textSingleEleName) {
    this.rootView = rootView;
    this.datePickArea = datePickArea;
    this.datePicker = datePicker;
    this.elePickArea = elePickArea;
    this.fragmentSelfTestResultSearch = fragmentSelfTestResultSearch;
    this.ivIng = ivIng;
    this.loadingArea = loadingArea;
    this.selfTestReportPage = selfTestReportPage;
    this.selfTestReportPageContent = selfTestReportPageContent;
    this.selfTestReportPageWebviewCopy = selfTestReportPageWebviewCopy;
    this.textSingleEleName = textSingleEleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfTestResultCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfTestResultCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent only supplies layout
    // parameters. Attaching happens through addView, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_self_test_result_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfTestResultCopyBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this labelled block with id left at the identifier just
    // searched. The code after the block turns that id into a resource name.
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

      // This field has no lookup; the root itself is cast. A root that is not a LinearLayout fails
      // here with ClassCastException, after the six lookups above have passed.
      LinearLayout selfTestReportPage = (LinearLayout) rootView;

      id = R.id.self_test_report_page_content;
      RelativeLayout selfTestReportPageContent = rootView.findViewById(id);
      if (selfTestReportPageContent == null) {
        break missingId;
      }

      // The WebView is looked up under self_test_report_page_webview_copy, so a tree that only has
      // self_test_report_page_webview fails at this step.
      id = R.id.self_test_report_page_webview_copy;
      WebView selfTestReportPageWebviewCopy = rootView.findViewById(id);
      if (selfTestReportPageWebviewCopy == null) {
        break missingId;
      }

      id = R.id.text_single_ele_name;
      TextView textSingleEleName = rootView.findViewById(id);
      if (textSingleEleName == null) {
        break missingId;
      }

      return new FragmentSelfTestResultCopyBinding((LinearLayout) rootView, datePickArea,
          datePicker, elePickArea, fragmentSelfTestResultSearch, ivIng, loadingArea,
          selfTestReportPage, selfTestReportPageContent, selfTestReportPageWebviewCopy,
          textSingleEleName);
    }
    // Example: if text_single_ele_name is absent, all eight earlier lookups succeed and the ninth
    // breaks with id at R.id.text_single_ele_name. The thrown message then carries that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
