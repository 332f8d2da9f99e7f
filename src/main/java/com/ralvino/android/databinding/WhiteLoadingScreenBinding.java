/*
 * Plain view binding for the white loading screen layout, with the root ConstraintLayout as its
 * only handle; inflate creates the view and bind wraps it.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvino.android.LayoutIds;

public final class WhiteLoadingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WhiteLoadingScreenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteLoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so layout params still come from parent, then adds the view
    // itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.white_loading_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteLoadingScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a ConstraintLayout.
    return new WhiteLoadingScreenBinding((ConstraintLayout) rootView);
  }
}
