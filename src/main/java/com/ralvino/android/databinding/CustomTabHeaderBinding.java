/*
 * Binds the custom_tab_header layout, exposing a pulsing badge image, a tab icon and a tab label
 * as final fields. The public bind and inflate entry points forward a null component to deprecated
 * overloads. Those ask ViewDataBinding to build the concrete binding for the layout id and cast
 * the result to this abstract type. The constructor lets that concrete binding pass the component,
 * root and local field count to the base class before the three views are stored.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

public abstract class CustomTabHeaderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView pulsingBadge;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  public static CustomTabHeaderBinding bind(@NonNull View view) {
    // Get the default DataBindingComponent
    DataBindingUtil.getDefaultComponent();

    // A null component is forwarded to the deprecated overload, which does the actual lookup.
    return bind(view, null);
  }

  @NonNull
  public static CustomTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // Get the default DataBindingComponent
    DataBindingUtil.getDefaultComponent();

    return inflate(inflater, container, attachToRoot, null);
  }

  @Deprecated
  public static CustomTabHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup keys on the custom_tab_header layout id, and the returned binding is cast to this
    // type.
    return (CustomTabHeaderBinding) ViewDataBinding.bind(component, view, R.layout.custom_tab_header);
  }

  @Deprecated
  @NonNull
  public static CustomTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
    // Container and attachToRoot pass through unchanged, so whether the root is attached depends
    // only on the caller's flag.
    return (CustomTabHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_tab_header, container, attachToRoot, component);
  }

  @NonNull
  public static CustomTabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Get the default DataBindingComponent
    DataBindingUtil.getDefaultComponent();

    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CustomTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container and no attachment, giving a detached root.
    return (CustomTabHeaderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.custom_tab_header, null, false, component);
  }

  public CustomTabHeaderBinding(Object component, android.view.View root, int localFieldCount,
      ImageView pulsingBadge, ImageView tabIcon, TextView tabText) {
    // The base class must record the component and root before the view references are assigned.
    super(component, root, localFieldCount);
    this.pulsingBadge = pulsingBadge;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }
}
