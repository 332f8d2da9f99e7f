/*
 * Inflates a layout resource and binds six children: five plain views and one included layout
 * wrapped in its own binding class. Both inflate overloads pass the new root to bind. bind checks
 * each id in order and binds the included layout as soon as its view is found. The binding is
 * constructed only after every check passes; otherwise the first missing id is reported in a
 * NullPointerException.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file fragment_session_completed.xml.
 */

public final class SessionCompletedBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view; its own root is the included view found under
   * completed_stars.
   */
  @NonNull
  public final SessionCompletedStarLayoutBinding completedStars;

  @NonNull
  public final TextView contButton;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView finishSubtitle;

  @NonNull
  public final TextView finishTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public static SessionCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionCompletedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false yields layout params for that parent while still returning the
    // layout's root, which is what bind expects.
    View root = inflater.inflate(LayoutIds.fragment_session_completed, parent, false);
    // A null parent combined with attachToParent true fails at addView.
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

  /**
   * Reachable only from bind, which passes each argument only after it has been found.
   */
  private SessionCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull SessionCompletedStarLayoutBinding completedStars, @NonNull TextView contButton,
      @NonNull TextView dayText, @NonNull TextView finishSubtitle, @NonNull TextView finishTitle,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.completedStars = completedStars;
    this.contButton = contButton;
    this.dayText = dayText;
    this.finishSubtitle = finishSubtitle;
    this.finishTitle = finishTitle;
    this.image = image;
  }

  @NonNull
  public static SessionCompletedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it names the one that returned null,
    // and only the first missing view in this order is reported.
    missingId:
    {
      id = ViewIds.completed_stars;
      // Looked up as a plain View because it is the root of an included layout, not a widget used
      // directly.
      View completedStars = ViewBindings.findChildViewById(rootView, id);
      if (completedStars == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by the nested bind surfaces
      // ahead of a check for cont_button.
      SessionCompletedStarLayoutBinding binding_completedStars = SessionCompletedStarLayoutBinding.bind(completedStars);

      // Resource ids such as cont_button and day_text differ from the field names contButton and
      // dayText.
      id = ViewIds.cont_button;
      TextView contButton = ViewBindings.findChildViewById(rootView, id);
      if (contButton == null) {
        break missingId;
      }

      id = ViewIds.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = ViewIds.finishSubtitle;
      TextView finishSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (finishSubtitle == null) {
        break missingId;
      }

      id = ViewIds.finishTitle;
      TextView finishTitle = ViewBindings.findChildViewById(rootView, id);
      if (finishTitle == null) {
        break missingId;
      }

      id = ViewIds.image;
      // The generic result is cast on assignment, so a view with this id that is not an ImageView
      // throws ClassCastException.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only if all six lookups succeed; rootView must be a ConstraintLayout or the cast
      // throws.
      return new SessionCompletedBinding((ConstraintLayout) rootView, binding_completedStars,
          contButton, dayText, finishSubtitle, finishTitle, image);
    }
    // Turns the failed id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
