/*
 * Gives typed access to the views of the feedback-completed screen: two images and three text
 * views under a ConstraintLayout root. Inflation goes through the two inflate overloads, which
 * inflate detached, optionally add the view to the parent and then call bind. bind resolves the
 * five children in a fixed order and either constructs the instance or throws naming the first id
 * it could not find. All references are final, so a binding never switches to another view tree.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedbackCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView thanksSubtitle;

  @NonNull
  public final TextView thanksTitle;

  @NonNull
  public static FeedbackCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackCompletedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(LayoutIds.fragment_feedback_completed, parent, false);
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

  private FeedbackCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView contButton, @NonNull ImageView image,
      @NonNull TextView thanksSubtitle, @NonNull TextView thanksTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contButton = contButton;
    this.image = image;
    this.thanksSubtitle = thanksSubtitle;
    this.thanksTitle = thanksTitle;
  }

  @NonNull
  public static FeedbackCompletedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before every lookup, so a break carries the id of the view that failed; for
    // example, a layout lacking only thanks_title passes four lookups and reports thanks_title.
    missingId: {
      id = ViewIds.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.cont_button;
      TextView contButton = ViewBindings.findChildViewById(rootView, id);
      if (contButton == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.thanks_subtitle;
      TextView thanksSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (thanksSubtitle == null) {
        break missingId;
      }

      id = ViewIds.thanks_title;
      TextView thanksTitle = ViewBindings.findChildViewById(rootView, id);
      if (thanksTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws even though all
      // children were found.
      return new FeedbackCompletedBinding((ConstraintLayout) rootView, closeButton, contButton,
          image, thanksSubtitle, thanksTitle);
    }
    // Only reached by a break; the resource name replaces the raw integer id in the message so the
    // missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
