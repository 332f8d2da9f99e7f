/*
 * Holds typed references to the views of the fragment_journey layout and declares no binding
 * variables, so it only gives callers direct access to those views. Three of its fields are nested
 * bindings of other layouts: an activity card list, a graph and a weekly item, each reached
 * through its own binding class. Instances come from the static inflate or bind methods, which
 * pass the fragment_journey id to ViewDataBinding and return a concrete subclass, since this class
 * is abstract.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class JourneyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  /**
   * Nested binding; the activity card list's own views are fields of ActivityCardListBindingBase,
   * not of this class.
   */
  @NonNull
  public final ActivityCardListBindingBase journeyActivityView;

  @NonNull
  public final JourneyGraphViewBinding journeyGraphView;

  @NonNull
  public final ConstraintLayout journeyProgressView;

  @NonNull
  public final ConstraintLayout journeyReportsView;

  @NonNull
  public final JourneyWeeklyItemBinding journeyWeeklyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressHeader;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final TextView progressViewAll;

  @NonNull
  public final ProgressBar reportProgress;

  @NonNull
  public final LinearLayout reportsLinear;

  @NonNull
  public final TextView title;

  /**
   * Receives each view already resolved; the first three arguments go to ViewDataBinding
   * unchanged, and no variable fields follow, unlike bindings that have setters.
   */
  public JourneyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header, ActivityCardListBindingBase journeyActivityView,
      JourneyGraphViewBinding journeyGraphView, ConstraintLayout journeyProgressView,
      ConstraintLayout journeyReportsView, JourneyWeeklyItemBinding journeyWeeklyView,
      ProgressBar progressBar, ConstraintLayout progressHeader, TextView progressTitle,
      TextView progressViewAll, ProgressBar reportProgress, LinearLayout reportsLinear,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.journeyActivityView = journeyActivityView;
    this.journeyGraphView = journeyGraphView;
    this.journeyProgressView = journeyProgressView;
    this.journeyReportsView = journeyReportsView;
    this.journeyWeeklyView = journeyWeeklyView;
    this.progressBar = progressBar;
    this.progressHeader = progressHeader;
    this.progressTitle = progressTitle;
    this.progressViewAll = progressViewAll;
    this.reportProgress = reportProgress;
    this.reportsLinear = reportsLinear;
    this.title = title;
  }

  /**
   * Delegates with a null component; root supplies layout parameters and becomes the parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static JourneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static JourneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The type argument casts the inflated binding, so the id passed must be fragment_journey.
    return ViewDataBinding.<JourneyFragmentBinding>inflateInternal(inflater,
        LayoutIds.fragment_journey, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, equivalent to root null and attachToRoot false.
   */
  @NonNull
  public static JourneyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static JourneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<JourneyFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_journey, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating; the view must come from fragment_journey for
   * the cast below to hold.
   */
  public static JourneyFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static JourneyFragmentBinding bind(@NonNull View view, Object component) {
    return (JourneyFragmentBinding)bind(component, view, LayoutIds.fragment_journey);
  }
}
