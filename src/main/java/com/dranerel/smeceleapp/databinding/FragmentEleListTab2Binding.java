/*
 * Binds the fragment_ele_list_tab2 layout, whose root must be a RelativeLayout that contains a
 * WebView with id list_ele_webview. inflate creates the view tree and passes it to bind. bind
 * returns the wrapper only when the WebView is found and otherwise throws with its resource name.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class FragmentEleListTab2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentEleListTab2;

  /**
   * Found under list_ele_webview. Because bind refuses to build a binding without it, callers can
   * use it without a null check.
   */
  @NonNull
  public final WebView listEleWebview;

  private FragmentEleListTab2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentEleListTab2, @NonNull WebView listEleWebview) {
    this.rootView = rootView;
    this.fragmentEleListTab2 = fragmentEleListTab2;
    this.listEleWebview = listEleWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEleListTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEleListTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, so that the parent only shapes the layout
    // params and the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.fragment_ele_list_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEleListTab2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The root cast needs no id, so the only lookup that can break out is list_ele_webview, and
    // that is the only id the message can name.
    missingId: {
      RelativeLayout fragmentEleListTab2 = (RelativeLayout) rootView;

      id = R.id.list_ele_webview;
      WebView listEleWebview = (WebView) rootView.findViewById(id);
      if (listEleWebview == null) {
        break missingId;
      }

      return new FragmentEleListTab2Binding((RelativeLayout) rootView, fragmentEleListTab2, listEleWebview);
    }
    // Only reached by the break above. At that point id still holds R.id.list_ele_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
