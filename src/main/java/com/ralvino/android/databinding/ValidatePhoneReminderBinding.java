/*
 * Declares the view fields for the validate_phone_reminder layout and the static methods that
 * inflate or bind it into a ViewDataBinding. The subclass instance itself comes from
 * ViewDataBinding.inflateInternal or bind, looked up by the layout id. Each non-deprecated
 * overload calls DataBindingUtil.getDefaultComponent and then forwards to a deprecated overload
 * with null as the component.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class ValidatePhoneReminderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView continueVerify;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final ImageView iconOfOrg;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout welcomeLayout;

  /**
   * A subclass passes in views it has already found. _localFieldCount tells ViewDataBinding how
   * many observed fields to track.
   */
  public ValidatePhoneReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView continueVerify, ImageView icon, LinearLayout iconLayout,
      ImageView iconOfOrg, TextView skip, TextView subTitle, TextView title,
      ConstraintLayout welcomeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.continueVerify = continueVerify;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.iconOfOrg = iconOfOrg;
    this.skip = skip;
    this.subTitle = subTitle;
    this.title = title;
    this.welcomeLayout = welcomeLayout;
  }

  @NonNull
  public static ValidatePhoneReminderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The returned default component is discarded, and null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ValidatePhoneReminderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout into root, attaching only if attachToRoot is true, and returns the
    // binding registered for that layout id.
    return ViewDataBinding.<ValidatePhoneReminderBinding>inflateInternal(inflater, LayoutIds.validate_phone_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ValidatePhoneReminderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, nothing is attached and the root has no parent to take layout params from.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ValidatePhoneReminderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same path as the four-argument overload, fixed to no parent and no attaching.
    return ViewDataBinding.<ValidatePhoneReminderBinding>inflateInternal(inflater, LayoutIds.validate_phone_reminder, null, false, component);
  }

  public static ValidatePhoneReminderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ValidatePhoneReminderBinding bind(@NonNull View view,
      Object component) {
    // The cast relies on view having been inflated from validate_phone_reminder, the layout id
    // passed here.
    return (ValidatePhoneReminderBinding)bind(component, view, LayoutIds.validate_phone_reminder);
  }
}
