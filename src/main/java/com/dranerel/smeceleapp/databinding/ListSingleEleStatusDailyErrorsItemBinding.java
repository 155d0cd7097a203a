/*
 * Wraps the list_single_ele_status_daily_errors_item layout: a LinearLayout root with two
 * ImageViews and five TextViews. The inflate overloads build the view tree and pass its root to
 * bind. bind resolves all seven children by id in a fixed order. It returns a holder only when
 * every one is present and otherwise throws, naming the first one missing. The holder's public
 * final fields let callers set text and images directly, and the root is exposed both through
 * getRoot and as a field.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ListSingleEleStatusDailyErrorsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout, the same object as rootView.
   */
  @NonNull
  public final LinearLayout singleEleStatusDailyErrorsItem;

  @NonNull
  public final TextView singleEleStatusDailyErrorsItemContentContract;

  @NonNull
  public final TextView singleEleStatusDailyErrorsItemContentInfo;

  @NonNull
  public final TextView singleEleStatusDailyErrorsItemContentPeople;

  /**
   * An ImageView, unlike the content fields around it, so callers set an image on it rather than
   * text.
   */
  @NonNull
  public final ImageView singleEleStatusDailyErrorsItemContentStatus;

  @NonNull
  public final TextView singleEleStatusDailyErrorsItemContentTime;

  /**
   * The second ImageView, the title icon; its lookup comes sixth, after all content views.
   */
  @NonNull
  public final ImageView singleEleStatusDailyErrorsItemTitleIcon;

  @NonNull
  public final TextView singleEleStatusDailyErrorsItemTitleName;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views it has
   * already checked for null.
   */
  private ListSingleEleStatusDailyErrorsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout singleEleStatusDailyErrorsItem,
      @NonNull TextView singleEleStatusDailyErrorsItemContentContract,
      @NonNull TextView singleEleStatusDailyErrorsItemContentInfo,
      @NonNull TextView singleEleStatusDailyErrorsItemContentPeople,
      @NonNull ImageView singleEleStatusDailyErrorsItemContentStatus,
      @NonNull TextView singleEleStatusDailyErrorsItemContentTime,
      @NonNull ImageView singleEleStatusDailyErrorsItemTitleIcon,
      @NonNull TextView singleEleStatusDailyErrorsItemTitleName) {
    this.rootView = rootView;
    this.singleEleStatusDailyErrorsItem = singleEleStatusDailyErrorsItem;
    this.singleEleStatusDailyErrorsItemContentContract = singleEleStatusDailyErrorsItemContentContract;
    this.singleEleStatusDailyErrorsItemContentInfo = singleEleStatusDailyErrorsItemContentInfo;
    this.singleEleStatusDailyErrorsItemContentPeople = singleEleStatusDailyErrorsItemContentPeople;
    this.singleEleStatusDailyErrorsItemContentStatus = singleEleStatusDailyErrorsItemContentStatus;
    this.singleEleStatusDailyErrorsItemContentTime = singleEleStatusDailyErrorsItemContentTime;
    this.singleEleStatusDailyErrorsItemTitleIcon = singleEleStatusDailyErrorsItemTitleIcon;
    this.singleEleStatusDailyErrorsItemTitleName = singleEleStatusDailyErrorsItemTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSingleEleStatusDailyErrorsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and stays
    // unattached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSingleEleStatusDailyErrorsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the addView below is the single place the view can
    // join the parent.
    View root = inflater.inflate(R.layout.list_single_ele_status_daily_errors_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSingleEleStatusDailyErrorsItemBinding bind(@NonNull View rootView) {

    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any missing-view check.
    LinearLayout singleEleStatusDailyErrorsItem = (LinearLayout) rootView;

    int id;
    // The lookup order is contract, info, people, status, time, title icon, title name. The first
    // null breaks out with id still set to that lookup. For example, if info and title name are
    // both absent, the error names info and the later lookups never run.
    missingId: {
      id = R.id.single_ele_status_daily_errors_item_content_contract;
      TextView singleEleStatusDailyErrorsItemContentContract = rootView.findViewById(id);
      if (singleEleStatusDailyErrorsItemContentContract == null) {
        break missingId;
      }

      id = R.id.single_ele_status_daily_errors_item_content_info;
      TextView singleEleStatusDailyErrorsItemContentInfo = rootView.findViewById(id);
      if (singleEleStatusDailyErrorsItemContentInfo == null) {
        break missingId;
      }

      id = R.id.single_ele_status_daily_errors_item_content_people;
      TextView singleEleStatusDailyErrorsItemContentPeople = rootView.findViewById(id);
      if (singleEleStatusDailyErrorsItemContentPeople == null) {
        break missingId;
      }

      // findViewById is generic, so a view with this id that is not an ImageView would throw
      // ClassCastException at this assignment rather than being treated as missing.
      id = R.id.single_ele_status_daily_errors_item_content_status;
      ImageView singleEleStatusDailyErrorsItemContentStatus = rootView.findViewById(id);
      if (singleEleStatusDailyErrorsItemContentStatus == null) {
        break missingId;
      }

      id = R.id.single_ele_status_daily_errors_item_content_time;
      TextView singleEleStatusDailyErrorsItemContentTime = rootView.findViewById(id);
      if (singleEleStatusDailyErrorsItemContentTime == null) {
        break missingId;
      }

      // Only reached once all five content views have been found.
      id = R.id.single_ele_status_daily_errors_item_title_icon;
      ImageView singleEleStatusDailyErrorsItemTitleIcon = rootView.findViewById(id);
      if (singleEleStatusDailyErrorsItemTitleIcon == null) {
        break missingId;
      }

      id = R.id.single_ele_status_daily_errors_item_title_name;
      TextView singleEleStatusDailyErrorsItemTitleName = rootView.findViewById(id);
      if (singleEleStatusDailyErrorsItemTitleName == null) {
        break missingId;
      }

      // All seven children are non-null here, which makes the @NonNull field annotations hold for
      // every instance.
      return new ListSingleEleStatusDailyErrorsItemBinding((LinearLayout) rootView,
          singleEleStatusDailyErrorsItem, singleEleStatusDailyErrorsItemContentContract,
          singleEleStatusDailyErrorsItemContentInfo, singleEleStatusDailyErrorsItemContentPeople,
          singleEleStatusDailyErrorsItemContentStatus, singleEleStatusDailyErrorsItemContentTime,
          singleEleStatusDailyErrorsItemTitleIcon, singleEleStatusDailyErrorsItemTitleName);
    }
    // Converts the failing id to its resource name and throws instead of returning a partial
    // holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
