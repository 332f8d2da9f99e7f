/*
 * Serves as the abstract data-binding type for the patient protocol layout and holds a
 * LinearLayout container and a title TextView. The undeprecated inflate and bind overloads call
 * DataBindingUtil.getDefaultComponent and delegate with a null component to the deprecated
 * overloads. Those overloads pass LayoutIds.patient_protocol_view to
 * ViewDataBinding.inflateInternal or bind and cast the result.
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

import com.ralvino.android.LayoutIds;

public abstract class PatientProtocolViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout completionViewsContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public static PatientProtocolViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned component is discarded, and null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static PatientProtocolViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // attachToParent is forwarded unchanged, so inflateInternal decides whether to attach.
    return inflate(inflater, parent, attachToParent, null);
  }

  public static PatientProtocolViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static PatientProtocolViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for this layout id is of another
    // type.
    return (PatientProtocolViewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.patient_protocol_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PatientProtocolViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PatientProtocolViewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.patient_protocol_view, null, false, component);
  }

  @Deprecated
  public static PatientProtocolViewBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind, which takes the component first and the layout id
    // last.
    return (PatientProtocolViewBinding)bind(component, view, LayoutIds.patient_protocol_view);
  }

  public PatientProtocolViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout completionViewsContainer, TextView title) {
    // The two views are stored only after ViewDataBinding has been set up with the root and field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.completionViewsContainer = completionViewsContainer;
    this.title = title;
  }
}
