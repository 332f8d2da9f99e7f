/*
 * Typed handle to a progress card layout: a card holding a scatter chart, a title, a unit label,
 * and min, average and max labels each paired with a value text. The abstract class only stores
 * the views passed to its constructor and declares no binding variables. Every inflate and bind
 * overload ends in a ViewDataBinding helper keyed by the progress_card_view layout id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.ScatterChart;
import com.ralvino.android.LayoutIds;

public abstract class ProgressCardViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView avgText;

  @NonNull
  public final TextView avgValue;

  @NonNull
  public final CardView cardView;

  /**
   * A ScatterChart from the MPAndroidChart library, so chart data and styling go through that
   * library's API rather than standard view methods.
   */
  @NonNull
  public final ScatterChart journeyChart;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView minText;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final LinearLayout stateLinear;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unitText;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its set of observed-field listeners.
   * Each view argument is stored in the field of the same name.
   */
  public ProgressCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avgText, TextView avgValue, CardView cardView, ScatterChart journeyChart,
      TextView maxText, TextView maxValue, TextView minText, TextView minValue,
      LinearLayout stateLinear, TextView title, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgText = avgText;
    this.avgValue = avgValue;
    this.cardView = cardView;
    this.journeyChart = journeyChart;
    this.maxText = maxText;
    this.maxValue = maxValue;
    this.minText = minText;
    this.minValue = minValue;
    this.stateLinear = stateLinear;
    this.title = title;
    this.unitText = unitText;
  }

  @NonNull
  public static ProgressCardViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The looked-up default component is ignored and null is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ProgressCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ProgressCardViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With a null root the card is inflated detached and attachToRoot has no effect.
    return ViewDataBinding.<ProgressCardViewBinding>inflateInternal(inflater, LayoutIds.progress_card_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProgressCardViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ProgressCardViewBinding>inflateInternal(inflater, LayoutIds.progress_card_view, null, false, component);
  }

  public static ProgressCardViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ProgressCardViewBinding bind(@NonNull View view, Object component) {
    // The layout id picks the binding class for the already inflated view, and the result is cast
    // back to this type.
    return (ProgressCardViewBinding)bind(component, view, LayoutIds.progress_card_view);
  }
}
