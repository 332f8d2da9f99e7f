/*
 * Holds typed references to the nineteen pieces of the activity_journey_progress layout: eighteen
 * views plus toolbar, which is the binding of an included layout. Callers get an instance through
 * the static bind and inflate methods. The three non-deprecated forms call
 * DataBindingUtil.getDefaultComponent(), ignore its result and delegate with a null component. The
 * deprecated forms pass LayoutIds.activity_journey_progress to the ViewDataBinding helpers and
 * cast the result. The constructor is run by a subclass; it stores the views it is given and does
 * nothing else.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.ralvino.android.LayoutIds;

public abstract class JourneyProgressActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final ImageView emptyChart;

  @NonNull
  public final CardView emptyStateLinear;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TabItem lastWalksTab;

  @NonNull
  public final TabItem monthTab;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final ImageView previousArrow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLinear;

  @NonNull
  public final CoordinatorLayout progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView takeWalk;

  /**
   * A nested binding rather than a view, so the toolbar's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final TabItem weekTab;

  /**
   * Parameters follow the alphabetical order of the field names, and subclasses pass views by
   * position, so an added view must go into that same slot in every caller. _localFieldCount is
   * the number of observable fields the base class tracks.
   */
  public JourneyProgressActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, TextView currentDate, ImageView emptyChart,
      CardView emptyStateLinear, TextView emptyStateTitle, ConstraintLayout filterContainer,
      LinearLayout header, TabItem lastWalksTab, TabItem monthTab, ImageView nextArrow,
      ImageView previousArrow, ProgressBar progressBar, LinearLayout progressLinear,
      CoordinatorLayout progressView, RecyclerView recyclerView, TabLayout tabLayout,
      TextView takeWalk, ToolbarBinding2 toolbar, TabItem weekTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.currentDate = currentDate;
    this.emptyChart = emptyChart;
    this.emptyStateLinear = emptyStateLinear;
    this.emptyStateTitle = emptyStateTitle;
    this.filterContainer = filterContainer;
    this.header = header;
    this.lastWalksTab = lastWalksTab;
    this.monthTab = monthTab;
    this.nextArrow = nextArrow;
    this.previousArrow = previousArrow;
    this.progressBar = progressBar;
    this.progressLinear = progressLinear;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.takeWalk = takeWalk;
    this.toolbar = toolbar;
    this.weekTab = weekTab;
  }

  public static JourneyProgressActivityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view of this layout, with no binding component.
    return bind(view, null);
  }

  @NonNull
  public static JourneyProgressActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Inflates into root and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static JourneyProgressActivityBinding bind(@NonNull View view, Object bindingComponent) {
    // Looks up the binding for view against activity_journey_progress; the cast assumes the result
    // is this type.
    return (JourneyProgressActivityBinding) bind(bindingComponent, view, LayoutIds.activity_journey_progress);
  }

  @Deprecated
  @NonNull
  public static JourneyProgressActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The deprecated overloads are where the layout id is fixed, so every entry point above ends
    // in one of these two helpers.
    return (JourneyProgressActivityBinding) inflateInternal(inflater, LayoutIds.activity_journey_progress, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static JourneyProgressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent and without attaching, so layout parameters on the root that need
    // a parent are not resolved.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static JourneyProgressActivityBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Passes false for attach with the null parent, matching the one-argument form above.
    return (JourneyProgressActivityBinding) inflateInternal(inflater, LayoutIds.activity_journey_progress, null, false, bindingComponent);
  }
}
