/*
 * Gives typed access to the three text views of the amppro_summary_item layout, which hold a
 * question, an answer and a score. Every inflate overload ends in ViewDataBinding.inflateInternal,
 * and both bind overloads end in the base class bind, each given that same layout id. The
 * non-deprecated entry points call DataBindingUtil.getDefaultComponent, ignore its result and
 * forward a null component.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

public abstract class AmpproSummaryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ansTextTv;

  @NonNull
  public final TextView quesTextTv;

  @NonNull
  public final TextView scoreTv;

  public AmpproSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ansTextTv, TextView quesTextTv, TextView scoreTv) {
    // The fields are final and are assigned only here, so a subclass must hand over all three
    // views when it is constructed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ansTextTv = ansTextTv;
    this.quesTextTv = quesTextTv;
    this.scoreTv = scoreTv;
  }

  @Deprecated
  @NonNull
  public static AmpproSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmpproSummaryItemBinding>inflateInternal(inflater, R.layout.amppro_summary_item, root, attachToRoot, component);
  }

  @NonNull
  public static AmpproSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AmpproSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload with a null component, which uses a null root and
    // attachToRoot false, so the new view is left without a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AmpproSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmpproSummaryItemBinding>inflateInternal(inflater, R.layout.amppro_summary_item, null, false, component);
  }

  public static AmpproSummaryItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static AmpproSummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base bind pick the binding that matches this layout, and the
    // result is cast back to this type.
    return (AmpproSummaryItemBinding)bind(component, view, R.layout.amppro_summary_item);
  }
}
