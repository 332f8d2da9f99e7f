/*
 * Abstract data binding for the equipment_item layout, holding its image and title views as public
 * final fields. Each static inflate and bind overload funnels into a ViewDataBinding helper with
 * LayoutIds.equipment_item. The overloads without a component pass null, and the inflate overloads
 * without a parent use a null parent and no attaching.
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

public abstract class EquipmentItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Invoked by a concrete subclass once the views are found; the binding component, root and local
   * field count go to ViewDataBinding unchanged.
   */
  public EquipmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static EquipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static EquipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EquipmentItemBinding>inflateInternal(inflater, LayoutIds.equipment_item, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    // Reaches the helper with a null parent and attachToRoot false, so the caller must add the
    // returned root to a view tree.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EquipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EquipmentItemBinding>inflateInternal(inflater, LayoutIds.equipment_item, null, false, component);
  }

  public static EquipmentItemBinding bind(@NonNull View view) {
    // the default component is looked up, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EquipmentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper is typed as ViewDataBinding, so its result is cast to this class.
    return (EquipmentItemBinding)bind(component, view, LayoutIds.equipment_item);
  }
}
