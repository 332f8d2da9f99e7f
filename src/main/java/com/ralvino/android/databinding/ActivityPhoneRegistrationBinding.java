/*
 * Gives typed access to the phone registration screen: a nested binding for the phone-entry part,
 * one for the code-entry part, and a progress bar. Callers either wrap an existing root view with
 * bind or build one from the activity_phone_registration layout with inflate. Every overload ends
 * in ViewDataBinding.bind or inflateInternal, and the result is cast to this abstract type. The
 * concrete subclass fills the three final fields through the constructor once the base class has
 * recorded the component, root and field count.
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

/**
 * Abstract so that the data binding library can supply the concrete class matched to the layout
 * id; the public fields are the views that concrete class finds.
 */
public abstract class ActivityPhoneRegistrationBinding extends ViewDataBinding {

    @NonNull
    public final RegistrationCodeBinding codeView;
    @NonNull
    public final RegistrationPhoneBinding phoneView;
    @NonNull
    public final ProgressBar progressBar;

    @Deprecated
    public static ActivityPhoneRegistrationBinding bind(@NonNull final View rootView, @Nullable final Object component) {
        // rootView is expected to be the top view of activity_phone_registration, since the layout
        // id passed here selects which binding is built before the cast.
        return (ActivityPhoneRegistrationBinding) ViewDataBinding.bind(component, rootView, LayoutIds.activity_phone_registration);
    }

    /**
     * Convenience form for callers without a binding component; it forwards a null component to
     * the deprecated overload above.
     */
    public static ActivityPhoneRegistrationBinding bind(@NonNull final View rootView) {
        DataBindingUtil.getDefaultComponent();
        return bind(rootView, null);
    }

    @NonNull
    public static ActivityPhoneRegistrationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ActivityPhoneRegistrationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object component) {
        // When attachToParent is false, parent is still handed to the library, so the root can
        // take layout parameters from it without being added to it.
        return (ActivityPhoneRegistrationBinding)
                ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_phone_registration, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityPhoneRegistrationBinding inflate(@NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityPhoneRegistrationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // No parent is given and attaching is disabled, so the caller must add the returned root
        // to a container itself.
        return (ActivityPhoneRegistrationBinding)
                ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_phone_registration, null, false, component);
    }

    /**
     * localFieldCount is passed straight to the base class, which uses it to size its tracking of
     * observed fields; the view references are stored once and cannot be replaced afterwards.
     */
    public ActivityPhoneRegistrationBinding(@Nullable Object bindingComponent, android.view.View root, int localFieldCount
            , RegistrationCodeBinding codeView
            , RegistrationPhoneBinding phoneView
            , ProgressBar progressBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.codeView = codeView;
        this.phoneView = phoneView;
        this.progressBar = progressBar;
    }
}
