/*
 * Abstract data-binding base for a volume pop-up layout with a button, an icon, a title and an
 * included toolbar. The included toolbar is exposed as its own SimplifiedToolbarBinding. The
 * non-deprecated inflate and bind overloads forward with a null component to the deprecated ones.
 * Those pass the volume_pop_up layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class VolumePopUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView gotItBtn;

  @NonNull
  public final ImageView icon;

  /**
   * The views inside the included toolbar are reached through this nested binding's own fields,
   * not through fields of this class.
   */
  @NonNull
  public final SimplifiedToolbarBinding simplifiedToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public static VolumePopUpBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A null parent and no component mean the view is left detached.
    return inflate(inflater, null);
  }

  @NonNull
  public static VolumePopUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static VolumePopUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // inflateInternal is generic, so it returns this type directly.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.volume_pop_up, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static VolumePopUpBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.volume_pop_up, null, false, component);
  }

  public static VolumePopUpBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VolumePopUpBinding bind(@NonNull View view, Object component) {
    // The cast relies on the library creating a subclass of this type for the volume_pop_up layout
    // id.
    return (VolumePopUpBinding)bind(component, view, LayoutIds.volume_pop_up);
  }

  /**
   * The nested toolbar binding is passed in alongside the plain views, in field order.
   */
  public VolumePopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gotItBtn, ImageView icon, SimplifiedToolbarBinding simplifiedToolbar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotItBtn = gotItBtn;
    this.icon = icon;
    this.simplifiedToolbar = simplifiedToolbar;
    this.title = title;
  }
}
