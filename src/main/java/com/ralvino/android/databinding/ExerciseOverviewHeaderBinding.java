package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ralvino.android.LayoutIds;

/**
 * Binding for exercise_overview_header, the video header of the exercise overview.
 */
public abstract class ExerciseOverviewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final PlayerView insructionPlayer;

  @NonNull
  public final TextView title;

  protected ExerciseOverviewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout cardView, PlayerView insructionPlayer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.insructionPlayer = insructionPlayer;
    this.title = title;
  }

  @NonNull
  public static ExerciseOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExerciseOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ExerciseOverviewHeaderBinding>inflateInternal(inflater, LayoutIds.exercise_overview_header, root, attachToRoot, component);
  }

  @NonNull
  public static ExerciseOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExerciseOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ExerciseOverviewHeaderBinding>inflateInternal(inflater, LayoutIds.exercise_overview_header, null, false, component);
  }

  public static ExerciseOverviewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseOverviewHeaderBinding bind(@NonNull View view, Object component) {
    return (ExerciseOverviewHeaderBinding)bind(component, view, LayoutIds.exercise_overview_header);
  }
}
