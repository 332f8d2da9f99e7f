/*
 * Gives typed access to the single image view of the promo_card layout on top of the library's
 * ViewDataBinding base. The inflate overloads create the layout, and the bind overloads attach to
 * a view that already exists. Each overload ends in a base-class call keyed by
 * LayoutIds.promo_card, and the overloads without a component pass null.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class PromoCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  public PromoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as passed after the base class receives the component, root and local field count.
    this.image = image;
  }

  @NonNull
  public static PromoCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // A true attachToRoot adds the new view to root; otherwise root only supplies layout
    // parameters.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PromoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, Object) overload with a null component, inflating with no
    // parent.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PromoCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<PromoCardBinding>inflateInternal(inflater, LayoutIds.promo_card, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PromoCardBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<PromoCardBinding>inflateInternal(inflater, LayoutIds.promo_card, null, false, bindingComponent);
  }

  public static PromoCardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Expects a view inflated from promo_card.
    return bind(view, null);
  }

  @Deprecated
  public static PromoCardBinding bind(@NonNull View view, Object bindingComponent) {
    return (PromoCardBinding)bind(bindingComponent, view, LayoutIds.promo_card);
  }
}
