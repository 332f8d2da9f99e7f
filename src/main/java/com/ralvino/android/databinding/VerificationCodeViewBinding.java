/*
 * Exposes the views of the verification code layout as typed fields: a close icon, a counter text
 * inside its container, an error text, an OtpEditText for the code, a resend button and a
 * subtitle. Static factories either bind an already inflated view or inflate the layout. Every
 * non-deprecated overload adds a null component and forwards to a deprecated one, which passes
 * LayoutIds.verification_code_view to the base class and casts the result. The base class returns
 * a concrete subtype that fills these fields through the constructor.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.utils.OtpEditText;
import com.ralvino.android.LayoutIds;

public abstract class VerificationCodeViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeCode;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final LinearLayout counterView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final OtpEditText otpTextField;

  @NonNull
  public final TextView resendBtn;

  @NonNull
  public final TextView subtitle;

  /**
   * The base constructor receives the component, root and local field count first; then each view
   * is copied into its final field.
   */
  public VerificationCodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeCode, TextView counterText, LinearLayout counterView, TextView errorText,
      OtpEditText otpTextField, TextView resendBtn, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeCode = closeCode;
    this.counterText = counterText;
    this.counterView = counterView;
    this.errorText = errorText;
    this.otpTextField = otpTextField;
    this.resendBtn = resendBtn;
    this.subtitle = subtitle;
  }

  /**
   * For a view inflated elsewhere: a null component is forwarded to the deprecated overload.
   */
  public static VerificationCodeViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VerificationCodeViewBinding bind(@NonNull View view, Object component) {
    // The base bind resolves the binding for this layout id and returns the general type, which is
    // cast here.
    return (VerificationCodeViewBinding)bind(component, view, LayoutIds.verification_code_view);
  }

  @NonNull
  public static VerificationCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static VerificationCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VerificationCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false yields the layout's own root, detached and without
    // parent layout params.
    return (VerificationCodeViewBinding)inflateInternal(inflater, LayoutIds.verification_code_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static VerificationCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Sends the layout id and all caller arguments to inflateInternal, then casts the general
    // result to this type.
    return (VerificationCodeViewBinding)inflateInternal(inflater, LayoutIds.verification_code_view, root, attachToRoot, component);
  }
}
