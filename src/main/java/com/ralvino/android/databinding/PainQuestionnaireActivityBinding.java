/*
 * Wraps the pain questionnaire activity layout with view binding. inflate builds the view tree,
 * and bind finds a FrameLayout container and a ProgressBar by id and returns them together with
 * the ConstraintLayout root. If either view is absent, bind throws a NullPointerException naming
 * the first missing id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PainQuestionnaireActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public static PainQuestionnaireActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PainQuestionnaireActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root itself. This way bind receives
    // the inflated root rather than parent, which the inflater would return for true. A true flag
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_pain_questionnaire, parent, false);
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

  private PainQuestionnaireActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ProgressBar loadingBar) {
    this.rootView = rootView;
    this.container = container;
    this.loadingBar = loadingBar;
  }

  @NonNull
  public static PainQuestionnaireActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so after a break it names the missing view. The
    // checks run container first, then loadingBar.
    missingId: {
      id = ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = ViewIds.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }
      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new PainQuestionnaireActivityBinding((ConstraintLayout) rootView, container,
          loadingBar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
