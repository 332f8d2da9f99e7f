/*
 * Declares the binding type for the empty step-counter layout. It exposes a constraint layout, a
 * material card, a progress bar and four text views as public final fields. The constructor only
 * stores the views a subclass gives it. The static inflate and bind overloads pass
 * simplified_step_counter_empty and an optional component to the data binding library, which
 * builds the concrete binding.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

public abstract class SimplifiedStepCounterEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyStepRoot;

  @NonNull
  public final TextView enablePermission;

  @NonNull
  public final MaterialCardView stepCounterCard;

  @NonNull
  public final TextView stepGoals;

  @NonNull
  public final ProgressBar stepProgress;

  @NonNull
  public final TextView steps;

  @NonNull
  public final TextView title;

  /**
   * Called by a subclass with views already resolved. It does no lookup or null check, so the
   * NonNull fields rely on what the caller supplies.
   */
  public SimplifiedStepCounterEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout emptyStepRoot, TextView enablePermission,
      MaterialCardView stepCounterCard, TextView stepGoals, ProgressBar stepProgress, TextView steps,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStepRoot = emptyStepRoot;
    this.enablePermission = enablePermission;
    this.stepCounterCard = stepCounterCard;
    this.stepGoals = stepGoals;
    this.stepProgress = stepProgress;
    this.steps = steps;
    this.title = title;
  }

  @NonNull
  public static SimplifiedStepCounterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (LayoutInflater, Object) overload, the only two-argument one, so the result
    // has no parent and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static SimplifiedStepCounterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component, keeping the caller's parent
    // and attach flag.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SimplifiedStepCounterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the library creates for it,
    // typed as this class.
    return ViewDataBinding.<SimplifiedStepCounterEmptyBinding>inflateInternal(inflater, LayoutIds.simplified_step_counter_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SimplifiedStepCounterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimplifiedStepCounterEmptyBinding>inflateInternal(inflater, LayoutIds.simplified_step_counter_empty, null, false, component);
  }

  public static SimplifiedStepCounterEmptyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The null resolves to the two-argument bind that takes a component.
    return bind(view, null);
  }

  @Deprecated
  public static SimplifiedStepCounterEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // With three arguments, this calls ViewDataBinding's bind for the view under this layout id;
    // the cast narrows the result to this type.
    return (SimplifiedStepCounterEmptyBinding)bind(component, view, LayoutIds.simplified_step_counter_empty);
  }
}
