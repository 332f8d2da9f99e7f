/*
 * Declares the binding type for the phone verification activity layout. It exposes a progress bar
 * and three included layouts (code, phone and welcome), each held as its own binding object.
 * Construction is left to a subclass. The static inflate and bind overloads pass the activity
 * layout id and an optional component to the data binding library, which returns the instance
 * typed as this class.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class PhoneVerificationBinding extends ViewDataBinding {
  /**
   * Included layouts are held as binding objects, so their child views are reached through these
   * fields rather than directly.
   */
  @NonNull
  public final VerificationCodeViewBinding codeView;

  @NonNull
  public final VerificationPhoneViewBinding phoneView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ValidatePhoneWelcomeBinding validatePhoneWelcome;

  public PhoneVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerificationCodeViewBinding codeView, VerificationPhoneViewBinding phoneView,
      ProgressBar progressBar, ValidatePhoneWelcomeBinding validatePhoneWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
    this.phoneView = phoneView;
    this.progressBar = progressBar;
    this.validatePhoneWelcome = validatePhoneWelcome;
  }

  @NonNull
  public static PhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (LayoutInflater, Object) overload, giving no parent, no attachment and a
    // null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static PhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component, keeping the caller's parent
    // and attach flag.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PhoneVerificationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneVerificationBinding>inflateInternal(inflater, LayoutIds.activity_phone_verification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhoneVerificationBinding>inflateInternal(inflater, LayoutIds.activity_phone_verification, null, false, component);
  }

  public static PhoneVerificationBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PhoneVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // With three arguments, this calls ViewDataBinding's bind, keyed by the activity layout id.
    return (PhoneVerificationBinding)bind(component, view, LayoutIds.activity_phone_verification);
  }
}
