/*
 * Declares the binding type for the no-connection dialog layout and exposes its reload text view.
 * Every static inflate and bind method ends in the data binding library, called with that layout
 * id and a null or caller-given component. The library builds the concrete subclass, which callers
 * receive typed as this abstract class.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class NoConnectionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView reload;

  public NoConnectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reload = reload;
  }

  @NonNull
  public static NoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate(inflater, null) resolves to the (LayoutInflater, Object) overload, the only
    // two-argument one, so the component passed on is null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static NoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component, keeping the caller's parent
    // and attach flag.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoConnectionDialogBinding>inflateInternal(inflater, LayoutIds.no_connection_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoConnectionDialogBinding>inflateInternal(inflater, LayoutIds.no_connection_dialog, null, false, component);
  }

  public static NoConnectionDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The null resolves to the two-argument overload that takes a component.
    return bind(view, null);
  }

  @Deprecated
  public static NoConnectionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // With three arguments, this calls ViewDataBinding's own bind, which returns the binding for
    // the view under this layout id; the cast narrows it to this type.
    return (NoConnectionDialogBinding)bind(component, view, LayoutIds.no_connection_dialog);
  }
}
