/*
 * Gives typed access to the views of the battery_optimize layout. Every static factory ends in
 * ViewDataBinding's inflateInternal or bind with LayoutIds.battery_optimize, and the concrete
 * binding that comes back has its final fields set through the constructor. The non-deprecated
 * overloads forward to the deprecated ones with a null component, so callers only choose between
 * creating new views (inflate) and wrapping views that already exist (bind).
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

/**
 * Callers hold this abstract type. The concrete instance always comes from inflateInternal or
 * bind, never from direct construction in this class.
 */
public abstract class BatteryOptimizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alert;

  @NonNull
  public final ImageView batterGif;

  @NonNull
  public final TextView batteryPopupDesc1;

  @NonNull
  public final TextView batteryPopupDesc2;

  @NonNull
  public final TextView batteryPopupTitle;

  @NonNull
  public final ConstraintLayout bookMeetingPopupContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView openSettings;

  /**
   * _localFieldCount goes unchanged to the ViewDataBinding constructor. Each view argument is
   * stored as given, so the parameter order must match the order the caller passes the views in.
   */
  public BatteryOptimizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alert, ImageView batterGif, TextView batteryPopupDesc1, TextView batteryPopupDesc2,
      TextView batteryPopupTitle, ConstraintLayout bookMeetingPopupContainer, ImageView closeButton,
      TextView openSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.batterGif = batterGif;
    this.batteryPopupDesc1 = batteryPopupDesc1;
    this.batteryPopupDesc2 = batteryPopupDesc2;
    this.batteryPopupTitle = batteryPopupTitle;
    this.bookMeetingPopupContainer = bookMeetingPopupContainer;
    this.closeButton = closeButton;
    this.openSettings = openSettings;
  }

  /**
   * With attachToRoot true the inflated root is added to root, so root must then be non-null. With
   * false, root may still be given so the new views get layout parameters from it.
   */
  @NonNull
  public static BatteryOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and no attachment, through the two-argument overload below with a null
   * component.
   */
  @NonNull
  public static BatteryOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static BatteryOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BatteryOptimizeBinding>inflateInternal(inflater, LayoutIds.battery_optimize, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BatteryOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BatteryOptimizeBinding>inflateInternal(inflater, LayoutIds.battery_optimize, null, false, component);
  }

  /**
   * For views already inflated from battery_optimize, such as a dialog's content view, wraps them
   * without inflating again.
   */
  public static BatteryOptimizeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BatteryOptimizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view. The cast holds only
    // when view is the root of that layout.
    return (BatteryOptimizeBinding)bind(component, view, LayoutIds.battery_optimize);
  }
}
