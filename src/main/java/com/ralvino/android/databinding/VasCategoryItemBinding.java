/*
 * Declares the symptom icon and symptom text views of the vas_category_item layout, with static
 * inflate and bind entry points. Each overload without a component argument substitutes
 * DataBindingUtil's default component and forwards to its deprecated counterpart. That counterpart
 * calls ViewDataBinding with the vas_category_item layout id. The abstract class keeps both views
 * as final fields, set once in its constructor.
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

public abstract class VasCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView symptomIcon;

  @NonNull
  public final TextView symptomText;

  /**
   * Stores the icon and the text exactly as a subclass passes them; _bindingComponent and
   * _localFieldCount go to ViewDataBinding.
   */
  public VasCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView symptomIcon, TextView symptomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.symptomIcon = symptomIcon;
    this.symptomText = symptomText;
  }

  @NonNull
  public static VasCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, so the ViewDataBinding helper decides whether
    // the view is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VasCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VasCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VasCategoryItemBinding>inflateInternal(inflater, LayoutIds.vas_category_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VasCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same helper as above, called with a null root and attach set to false, so the returned view
    // has no parent.
    return ViewDataBinding.<VasCategoryItemBinding>inflateInternal(inflater, LayoutIds.vas_category_item, null, false, component);
  }

  public static VasCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VasCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for the vas_category_item layout id is cast to this type
    // before it is returned.
    return (VasCategoryItemBinding)bind(component, view, LayoutIds.vas_category_item);
  }
}
