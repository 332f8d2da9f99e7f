/*
 * Holds direct references to the views of the fragment_fall_indicator layout: a back image, a
 * progress bar, a RecyclerView and three text views. inflate inflates the layout and hands its
 * root to bind, which can also be called on an existing view. bind resolves the six required
 * children by ID, one after another, and throws at the first one that is absent. A returned
 * instance therefore has every field set.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.R;

/**
 * A view binding for the fragment_fall_indicator.xml layout file.
 */
public final class FallIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView celloBack;

  @NonNull
  public final TextView explanationText;

  @NonNull
  public final ProgressBar fallRiskProgressBar;

  @NonNull
  public final RecyclerView gaitRecycleView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView insightText;

  @NonNull
  public static FallIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FallIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent supplies only layout parameters and the layout's own
    // root comes back. It is attached below, so bind always works on that root; attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fall_indicator, parent, false);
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

  private FallIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView celloBack,
      @NonNull TextView explanationText, @NonNull ProgressBar fallRiskProgressBar,
      @NonNull RecyclerView gaitRecycleView, @NonNull TextView headerTitle,
      @NonNull TextView insightText) {
    this.rootView = rootView;
    this.celloBack = celloBack;
    this.explanationText = explanationText;
    this.fallRiskProgressBar = fallRiskProgressBar;
    this.gaitRecycleView = gaitRecycleView;
    this.headerTitle = headerTitle;
    this.insightText = insightText;
  }

  @NonNull
  public static FallIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all six lookups one exit to the error path. id is updated before
    // each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.celloBack;
      ImageView celloBack = ViewBindings.findChildViewById(rootView, id);
      if (celloBack == null) {
        break missingId;
      }

      id = R.id.explanationText;
      TextView explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      id = R.id.fallRiskProgressBar;
      ProgressBar fallRiskProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fallRiskProgressBar == null) {
        break missingId;
      }

      id = R.id.gaitRecycleView;
      RecyclerView gaitRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (gaitRecycleView == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.insightText;
      TextView insightText = ViewBindings.findChildViewById(rootView, id);
      if (insightText == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FallIndicatorBinding((ConstraintLayout) rootView, celloBack, explanationText,
          fallRiskProgressBar, gaitRecycleView, headerTitle, insightText);
    }
    // The numeric ID is turned into its resource name so the exception message identifies the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
