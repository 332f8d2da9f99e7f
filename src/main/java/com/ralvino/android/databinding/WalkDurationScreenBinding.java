/*
 * Abstract data binding base for the walk_duration_screen layout, exposing its RecyclerView to
 * subclasses and callers. The static inflate and bind overloads without a component argument fetch
 * the default component and then delegate to the deprecated overloads with null. Those overloads
 * reach ViewDataBinding.inflateInternal or bind with this layout's resource ID.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.R;

public abstract class WalkDurationScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView durationList;

  public WalkDurationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView durationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationList = durationList;
  }

  @NonNull
  public static WalkDurationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passing null as the component routes this overload through the deprecated one below, so
    // every inflate path ends in inflateInternal with the same layout ID.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static WalkDurationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalkDurationScreenBinding>inflateInternal(inflater, R.layout.walk_duration_screen, root, attachToRoot, component);
  }

  @NonNull
  public static WalkDurationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static WalkDurationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalkDurationScreenBinding>inflateInternal(inflater, R.layout.walk_duration_screen, null, false, component);
  }

  public static WalkDurationScreenBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static WalkDurationScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a walk_duration_screen layout, matching the
    // layout ID passed to bind.
    return (WalkDurationScreenBinding)bind(component, view, R.layout.walk_duration_screen);
  }
}
