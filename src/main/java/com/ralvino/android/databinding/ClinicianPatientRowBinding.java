/*
 * Holds typed references to the six views of the clinician_patient_row layout, and its static
 * factories either inflate that layout or attach to a view that is already inflated. Each public
 * factory leads to one of two ViewDataBinding helpers: inflateInternal for a fresh layout, or the
 * base bind for an existing view. Both are keyed by LayoutIds.clinician_patient_row. The concrete
 * subclass built by those helpers passes the views to the constructor, which stores them once in
 * final fields.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class ClinicianPatientRowBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView dob;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final LinearLayout metaDataContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView userLabel;

  /**
   * Passes the binding component, the root and the count of observed fields up to ViewDataBinding,
   * then stores each view. Every field is marked NonNull, so callers are expected to supply
   * non-null views.
   */
  public ClinicianPatientRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView dob, LinearLayout linearContainer, LinearLayout metaDataContainer,
      TextView name, TextView userLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dob = dob;
    this.linearContainer = linearContainer;
    this.metaDataContainer = metaDataContainer;
    this.name = name;
    this.userLabel = userLabel;
  }

  @NonNull
  public static ClinicianPatientRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but the result is dropped, and null is passed on as the
    // component. The three-argument form therefore acts like the four-argument one with no
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ClinicianPatientRowBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false. The row therefore gets no layout params from a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ClinicianPatientRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ClinicianPatientRowBinding>inflateInternal(inflater, LayoutIds.clinician_patient_row, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ClinicianPatientRowBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ClinicianPatientRowBinding>inflateInternal(inflater, LayoutIds.clinician_patient_row, null, false, bindingComponent);
  }

  public static ClinicianPatientRowBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ClinicianPatientRowBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The base bind finds or creates the binding for this view under this layout id. The cast
    // assumes that id maps to a ClinicianPatientRowBinding subclass.
    return (ClinicianPatientRowBinding)bind(bindingComponent, view, LayoutIds.clinician_patient_row);
  }
}
