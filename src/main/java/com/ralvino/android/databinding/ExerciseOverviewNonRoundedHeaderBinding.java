/*
 * Abstract data-binding type for the exercise overview header layout, exposing its image and title
 * views. Being abstract, it cannot be built directly; callers get instances from the static
 * methods. The undeprecated inflate and bind overloads pass a null component to the deprecated
 * ones. Those hand this layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class ExerciseOverviewNonRoundedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nonRoundedImage;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track for change
   * notifications.
   */
  public ExerciseOverviewNonRoundedHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView nonRoundedImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nonRoundedImage = nonRoundedImage;
    this.title = title;
  }

  @NonNull
  public static ExerciseOverviewNonRoundedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Its return value is unused; the component handed on is always null.
    DataBindingUtil.getDefaultComponent();
    // With two arguments, null selects the (LayoutInflater, Object) overload, so the layout is
    // inflated with no parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ExerciseOverviewNonRoundedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ExerciseOverviewNonRoundedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ExerciseOverviewNonRoundedHeaderBinding>inflateInternal(inflater, LayoutIds.exercise_overview_non_rounded_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ExerciseOverviewNonRoundedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ExerciseOverviewNonRoundedHeaderBinding>inflateInternal(inflater, LayoutIds.exercise_overview_non_rounded_header, root, attachToRoot, component);
  }

  public static ExerciseOverviewNonRoundedHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ExerciseOverviewNonRoundedHeaderBinding bind(@NonNull View view,
      Object component) {
    // The base bind helper is given this layout's id, and its result is cast to this type.
    return (ExerciseOverviewNonRoundedHeaderBinding)bind(component, view, LayoutIds.exercise_overview_non_rounded_header);
  }
}
