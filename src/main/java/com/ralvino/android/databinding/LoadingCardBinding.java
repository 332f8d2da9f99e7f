/*
 * Wraps the loading card layout, a card holding a progress bar, and exposes both views as public
 * final fields. Static inflate methods build it from fragment_loading_card, and bind attaches it
 * to an existing view. Every public overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with a null component.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class LoadingCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar myProgressBar;

  /**
   * Only two views are held, and both are stored as given after the superclass receives the root
   * and the local field count.
   */
  public LoadingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ProgressBar myProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.myProgressBar = myProgressBar;
  }

  @NonNull
  public static LoadingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is fetched but not used; null is passed down as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LoadingCardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Routes to the deprecated Object overload, so the card is inflated with no parent and without
    // being attached.
    return inflate(inflater, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LoadingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so when it is true the card is added to root during
    // inflation.
    return ViewDataBinding.<LoadingCardBinding>inflateInternal(inflater, LayoutIds.fragment_loading_card, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LoadingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingCardBinding>inflateInternal(inflater, LayoutIds.fragment_loading_card, null, false, component);
  }

  public static LoadingCardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The null literal matches only the (View, Object) overload here, since the inherited static
    // bind takes three arguments.
    return bind(view, null);
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LoadingCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingCardBinding)bind(component, view, LayoutIds.fragment_loading_card);
  }
}
