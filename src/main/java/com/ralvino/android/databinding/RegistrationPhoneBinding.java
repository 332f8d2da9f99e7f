/*
 * Holds the eleven views of registration_phone_view, among them a CountryCodePicker and the phone
 * EditText, and offers static factories that inflate or bind that layout. A subclass passes the
 * views to the constructor. The constructor gives the component, root and local field count to
 * ViewDataBinding and stores each view in a public final field. The three undeprecated factories
 * forward a null component to the deprecated overloads, which call inflateInternal or bind with
 * this layout id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.ralvino.android.R;

public abstract class RegistrationPhoneBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final CountryCodePicker codePicker;
    @NonNull
    public final FrameLayout continueWithGoogle;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView or;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TextView policiesText;
    @NonNull
    public final TextView sendBtn;
    @NonNull
    public final FrameLayout signInWithEmail;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView welcomingText;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this order; swapping two
     * TextView arguments, such as policiesText and sendBtn, would still compile.
     */
    public RegistrationPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backBtn
        , CountryCodePicker codePicker
        , FrameLayout continueWithGoogle
        , ImageView imageView
        , TextView or
        , EditText phoneInput
        , TextView policiesText
        , TextView sendBtn
        , FrameLayout signInWithEmail
        , TextView title
        , TextView welcomingText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.codePicker = codePicker;
        this.continueWithGoogle = continueWithGoogle;
        this.imageView = imageView;
        this.or = or;
        this.phoneInput = phoneInput;
        this.policiesText = policiesText;
        this.sendBtn = sendBtn;
        this.signInWithEmail = signInWithEmail;
        this.title = title;
        this.welcomingText = welcomingText;
    }

    @NonNull
    public static RegistrationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // The default component is fetched but not passed on; null is forwarded.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static RegistrationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // inflate(inflater, null) resolves to the Object-component overload, which inflates with
        // no parent and does not attach.
        return inflate(inflater, null);
    }

    @Nullable
    public static RegistrationPhoneBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // bind(view, null) resolves to the Object-component overload below.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static RegistrationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to it.
        return ViewDataBinding.<RegistrationPhoneBinding>inflateInternal(inflater, R.layout.registration_phone_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RegistrationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Works like the overload above but with no parent, so no container layout parameters
        // apply.
        return ViewDataBinding.<RegistrationPhoneBinding>inflateInternal(inflater, R.layout.registration_phone_view, null, false, component);
    }

    @Nullable
    @Deprecated
    public static RegistrationPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on bind returning the binding registered for this layout id.
        return (RegistrationPhoneBinding)bind(component, view, R.layout.registration_phone_view);
    }
}
