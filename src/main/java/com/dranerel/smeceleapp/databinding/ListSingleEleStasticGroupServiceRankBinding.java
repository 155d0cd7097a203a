/*
 * Wraps the list_single_ele_stastic_group_service_rank layout, three TextViews under a
 * LinearLayout root. inflate builds the tree and calls bind. bind looks up the three rank texts in
 * numeric order and either returns a holder for them or throws, naming the first id that is not
 * found.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class ListSingleEleStasticGroupServiceRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other item holders here, no public field refers to the root; callers reach it only
   * through getRoot.
   */
  @NonNull
  public final TextView rankText1;

  @NonNull
  public final TextView rankText2;

  @NonNull
  public final TextView rankText3;

  private ListSingleEleStasticGroupServiceRankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rankText1, @NonNull TextView rankText2, @NonNull TextView rankText3) {
    this.rootView = rootView;
    this.rankText1 = rankText1;
    this.rankText2 = rankText2;
    this.rankText3 = rankText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSingleEleStasticGroupServiceRankBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSingleEleStasticGroupServiceRankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is decided by attachToParent below.
    View root = inflater.inflate(R.layout.list_single_ele_stastic_group_service_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSingleEleStasticGroupServiceRankBinding bind(@NonNull View rootView) {

    int id;
    // The first null among rank_text_1, rank_text_2 and rank_text_3, checked in that order, breaks
    // out with id set to that view's id.
    missingId: {
      id = R.id.rank_text_1;
      TextView rankText1 = rootView.findViewById(id);
      if (rankText1 == null) {
        break missingId;
      }

      id = R.id.rank_text_2;
      TextView rankText2 = rootView.findViewById(id);
      if (rankText2 == null) {
        break missingId;
      }

      id = R.id.rank_text_3;
      TextView rankText3 = rootView.findViewById(id);
      if (rankText3 == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed. So a non-LinearLayout root
      // fails with ClassCastException only when every rank text exists; if one is missing, the
      // NullPointerException below is thrown first.
      return new ListSingleEleStasticGroupServiceRankBinding((LinearLayout) rootView, rankText1,
          rankText2, rankText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
