/*
 * Holds the views of the simplified prepare view layout and an ExerciseActivityViewModel variable
 * for data binding. Six views arrive through the constructor and are kept in final fields. The
 * view model lives in a protected field that a concrete subclass fills through
 * setExercisesViewModel, and getExercisesViewModel reads it back. Static inflate and bind
 * overloads create the binding or attach it for this layout id.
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

/**
 * Abstract, so inflate and bind return whatever concrete subclass the data-binding runtime maps to
 * this layout id.
 */
public abstract class SimplifiedPrepareViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView beginButton;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView exerciseTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout prepareViewRoot;

  @NonNull
  public final TextView title;

  /**
   * Stays null until a subclass stores a value here, so readers must handle null.
   */
  protected ExerciseActivityViewModel mExercisesViewModel;

  public SimplifiedPrepareViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView beginButton, TextView count, TextView exerciseTitle,
      ImageView image, ConstraintLayout prepareViewRoot, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beginButton = beginButton;
    this.count = count;
    this.exerciseTitle = exerciseTitle;
    this.image = image;
    this.prepareViewRoot = prepareViewRoot;
    this.title = title;
  }

  /**
   * The getter below only reads mExercisesViewModel. An implementation must store the value there
   * for the getter to return it.
   */
  public abstract void setExercisesViewModel(@Nullable ExerciseActivityViewModel exercisesViewModel);

  @Nullable
  public ExerciseActivityViewModel getExercisesViewModel() {
    return mExercisesViewModel;
  }

  @NonNull
  public static SimplifiedPrepareViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SimplifiedPrepareViewBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent, the inflater drops the layout params that a container would supply, and the
    // view is attached nowhere.
    return ViewDataBinding.<SimplifiedPrepareViewBinding>inflateInternal(inflater,
      LayoutIds.simplified_prepare_view, null, false, bindingComponent);
  }

  @NonNull
  public static SimplifiedPrepareViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static SimplifiedPrepareViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // With attachToParent true the inflated view is added to parent. With false, parent only
    // supplies layout params.
    return ViewDataBinding.<SimplifiedPrepareViewBinding>inflateInternal(inflater,
      LayoutIds.simplified_prepare_view, parent, attachToParent, bindingComponent);
  }

  public static SimplifiedPrepareViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SimplifiedPrepareViewBinding bind(@NonNull View view, Object bindingComponent) {
    // Looks up the binding for an already inflated view by this layout id and casts it. The view
    // must come from the simplified prepare view layout for the cast to hold.
    return (SimplifiedPrepareViewBinding)bind(bindingComponent, view, LayoutIds.simplified_prepare_view);
  }
}
