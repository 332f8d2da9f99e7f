/*
 * Holds typed references to seven views under a ConstraintLayout root: title, body, status image,
 * status layout, close icon, close-flow text and continue button. inflate creates the view tree
 * and passes its root to bind. bind finds every child by id in a fixed order and only then calls
 * the private constructor, so an instance never has a null field. If any child is absent, bind
 * throws instead of returning.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class CreatingPatientResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView closeFlow;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public static CreatingPatientResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the result can be added to a container later
    // through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatingPatientResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final CreatingPatientResultBinding binding;
    // false here makes inflate return the layout's root; parent, when given, only lends its layout
    // params until the addView below.
    View root = inflater.inflate(LayoutIds.fragment_creating_patient_result, parent, false);

    if (attachToParent) {
      // parent is nullable in the signature but is dereferenced in this branch, so a true flag
      // needs a real parent.
      parent.addView(root);
    }

    binding = bind(root);

    return binding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, which is the inflated root and not a parent it may have
    // been added to.
    return rootView;
  }

  private CreatingPatientResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull TextView closeFlow, @NonNull ImageView closeIcon, @NonNull TextView continueBtn,
      @NonNull ImageView statusImage, @NonNull ConstraintLayout statusLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.closeFlow = closeFlow;
    this.closeIcon = closeIcon;
    this.continueBtn = continueBtn;
    this.statusImage = statusImage;
    this.statusLayout = statusLayout;
    this.title = title;
  }

  @NonNull
  public static CreatingPatientResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return to the throw with id still holding that view's
    // id. For example, a missing statusImage leaves id at ViewIds.statusImage, and statusLayout
    // and title are never searched.
    missingId: {
      id = ViewIds.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = ViewIds.closeFlow;
      TextView closeFlow = ViewBindings.findChildViewById(rootView, id);
      if (closeFlow == null) {
        break missingId;
      }

      id = ViewIds.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.continueBtn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = ViewIds.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = ViewIds.statusLayout;
      // statusLayout is a ConstraintLayout found under the root, separate from rootView itself.
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root of any other type throws ClassCastException
      // here.
      return new CreatingPatientResultBinding((ConstraintLayout) rootView, body, closeFlow,
          closeIcon, continueBtn, statusImage, statusLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException, so callers that want to handle it
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
