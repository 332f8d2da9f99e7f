/*
 * Abstract binding for the profile_view_item layout that exposes its item container, title,
 * subtitle and edit text views and declares no bound data variable. Instances come from two
 * places: the static inflate methods create both the views and the concrete binding, and bind
 * wraps a view already inflated from that layout. The overloads without a component use the
 * default DataBindingComponent.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileViewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView edit;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Each field is assigned once here and never replaced, so a caller can keep these references for
   * the binding's lifetime.
   */
  public ProfileViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edit, ConstraintLayout itemView, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.itemView = itemView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ProfileViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<ProfileViewItemBinding>inflateInternal(inflater, com.ralvino.android.LayoutIds.profile_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileViewItemBinding>inflateInternal(inflater, com.ralvino.android.LayoutIds.profile_view_item, null, false, component);
  }

  public static ProfileViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view without inflating anything. The view must come from
    // profile_view_item.
    return (ProfileViewItemBinding)bind(component, view, com.ralvino.android.LayoutIds.profile_view_item);
  }
}
