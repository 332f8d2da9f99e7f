/*
 * Gives typed access to four views of the clinician_overview_protocol layout: two TextViews and
 * two LinearLayouts. The constructor only stores the views it is handed after ViewDataBinding's
 * own setup. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component argument call
 * DataBindingUtil.getDefaultComponent() and then delegate with a null component. The casts on the
 * results rely on the library returning a binding of this type for that layout id.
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

public abstract class ClinicianOverviewProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView completeMeasurements;

  @NonNull
  public final LinearLayout completionViewsContainer;

  @NonNull
  public final LinearLayout protocolLayoutRoot;

  @NonNull
  public final TextView protocolTitle;

  /**
   * Each view is stored exactly as passed, and no null check happens here; _localFieldCount goes
   * unchanged to the ViewDataBinding constructor.
   */
  public ClinicianOverviewProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completeMeasurements, LinearLayout completionViewsContainer,
      LinearLayout protocolLayoutRoot, TextView protocolTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeMeasurements = completeMeasurements;
    this.completionViewsContainer = completionViewsContainer;
    this.protocolLayoutRoot = protocolLayoutRoot;
    this.protocolTitle = protocolTitle;
  }

  @NonNull
  public static ClinicianOverviewProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // The value returned by getDefaultComponent is dropped, and the two-argument overload then
    // runs with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ClinicianOverviewProtocolBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ClinicianOverviewProtocolBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot reach inflateInternal unchanged; with a null root, attachToRoot has no
    // parent to attach to.
    return (ClinicianOverviewProtocolBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.clinician_overview_protocol, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClinicianOverviewProtocolBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ClinicianOverviewProtocolBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.clinician_overview_protocol, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the layout id passed on tells
   * ViewDataBinding.bind which binding class to create.
   */
  public static ClinicianOverviewProtocolBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ClinicianOverviewProtocolBinding bind(@NonNull View view, Object component) {
    return (ClinicianOverviewProtocolBinding)bind(component, view, LayoutIds.clinician_overview_protocol);
  }
}
