/*
 * Binds the views of the fragment_single_ele_tab_status_monitor2 layout into one object that holds
 * a typed field for each required view. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up each id under the root in a fixed order and stops at the first null, reporting
 * that id in a NullPointerException. If every lookup succeeds, it hands all the views to the
 * private constructor. The root must be a ScrollView, and that same object is stored both as
 * rootView and as singleEleTabStatusMonitor.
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
 * Instances come only from bind, since the constructor is private. All fields are final, so a
 * binding refers to one view tree for its whole life and must be rebuilt whenever the layout is
 * inflated again.
 */
public final class FragmentSingleEleTabStatusMonitor2Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind sets it to the same object as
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
   * Not looked up by id but taken from the cast root in bind, so it is the root ScrollView itself
   * and identical to rootView.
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
   * Stores each view as given, without checks. The fields are non-null only because bind calls
   * this after every lookup has returned a view.
   */
  private FragmentSingleEleTabStatusMonitor2Binding(@NonNull ScrollView rootView,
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
   * Returns the ScrollView passed to the constructor, which is the view given to bind or the one
   * produced by inflate.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must add getRoot somewhere itself.
   */
  @NonNull
  public static FragmentSingleEleTabStatusMonitor2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentSingleEleTabStatusMonitor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build the root's layout parameters from it. The false
    // argument keeps the root unattached, and attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_single_ele_tab_status_monitor2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind reads only from root, so it behaves the same whether or not root was just added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSingleEleTabStatusMonitor2Binding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id whose lookup
    // returned null. It is the only value carried from the block to the error path.
    int id;
    // Labeled block: any null lookup breaks out to the error path after it. The block ends in a
    // return, so control reaches that path only through a break.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If both btn_reyTryNetwork and
      // iv_ing are absent, only btn_reyTryNetwork is reported.
      id = R.id.btn_reyTryNetwork;
      // findViewById searches rootView and its descendants, and its result type is inferred from
      // the variable. A view of another class under this id therefore throws ClassCastException
      // here instead of the missing-id error.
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

      // This is a cast, not a lookup, and id is not updated here. A root that is not a ScrollView
      // throws ClassCastException rather than the NullPointerException below.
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

      // Reached only when every lookup has returned a view. The root is cast again for the
      // rootView parameter, so rootView and singleEleTabStatusMonitor end up as the same object.
      return new FragmentSingleEleTabStatusMonitor2Binding((ScrollView) rootView, btnReyTryNetwork,
          ivIng, noNetArea, noNetAreaImg, singleEleStatusArchivesContentEquipmentId,
          singleEleStatusArchivesContentPosition, singleEleStatusArchivesContentProductContract,
          singleEleStatusArchivesContentProductSize, singleEleStatusArchivesContentProductType,
          singleEleStatusArchivesContentProjectName, singleEleStatusArchivesContentServiceYear,
          singleEleTabStatusMonitor, singleEleTabStatusMonitorArea1, singleEleTabStatusMonitorArea2,
          singleEleTabStatusMonitorContent, singleEleWebview, singleEleWebviewFrameLayout);
    }
    // Turns the numeric id into "package:type/entry" form. For example, a failed iv_ing lookup
    // gives "com.dranerel.smeceleapp:id/iv_ing".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true. A partial layout fails
    // at bind time rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
