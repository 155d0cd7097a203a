/*
 * Binds the activity_news_page layout, whose LinearLayout root contains a content LinearLayout, a
 * RelativeLayout title with an ImageView, a WebView and a TextView. Both inflate overloads create
 * the tree without attaching, add it to parent on request, and call bind. bind walks the five
 * child ids in declaration order and returns a populated binding, or throws NullPointerException
 * naming the first id that was not found.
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

public final class ActivityNewsPageBinding implements ViewBinding {
  /**
   * The same LinearLayout as activityNewsPage, since bind uses the one cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityNewsPage;

  @NonNull
  public final LinearLayout activityNewsPageContent;

  @NonNull
  public final RelativeLayout activityNewsPageTitle;

  @NonNull
  public final ImageView activityNewsPageTitleAreaBack;

  @NonNull
  public final WebView newsPageWebview;

  @NonNull
  public final TextView txtOne;

  private ActivityNewsPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityNewsPage, @NonNull LinearLayout activityNewsPageContent,
      @NonNull RelativeLayout activityNewsPageTitle,
      @NonNull ImageView activityNewsPageTitleAreaBack, @NonNull WebView newsPageWebview,
      @NonNull TextView txtOne) {
    this.rootView = rootView;
    this.activityNewsPage = activityNewsPage;
    this.activityNewsPageContent = activityNewsPageContent;
    this.activityNewsPageTitle = activityNewsPageTitle;
    this.activityNewsPageTitleAreaBack = activityNewsPageTitleAreaBack;
    this.newsPageWebview = newsPageWebview;
    this.txtOne = txtOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind expects, rather than parent.
    View root = inflater.inflate(R.layout.activity_news_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting the root first means a root of any other type throws ClassCastException before the
      // missing-view check.
      LinearLayout activityNewsPage = (LinearLayout) rootView;

      id = R.id.activity_news_page_content;
      LinearLayout activityNewsPageContent = rootView.findViewById(id);
      if (activityNewsPageContent == null) {
        break missingId;
      }

      id = R.id.activity_news_page_title;
      RelativeLayout activityNewsPageTitle = rootView.findViewById(id);
      if (activityNewsPageTitle == null) {
        break missingId;
      }

      id = R.id.activity_news_page_title_area_back;
      ImageView activityNewsPageTitleAreaBack = rootView.findViewById(id);
      if (activityNewsPageTitleAreaBack == null) {
        break missingId;
      }

      id = R.id.news_page_webview;
      WebView newsPageWebview = rootView.findViewById(id);
      if (newsPageWebview == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      return new ActivityNewsPageBinding((LinearLayout) rootView, activityNewsPage,
          activityNewsPageContent, activityNewsPageTitle, activityNewsPageTitleAreaBack,
          newsPageWebview, txtOne);
    }
    // Example: if only news_page_webview is absent, id was set to R.id.news_page_webview just
    // before the failing check, so the message ends with that name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
