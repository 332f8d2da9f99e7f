/*
 * Abstract holder for the start_recorder_button layout, exposing a FrameLayout and a TextView,
 * with no bound variables. The factory methods come in pairs. The short inflate and bind forms
 * drop the default component lookup and pass null as the component to the deprecated forms, which
 * call ViewDataBinding with the start_recorder_button layout id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class StartRecorderButtonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout startWalkButton;

  @NonNull
  public final TextView startWalkText;

  /**
   * The int is the count of observed local fields and goes to ViewDataBinding unchanged, along
   * with the component and root, before either view field is set.
   */
  public StartRecorderButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout startWalkButton, TextView startWalkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startWalkButton = startWalkButton;
    this.startWalkText = startWalkText;
  }

  @NonNull
  public static StartRecorderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The only two-argument inflate takes an Object component, so null selects it and yields a
    // detached inflation with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static StartRecorderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root and attachToRoot reach inflateInternal unchanged; only the component is replaced by
    // null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static StartRecorderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<StartRecorderButtonBinding>inflateInternal(inflater, LayoutIds.start_recorder_button, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static StartRecorderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<StartRecorderButtonBinding>inflateInternal(inflater, LayoutIds.start_recorder_button, root, attachToRoot, bindingComponent);
  }

  public static StartRecorderButtonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static StartRecorderButtonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (StartRecorderButtonBinding)bind(bindingComponent, view, LayoutIds.start_recorder_button);
  }
}
