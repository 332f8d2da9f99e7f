/*
 * Binds the tap-to-start screen's layout, rooted in a ConstraintLayout, through plain view binding
 * with no variables or rebinding. inflate builds the view tree from fragment_tap_to_start and
 * passes it to bind. bind looks up nine required children by id and either returns a binding
 * holding them all or throws, naming the first id it could not find. Each view field is final and
 * is assigned once in the private constructor, so bind is the only way an instance gets built.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class TapToStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView countNumber;

  @NonNull
  public final LinearLayout dualTextLayout;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final MaterialCardView instructionBtn;

  @NonNull
  public final TextView tapBtn;

  @NonNull
  public final MaterialCardView tapBtnCard;

  @NonNull
  public final TextView title;

  private TapToStartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView activityTitle,
      @NonNull TextView body, @NonNull TextView countNumber, @NonNull LinearLayout dualTextLayout,
      @NonNull FrameLayout headerFrame, @NonNull MaterialCardView instructionBtn,
      @NonNull TextView tapBtn, @NonNull MaterialCardView tapBtnCard, @NonNull TextView title) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.body = body;
    this.countNumber = countNumber;
    this.dualTextLayout = dualTextLayout;
    this.headerFrame = headerFrame;
    this.instructionBtn = instructionBtn;
    this.tapBtn = tapBtn;
    this.tapBtnCard = tapBtnCard;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapToStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapToStartBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root, not the parent,
    // and bind runs on that root; the parent still supplies layout parameters.
    View root = inflater.inflate(LayoutIds.fragment_tap_to_start, parent, false);
    // Attaching is done here instead, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapToStartBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id of the first missing view.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw; finishing every
    // lookup returns from inside it.
    missingId: {
      id = ViewIds.activityTitle;
      // findChildViewById searches the descendants of rootView; null means the layout lacks a view
      // with this id.
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = ViewIds.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = ViewIds.countNumber;
      TextView countNumber = ViewBindings.findChildViewById(rootView, id);
      if (countNumber == null) {
        break missingId;
      }

      id = ViewIds.dualTextLayout;
      LinearLayout dualTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (dualTextLayout == null) {
        break missingId;
      }

      id = ViewIds.headerFrame;
      FrameLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = ViewIds.instructionBtn;
      MaterialCardView instructionBtn = ViewBindings.findChildViewById(rootView, id);
      if (instructionBtn == null) {
        break missingId;
      }

      id = ViewIds.tapBtn;
      TextView tapBtn = ViewBindings.findChildViewById(rootView, id);
      if (tapBtn == null) {
        break missingId;
      }

      id = ViewIds.tapBtnCard;
      MaterialCardView tapBtnCard = ViewBindings.findChildViewById(rootView, id);
      if (tapBtnCard == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type fails here with a
      // ClassCastException.
      return new TapToStartBinding((ConstraintLayout) rootView, activityTitle, body, countNumber,
          dualTextLayout, headerFrame, instructionBtn, tapBtn, tapBtnCard, title);
    }
    // Turns the numeric id into its resource name for the message; for example, if body is absent,
    // the lookups stop there, tapBtn and the later views are never checked, and the exception
    // names body's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
