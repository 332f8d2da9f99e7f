/*
 * Gives typed access to the views of the dual-task questionnaire layout: a root ConstraintLayout
 * holding a back button, a fragment container, a loading bar, a toolbar and a title card. Both
 * inflate overloads inflate the layout unattached, add it to the parent only on request, and hand
 * the root to bind. bind looks up each child by id and builds an instance only when all five
 * children are found; otherwise it throws. All fields are final and set once in the private
 * constructor, so any instance already holds every view.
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

import com.google.android.material.card.MaterialCardView;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class ActivityDualTaskQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ConstraintLayout recorderToolBar;

  @NonNull
  public final MaterialCardView titleText;

  private ActivityDualTaskQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull FrameLayout fragmentContainer,
      @NonNull ProgressBar loadingBar, @NonNull ConstraintLayout recorderToolBar,
      @NonNull MaterialCardView titleText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.fragmentContainer = fragmentContainer;
    this.loadingBar = loadingBar;
    this.recorderToolBar = recorderToolBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDualTaskQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a container
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDualTaskQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, because inflating with attach
    // true returns the parent rather than the new root, and bind needs the layout's own root.
    View root = inflater.inflate(LayoutIds.activity_dual_task_questionnaire, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so a
    // parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDualTaskQuestionnaireBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first id that was not
    // found, and the later lookups are skipped.
    missingId: {
      id = ViewIds.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      id = ViewIds.recorderToolBar;
      ConstraintLayout recorderToolBar = ViewBindings.findChildViewById(rootView, id);
      if (recorderToolBar == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      MaterialCardView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ActivityDualTaskQuestionnaireBinding((ConstraintLayout) rootView, backBtn,
          fragmentContainer, loadingBar, recorderToolBar, titleText);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
