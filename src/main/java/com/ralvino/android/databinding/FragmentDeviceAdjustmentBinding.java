/*
 * Exposes the views of the device adjustment screen as typed final fields, with static factories
 * that inflate fragment_device_adjustment or bind to it. The date and time pickers are nested
 * PatientDropDownItemBinding objects rather than plain views, so their inner views are reached
 * through those bindings. Every factory ends in ViewDataBinding's inflateInternal or bind, keyed
 * by the same layout id. The subclass those helpers create passes the twelve references to this
 * constructor.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvino.android.LayoutIds;

public abstract class FragmentDeviceAdjustmentBinding extends ViewDataBinding {
  @NonNull
  public final PatientDropDownItemBinding adjusmentDate;

  @NonNull
  public final PatientDropDownItemBinding adjusmentTime;

  @NonNull
  public final FrameLayout descriptionLayout;

  @NonNull
  public final EditText descriptionTV;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AutoCompleteTextView deviceTypeInput;

  @NonNull
  public final TextInputLayout deviceTypeLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView newDeviceBtn;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView title;

  /**
   * Parameters arrive in the same order as the fields are declared. Each is stored unchanged after
   * the base constructor has received the component, the root and the count of observed fields.
   */
  public FragmentDeviceAdjustmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PatientDropDownItemBinding adjusmentDate, PatientDropDownItemBinding adjusmentTime,
      FrameLayout descriptionLayout, EditText descriptionTV, TextView descriptionText,
      AutoCompleteTextView deviceTypeInput, TextInputLayout deviceTypeLayout,
      ProgressBar loadingBar, TextView newDeviceBtn, TextView skipButton, TextView submitButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjusmentDate = adjusmentDate;
    this.adjusmentTime = adjusmentTime;
    this.descriptionLayout = descriptionLayout;
    this.descriptionTV = descriptionTV;
    this.descriptionText = descriptionText;
    this.deviceTypeInput = deviceTypeInput;
    this.deviceTypeLayout = deviceTypeLayout;
    this.loadingBar = loadingBar;
    this.newDeviceBtn = newDeviceBtn;
    this.skipButton = skipButton;
    this.submitButton = submitButton;
    this.title = title;
  }

  @NonNull
  public static FragmentDeviceAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component it fetches is discarded, and null is passed on as the binding
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentDeviceAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Same as inflating with no parent and attachToRoot false. The returned root is detached and
    // carries no layout params from a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The two deprecated overloads take an explicit binding component and are the only ones that
    // call inflateInternal directly.
    return ViewDataBinding.<FragmentDeviceAdjustmentBinding>inflateInternal(inflater, LayoutIds.fragment_device_adjustment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<FragmentDeviceAdjustmentBinding>inflateInternal(inflater, LayoutIds.fragment_device_adjustment, null, false, bindingComponent);
  }

  public static FragmentDeviceAdjustmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDeviceAdjustmentBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The cast relies on the base bind returning the binding registered for
    // fragment_device_adjustment.
    return (FragmentDeviceAdjustmentBinding)bind(bindingComponent, view, LayoutIds.fragment_device_adjustment);
  }
}
