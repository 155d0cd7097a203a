/*
 * Binds the widgets of the fragment_home_tab_ele_list layout, including a WebView, refresh and
 * no-network views, to final fields. inflate loads the layout, optionally adds it to a parent, and
 * passes the root to bind. bind resolves nine ids one by one and takes the root for the remaining
 * field. Only when none is missing does it build the binding; otherwise it throws a
 * NullPointerException naming the first absent id.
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

/**
 * Every public field is final and non-null once construction finishes.
 */
public final class FragmentHomeTabEleListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as fragmentHomeTabEleList.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final TextView btnReyTryNetwork;

  /**
   * Not looked up: bind stores the root itself here.
   */
  @NonNull
  public final LinearLayout fragmentHomeTabEleList;

  @NonNull
  public final LinearLayout fragmentHomeTabEleListContent;

  @NonNull
  public final ImageView ivIng;

  @NonNull
  public final WebView listEleWebview;

  @NonNull
  public final RelativeLayout noNetArea;

  @NonNull
  public final ImageView noNetAreaImg;

  @NonNull
  public final RelativeLayout searchViewArea;

  @NonNull
  public final TextView textSingleEleName;

  /**
   * Reachable only through bind, which has already checked every argument for null.
   */
  private FragmentHomeTabEleListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRefresh,
      @NonNull TextView btnReyTryNetwork, @NonNull LinearLayout fragmentHomeTabEleList,
      @NonNull LinearLayout fragmentHomeTabEleListContent, @NonNull ImageView ivIng,
      @NonNull WebView listEleWebview, @NonNull RelativeLayout noNetArea,
      @NonNull ImageView noNetAreaImg, @NonNull RelativeLayout searchViewArea,
      @NonNull TextView textSingleEleName) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.fragmentHomeTabEleList = fragmentHomeTabEleList;
    this.fragmentHomeTabEleListContent = fragmentHomeTabEleListContent;
    this.ivIng = ivIng;
    this.listEleWebview = listEleWebview;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.searchViewArea = searchViewArea;
    this.textSingleEleName = textSingleEleName;
  }

  /**
   * Covariant override that returns the concrete LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; the view is not attached anywhere.
   */
  @NonNull
  public static FragmentHomeTabEleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root, then adds it to parent by
   * hand when asked. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentHomeTabEleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_tab_ele_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is followed by a null check. The first failure jumps out of the labeled block, so
   * later ids are not examined.
   */
  @NonNull
  public static FragmentHomeTabEleListBinding bind(@NonNull View rootView) {
    // Updated before every findViewById so the error path knows which id was not found.
    int id;
    missingId: {
      id = R.id.btn_refresh;
      ImageView btnRefresh = (ImageView) rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_reyTryNetwork;
      TextView btnReyTryNetwork = (TextView) rootView.findViewById(id);
      if (btnReyTryNetwork == null) {
        break missingId;
      }

      // Cast of the root with no search or null check; a different root type raises
      // ClassCastException.
      LinearLayout fragmentHomeTabEleList = (LinearLayout) rootView;

      id = R.id.fragment_home_tab_ele_list_content;
      LinearLayout fragmentHomeTabEleListContent = (LinearLayout) rootView.findViewById(id);
      if (fragmentHomeTabEleListContent == null) {
        break missingId;
      }

      id = R.id.iv_ing;
      ImageView ivIng = (ImageView) rootView.findViewById(id);
      if (ivIng == null) {
        break missingId;
      }

      id = R.id.list_ele_webview;
      WebView listEleWebview = (WebView) rootView.findViewById(id);
      if (listEleWebview == null) {
        break missingId;
      }

      id = R.id.no_net_area;
      RelativeLayout noNetArea = (RelativeLayout) rootView.findViewById(id);
      if (noNetArea == null) {
        break missingId;
      }

      id = R.id.no_net_area_img;
      ImageView noNetAreaImg = (ImageView) rootView.findViewById(id);
      if (noNetAreaImg == null) {
        break missingId;
      }

      id = R.id.search_view_area;
      RelativeLayout searchViewArea = (RelativeLayout) rootView.findViewById(id);
      if (searchViewArea == null) {
        break missingId;
      }

      id = R.id.text_single_ele_name;
      TextView textSingleEleName = (TextView) rootView.findViewById(id);
      if (textSingleEleName == null) {
        break missingId;
      }

      // Runs only when all nine lookups have found their views.
      return new FragmentHomeTabEleListBinding((LinearLayout) rootView, btnRefresh,
          btnReyTryNetwork, fragmentHomeTabEleList, fragmentHomeTabEleListContent, ivIng,
          listEleWebview, noNetArea, noNetAreaImg, searchViewArea, textSingleEleName);
    }
    // getResourceName renders the id as package:id/name; a missing iv_ing, for instance, produces
    // a message ending in ":id/iv_ing".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
