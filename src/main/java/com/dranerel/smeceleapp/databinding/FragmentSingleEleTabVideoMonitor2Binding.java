/*
 * Binds the views of the fragment_single_ele_tab_video_monitor2 layout into one object with a
 * field per required view. The inflate overloads inflate that layout and hand the root to bind.
 * bind casts the root to ScrollView and finds four views under it in order, throwing on the first
 * missing one. The root object is stored both as rootView and as fragmentSingleEleTabVideoMonitor.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

/**
 * Created only through bind, because the constructor is private. Final fields bind each instance
 * to one view tree.
 */
public final class FragmentSingleEleTabVideoMonitor2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView fragmentSingleEleTabVideoMonitor;

  @NonNull
  public final LinearLayout singleEleTabVideoMonitorArea;

  @NonNull
  public final WebView singleEleTabVideoMonitorWebview;

  @NonNull
  public final FrameLayout videoContent;

  @NonNull
  public final LinearLayout videoName;

  private FragmentSingleEleTabVideoMonitor2Binding(@NonNull ScrollView rootView,
      @NonNull ScrollView fragmentSingleEleTabVideoMonitor,
      @NonNull LinearLayout singleEleTabVideoMonitorArea,
      @NonNull WebView singleEleTabVideoMonitorWebview, @NonNull FrameLayout videoContent,
      @NonNull LinearLayout videoName) {
    this.rootView = rootView;
    this.fragmentSingleEleTabVideoMonitor = fragmentSingleEleTabVideoMonitor;
    this.singleEleTabVideoMonitorArea = singleEleTabVideoMonitorArea;
    this.singleEleTabVideoMonitorWebview = singleEleTabVideoMonitorWebview;
    this.videoContent = videoContent;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleEleTabVideoMonitor2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleEleTabVideoMonitor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The root is attached solely by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_single_ele_tab_video_monitor2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleEleTabVideoMonitor2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken first by casting rather than by id, and id is left unset. A root that is not a
      // ScrollView fails with ClassCastException before any lookup, so the error path always has
      // an id.
      ScrollView fragmentSingleEleTabVideoMonitor = (ScrollView) rootView;

      id = R.id.single_ele_tab_video_monitor_area;
      LinearLayout singleEleTabVideoMonitorArea = rootView.findViewById(id);
      if (singleEleTabVideoMonitorArea == null) {
        break missingId;
      }

      id = R.id.single_ele_tab_video_monitor_webview;
      WebView singleEleTabVideoMonitorWebview = rootView.findViewById(id);
      if (singleEleTabVideoMonitorWebview == null) {
        break missingId;
      }

      id = R.id.video_content;
      FrameLayout videoContent = rootView.findViewById(id);
      if (videoContent == null) {
        break missingId;
      }

      id = R.id.video_name;
      LinearLayout videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      // Reached only when all four lookups have found a view. rootView and
      // fragmentSingleEleTabVideoMonitor are the same object.
      return new FragmentSingleEleTabVideoMonitor2Binding((ScrollView) rootView,
          fragmentSingleEleTabVideoMonitor, singleEleTabVideoMonitorArea,
          singleEleTabVideoMonitorWebview, videoContent, videoName);
    }
    // id is the first failed lookup, in the order area, webview, video_content, video_name. For
    // example, a failed video_content lookup gives "com.dranerel.smeceleapp:id/video_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
