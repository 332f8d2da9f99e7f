/*
 * Gives typed access to the views of the welcome_questionier layout: two images, a title, a
 * subtitle, a continue button text, the question container and a FrameLayout for the top logo. All
 * inflate and bind overloads resolve to ViewDataBinding's inflateInternal or bind with that layout
 * id. The plain overloads pass a null component to the deprecated ones, and the constructor
 * assigns each final field once.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class WelcomeQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView questionContinueButton;

  @NonNull
  public final ConstraintLayout questionLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout topLogo;

  /**
   * Arguments are stored in the order received. image and logo, and subtitle and title, share
   * types, so a swapped argument would bind the wrong view without a compile error.
   */
  public WelcomeQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView logo, TextView questionContinueButton,
      ConstraintLayout questionLayout, TextView subtitle, TextView title, FrameLayout topLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.logo = logo;
    this.questionContinueButton = questionContinueButton;
    this.questionLayout = questionLayout;
    this.subtitle = subtitle;
    this.title = title;
    this.topLogo = topLogo;
  }

  /**
   * Passing root with attachToRoot false gives the views layout parameters without adding them.
   * Passing true adds them, and root must then be non-null.
   */
  @NonNull
  public static WelcomeQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Detached inflate with no parent, through the overload that passes a null component.
   */
  @NonNull
  public static WelcomeQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static WelcomeQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelcomeQuestionnaireBinding>inflateInternal(inflater, LayoutIds.welcome_questionier, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WelcomeQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelcomeQuestionnaireBinding>inflateInternal(inflater, LayoutIds.welcome_questionier, null, false, component);
  }

  /**
   * Wraps views that were already inflated from welcome_questionier instead of creating new ones.
   */
  public static WelcomeQuestionnaireBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static WelcomeQuestionnaireBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of welcome_questionier.
    return (WelcomeQuestionnaireBinding)bind(component, view, LayoutIds.welcome_questionier);
  }
}
