/*
 * Abstract binding for the step_counter_view_empty layout that exposes a step count card with a
 * progress indicator, goal and user step texts, a title and a permission prompt. It declares no
 * bound variable, so callers set content through these view fields. The static inflate overloads
 * build the views and the binding, and bind wraps an existing view. The overloads without a
 * component delegate to the deprecated ones with DataBindingUtil's default component.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class StepCounterEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView enablePermission;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final ConstraintLayout scoreLayout;

  @NonNull
  public final MaterialCardView stepCountCard;

  @NonNull
  public final TextView stepGoals;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userSteps;

  /**
   * The seven view references are stored in parameter order. A caller passing them in another
   * order would, for example, put title into stepGoals without any error, because both are
   * TextViews.
   */
  public StepCounterEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enablePermission, CircularProgressIndicator progressIndicator,
      ConstraintLayout scoreLayout, MaterialCardView stepCountCard, TextView stepGoals,
      TextView title, TextView userSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enablePermission = enablePermission;
    this.progressIndicator = progressIndicator;
    this.scoreLayout = scoreLayout;
    this.stepCountCard = stepCountCard;
    this.stepGoals = stepGoals;
    this.title = title;
    this.userSteps = userSteps;
  }

  @NonNull
  public static StepCounterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepCounterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params, and the view joins it only when attachToRoot is
    // true.
    return ViewDataBinding.<StepCounterEmptyBinding>inflateInternal(inflater, com.ralvino.android.LayoutIds.step_counter_view_empty, root, attachToRoot, component);
  }

  @NonNull
  public static StepCounterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepCounterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so layout_ attributes on the layout's root element are not applied until
    // the caller adds the view to a container.
    return ViewDataBinding.<StepCounterEmptyBinding>inflateInternal(inflater, com.ralvino.android.LayoutIds.step_counter_view_empty, null, false, component);
  }

  public static StepCounterEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepCounterEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (StepCounterEmptyBinding)bind(component, view, com.ralvino.android.LayoutIds.step_counter_view_empty);
  }
}
