/*
 * Holds typed references to the views of the exercise playback screen, including an ExoPlayer
 * PlayerView and its control buttons, plus a view-model slot that subclasses fill. A subclass
 * locates the views, passes them to the constructor, and implements setExercisesViewModel to store
 * into mExercisesViewModel. getExercisesViewModel then reads that field back. The static inflate
 * and bind overloads create the binding from the exercise_during layout id; the versions without a
 * component pass null through to the deprecated ones.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.courses.exercise.ExerciseActivityViewModel;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralvino.android.LayoutIds;

public abstract class ExerciseDuringBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backwardCompatImage;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ConstraintLayout duringViewRoot;

  @NonNull
  public final LinearLayout instructionButton;

  @NonNull
  public final RelativeLayout linear;

  @NonNull
  public final ImageButton muteIcon;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final FrameLayout playPauseLayout;

  @NonNull
  public final ImageButton prevButton;

  @NonNull
  public final ImageView ptImage;

  @NonNull
  public final ConstraintLayout ptMessage;

  @NonNull
  public final ImageButton restartButton;

  @NonNull
  public final PlayerView videoPlayer;

  /**
   * Protected so the subclass setter can store into it. It stays null until setExercisesViewModel
   * is called.
   */
  protected ExerciseActivityViewModel mExercisesViewModel;

  /**
   * Sixteen views arrive in parameter order and are kept in final fields. Several neighbouring
   * parameters share a type, such as the six ImageButtons, so a misordered caller would compile
   * but swap views. The count passed to super is how many observable fields the base class
   * watches.
   */
  public ExerciseDuringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backwardCompatImage, FrameLayout cardView, TextView count,
      ConstraintLayout duringViewRoot, LinearLayout instructionButton, RelativeLayout linear,
      ImageButton muteIcon, ImageButton nextButton, ImageButton pauseButton,
      ImageButton playButton, FrameLayout playPauseLayout, ImageButton prevButton,
      ImageView ptImage, ConstraintLayout ptMessage, ImageButton restartButton,
      PlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backwardCompatImage = backwardCompatImage;
    this.cardView = cardView;
    this.count = count;
    this.duringViewRoot = duringViewRoot;
    this.instructionButton = instructionButton;
    this.linear = linear;
    this.muteIcon = muteIcon;
    this.nextButton = nextButton;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.playPauseLayout = playPauseLayout;
    this.prevButton = prevButton;
    this.ptImage = ptImage;
    this.ptMessage = ptMessage;
    this.restartButton = restartButton;
    this.videoPlayer = videoPlayer;
  }

  /**
   * The concrete subclass decides what storing the model does to the views. The getter below only
   * returns what the subclass stored.
   */
  public abstract void setExercisesViewModel(ExerciseActivityViewModel exercisesViewModel);

  public ExerciseActivityViewModel getExercisesViewModel() {
    // Returns null before any model has been set.
    return mExercisesViewModel;
  }

  @NonNull
  public static ExerciseDuringBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component. With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ExerciseDuringBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passing null selects the two-argument Object overload, not the three-argument one.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ExerciseDuringBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ExerciseDuringBinding>inflateInternal(inflater, LayoutIds.exercise_during, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExerciseDuringBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ExerciseDuringBinding>inflateInternal(inflater, LayoutIds.exercise_during, null, false, component);
  }

  public static ExerciseDuringBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ExerciseDuringBinding bind(@NonNull View view, Object component) {
    // The base bind resolves the binding for the fixed exercise_during id, and the result is cast
    // to this type.
    return (ExerciseDuringBinding)bind(component, view, LayoutIds.exercise_during);
  }
}
