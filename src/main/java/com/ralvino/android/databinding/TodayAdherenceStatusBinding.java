/*
 * Abstract binding for today_adherence_status_view that exposes a contact button, two images and a
 * text view, plus a nullable Integer status variable. setStatus is abstract, so a concrete
 * subclass decides how a status reaches the views. getStatus only returns mStatus. The static
 * inflate and bind overloads read the default component, then delegate with a null component to
 * deprecated overloads that inflate or bind by layout id and cast the result.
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

import com.ralvino.android.R;

public abstract class TodayAdherenceStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView text;

  /**
   * Protected so a subclass setter can assign it; null is allowed, and a field never assigned
   * stays null.
   */
  protected Integer mStatus;

  public TodayAdherenceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactBtn, ImageView image, ImageView imageView2, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactBtn = contactBtn;
    this.image = image;
    this.imageView2 = imageView2;
    this.text = text;
  }

  /**
   * Accepts null, so an implementation must handle a missing status.
   */
  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  @NonNull
  public static TodayAdherenceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read but not used; null is passed on instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TodayAdherenceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static TodayAdherenceStatusBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static TodayAdherenceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id, attaching only when attachToRoot is true, and casts the binding
    // found to this type.
    return (TodayAdherenceStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.today_adherence_status_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TodayAdherenceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return (TodayAdherenceStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.today_adherence_status_view, null, false, component);
  }

  @Deprecated
  public static TodayAdherenceStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from today_adherence_status_view.
    return (TodayAdherenceStatusBinding)bind(component, view, R.layout.today_adherence_status_view);
  }
}
