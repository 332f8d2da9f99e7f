/*
 * Gives typed access to the views of a breakdown summary layout on a ConstraintLayout root. It
 * holds an image; title, note, standing and walk texts; six tug-prefixed text views; and seven
 * Guideline views. The inflate overloads create the tree and always pass its root to bind. bind
 * resolves all eighteen children by id before the private constructor assigns them, so a built
 * instance holds every view. A layout missing any child makes bind throw with that child's
 * resource name instead of returning a partial binding.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class SummaryBreakdownViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView breakdownImg;

  /**
   * Guidelines are views too, so they are looked up and required exactly like the visible
   * children.
   */
  @NonNull
  public final Guideline columnFour;

  @NonNull
  public final Guideline columnOne;

  @NonNull
  public final Guideline columnThree;

  @NonNull
  public final Guideline columnTwo;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final Guideline rowOne;

  @NonNull
  public final Guideline rowThree;

  @NonNull
  public final Guideline rowTwo;

  @NonNull
  public final TextView standingText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tugBackward;

  @NonNull
  public final TextView tugForward;

  @NonNull
  public final TextView tugSitting;

  @NonNull
  public final TextView tugStanding;

  @NonNull
  public final TextView tugTurning;

  @NonNull
  public final TextView tugTurningToChair;

  @NonNull
  public final TextView walkText;

  @NonNull
  public static SummaryBreakdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryBreakdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final SummaryBreakdownViewBinding binding;
    // false keeps the inflated root as the return value; a given parent provides layout params
    // only.
    View root = inflater.inflate(LayoutIds.summary_breakdown_view, parent, false);

    if (attachToParent) {
      // A true flag with a null parent fails at addView, since parent is dereferenced here.
      parent.addView(root);
    }

    // bind runs after attachment, so if it throws, the view has already been added to parent.
    binding = bind(root);

    return binding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, cast to ConstraintLayout, which is the inflated root even
    // after it is attached to a parent.
    return rootView;
  }

  /**
   * Parameter order matches the argument list in bind; because the constructor is private,
   * instances come only from bind.
   */
  private SummaryBreakdownViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView breakdownImg, @NonNull Guideline columnFour,
      @NonNull Guideline columnOne, @NonNull Guideline columnThree, @NonNull Guideline columnTwo,
      @NonNull TextView noteText, @NonNull Guideline rowOne, @NonNull Guideline rowThree,
      @NonNull Guideline rowTwo, @NonNull TextView standingText, @NonNull TextView title,
      @NonNull TextView tugBackward, @NonNull TextView tugForward, @NonNull TextView tugSitting,
      @NonNull TextView tugStanding, @NonNull TextView tugTurning,
      @NonNull TextView tugTurningToChair, @NonNull TextView walkText) {
    this.rootView = rootView;
    this.breakdownImg = breakdownImg;
    this.columnFour = columnFour;
    this.columnOne = columnOne;
    this.columnThree = columnThree;
    this.columnTwo = columnTwo;
    this.noteText = noteText;
    this.rowOne = rowOne;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
    this.standingText = standingText;
    this.title = title;
    this.tugBackward = tugBackward;
    this.tugForward = tugForward;
    this.tugSitting = tugSitting;
    this.tugStanding = tugStanding;
    this.tugTurning = tugTurning;
    this.tugTurningToChair = tugTurningToChair;
    this.walkText = walkText;
  }

  @NonNull
  public static SummaryBreakdownViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed sequence, and the first null breaks out with id set to that view.
    // For example, missing both rowTwo and walkText reports rowTwo.
    missingId: {
      id = ViewIds.breakdownImg;
      ImageView breakdownImg = ViewBindings.findChildViewById(rootView, id);
      if (breakdownImg == null) {
        break missingId;
      }

      // columnFour is searched before columnOne, so the order of the error report follows this
      // sequence, not the numeric order of the names.
      id = ViewIds.columnFour;
      Guideline columnFour = ViewBindings.findChildViewById(rootView, id);
      if (columnFour == null) {
        break missingId;
      }

      id = ViewIds.columnOne;
      Guideline columnOne = ViewBindings.findChildViewById(rootView, id);
      if (columnOne == null) {
        break missingId;
      }

      id = ViewIds.columnThree;
      Guideline columnThree = ViewBindings.findChildViewById(rootView, id);
      if (columnThree == null) {
        break missingId;
      }

      id = ViewIds.columnTwo;
      Guideline columnTwo = ViewBindings.findChildViewById(rootView, id);
      if (columnTwo == null) {
        break missingId;
      }

      id = ViewIds.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = ViewIds.rowOne;
      Guideline rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = ViewIds.rowThree;
      Guideline rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = ViewIds.rowTwo;
      Guideline rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = ViewIds.standingText;
      TextView standingText = ViewBindings.findChildViewById(rootView, id);
      if (standingText == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.tugBackward;
      TextView tugBackward = ViewBindings.findChildViewById(rootView, id);
      if (tugBackward == null) {
        break missingId;
      }

      id = ViewIds.tugForward;
      TextView tugForward = ViewBindings.findChildViewById(rootView, id);
      if (tugForward == null) {
        break missingId;
      }

      id = ViewIds.tugSitting;
      TextView tugSitting = ViewBindings.findChildViewById(rootView, id);
      if (tugSitting == null) {
        break missingId;
      }

      id = ViewIds.tugStanding;
      TextView tugStanding = ViewBindings.findChildViewById(rootView, id);
      if (tugStanding == null) {
        break missingId;
      }

      id = ViewIds.tugTurning;
      TextView tugTurning = ViewBindings.findChildViewById(rootView, id);
      if (tugTurning == null) {
        break missingId;
      }

      id = ViewIds.tugTurningToChair;
      TextView tugTurningToChair = ViewBindings.findChildViewById(rootView, id);
      if (tugTurningToChair == null) {
        break missingId;
      }

      id = ViewIds.walkText;
      // walkText is the last lookup; reaching the return below means every id resolved.
      TextView walkText = ViewBindings.findChildViewById(rootView, id);
      if (walkText == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout is unchecked; a root of another type throws
      // ClassCastException only after all eighteen lookups succeed.
      return new SummaryBreakdownViewBinding((ConstraintLayout) rootView, breakdownImg, columnFour,
          columnOne, columnThree, columnTwo, noteText, rowOne, rowThree, rowTwo, standingText,
          title, tugBackward, tugForward, tugSitting, tugStanding, tugTurning, tugTurningToChair,
          walkText);
    }
    // getResourceName builds the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by NullPointerException, never by a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
