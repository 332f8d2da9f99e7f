/*
 * Abstract typed handle on the surgery item layout, whose two members are bindings of included
 * drop-down item layouts rather than plain views. bind and inflate pass the surgery_item layout id
 * to ViewDataBinding, which builds the registered concrete class, and the result is cast to this
 * type. Callers reach the widgets of each drop-down through surgeryDate and surgeryList.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class SurgeryItemBinding extends ViewDataBinding {
  // Binding of an included drop-down layout; its own views are reached through this object.
  @NonNull
  public final PatientDropDownItemBinding surgeryDate;

  @NonNull
  public final PatientDropDownItemBinding surgeryList;

  public static SurgeryItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, leaving class selection to the layout id.
    return bind(view, null);
  }

  @NonNull
  public static SurgeryItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static SurgeryItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static SurgeryItemBinding bind(@NonNull View view, Object component) {
    // Succeeds only when the class registered for surgery_item extends this one, which the cast
    // assumes.
    return (SurgeryItemBinding)bind(component, view, LayoutIds.surgery_item);
  }

  @Deprecated
  @NonNull
  public static SurgeryItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true with a null root would leave nothing to attach to, so callers pass a
    // parent in that case.
    return (SurgeryItemBinding)inflateInternal(inflater, LayoutIds.surgery_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SurgeryItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (SurgeryItemBinding)inflateInternal(inflater, LayoutIds.surgery_item, null, false, component);
  }

  public SurgeryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PatientDropDownItemBinding surgeryDate, PatientDropDownItemBinding surgeryList) {
    // The concrete subclass passes in both included bindings, which are kept as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.surgeryDate = surgeryDate;
    this.surgeryList = surgeryList;
  }
}
