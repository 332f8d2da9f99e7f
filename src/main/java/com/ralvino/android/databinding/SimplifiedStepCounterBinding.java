/*
 * Abstract data-binding base for a step-count card layout: a MaterialCardView, its
 * ConstraintLayout, a ProgressBar and three text views. The constructor stores the views a
 * subclass supplies. The static bind and inflate overloads pass this layout's id to
 * ViewDataBinding.bind or inflateInternal and cast the result. Calls without a component use
 * DataBindingUtil's default, so every path reaches a component-taking method.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

public abstract class SimplifiedStepCounterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView stepCounterCard;

  @NonNull
  public final TextView stepGoals;

  @NonNull
  public final ProgressBar stepProgress;

  @NonNull
  public final ConstraintLayout stepRoot;

  @NonNull
  public final TextView steps;

  @NonNull
  public final TextView title;

  public SimplifiedStepCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView stepCounterCard, TextView stepGoals, ProgressBar stepProgress,
      ConstraintLayout stepRoot, TextView steps, TextView title) {
    // The local field count tells the library how many observed fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.stepCounterCard = stepCounterCard;
    this.stepGoals = stepGoals;
    this.stepProgress = stepProgress;
    this.stepRoot = stepRoot;
    this.steps = steps;
    this.title = title;
  }

  public static SimplifiedStepCounterBinding bind(@NonNull View view) {
    // Uses the default component, which can be null when none was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimplifiedStepCounterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimplifiedStepCounterBinding bind(@NonNull View view, Object bindingComponent) {
    // The library picks the binding to create from the layout id, so the view must come from
    // simplified_step_counter for the cast to hold.
    return (SimplifiedStepCounterBinding)bind(bindingComponent, view, LayoutIds.simplified_step_counter);
  }

  @Deprecated
  @NonNull
  public static SimplifiedStepCounterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Attaching to root happens in the library only when attachToRoot is true and root is given.
    return (SimplifiedStepCounterBinding)inflateInternal(inflater, LayoutIds.simplified_step_counter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SimplifiedStepCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimplifiedStepCounterBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Passes a null parent with no attaching, so the root has no container layout parameters until
    // the caller adds it somewhere.
    return (SimplifiedStepCounterBinding)inflateInternal(inflater, LayoutIds.simplified_step_counter, null, false, bindingComponent);
  }
}
