/*
 * Declares the learn-more and title text views of the summary_header_view layout, plus the static
 * ways to obtain a binding for it. The inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads go through
 * ViewDataBinding.bind with the same id and cast the result. Overloads without a component use
 * DataBindingUtil's default component before delegating to their deprecated counterparts.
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

import com.ralvino.android.LayoutIds;

public abstract class SummaryHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView learnMore;

  @NonNull
  public final TextView title;

  /**
   * Receives both text views from a subclass; the binding component and the field count go
   * straight to ViewDataBinding.
   */
  public SummaryHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView learnMore, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learnMore = learnMore;
    this.title = title;
  }

  @NonNull
  public static SummaryHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SummaryHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, so no parent is used and the view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SummaryHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged together with the layout id.
    return ViewDataBinding.<SummaryHeaderViewBinding>inflateInternal(inflater, LayoutIds.summary_header_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SummaryHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SummaryHeaderViewBinding>inflateInternal(inflater, LayoutIds.summary_header_view, null, false, component);
  }

  public static SummaryHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null; it is forwarded with the view and the layout id, and the returned
    // binding is cast to this type.
    return (SummaryHeaderViewBinding)bind(component, view, LayoutIds.summary_header_view);
  }
}
