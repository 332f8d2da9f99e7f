package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

/**
 * Binding for fragment_simplified_home, the home screen of the simplified app.
 */
public abstract class FragmentSimplifiedHomeBinding extends ViewDataBinding {
  @NonNull
  public final ActivityRecognitionSimplifiedBannerBinding activityRecognitionBanner;

  @NonNull
  public final SimplifiedItemBinding exerciseCard;

  @NonNull
  public final SimplifiedItemBinding ptCard;

  @NonNull
  public final SimplifiedItemBinding questionnaireCard;

  @NonNull
  public final SimplifiedStepCounterBinding stepCountCard;

  @NonNull
  public final SimplifiedStepCounterEmptyBinding stepCountCardEmpty;

  @NonNull
  public final SimplifiedItemBinding walkCard;

  @NonNull
  public final TextView welcomingText;

  protected FragmentSimplifiedHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ActivityRecognitionSimplifiedBannerBinding activityRecognitionBanner, SimplifiedItemBinding exerciseCard, SimplifiedItemBinding ptCard, SimplifiedItemBinding questionnaireCard, SimplifiedStepCounterBinding stepCountCard, SimplifiedStepCounterEmptyBinding stepCountCardEmpty, SimplifiedItemBinding walkCard, TextView welcomingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRecognitionBanner = activityRecognitionBanner;
    this.exerciseCard = exerciseCard;
    this.ptCard = ptCard;
    this.questionnaireCard = questionnaireCard;
    this.stepCountCard = stepCountCard;
    this.stepCountCardEmpty = stepCountCardEmpty;
    this.walkCard = walkCard;
    this.welcomingText = welcomingText;
  }

  @NonNull
  public static FragmentSimplifiedHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimplifiedHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentSimplifiedHomeBinding>inflateInternal(inflater, LayoutIds.fragment_simplified_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimplifiedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimplifiedHomeBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentSimplifiedHomeBinding>inflateInternal(inflater, LayoutIds.fragment_simplified_home, null, false, component);
  }

  public static FragmentSimplifiedHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimplifiedHomeBinding bind(@NonNull View view, Object component) {
    return (FragmentSimplifiedHomeBinding)bind(component, view, LayoutIds.fragment_simplified_home);
  }
}
