/*
 * Abstract data binding for a layout holding a single appcompat Toolbar, exposed as the toolbar
 * field. The static inflate and bind overloads cast the result of ViewDataBinding.inflateInternal
 * or bind for LayoutIds.sendbird_list_custom_toolbar. The overloads without a component pass null
 * to the deprecated ones that take it.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("deprecation")
public abstract class SendbirdListCustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  public SendbirdListCustomToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static SendbirdListCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component that is returned gets discarded, and null is passed on as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static SendbirdListCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SendbirdListCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast fails with ClassCastException if the binding built for this layout id is of another
    // type.
    return (SendbirdListCustomToolbarBinding)ViewDataBinding.inflateInternal(inflater, com.ralvino.android.LayoutIds.sendbird_list_custom_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SendbirdListCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the four-argument overload, with no parent and no attaching.
    return (SendbirdListCustomToolbarBinding)ViewDataBinding.inflateInternal(inflater, com.ralvino.android.LayoutIds.sendbird_list_custom_toolbar, null, false, component);
  }

  public static SendbirdListCustomToolbarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SendbirdListCustomToolbarBinding bind(@NonNull View view, Object component) {
    // Binds a view that is already inflated as this layout instead of inflating one, then casts
    // the result.
    return (SendbirdListCustomToolbarBinding)bind(component, view, com.ralvino.android.LayoutIds.sendbird_list_custom_toolbar);
  }
}
