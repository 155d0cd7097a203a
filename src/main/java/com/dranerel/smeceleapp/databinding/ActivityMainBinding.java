/*
 * Maps the activity_main layout, whose root is a ConstraintLayout, to typed fields: a title area
 * with two images, a NoScrollViewPager, a Material BottomNavigationView, a project selection area
 * with a Spinner, and a MarqueeTextView. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves eight child ids in turn and throws on the first missing one, so any
 * returned instance has every field non-null.
 */
package com.dranerel.smeceleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dranerel.smeceleapp.R;
import com.dranerel.smeceleapp.adapter.MarqueeTextView;
import com.dranerel.smeceleapp.adapter.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final LinearLayout appTitleArea;

  @NonNull
  public final ImageView appTitleAreaNotice;

  @NonNull
  public final ImageView appTitleAreaUser;

  /**
   * Declared as the NoScrollViewPager class from the adapter package, so the view carrying this id
   * in the layout must be that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final NoScrollViewPager navHostFragmentActivityMain;

  /**
   * BottomNavigationView comes from the Material Components library; bind only locates it and
   * attaches no behaviour.
   */
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final RelativeLayout projectIdChooseArea;

  @NonNull
  public final Spinner spinnerProjectIdChoose;

  @NonNull
  public final MarqueeTextView tv;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain, @NonNull LinearLayout appTitleArea,
      @NonNull ImageView appTitleAreaNotice, @NonNull ImageView appTitleAreaUser,
      @NonNull NoScrollViewPager navHostFragmentActivityMain, @NonNull BottomNavigationView navView,
      @NonNull RelativeLayout projectIdChooseArea, @NonNull Spinner spinnerProjectIdChoose,
      @NonNull MarqueeTextView tv) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.appTitleArea = appTitleArea;
    this.appTitleAreaNotice = appTitleAreaNotice;
    this.appTitleAreaUser = appTitleAreaUser;
    this.navHostFragmentActivityMain = navHostFragmentActivityMain;
    this.navView = navView;
    this.projectIdChooseArea = projectIdChooseArea;
    this.spinnerProjectIdChoose = spinnerProjectIdChoose;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without container-derived layout parameters and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so parent only contributes layout parameters; attaching is
    // left to the explicit step below, which keeps the inflated root as the value bind receives.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent has to be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException
      // before any child is checked.
      ConstraintLayout activityMain = (ConstraintLayout) rootView;

      // The eight lookups run in this order. If app_title_area exists but both nav_view and tv are
      // missing, the fifth check fails first, so the exception names nav_view.
      id = R.id.app_title_area;
      LinearLayout appTitleArea = rootView.findViewById(id);
      if (appTitleArea == null) {
        break missingId;
      }

      id = R.id.app_title_area_notice;
      ImageView appTitleAreaNotice = rootView.findViewById(id);
      if (appTitleAreaNotice == null) {
        break missingId;
      }

      id = R.id.app_title_area_user;
      ImageView appTitleAreaUser = rootView.findViewById(id);
      if (appTitleAreaUser == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_activity_main;
      // The assignment casts the found view to NoScrollViewPager. A plain view with this id causes
      // a ClassCastException, not the missing-view exception below.
      NoScrollViewPager navHostFragmentActivityMain = rootView.findViewById(id);
      if (navHostFragmentActivityMain == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.project_id_choose_area;
      RelativeLayout projectIdChooseArea = rootView.findViewById(id);
      if (projectIdChooseArea == null) {
        break missingId;
      }

      id = R.id.spinner_project_id_choose;
      Spinner spinnerProjectIdChoose = rootView.findViewById(id);
      if (spinnerProjectIdChoose == null) {
        break missingId;
      }

      id = R.id.tv;
      MarqueeTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new ActivityMainBinding((ConstraintLayout) rootView, activityMain, appTitleArea,
          appTitleAreaNotice, appTitleAreaUser, navHostFragmentActivityMain, navView,
          projectIdChooseArea, spinnerProjectIdChoose, tv);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
