/*
 * Binds the views of one inflated layout to typed fields, so callers reach the back and close
 * buttons, the fragment container, the loading bar and the toolbar without doing their own
 * lookups. Either inflate overload inflates the layout, attaches it if asked, and passes the root
 * to bind. bind finds each required child by id and then builds the instance, and getRoot returns
 * that root. A missing child stops binding with an exception naming its resource id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class AmpproActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public static AmpproActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmpproActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final AmpproActivityBinding binding;
    // Passing false makes inflate return the layout's own root instead of parent. A given parent
    // still supplies layout params, and attaching is done below.
    View root = inflater.inflate(LayoutIds.activity_amppro, parent, false);

    if (attachToParent) {
      // This runs only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }

    binding = bind(root);

    return binding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private AmpproActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView closeBtn, @NonNull FrameLayout fragmentContainer,
      @NonNull ProgressBar loadingBar, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.closeBtn = closeBtn;
    this.fragmentContainer = fragmentContainer;
    this.loadingBar = loadingBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AmpproActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out, so only the earliest missing view in this order is
    // reported; with closeBtn and toolbar both absent, the message names closeBtn.
    missingId: {
      id = ViewIds.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = ViewIds.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = ViewIds.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even though every child was found.
      return new AmpproActivityBinding((ConstraintLayout) rootView, backBtn, closeBtn,
          fragmentContainer, loadingBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName above gives the id in package:type/name form, so the message names the view
    // rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
