/*
 * Holds typed references to the views of the fragment_choose_exercise layout, plus two binding
 * variables: a RecordableExerciseUIItem and the ChooseExerciseFragment itself. Callers get an
 * instance only through the static inflate or bind methods. These pass the layout id to
 * ViewDataBinding and return a concrete subclass, since this class is abstract. The selection
 * fields are themselves ChooseActivityButtonBinding objects, so each exercise button's inner views
 * are reached through a nested binding. The two variable setters are abstract, while the getters
 * read protected fields that subclasses can see.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.main.messureTab.ChooseExerciseFragment;
import com.lorvorix.main.messureTab.RecordableExerciseUIItem;
import com.ralvino.android.LayoutIds;

public abstract class ChooseExerciseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View horizontalSep1;

  @NonNull
  public final View horizontalSep2;

  @NonNull
  public final View horizontalSep3;

  @NonNull
  public final LinearLayout ptTestsContainer;

  @NonNull
  public final ConstraintLayout romTestsContainer;

  @NonNull
  public final TextView romTestsTitle;

  /**
   * Nested binding for one exercise button; its inner views are fields of
   * ChooseActivityButtonBinding, not of this class, and every selection field down to
   * selectionWalk uses the same type.
   */
  @NonNull
  public final ChooseActivityButtonBinding selectionDualTask;

  @NonNull
  public final ChooseActivityButtonBinding selectionRomHipAbduction;

  @NonNull
  public final ChooseActivityButtonBinding selectionRomHipAdduction;

  @NonNull
  public final ChooseActivityButtonBinding selectionRomHipExtension;

  @NonNull
  public final ChooseActivityButtonBinding selectionRomHipF;

  @NonNull
  public final ChooseActivityButtonBinding selectionRomKneeE;

  @NonNull
  public final ChooseActivityButtonBinding selectionRomKneeF;

  @NonNull
  public final ChooseActivityButtonBinding selectionRomProneKneeFlextion;

  @NonNull
  public final ChooseActivityButtonBinding selectionRunning;

  @NonNull
  public final ChooseActivityButtonBinding selectionSixMin;

  @NonNull
  public final ChooseActivityButtonBinding selectionSts;

  @NonNull
  public final ChooseActivityButtonBinding selectionTug;

  @NonNull
  public final ChooseActivityButtonBinding selectionWalk;

  @NonNull
  public final TextView standardPtTitle;

  @NonNull
  public final LinearLayout tempRomGroup2;

  @NonNull
  public final LinearLayout tempRomGroup3;

  @NonNull
  public final LinearLayout tempRomGroup4;

  @NonNull
  public final LinearLayout tempWalkGroup1;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout walkGroupContainer;

  @NonNull
  public final TextView walkTitle;

  /**
   * Current value of the taskEnums variable; it stays null until a subclass assigns it, and
   * getTaskEnums returns it as is.
   */
  protected RecordableExerciseUIItem mTaskEnums;

  /**
   * Current value of the click variable, typed as the fragment class; it is null until assigned.
   */
  protected ChooseExerciseFragment mClick;

  /**
   * Takes every view already resolved from the inflated layout; the first three parameters go to
   * ViewDataBinding unchanged, where _localFieldCount sets how many observable local fields it
   * tracks.
   */
  public ChooseExerciseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View horizontalSep1, View horizontalSep2, View horizontalSep3, LinearLayout ptTestsContainer,
      ConstraintLayout romTestsContainer, TextView romTestsTitle,
      ChooseActivityButtonBinding selectionDualTask,
      ChooseActivityButtonBinding selectionRomHipAbduction,
      ChooseActivityButtonBinding selectionRomHipAdduction,
      ChooseActivityButtonBinding selectionRomHipExtension,
      ChooseActivityButtonBinding selectionRomHipF,
      ChooseActivityButtonBinding selectionRomKneeE,
      ChooseActivityButtonBinding selectionRomKneeF,
      ChooseActivityButtonBinding selectionRomProneKneeFlextion,
      ChooseActivityButtonBinding selectionRunning, ChooseActivityButtonBinding selectionSixMin,
      ChooseActivityButtonBinding selectionSts, ChooseActivityButtonBinding selectionTug,
      ChooseActivityButtonBinding selectionWalk, TextView standardPtTitle,
      LinearLayout tempRomGroup2, LinearLayout tempRomGroup3, LinearLayout tempRomGroup4,
      LinearLayout tempWalkGroup1, TextView title, ConstraintLayout walkGroupContainer,
      TextView walkTitle) {
    // Java requires the super call first; after it, each final view field is written once here and
    // never again.
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalSep1 = horizontalSep1;
    this.horizontalSep2 = horizontalSep2;
    this.horizontalSep3 = horizontalSep3;
    this.ptTestsContainer = ptTestsContainer;
    this.romTestsContainer = romTestsContainer;
    this.romTestsTitle = romTestsTitle;
    this.selectionDualTask = selectionDualTask;
    this.selectionRomHipAbduction = selectionRomHipAbduction;
    this.selectionRomHipAdduction = selectionRomHipAdduction;
    this.selectionRomHipExtension = selectionRomHipExtension;
    this.selectionRomHipF = selectionRomHipF;
    this.selectionRomKneeE = selectionRomKneeE;
    this.selectionRomKneeF = selectionRomKneeF;
    this.selectionRomProneKneeFlextion = selectionRomProneKneeFlextion;
    this.selectionRunning = selectionRunning;
    this.selectionSixMin = selectionSixMin;
    this.selectionSts = selectionSts;
    this.selectionTug = selectionTug;
    this.selectionWalk = selectionWalk;
    this.standardPtTitle = standardPtTitle;
    this.tempRomGroup2 = tempRomGroup2;
    this.tempRomGroup3 = tempRomGroup3;
    this.tempRomGroup4 = tempRomGroup4;
    this.tempWalkGroup1 = tempWalkGroup1;
    this.title = title;
    this.walkGroupContainer = walkGroupContainer;
    this.walkTitle = walkTitle;
  }

  /**
   * Abstract, so what storing the value does is decided by the concrete subclass that inflate or
   * bind returns.
   */
  public abstract void setTaskEnums(RecordableExerciseUIItem taskEnums);

  /**
   * Reads the field directly, so the result is null if nothing has been assigned yet.
   */
  public RecordableExerciseUIItem getTaskEnums() {
    return mTaskEnums;
  }

  public abstract void setClick(ChooseExerciseFragment click);

  public ChooseExerciseFragment getClick() {
    return mClick;
  }

  /**
   * Preferred entry point, delegating with a null component; root supplies layout parameters and
   * becomes the inflated view's parent only when attachToRoot is true.
   */
  @NonNull
  public static ChooseExerciseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ChooseExerciseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id picks what gets inflated, and the type argument casts the result, so the id
    // must be this binding's own layout.
    return ViewDataBinding.<ChooseExerciseFragmentBinding>inflateInternal(inflater,
        LayoutIds.fragment_choose_exercise, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static ChooseExerciseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ChooseExerciseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Behaves like the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ChooseExerciseFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_choose_exercise, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
   */
  public static ChooseExerciseFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ChooseExerciseFragmentBinding bind(@NonNull View view, Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast holds
    // only if the view came from fragment_choose_exercise.
    return (ChooseExerciseFragmentBinding)bind(component, view, LayoutIds.fragment_choose_exercise);
  }
}
