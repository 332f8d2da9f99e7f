/*
 * Binds the fragment_overlay_permission_dialog layout to two fields, an ImageView and a TextView,
 * and offers static factories to inflate it or wrap an existing view. The short inflate and bind
 * forms forward a null component to deprecated forms. Those call inflateInternal or the library's
 * bind with that layout id.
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

import com.ralvino.android.LayoutIds;

public abstract class OverlayPermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView continueBtn;

  /**
   * closeBtn and continueBtn follow the three base arguments in that order. Their types differ, so
   * swapping them fails to compile.
   */
  public OverlayPermissionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, TextView continueBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.continueBtn = continueBtn;
  }

  @NonNull
  public static OverlayPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument Object overload. The view gets no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static OverlayPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the dialog layout through the library and casts the binding created for that layout
    // id.
    return (OverlayPermissionDialogBinding)ViewDataBinding.<OverlayPermissionDialogBinding>inflateInternal(inflater, LayoutIds.fragment_overlay_permission_dialog, null, false, component);
  }

  @NonNull
  public static OverlayPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static OverlayPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the view is returned unattached.
    return (OverlayPermissionDialogBinding)ViewDataBinding.<OverlayPermissionDialogBinding>inflateInternal(inflater, LayoutIds.fragment_overlay_permission_dialog, root, attachToRoot, component);
  }

  public static OverlayPermissionDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps an existing view from this layout, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static OverlayPermissionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by layout id and casts it to this type.
    return (OverlayPermissionDialogBinding)bind(component, view, LayoutIds.fragment_overlay_permission_dialog);
  }
}
