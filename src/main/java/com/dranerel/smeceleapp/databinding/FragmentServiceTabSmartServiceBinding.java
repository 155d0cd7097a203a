/*
 * Binds the fragment_service_tab_smart_service layout, a RelativeLayout root holding a WebView, to
 * typed final fields. inflate builds the view tree and hands its root to bind, which requires the
 * single id service_webview before constructing the object. The root is exposed both by getRoot
 * and as fragmentServiceTabSmartService.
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

public final class FragmentServiceTabSmartServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentServiceTabSmartService;

  @NonNull
  public final WebView serviceWebview;

  private FragmentServiceTabSmartServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentServiceTabSmartService, @NonNull WebView serviceWebview) {
    this.rootView = rootView;
    this.fragmentServiceTabSmartService = fragmentServiceTabSmartService;
    this.serviceWebview = serviceWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceTabSmartServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceTabSmartServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params. Attaching is done
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_service_tab_smart_service, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceTabSmartServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Runs before any lookup. A root that is not a RelativeLayout therefore fails with
      // ClassCastException before "id" is ever assigned.
      RelativeLayout fragmentServiceTabSmartService = (RelativeLayout) rootView;

      id = R.id.service_webview;
      WebView serviceWebview = rootView.findViewById(id);
      if (serviceWebview == null) {
        break missingId;
      }

      // Reached only when the WebView was found, so both fields are non-null.
      return new FragmentServiceTabSmartServiceBinding((RelativeLayout) rootView,
          fragmentServiceTabSmartService, serviceWebview);
    }
    // The only break comes from the WebView lookup, so the name reported here is always that of
    // service_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
