/*
 * Binds the fragment_home_single_ele layout, a RelativeLayout root holding a TextView with id
 * textView3. inflate creates the tree and defers to bind. bind casts the root, requires the
 * TextView and returns a binding with both, or throws naming textView3.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranerel.smeceleapp.R;

public final class FragmentHomeSingleEleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentHomeSingleEle;

  /**
   * Found under the camelCase id textView3. bind refuses to build a binding without it, so callers
   * need no null check.
   */
  @NonNull
  public final TextView textView3;

  private FragmentHomeSingleEleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentHomeSingleEle, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.fragmentHomeSingleEle = fragmentHomeSingleEle;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSingleEleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSingleEleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that addView below is the only place the view joins the parent. A
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_home_single_ele, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSingleEleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A root that is not a RelativeLayout throws ClassCastException on the next line, before the
    // id lookup. Otherwise textView3 is the only id that can be reported.
    missingId: {
      RelativeLayout fragmentHomeSingleEle = (RelativeLayout) rootView;

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      return new FragmentHomeSingleEleBinding((RelativeLayout) rootView, fragmentHomeSingleEle,
          textView3);
    }
    // Builds the message from the resource name of R.id.textView3, the only id that can reach this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
