/*
 * Wraps the waiting_coding layout, whose RelativeLayout root is also exposed as a field beside one
 * text view. inflate builds the tree detached, adds it to a parent if asked, and passes it to
 * bind. bind casts the root and then looks up the single text view, either returning the binding
 * or throwing with the missing ID.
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

public final class WaitingCodingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout waitingCoding;

  @NonNull
  public final TextView waitingCodingText;

  private WaitingCodingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout waitingCoding, @NonNull TextView waitingCodingText) {
    this.rootView = rootView;
    this.waitingCoding = waitingCoding;
    this.waitingCodingText = waitingCodingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingCodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingCodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.waiting_coding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingCodingBinding bind(@NonNull View rootView) {
    // The root view itself is the waiting_coding layout.
    RelativeLayout waitingCoding = (RelativeLayout) rootView;

    int id;
    // Only one lookup can fail, so a break always leaves id at waiting_coding_text.
    missingId: {
      id = R.id.waiting_coding_text;
      TextView waitingCodingText = rootView.findViewById(id);
      if (waitingCodingText == null) {
        break missingId;
      }

      // rootView and waitingCoding refer to the same view.
      return new WaitingCodingBinding((RelativeLayout) rootView, waitingCoding, waitingCodingText);
    }
    // Reached only if the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
