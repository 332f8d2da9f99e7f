/*
 * Holds typed references to the views of the exercise_prepare layout and a slot for an exercise
 * view model. It also offers static factories that either inflate that layout or attach to a view
 * that is already inflated. The short inflate and bind overloads discard the default component
 * lookup and pass null as the binding component to their deprecated counterparts, which do the
 * work through ViewDataBinding with the layout id. The view model setter is abstract, so storing
 * and reacting to the model fall to a concrete subclass, while the getter here only reads the
 * protected field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.courses.exercise.ExerciseActivityViewModel;
import com.ralvino.android.LayoutIds;

public abstract class ExercisePrepareBinding extends ViewDataBinding {
  /**
   * Nothing in this class assigns this field, so getExercisesViewModel returns null unless
   * something else stores a value here.
   */
  protected ExerciseActivityViewModel mExercisesViewModel;

  @NonNull
  public final TextView beginButton;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView exerciseTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView prepareFor;

  @NonNull
  public final ConstraintLayout prepareViewRoot;

  @NonNull
  public final TextView title;

  /**
   * The views arrive by position, and six of them share the TextView type, so swapping two
   * TextView arguments still compiles but wires the wrong view to a field.
   */
  public ExercisePrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beginButton, TextView count, TextView exerciseTitle, ImageView image, TextView index,
      TextView prepareFor, ConstraintLayout prepareViewRoot, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beginButton = beginButton;
    this.count = count;
    this.exerciseTitle = exerciseTitle;
    this.image = image;
    this.index = index;
    this.prepareFor = prepareFor;
    this.prepareViewRoot = prepareViewRoot;
    this.title = title;
  }

  public abstract void setExercisesViewModel(@Nullable ExerciseActivityViewModel exercisesViewModel);

  @Nullable
  public ExerciseActivityViewModel getExercisesViewModel() {
    return mExercisesViewModel;
  }

  @NonNull
  public static ExercisePrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned component is never used; null is what reaches inflateInternal.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ExercisePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ExercisePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the layout comes back detached, and the caller must
    // add the root view to a hierarchy itself.
    return ViewDataBinding.<ExercisePrepareBinding>inflateInternal(inflater, LayoutIds.exercise_prepare, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ExercisePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ExercisePrepareBinding>inflateInternal(inflater, LayoutIds.exercise_prepare, root, attachToRoot, bindingComponent);
  }

  public static ExercisePrepareBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ExercisePrepareBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ExercisePrepareBinding)bind(bindingComponent, view, LayoutIds.exercise_prepare);
  }
}
