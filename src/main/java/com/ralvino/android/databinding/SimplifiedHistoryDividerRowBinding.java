/*
 * Gives typed access to a divider row's separator line and label text from the
 * simplified_history_divider_row layout. It also provides static inflate and bind factories. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id and casts the result
 * to this abstract type. When the caller gives no binding component, null is filled in.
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

public abstract class SimplifiedHistoryDividerRowBinding extends ViewDataBinding {
  @NonNull
  public final View horizontalSep;

  @NonNull
  public final TextView textSeperator;

  /**
   * Keeps the two views passed in by the concrete subclass; the first three arguments go to
   * ViewDataBinding.
   */
  public SimplifiedHistoryDividerRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View horizontalSep, TextView textSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalSep = horizontalSep;
    this.textSeperator = textSeperator;
  }

  @NonNull
  public static SimplifiedHistoryDividerRowBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null argument only matches the (LayoutInflater, Object) overload, which gives an
    // unattached view and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static SimplifiedHistoryDividerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SimplifiedHistoryDividerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (SimplifiedHistoryDividerRowBinding)inflateInternal(inflater, LayoutIds.simplified_history_divider_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SimplifiedHistoryDividerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Behaves like the four-argument form with root null and attachToRoot false.
    return (SimplifiedHistoryDividerRowBinding)inflateInternal(inflater, LayoutIds.simplified_history_divider_row, null, false, bindingComponent);
  }

  public static SimplifiedHistoryDividerRowBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Goes through bind(View, Object) with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static SimplifiedHistoryDividerRowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SimplifiedHistoryDividerRowBinding)bind(bindingComponent, view, LayoutIds.simplified_history_divider_row);
  }
}
