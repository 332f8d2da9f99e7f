/*
 * Abstract data-binding base for a walk trend row layout. It stores final references to three
 * TextViews, two ImageViews and a divider View, and leaves rebinding to a concrete subclass. Each
 * factory ends in the library's inflateInternal or bind with the walk_trend_row layout id. The
 * non-deprecated overloads pass a null component after a DataBindingUtil.getDefaultComponent call
 * whose result goes unused.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WalkTrendRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentScopeValue;

  @NonNull
  public final TextView differText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView paramNameAndUnit;

  @NonNull
  public final TextView pastScopeValue;

  /**
   * Receives views the subclass has located; _localFieldCount sizes the observer slots the library
   * keeps.
   */
  public WalkTrendRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentScopeValue, TextView differText, View dividerView, ImageView icon,
      ImageView infoIcon, TextView paramNameAndUnit, TextView pastScopeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentScopeValue = currentScopeValue;
    this.differText = differText;
    this.dividerView = dividerView;
    this.icon = icon;
    this.infoIcon = infoIcon;
    this.paramNameAndUnit = paramNameAndUnit;
    this.pastScopeValue = pastScopeValue;
  }

  @NonNull
  public static WalkTrendRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With a non-null root and attachToRoot false, the root supplies layout params but the row is
    // not added, which is the usual setup for list items.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static WalkTrendRowBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, the row's root layout params are not resolved against a container.
    return inflate(inflater, null);
  }

  public static WalkTrendRowBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static WalkTrendRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library creates the class registered for walk_trend_row, and the result is typed as this
    // base.
    return ViewDataBinding.<WalkTrendRowBinding>inflateInternal(inflater, com.ralvino.android.LayoutIds.walk_trend_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WalkTrendRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalkTrendRowBinding>inflateInternal(inflater, com.ralvino.android.LayoutIds.walk_trend_row, null, false, component);
  }

  @Deprecated
  public static WalkTrendRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from walk_trend_row; the layout id selects the
    // implementation.
    return (WalkTrendRowBinding)bind(component, view, com.ralvino.android.LayoutIds.walk_trend_row);
  }
}
