/*
 * Abstract data-binding base for the sign-in fragment layout, exposing sixteen final view fields
 * that subclasses fill through the constructor. The non-deprecated inflate overloads forward to
 * the deprecated ones, which call ViewDataBinding.inflateInternal with the fragment_sign_in layout
 * id. The bind overloads likewise forward to ViewDataBinding's bind with that same id. A single id
 * is used in all those calls, so every route inflates or binds the same layout.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.ralvino.android.LayoutIds;

public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView or;

  @NonNull
  public final ProgressBar progressLogin;

  @NonNull
  public final ImageView registerGoogle;

  @NonNull
  public final FrameLayout signInContinueWithGoogle;

  /**
   * The TextInputLayout is the outer container, while the text itself is held by the
   * TextInputEditText in signInEmailText.
   */
  @NonNull
  public final TextInputLayout signInEmailLayout;

  @NonNull
  public final TextInputEditText signInEmailText;

  @NonNull
  public final TextView signInForgotPassword;

  @NonNull
  public final TextView signInNoAccount;

  /**
   * The outer container for the password field; the entered text is read from signInPasswordText.
   */
  @NonNull
  public final TextInputLayout signInPasswordLayout;

  @NonNull
  public final TextInputEditText signInPasswordText;

  @NonNull
  public final TextView signInPolicies;

  @NonNull
  public final TextView signInRegisterButton;

  @NonNull
  public final ConstraintLayout signInRoot;

  @NonNull
  public final FrameLayout signInWithPhone;

  @NonNull
  public final TextView title;

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the deprecated two-argument overload with a null component, so the view has no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the overload that does the inflation.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // inflateInternal is generic, so its result is returned as this type without an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_sign_in, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passes a null parent and attach false, which leaves the view detached.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_sign_in, null, false, component);
  }

  public static FragmentSignInBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Uses a null component, as the inflate overloads do.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, Object component) {
    // The cast relies on the library creating a subclass of this type for the fragment_sign_in
    // layout id.
    return (FragmentSignInBinding)bind(component, view, LayoutIds.fragment_sign_in);
  }

  /**
   * Parameters after _localFieldCount are the views in field order. _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  public FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView or, ProgressBar progressLogin, ImageView registerGoogle,
      FrameLayout signInContinueWithGoogle, TextInputLayout signInEmailLayout,
      TextInputEditText signInEmailText, TextView signInForgotPassword, TextView signInNoAccount,
      TextInputLayout signInPasswordLayout, TextInputEditText signInPasswordText,
      TextView signInPolicies, TextView signInRegisterButton, ConstraintLayout signInRoot,
      FrameLayout signInWithPhone, TextView title) {
    // The superclass must be set up first, and only after that are the view fields stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.or = or;
    this.progressLogin = progressLogin;
    this.registerGoogle = registerGoogle;
    this.signInContinueWithGoogle = signInContinueWithGoogle;
    this.signInEmailLayout = signInEmailLayout;
    this.signInEmailText = signInEmailText;
    this.signInForgotPassword = signInForgotPassword;
    this.signInNoAccount = signInNoAccount;
    this.signInPasswordLayout = signInPasswordLayout;
    this.signInPasswordText = signInPasswordText;
    this.signInPolicies = signInPolicies;
    this.signInRegisterButton = signInRegisterButton;
    this.signInRoot = signInRoot;
    this.signInWithPhone = signInWithPhone;
    this.title = title;
  }
}
