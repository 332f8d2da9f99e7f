/*
 * Typed handle to a layout whose single bound view is a SlideToActionButton. The abstract class
 * stores that button. The inflate and bind overloads all resolve through ViewDataBinding helpers
 * with the stop_recorder_button layout id, which creates the concrete subclass.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.utils.SlideToActionButton;
import com.ralvino.android.LayoutIds;

public abstract class StopRecorderButtonBinding extends ViewDataBinding {
  @NonNull
  public final SlideToActionButton stopWalkButton;

  public StopRecorderButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlideToActionButton stopWalkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stopWalkButton = stopWalkButton;
  }

  @NonNull
  public static StopRecorderButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not used, and the call goes on with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static StopRecorderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static StopRecorderButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When root is non-null and attachToRoot is true, the button layout is added to root as part
    // of inflation.
    return ViewDataBinding.<StopRecorderButtonBinding>inflateInternal(inflater, LayoutIds.stop_recorder_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StopRecorderButtonBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<StopRecorderButtonBinding>inflateInternal(inflater, LayoutIds.stop_recorder_button, null, false, component);
  }

  public static StopRecorderButtonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static StopRecorderButtonBinding bind(@NonNull View view, Object component) {
    // Picks the binding class by layout id for an existing view and casts the result to this type.
    return (StopRecorderButtonBinding)bind(component, view, LayoutIds.stop_recorder_button);
  }
}
