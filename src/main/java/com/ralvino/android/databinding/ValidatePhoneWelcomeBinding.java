/*
 * Abstract data-binding base for the phone-validation welcome layout that holds its nine views as
 * public final fields. Its static bind and inflate methods obtain the concrete instance through
 * ViewDataBinding's bind and inflateInternal with LayoutIds.validate_phone_welcome and cast it to
 * this type. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that take one.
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

public abstract class ValidatePhoneWelcomeBinding extends ViewDataBinding {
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
   * Subclasses supply the views already looked up; _localFieldCount goes to the superclass
   * unchanged.
   */
  public ValidatePhoneWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public static ValidatePhoneWelcomeBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ValidatePhoneWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ValidatePhoneWelcomeBinding bind(@NonNull View view, Object component) {
    // The cast holds only if the binding registered for this layout id is a subclass of this type.
    return (ValidatePhoneWelcomeBinding)bind(component, view, LayoutIds.validate_phone_welcome);
  }

  @Deprecated
  @NonNull
  public static ValidatePhoneWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates and binds in one call, forwarding root and attachToRoot.
    return (ValidatePhoneWelcomeBinding)inflateInternal(inflater, LayoutIds.validate_phone_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ValidatePhoneWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ValidatePhoneWelcomeBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return (ValidatePhoneWelcomeBinding)inflateInternal(inflater, LayoutIds.validate_phone_welcome, null, false, component);
  }
}
