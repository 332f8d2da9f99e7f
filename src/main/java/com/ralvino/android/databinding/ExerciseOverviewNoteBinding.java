/*
 * Holds the two views of the exercise overview note layout and offers static ways to inflate that
 * layout or to bind a view that already exists. Every entry point ends in inflateInternal or the
 * library bind with the exercise_overview_note layout id. When no component is given, a null
 * component is passed. Concrete subclasses fill the two view fields through the constructor.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ExerciseOverviewNoteBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ptPhoto;

  public ExerciseOverviewNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, ImageView ptPhoto) {
    // _localFieldCount is the number of observable fields the subclass watches, and the two views
    // are stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.ptPhoto = ptPhoto;
  }

  @NonNull
  public static ExerciseOverviewNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload, where attachToRoot decides whether the inflated view
    // is added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ExerciseOverviewNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, com.ralvino.android.LayoutIds.exercise_overview_note, root, attachToRoot, component);
  }

  @NonNull
  public static ExerciseOverviewNoteBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // With a single extra null argument, this call resolves to the (LayoutInflater, Object)
    // overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ExerciseOverviewNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, com.ralvino.android.LayoutIds.exercise_overview_note, null, false, component);
  }

  public static ExerciseOverviewNoteBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ExerciseOverviewNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library returns for this view and layout id is an
    // ExerciseOverviewNoteBinding, which holds only for views inflated from
    // exercise_overview_note.
    return (ExerciseOverviewNoteBinding)bind(component, view, com.ralvino.android.LayoutIds.exercise_overview_note);
  }
}
