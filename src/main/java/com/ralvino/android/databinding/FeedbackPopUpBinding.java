/*
 * Binds the feedback_pop_up layout, exposing its RelativeLayout root area, an ok button text, a
 * subtitle and a title as final fields. The public bind and inflate forms pass a null component to
 * the deprecated overloads. Those resolve the concrete binding for the layout id through
 * ViewDataBinding and cast it back to this type. The constructor lets that binding store the four
 * views after the base class records the component and root.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

public abstract class FeedbackPopUpBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout feedbackRoot;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public static FeedbackPopUpBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the component overload with null.
    return bind(view, null);
  }

  @NonNull
  public static FeedbackPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attachToRoot, null);
  }

  @Deprecated
  public static FeedbackPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is whatever binding ViewDataBinding maps to feedback_pop_up, cast to this
    // abstract type.
    return (FeedbackPopUpBinding) ViewDataBinding.bind(component, view, R.layout.feedback_pop_up);
  }

  @Deprecated
  @NonNull
  public static FeedbackPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
    // Container and attachToRoot are handed to inflateInternal unchanged.
    return (FeedbackPopUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feedback_pop_up, container, attachToRoot, component);
  }

  @NonNull
  public static FeedbackPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FeedbackPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No container and no attachment, so the popup root comes back detached.
    return (FeedbackPopUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feedback_pop_up, null, false, component);
  }

  public FeedbackPopUpBinding(Object component, View view, int localFieldCount, RelativeLayout feedbackRoot, TextView ok, TextView subtitle, TextView title) {
    // The base class is initialised first; the view fields are assigned only afterwards.
    super(component, view, localFieldCount);

    this.feedbackRoot = feedbackRoot;
    this.ok = ok;
    this.subtitle = subtitle;
    this.title = title;
  }
}
