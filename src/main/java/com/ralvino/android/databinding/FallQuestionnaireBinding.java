/*
 * Gives typed access to the activity_fall_questionnaire layout: a back and a close image view, a
 * loading progress bar, a toolbar container, and two nested bindings, fallPast and
 * fallProbability, for included sections. Instances come from the static inflate and bind
 * overloads, which call the base class with that layout id. The nested bindings arrive through the
 * constructor already built, so their views are reached as their own fields.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

public abstract class FallQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * This is a binding object rather than a view, and the included section's views are reached
   * through its fields.
   */
  @NonNull
  public final FallPastQuestionnaireBinding fallPast;

  @NonNull
  public final FallProbabilityQuestionnaireBinding fallProbability;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ConstraintLayout toolbarView;

  public FallQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView closeButton, FallPastQuestionnaireBinding fallPast,
      FallProbabilityQuestionnaireBinding fallProbability, ProgressBar loadingBar,
      ConstraintLayout toolbarView) {
    // After the super call the six final fields are set once, and the two nested bindings are
    // stored as given rather than rebuilt.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.fallPast = fallPast;
    this.fallProbability = fallProbability;
    this.loadingBar = loadingBar;
    this.toolbarView = toolbarView;
  }

  @Deprecated
  @NonNull
  public static FallQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FallQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_fall_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  public static FallQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the deprecated four-argument form and keeps root and attachToRoot
    // unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FallQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FallQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FallQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_fall_questionnaire, null, false, component);
  }

  public static FallQuestionnaireBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static FallQuestionnaireBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast back to this type; the base bind is told which layout the view comes
    // from.
    return (FallQuestionnaireBinding)bind(component, view, R.layout.activity_fall_questionnaire);
  }
}
