/*
 * Wraps the activity_clinician_tags layout in a view binding. Inflate builds the view tree and
 * then hands its root to bind. Bind looks up the fragment container and the loading bar by id and
 * throws if either is absent, so any instance it returns holds both views. The ConstraintLayout
 * root is kept for getRoot.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvino.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClinicianTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public static ClinicianTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicianTagsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params from it, but attachment is never
    // done here; addView below attaches only when asked, and a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.activity_clinician_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ClinicianTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ProgressBar loadingBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.loadingBar = loadingBar;
  }

  @NonNull
  public static ClinicianTagsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break names the first missing view: with the
    // container found but no loadingBar, the message names loadingBar.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ClinicianTagsBinding((ConstraintLayout) rootView, fragmentContainer, loadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
