/*
 * Abstract data-binding base for a journey graph card that exposes twenty-two final views. Among
 * them are an MPAndroidChart ScatterChart, a TabLayout with three TabItem entries, min, average
 * and max label and value pairs, previous and next arrows, and empty-state views. The inflate
 * overloads funnel into ViewDataBinding.inflateInternal with the journey_graph_view layout id. The
 * bind overloads funnel into ViewDataBinding's bind with that same id. A subclass supplies the
 * views through the constructor.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.ScatterChart;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import com.ralvino.android.LayoutIds;

public abstract class JourneyGraphViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView avgText;

  @NonNull
  public final TextView avgValue;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final ImageView emptyChart;

  @NonNull
  public final LinearLayout emptyStateLinear;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final ConstraintLayout filterContainer;

  /**
   * The scatter chart from the MPAndroidChart library; its data and axes are set through this
   * reference.
   */
  @NonNull
  public final ScatterChart journeyChart;

  /**
   * TabLayout builds its tabs from its TabItem children, so the selected tab is read from
   * tabLayout, not from this field.
   */
  @NonNull
  public final TabItem lastWalksTab;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView maxValue;

  /**
   * The label and value TextViews come in pairs (min, max, avg), with the text and the number held
   * in separate views.
   */
  @NonNull
  public final TextView minText;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final TabItem monthTab;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final ImageView previousArrow;

  @NonNull
  public final LinearLayout stateLinear;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView takeWalk;

  @NonNull
  public final TextView title;

  @NonNull
  public final TabItem weekTab;

  @NonNull
  public static JourneyGraphViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the deprecated two-argument overload with a null component, so the view has no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static JourneyGraphViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload, which does the inflation.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static JourneyGraphViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // inflateInternal is generic, so the result comes back as this type without a cast.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.journey_graph_view, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static JourneyGraphViewBinding inflate(@NonNull LayoutInflater inflater, Object component
      ) {
    // A null parent and attach false keep the view detached.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.journey_graph_view, null, false, component);
  }

  public static JourneyGraphViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static JourneyGraphViewBinding bind(@NonNull View view, Object component) {
    // The cast relies on the library producing a subclass of this type for the journey_graph_view
    // layout id.
    return (JourneyGraphViewBinding)bind(component, view, LayoutIds.journey_graph_view);
  }

  /**
   * View parameters match the field order. _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  public JourneyGraphViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avgText, TextView avgValue, CardView cardView, TextView currentDate,
      ImageView emptyChart, LinearLayout emptyStateLinear, TextView emptyStateTitle,
      ConstraintLayout filterContainer, ScatterChart journeyChart, TabItem lastWalksTab,
      TextView maxText, TextView maxValue, TextView minText, TextView minValue, TabItem monthTab,
      ImageView nextArrow, ImageView previousArrow, LinearLayout stateLinear, TabLayout tabLayout,
      TextView takeWalk, TextView title, TabItem weekTab) {
    // The superclass is set up before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.avgText = avgText;
    this.avgValue = avgValue;
    this.cardView = cardView;
    this.currentDate = currentDate;
    this.emptyChart = emptyChart;
    this.emptyStateLinear = emptyStateLinear;
    this.emptyStateTitle = emptyStateTitle;
    this.filterContainer = filterContainer;
    this.journeyChart = journeyChart;
    this.lastWalksTab = lastWalksTab;
    this.maxText = maxText;
    this.maxValue = maxValue;
    this.minText = minText;
    this.minValue = minValue;
    this.monthTab = monthTab;
    this.nextArrow = nextArrow;
    this.previousArrow = previousArrow;
    this.stateLinear = stateLinear;
    this.tabLayout = tabLayout;
    this.takeWalk = takeWalk;
    this.title = title;
    this.weekTab = weekTab;
  }
}
