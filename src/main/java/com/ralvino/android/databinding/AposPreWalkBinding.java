/*
 * Holds direct references to the close button, list, save button and title of the apos_pre_walk
 * layout, so callers reach them without view lookups. Instances come from the static inflate and
 * bind factories. The short overloads pass a null component to the deprecated ones, which delegate
 * to ViewDataBinding with LayoutIds.apos_pre_walk. The class is abstract and declares no binding
 * variables, leaving the rebind logic to a concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.LayoutIds;

public abstract class AposPreWalkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView title;

  public AposPreWalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, RecyclerView list, TextView saveButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.list = list;
    this.saveButton = saveButton;
    this.title = title;
  }

  @NonNull
  public static AposPreWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AposPreWalkBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The two-argument overload it calls creates a detached view, with no parent and attachToRoot
    // false, so the caller must add the root itself.
    return inflate(inflater, null);
  }

  @NonNull
  public static AposPreWalkBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static AposPreWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AposPreWalkBinding>inflateInternal(inflater, LayoutIds.apos_pre_walk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AposPreWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AposPreWalkBinding>inflateInternal(inflater, LayoutIds.apos_pre_walk, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AposPreWalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the given view and layout id, and the cast assumes
    // that view came from apos_pre_walk.
    return (AposPreWalkBinding)bind(component, view, LayoutIds.apos_pre_walk);
  }
}
