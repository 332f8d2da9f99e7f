/*
 * Declares the binding type for the walk_duration_item layout: a card, an icon and a title view,
 * plus a DurationDataItem variable held in mCard. setCard is left abstract for the implementing
 * binding, getCard reads the stored value, and the static inflate and bind methods create or
 * attach a binding for that layout through ViewDataBinding.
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

import com.lorvorix.recorderFlow.DurationDataItem;
import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.R;

public abstract class WalkDurationItemBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Holds the bound card item. It stays null until an implementation of setCard assigns it.
   */
  protected DurationDataItem mCard;

  @NonNull
  public final MaterialCardView durationCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public WalkDurationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView durationCard, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationCard = durationCard;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Abstract here; the implementing binding decides how the card is stored and when a rebind is
   * scheduled.
   */
  public abstract void setCard(@Nullable DurationDataItem card);

  @Nullable
  public DurationDataItem getCard() {
    // Returns whatever was last stored, or null if no card has been set.
    return mCard;
  }

  @NonNull
  public static WalkDurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is discarded, and inflation continues with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static WalkDurationItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static WalkDurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalkDurationItemBinding>inflateInternal(inflater, R.layout.walk_duration_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WalkDurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalkDurationItemBinding>inflateInternal(inflater, R.layout.walk_duration_item, null, false, component);
  }

  public static WalkDurationItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static WalkDurationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was laid out from walk_duration_item; a binding of another type would
    // fail with ClassCastException.
    return (WalkDurationItemBinding)bind(component, view, R.layout.walk_duration_item);
  }
}
