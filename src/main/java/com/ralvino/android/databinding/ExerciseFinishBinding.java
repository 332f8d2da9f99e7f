/*
 * Abstract data binding for the exercise finish screen, holding the seven views of that layout and
 * an exercise view model variable whose setter a concrete subclass supplies. Every inflate and
 * bind overload ends in a deprecated variant that passes the layout id and an optional binding
 * component to ViewDataBinding's inflateInternal or bind. The non-deprecated overloads pass a null
 * component.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.courses.exercise.ExerciseActivityViewModel;
import com.ralvino.android.LayoutIds;

public abstract class ExerciseFinishBinding extends ViewDataBinding {
  @NonNull
  public final TextView exerciseTitle;

  @NonNull
  public final ConstraintLayout finishViewRoot;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView index;

  @NonNull
  public final LinearLayout playNow;

  @NonNull
  public final LinearLayout replay;

  @NonNull
  public final TextView title;

  /**
   * getExercisesViewModel returns this field as is, so it reads null until something assigns it.
   */
  protected ExerciseActivityViewModel mExercisesViewModel;

  public ExerciseFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exerciseTitle, ConstraintLayout finishViewRoot, ImageView image, TextView index,
      LinearLayout playNow, LinearLayout replay, TextView title) {
    // _localFieldCount tells the base class how many observable fields it may track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseTitle = exerciseTitle;
    this.finishViewRoot = finishViewRoot;
    this.image = image;
    this.index = index;
    this.playNow = playNow;
    this.replay = replay;
    this.title = title;
  }

  public abstract void setExercisesViewModel(ExerciseActivityViewModel exercisesViewModel);

  public ExerciseActivityViewModel getExercisesViewModel() {
    return mExercisesViewModel;
  }

  @NonNull
  public static ExerciseFinishBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ExerciseFinishBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ExerciseFinishBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is what lets the base class choose the concrete binding class to build for the
    // inflated view.
    return ViewDataBinding.<ExerciseFinishBinding>inflateInternal(inflater, LayoutIds.exercise_finish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExerciseFinishBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ExerciseFinishBinding>inflateInternal(inflater, LayoutIds.exercise_finish, null, false, component);
  }

  public static ExerciseFinishBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ExerciseFinishBinding bind(@NonNull View view, Object component) {
    // The cast relies on the binding created for this layout id being an ExerciseFinishBinding
    // subclass.
    return (ExerciseFinishBinding)bind(component, view, LayoutIds.exercise_finish);
  }
}
