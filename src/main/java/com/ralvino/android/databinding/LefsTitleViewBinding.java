/*
 * Abstract data binding for a layout that holds a subtitle and a title TextView, exposed as
 * fields. Its static inflate and bind overloads cast the result of ViewDataBinding.inflateInternal
 * or bind for LayoutIds.lefs_title_view. The shorter overloads pass a null component to the
 * deprecated overloads that take one.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("deprecation")
public abstract class LefsTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public LefsTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static LefsTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component that is returned gets discarded, and null is passed on as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static LefsTitleViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LefsTitleViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast fails with ClassCastException if the binding built for this layout id is not a
    // LefsTitleViewBinding.
    return (LefsTitleViewBinding)ViewDataBinding.inflateInternal(inflater, com.ralvino.android.LayoutIds.lefs_title_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LefsTitleViewBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Same as the four-argument overload, with no parent and no attaching.
    return (LefsTitleViewBinding)ViewDataBinding.inflateInternal(inflater, com.ralvino.android.LayoutIds.lefs_title_view, null, false, component);
  }

  public static LefsTitleViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LefsTitleViewBinding bind(@NonNull View view, Object component) {
    // Binds a view that is already inflated as this layout, instead of inflating a new one, and
    // casts the result the same way as inflate.
    return (LefsTitleViewBinding)bind(component, view, com.ralvino.android.LayoutIds.lefs_title_view);
  }
}
