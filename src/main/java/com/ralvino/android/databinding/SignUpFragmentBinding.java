/*
 * Exposes the sixteen views of the fragment_sign_up layout as final fields of an abstract
 * ViewDataBinding. They include email and password inputs, each as a TextInputLayout plus its
 * TextInputEditText, a separate password error TextView, a progress bar, two FrameLayout options
 * and a ConstraintLayout. The static inflate and bind overloads are the entry points. Those
 * without a component forward null to the deprecated overloads, which pass
 * LayoutIds.fragment_sign_up to the library. The library builds the concrete subclass, and that
 * subclass fills every field through the constructor.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvino.android.LayoutIds;

public abstract class SignUpFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView or;

    @NonNull
    public final ProgressBar progressLogin;

    @NonNull
    public final ImageView registerGoogle;

    @NonNull
    public final FrameLayout signUpContinueWithGoogle;

    /**
     * Each TextInputLayout has a matching TextInputEditText field. Text is read from the edit
     * text, while the layout is the outer container of the same input.
     */
    @NonNull
    public final TextInputLayout signUpEmailLayout;

    @NonNull
    public final TextInputEditText signUpEmailText;

    @NonNull
    public final TextView signUpHaveAccount;

    /**
     * Password errors have their own TextView, separate from signUpPasswordLayout.
     */
    @NonNull
    public final TextView signUpPasswordError;

    @NonNull
    public final TextInputLayout signUpPasswordLayout;

    @NonNull
    public final TextInputEditText signUpPasswordText;

    @NonNull
    public final TextView signUpPolicies;

    @NonNull
    public final TextView signUpRegisterButton;

    /**
     * Unlike the other bindings here, the layout's ConstraintLayout is exposed as a public field.
     */
    @NonNull
    public final ConstraintLayout signUpRoot;

    @NonNull
    public final FrameLayout signUpWithPhone;

    @NonNull
    public final TextView titleSignUp;

    /**
     * The concrete subclass supplies all sixteen views in field order. Each is assigned without
     * checks, so the field annotations hold only if the subclass passes non-null views.
     */
    public SignUpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         ImageView image, TextView or, ProgressBar progressLogin,
                         ImageView registerGoogle, FrameLayout signUpContinueWithGoogle,
                         TextInputLayout signUpEmailLayout, TextInputEditText signUpEmailText,
                         TextView signUpHaveAccount, TextView signUpPasswordError,
                         TextInputLayout signUpPasswordLayout, TextInputEditText signUpPasswordText,
                         TextView signUpPolicies, TextView signUpRegisterButton,
                         ConstraintLayout signUpRoot, FrameLayout signUpWithPhone,
                         TextView titleSignUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.or = or;
        this.progressLogin = progressLogin;
        this.registerGoogle = registerGoogle;
        this.signUpContinueWithGoogle = signUpContinueWithGoogle;
        this.signUpEmailLayout = signUpEmailLayout;
        this.signUpEmailText = signUpEmailText;
        this.signUpHaveAccount = signUpHaveAccount;
        this.signUpPasswordError = signUpPasswordError;
        this.signUpPasswordLayout = signUpPasswordLayout;
        this.signUpPasswordText = signUpPasswordText;
        this.signUpPolicies = signUpPolicies;
        this.signUpRegisterButton = signUpRegisterButton;
        this.signUpRoot = signUpRoot;
        this.signUpWithPhone = signUpWithPhone;
        this.titleSignUp = titleSignUp;
    }

    /**
     * Passing a non-null root with attachToRoot true adds the inflated form to root. With root
     * null, attachToRoot is ignored.
     */
    @NonNull
    public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // This call resolves to inflate(LayoutInflater, Object). The three-argument ViewGroup form
        // does not match two arguments, so the layout is inflated with no parent.
        return inflate(inflater, null);
    }

    public static SignUpFragmentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to bind(View, Object) and passes a null component.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // The library inflates LayoutIds.fragment_sign_up and returns its binding, typed by
        // inference from the method's return type.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_sign_up, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The explicit type argument fixes the generic return, so no cast is needed.
        return ViewDataBinding.<SignUpFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_sign_up, null, false, component);
    }

    @Deprecated
    public static SignUpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base class's result for fragment_sign_up to this type.
        return (SignUpFragmentBinding)bind(component, view, LayoutIds.fragment_sign_up);
    }
}
