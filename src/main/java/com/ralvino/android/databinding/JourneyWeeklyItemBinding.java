/*
 * Declares the binding type for the journey_weekly_item layout: ten public final references to its
 * card, texts, progress bar and layouts, set once by the constructor. The static inflate and bind
 * methods create or attach a binding for that layout through ViewDataBinding, and the shorter
 * overloads delegate to the deprecated ones with a null component.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

public abstract class JourneyWeeklyItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalExerciseSeconds;

  @NonNull
  public final TextView totalSteps;

  @NonNull
  public final TextView totalWalkedSeconds;

  @NonNull
  public final TextView walkBtn;

  @NonNull
  public final LinearLayout weeklyEmptyStatus;

  @NonNull
  public final ProgressBar weeklyProgress;

  @NonNull
  public final LinearLayout weeklyView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the ten views are
   * stored as passed, with no null checks.
   */
  public JourneyWeeklyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout root, TextView title, TextView totalExerciseSeconds,
      TextView totalSteps, TextView totalWalkedSeconds, TextView walkBtn,
      LinearLayout weeklyEmptyStatus, ProgressBar weeklyProgress, LinearLayout weeklyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.root = root;
    this.title = title;
    this.totalExerciseSeconds = totalExerciseSeconds;
    this.totalSteps = totalSteps;
    this.totalWalkedSeconds = totalWalkedSeconds;
    this.walkBtn = walkBtn;
    this.weeklyEmptyStatus = weeklyEmptyStatus;
    this.weeklyProgress = weeklyProgress;
    this.weeklyView = weeklyView;
  }

  /**
   * Here root is the parent used for layout params and optional attachment, not the root field.
   */
  @NonNull
  public static JourneyWeeklyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is discarded; the call then delegates with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static JourneyWeeklyItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static JourneyWeeklyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates journey_weekly_item and returns its binding typed as this class.
    return ViewDataBinding.<JourneyWeeklyItemBinding>inflateInternal(inflater, R.layout.journey_weekly_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static JourneyWeeklyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JourneyWeeklyItemBinding>inflateInternal(inflater, R.layout.journey_weekly_item, null, false, component);
  }

  public static JourneyWeeklyItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static JourneyWeeklyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was laid out from journey_weekly_item; a binding of another type would
    // fail with ClassCastException.
    return (JourneyWeeklyItemBinding)bind(component, view, R.layout.journey_weekly_item);
  }
}
