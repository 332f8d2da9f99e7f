/*
 * Binds the patient_meta_data_view layout, a title and value pair of text views. The static
 * factories either inflate the layout through ViewDataBinding.inflateInternal or attach to an
 * existing view through the base bind. Both routes are keyed by LayoutIds.patient_meta_data_view.
 * The concrete subclass those helpers produce calls the constructor with the two views.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class PatientMetaDataViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Stores both text views after the base constructor receives the binding component, the root and
   * the number of observed fields.
   */
  public PatientMetaDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }

  @NonNull
  public static PatientMetaDataViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes null on as the binding component. The getDefaultComponent call just before it does
    // not change the result.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PatientMetaDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the two-argument overload, which inflates detached, with a null parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PatientMetaDataViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<PatientMetaDataViewBinding>inflateInternal(inflater, LayoutIds.patient_meta_data_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PatientMetaDataViewBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<PatientMetaDataViewBinding>inflateInternal(inflater, LayoutIds.patient_meta_data_view, null, false, bindingComponent);
  }

  public static PatientMetaDataViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Finds the binding through the deprecated two-argument bind, with no component.
    return bind(view, null);
  }

  @Deprecated
  public static PatientMetaDataViewBinding bind(@NonNull View view,
      Object bindingComponent) {
    return (PatientMetaDataViewBinding)bind(bindingComponent, view, LayoutIds.patient_meta_data_view);
  }
}
