package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

/**
 * Binding for fragment_simplified_settings, the settings screen of the simplified app.
 */
public abstract class FragmentSimplifiedSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SimplifiedSettingsItemBinding logoutNav;

  @NonNull
  public final SimplifiedSettingsItemBinding stepsNav;

  protected FragmentSimplifiedSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, SimplifiedSettingsItemBinding logoutNav, SimplifiedSettingsItemBinding stepsNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutNav = logoutNav;
    this.stepsNav = stepsNav;
  }

  @NonNull
  public static FragmentSimplifiedSettingsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimplifiedSettingsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentSimplifiedSettingsBinding>inflateInternal(inflater, LayoutIds.fragment_simplified_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimplifiedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimplifiedSettingsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentSimplifiedSettingsBinding>inflateInternal(inflater, LayoutIds.fragment_simplified_settings, null, false, component);
  }

  public static FragmentSimplifiedSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimplifiedSettingsBinding bind(@NonNull View view, Object component) {
    return (FragmentSimplifiedSettingsBinding)bind(component, view, LayoutIds.fragment_simplified_settings);
  }
}
