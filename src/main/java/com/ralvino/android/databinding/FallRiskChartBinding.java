/*
 * Declares the typed view fields of the fall risk chart layout under Android data binding, while
 * the data binding library creates the concrete binding from the layout id. Every inflate and bind
 * overload ends in one of the deprecated component-taking forms. Those forms pass
 * LayoutIds.fall_risk_chart to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast
 * the result to this type. The constructor only forwards the component, root and local field count
 * to ViewDataBinding and stores the views.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.ralvino.android.LayoutIds;

public abstract class FallRiskChartBinding extends ViewDataBinding {

  @NonNull
  public final TextView fallChartDescription;

  @NonNull
  public final TextView fallChartTitle;

  @NonNull
  public final LinearLayout fallRiskChartEmptyView;

  @NonNull
  public final LinearLayout fallRiskChartView;

  @NonNull
  public final ComposeView filtersComposeView;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  @NonNull
  public final LinearLayout minMaxContainer;

  @NonNull
  public final LineChart scoreChart;

  public FallRiskChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fallChartDescription, TextView fallChartTitle,
      LinearLayout fallRiskChartEmptyView, LinearLayout fallRiskChartView,
      ComposeView filtersComposeView, TextView max, TextView min, LinearLayout minMaxContainer,
      LineChart scoreChart) {
    // The local field count goes to ViewDataBinding, which sizes its tracking of observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.fallChartDescription = fallChartDescription;
    this.fallChartTitle = fallChartTitle;
    this.fallRiskChartEmptyView = fallRiskChartEmptyView;
    this.fallRiskChartView = fallRiskChartView;
    this.filtersComposeView = filtersComposeView;
    this.max = max;
    this.min = min;
    this.minMaxContainer = minMaxContainer;
    this.scoreChart = scoreChart;
  }

  @NonNull
  public static FallRiskChartBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up, but a null component is passed on.
    DataBindingUtil.getDefaultComponent();
    // With two arguments, this call resolves to the deprecated overload that takes an Object
    // component, here null, so the layout is inflated without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static FallRiskChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload, leaving attachment to the parent to inflateInternal.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static FallRiskChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on the library producing a subclass of this type for
    // LayoutIds.fall_risk_chart.
    return (FallRiskChartBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, LayoutIds.fall_risk_chart, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FallRiskChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FallRiskChartBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, LayoutIds.fall_risk_chart, parent, attachToParent, component);
  }

  public static FallRiskChartBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the deprecated overload, which looks up the binding for the fall
    // risk chart layout id.
    return bind(view, null);
  }

  @Deprecated
  public static FallRiskChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FallRiskChartBinding)bind(component, view, LayoutIds.fall_risk_chart);
  }
}
