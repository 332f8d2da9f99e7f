/*
 * Holds typed references to the views of the questionnaire fragment layout so callers need no
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or passes an already inflated root to bind directly. bind looks up
 * each required child by id in a fixed order and builds the instance only when all seven are
 * found; otherwise it throws an exception naming the first missing id. All fields are final and
 * set once in the private constructor, so an instance reflects exactly one view tree.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmpproQuestionnaireBinding implements ViewBinding {
  // Root of the inflated layout, returned by getRoot; the other fields are children found under
  // it.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView fragIndex;

  @NonNull
  public final LinearLayout groupedAnswersContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public static AmpproQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmpproQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so root is always the inflated
    // layout itself rather than the parent, which bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(LayoutIds.fragment_amppro_questionnaire, parent, false);
    // parent must not be null when attachToParent is true, because addView would then be called on
    // null.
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

  private AmpproQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull TextView descriptionText,
      @NonNull TextView fragIndex, @NonNull LinearLayout groupedAnswersContainer,
      @NonNull LinearLayout headerContainer, @NonNull TextView nextBtn,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.descriptionText = descriptionText;
    this.fragIndex = fragIndex;
    this.groupedAnswersContainer = groupedAnswersContainer;
    this.headerContainer = headerContainer;
    this.nextBtn = nextBtn;
    this.titleText = titleText;
  }

  @NonNull
  public static AmpproQuestionnaireBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that was not
    // found; for example, if nextBtn is absent the first five lookups succeed and the message
    // reports the nextBtn resource name.
    missingId: {
      id = ViewIds.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = ViewIds.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.fragIndex;
      TextView fragIndex = ViewBindings.findChildViewById(rootView, id);
      if (fragIndex == null) {
        break missingId;
      }

      id = ViewIds.groupedAnswersContainer;
      LinearLayout groupedAnswersContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupedAnswersContainer == null) {
        break missingId;
      }

      id = ViewIds.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = ViewIds.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root to be a
      // ConstraintLayout, and any other root type throws ClassCastException even with all children
      // present.
      return new AmpproQuestionnaireBinding((ConstraintLayout) rootView, buttonsLayout,
          descriptionText, fragIndex, groupedAnswersContainer, headerContainer, nextBtn, titleText);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
