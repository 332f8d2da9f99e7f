package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

/**
 * Binding for fragment_back_button_highlight, the hint that points at the back button.
 */
public abstract class FragmentBackButtonHighlightBinding extends ViewDataBinding {
  @NonNull
  public final TextView gotItButton;

  @NonNull
  public final TextView toggleOffSubTitle;

  protected FragmentBackButtonHighlightBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView gotItButton, TextView toggleOffSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotItButton = gotItButton;
    this.toggleOffSubTitle = toggleOffSubTitle;
  }

  @NonNull
  public static FragmentBackButtonHighlightBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackButtonHighlightBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentBackButtonHighlightBinding>inflateInternal(inflater, LayoutIds.fragment_back_button_highlight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackButtonHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackButtonHighlightBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentBackButtonHighlightBinding>inflateInternal(inflater, LayoutIds.fragment_back_button_highlight, null, false, component);
  }

  public static FragmentBackButtonHighlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackButtonHighlightBinding bind(@NonNull View view, Object component) {
    return (FragmentBackButtonHighlightBinding)bind(component, view, LayoutIds.fragment_back_button_highlight);
  }
}
