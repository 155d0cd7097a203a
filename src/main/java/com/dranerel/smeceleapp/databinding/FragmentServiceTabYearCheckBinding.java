/*
 * Holds typed references to the views of the fragment_service_tab_year_check layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind, which can also be called on a root inflated elsewhere. bind resolves each required
 * child by id, one at a time, and only then calls the private constructor. The first id that
 * cannot be found stops the search and is reported by resource name in a NullPointerException, so
 * a returned binding always has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class FragmentServiceTabYearCheckBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the same object as fragmentServiceTabYearCheck,
   * because bind fills that field by casting the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReyTryNetwork;

  @NonNull
  public final LinearLayout fragmentServiceTabYearCheck;

  @NonNull
  public final LinearLayout fragmentServiceTabYearCheckContent;

  @NonNull
  public final RelativeLayout noNetArea;

  @NonNull
  public final ImageView noNetAreaImg;

  @NonNull
  public final ListView serviceYearCheckList;

  @NonNull
  public final RelativeLayout serviceYearCheckListInfo;

  @NonNull
  public final TextView yearCheckNote;

  private FragmentServiceTabYearCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnReyTryNetwork, @NonNull LinearLayout fragmentServiceTabYearCheck,
      @NonNull LinearLayout fragmentServiceTabYearCheckContent, @NonNull RelativeLayout noNetArea,
      @NonNull ImageView noNetAreaImg, @NonNull ListView serviceYearCheckList,
      @NonNull RelativeLayout serviceYearCheckListInfo, @NonNull TextView yearCheckNote) {
    this.rootView = rootView;
    this.btnReyTryNetwork = btnReyTryNetwork;
    this.fragmentServiceTabYearCheck = fragmentServiceTabYearCheck;
    this.fragmentServiceTabYearCheckContent = fragmentServiceTabYearCheckContent;
    this.noNetArea = noNetArea;
    this.noNetAreaImg = noNetAreaImg;
    this.serviceYearCheckList = serviceYearCheckList;
    this.serviceYearCheckListInfo = serviceYearCheckListInfo;
    this.yearCheckNote = yearCheckNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceTabYearCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout params from the layout file are not applied
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that bind always receives the layout root; parent, when
   * given, still supplies layout params. With attachToParent true the parent must not be null,
   * since addView is called on it.
   */
  @NonNull
  public static FragmentServiceTabYearCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service_tab_year_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceTabYearCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block to the error code below, with id still
    // holding the id that failed; reaching the return means all seven lookups succeeded.
    missingId: {
      id = R.id.btn_reyTryNetwork;
      TextView btnReyTryNetwork = rootView.findViewById(id);
      if (btnReyTryNetwork == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, so a root that is not a LinearLayout
      // throws ClassCastException here, after the retry button lookup has already passed.
      LinearLayout fragmentServiceTabYearCheck = (LinearLayout) rootView;

      id = R.id.fragment_service_tab_year_check_content;
      LinearLayout fragmentServiceTabYearCheckContent = rootView.findViewById(id);
      if (fragmentServiceTabYearCheckContent == null) {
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

      id = R.id.service_year_check_list;
      ListView serviceYearCheckList = rootView.findViewById(id);
      if (serviceYearCheckList == null) {
        break missingId;
      }

      id = R.id.service_year_check_list_info;
      RelativeLayout serviceYearCheckListInfo = rootView.findViewById(id);
      if (serviceYearCheckListInfo == null) {
        break missingId;
      }

      id = R.id.year_check_note;
      TextView yearCheckNote = rootView.findViewById(id);
      if (yearCheckNote == null) {
        break missingId;
      }

      return new FragmentServiceTabYearCheckBinding((LinearLayout) rootView, btnReyTryNetwork,
          fragmentServiceTabYearCheck, fragmentServiceTabYearCheckContent, noNetArea, noNetAreaImg,
          serviceYearCheckList, serviceYearCheckListInfo, yearCheckNote);
    }
    // Example: if no view with id service_year_check_list exists, id still equals
    // R.id.service_year_check_list here, and getResourceName yields its full name in
    // package:id/service_year_check_list form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
