/*
 * Gives typed access to the device_adjusment_profile_item layout. For each of date, time, device
 * type and device description it pairs a LinearLayout container with a text view, and it adds a
 * second description text view named as the empty variant plus a separator view. The constructor
 * takes all ten views, and the static inflate and bind overloads create or attach the tree through
 * the base class using that one layout id. The deprecated overloads accept a component argument,
 * while the others call DataBindingUtil.getDefaultComponent, discard the result and pass null.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

public abstract class DeviceAdjustmentProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adjustmentDate;

  @NonNull
  public final TextView adjustmentDateTV;

  @NonNull
  public final LinearLayout adjustmentDeviceDescription;

  @NonNull
  public final TextView adjustmentDeviceDescriptionTV;

  /**
   * Kept apart from adjustmentDeviceDescriptionTV, so callers hold both description text views and
   * decide which one to fill or show.
   */
  @NonNull
  public final TextView adjustmentDeviceDescriptionTVEmpty;

  @NonNull
  public final LinearLayout adjustmentDeviceType;

  @NonNull
  public final TextView adjustmentDeviceTypeTV;

  @NonNull
  public final LinearLayout adjustmentTime;

  @NonNull
  public final TextView adjustmentTimeTV;

  @NonNull
  public final View seperator;

  public DeviceAdjustmentProfileItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adjustmentDate, TextView adjustmentDateTV,
      LinearLayout adjustmentDeviceDescription, TextView adjustmentDeviceDescriptionTV,
      TextView adjustmentDeviceDescriptionTVEmpty, LinearLayout adjustmentDeviceType,
      TextView adjustmentDeviceTypeTV, LinearLayout adjustmentTime, TextView adjustmentTimeTV,
      View seperator) {
    // The super call comes first, as Java requires, and each of the ten final fields is then
    // assigned once, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustmentDate = adjustmentDate;
    this.adjustmentDateTV = adjustmentDateTV;
    this.adjustmentDeviceDescription = adjustmentDeviceDescription;
    this.adjustmentDeviceDescriptionTV = adjustmentDeviceDescriptionTV;
    this.adjustmentDeviceDescriptionTVEmpty = adjustmentDeviceDescriptionTVEmpty;
    this.adjustmentDeviceType = adjustmentDeviceType;
    this.adjustmentDeviceTypeTV = adjustmentDeviceTypeTV;
    this.adjustmentTime = adjustmentTime;
    this.adjustmentTimeTV = adjustmentTimeTV;
    this.seperator = seperator;
  }

  @Deprecated
  @NonNull
  public static DeviceAdjustmentProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root does not become the parent of the new view.
    return ViewDataBinding.<DeviceAdjustmentProfileItemBinding>inflateInternal(inflater, R.layout.device_adjusment_profile_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAdjustmentProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DeviceAdjustmentProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Same as inflate(inflater, null, false) with a null component, so the view is inflated
    // without a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DeviceAdjustmentProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceAdjustmentProfileItemBinding>inflateInternal(inflater, R.layout.device_adjusment_profile_item, null, false, component);
  }

  public static DeviceAdjustmentProfileItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static DeviceAdjustmentProfileItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result back to this type; the layout id tells the base class which
    // binding to produce.
    return (DeviceAdjustmentProfileItemBinding)bind(component, view, R.layout.device_adjusment_profile_item);
  }
}
