/*
 * Binds the views of the fragment_single_ele_tab_status_monitor layout into one object with a
 * typed field per required view. Both inflate overloads inflate that layout and then call bind,
 * which can also be called directly on a root that is already inflated. bind looks up every id
 * below the root in a fixed order and throws a NullPointerException naming the first id that is
 * not found. On success it passes all views to the private constructor. The root has to be a
 * ScrollView, and that object is kept both as rootView and as singleEleTabStatusMonitor.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

/**
 * Built only by bind, because the constructor is private. Its final fields tie each instance to
 * one view tree, so a new inflation needs a new binding.
 */
public final class FragmentSingleEleTabStatusMonitorBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind fills it with the same cast view it also stores in
   * singleEleTabStatusMonitor.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnReyTryNetwork;

  @NonNull
  public final ImageView ivIng;

  @NonNull
  public final RelativeLayout noNetArea;

  @NonNull
  public final ImageView noNetAreaImg;

  @NonNull
  public final TextView singleEleStatusArchivesContentEquipmentId;

  @NonNull
  public final TextView singleEleStatusArchivesContentPosition;

  @NonNull
  public final TextView singleEleStatusArchivesContentProductContract;

  @NonNull
  public final TextView singleEleStatusArchivesContentProductSize;

  @NonNull
  public final TextView singleEleStatusArchivesContentProductType;

  @NonNull
  public final TextView singleEleStatusArchivesContentProjectName;

  @NonNull
  public final TextView singleEleStatusArchivesContentServiceYear;

  /**
   * Holds the root ScrollView cast in bind rather than a view found by id, so it is the same
   * object as rootView.
   */
  @NonNull
  public final ScrollView singleEleTabStatusMonitor;

  @NonNull
  public final RelativeLayout singleEleTabStatusMonitorArea1;

  @NonNull
  public final LinearLayout singleEleTabStatusMonitorArea2;

  @NonNull
  public final LinearLayout singleEleTabStatusMonitorContent;

  @NonNull
  public final WebView singleEleWebview;

  @NonNull
  public final FrameLayout singleEleWebviewFrameLayout;

  /**
   * Copies the arguments into the fields without checking them. The non-null guarantee rests on
   * bind, which calls this only after all its lookups have succeeded.
   */
  private FragmentSingleEleTabStatusMonitorBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnReyTryNetwork, @NonNull ImageView ivIng,
      @NonNull RelativeLayout noNetArea, @NonNull ImageView noNetAreaImg,
      @NonNull TextView singleEleStatusArchivesContentEquipmentId,
      @NonNull TextView singleEleStatusArchivesContentPosition,
      @NonNull TextView singleEleStatusArchivesContentProductContract,
      @NonNull TextView singleEleStatusArchivesContentProductSize,
      @NonNull TextView singleEleStatusArchivesContentProductType,
      @NonNull TextView singleEleStatusArchivesContentProjectName,
      @NonNull TextView singleEleStatusArchivesContentServiceYear,
      @NonNull ScrollView singleEleTabStatusMonitor,
      @NonNull RelativeLayout singleEleTabStatusMonitorArea1,
      @NonNull LinearLayout singleEleTabStatusMonitorArea2,
      @NonNull LinearLayout singleEleTabStatusMonitorContent, @NonNull WebView singleEleWebview,
      @NonNull FrameLayout singleEleWebviewFrameLayout) {
    this.rootView = rootView;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.ivIng = ivIng;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.singleEleStatusArchivesContentEquipmentId = singleEleStatusArchivesContentEquipmentId;
    this.singleEleStatusArchivesContentPosition = singleEleStatusArchivesContentPosition;
    this.singleEleStatusArchivesContentProductContract = singleEleStatusArchivesContentProductContract;
    this.singleEleStatusArchivesContentProductSize = singleEleStatusArchivesContentProductSize;
    this.singleEleStatusArchivesContentProductType = singleEleStatusArchivesContentProductType;
    this.singleEleStatusArchivesContentProjectName = singleEleStatusArchivesContentProjectName;
    this.singleEleStatusArchivesContentServiceYear = singleEleStatusArchivesContentServiceYear;
    this.singleEleTabStatusMonitor = singleEleTabStatusMonitor;
    this.singleEleTabStatusMonitorArea1 = singleEleTabStatusMonitorArea1;
    this.singleEleTabStatusMonitorArea2 = singleEleTabStatusMonitorArea2;
    this.singleEleTabStatusMonitorContent = singleEleTabStatusMonitorContent;
    this.singleEleWebview = singleEleWebview;
    this.singleEleWebviewFrameLayout = singleEleWebviewFrameLayout;
  }

  /**
   * Gives back the root passed to the constructor: the view handed to bind, or the one created by
   * inflate.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the root carries no layout parameters from a container,
   * and the caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentSingleEleTabStatusMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails with a NullPointerException at parent.addView.
   */
  @NonNull
  public static FragmentSingleEleTabStatusMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout parameters from it, while false
    // leaves the root detached until the addView call below.
    View root = inflater.inflate(R.layout.fragment_single_ele_tab_status_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind depends only on root, so its result is the same whether or not root was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSingleEleTabStatusMonitorBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so when a break happens id names the lookup that
    // returned null, and the error path uses that id.
    int id;
    // Labeled block: a null lookup jumps to the error path after it. Since the block ends in a
    // return, only a break gets there.
    missingId: {
      // Order matters for error reporting: only the first missing id is named. If
      // btn_reyTryNetwork is present but no_net_area and iv_ing are both absent, iv_ing is the one
      // reported.
      id = R.id.btn_reyTryNetwork;
      // findViewById also matches rootView itself and infers its return type from the variable. A
      // view of a different class under this id raises ClassCastException here, not the
      // missing-view error.
      TextView btnReyTryNetwork = rootView.findViewById(id);
      if (btnReyTryNetwork == null) {
        break missingId;
      }

      id = R.id.iv_ing;
      ImageView ivIng = rootView.findViewById(id);
      if (ivIng == null) {
        break missingId;
      }

      id = R.id.no_net_area;
      RelativeLayout noNetArea = rootView.findViewById(id);
      if (noNetArea == null) {
        break missingId;
      }

      id = R.id.no_net_area_img;
      ImageView noNetAreaImg = rootView.findViewById(id);
      if (noNetAreaImg == null) {
        break missingId;
      }

      id = R.id.single_ele_status_archives_content_equipmentId;
      TextView singleEleStatusArchivesContentEquipmentId = rootView.findViewById(id);
      if (singleEleStatusArchivesContentEquipmentId == null) {
        break missingId;
      }

      id = R.id.single_ele_status_archives_content_position;
      TextView singleEleStatusArchivesContentPosition = rootView.findViewById(id);
      if (singleEleStatusArchivesContentPosition == null) {
        break missingId;
      }

      id = R.id.single_ele_status_archives_content_productContract;
      TextView singleEleStatusArchivesContentProductContract = rootView.findViewById(id);
      if (singleEleStatusArchivesContentProductContract == null) {
        break missingId;
      }

      id = R.id.single_ele_status_archives_content_productSize;
      TextView singleEleStatusArchivesContentProductSize = rootView.findViewById(id);
      if (singleEleStatusArchivesContentProductSize == null) {
        break missingId;
      }

      id = R.id.single_ele_status_archives_content_productType;
      TextView singleEleStatusArchivesContentProductType = rootView.findViewById(id);
      if (singleEleStatusArchivesContentProductType == null) {
        break missingId;
      }

      id = R.id.single_ele_status_archives_content_projectName;
      TextView singleEleStatusArchivesContentProjectName = rootView.findViewById(id);
      if (singleEleStatusArchivesContentProjectName == null) {
        break missingId;
      }

      id = R.id.single_ele_status_archives_content_serviceYear;
      TextView singleEleStatusArchivesContentServiceYear = rootView.findViewById(id);
      if (singleEleStatusArchivesContentServiceYear == null) {
        break missingId;
      }

      // Cast rather than lookup, with id left unchanged. A root of another type fails here with
      // ClassCastException before the missing-id path can be taken.
      ScrollView singleEleTabStatusMonitor = (ScrollView) rootView;

      id = R.id.single_ele_tab_status_monitor_area_1;
      RelativeLayout singleEleTabStatusMonitorArea1 = rootView.findViewById(id);
      if (singleEleTabStatusMonitorArea1 == null) {
        break missingId;
      }

      id = R.id.single_ele_tab_status_monitor_area_2;
      LinearLayout singleEleTabStatusMonitorArea2 = rootView.findViewById(id);
      if (singleEleTabStatusMonitorArea2 == null) {
        break missingId;
      }

      id = R.id.single_ele_tab_status_monitor_content;
      LinearLayout singleEleTabStatusMonitorContent = rootView.findViewById(id);
      if (singleEleTabStatusMonitorContent == null) {
        break missingId;
      }

      id = R.id.single_ele_webview;
      WebView singleEleWebview = rootView.findViewById(id);
      if (singleEleWebview == null) {
        break missingId;
      }

      id = R.id.single_ele_webview_frameLayout;
      FrameLayout singleEleWebviewFrameLayout = rootView.findViewById(id);
      if (singleEleWebviewFrameLayout == null) {
        break missingId;
      }

      // Runs only after every lookup has found a view. The second cast of rootView yields the same
      // object already stored in singleEleTabStatusMonitor.
      return new FragmentSingleEleTabStatusMonitorBinding((ScrollView) rootView, btnReyTryNetwork,
          ivIng, noNetArea, noNetAreaImg, singleEleStatusArchivesContentEquipmentId,
          singleEleStatusArchivesContentPosition, singleEleStatusArchivesContentProductContract,
          singleEleStatusArchivesContentProductSize, singleEleStatusArchivesContentProductType,
          singleEleStatusArchivesContentProjectName, singleEleStatusArchivesContentServiceYear,
          singleEleTabStatusMonitor, singleEleTabStatusMonitorArea1, singleEleTabStatusMonitorArea2,
          singleEleTabStatusMonitorContent, singleEleWebview, singleEleWebviewFrameLayout);
    }
    // Gives the "package:type/entry" name of the failed id, such as
    // "com.dranerel.smeceleapp:id/single_ele_webview" when that lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull return true, so a layout missing any of these ids fails
    // when bound rather than later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
