/*
 * Declares the view holders for the fragment_dialog_forget_password layout and the static
 * factories that create them. The fields cover a TabLayout, a TextInputLayout that wraps a
 * TextInputEditText, and several text views, and each is set once in the constructor from views a
 * concrete subclass passes in. The non-deprecated inflate and bind overloads pass a null component
 * to their deprecated counterparts. Those counterparts reach ViewDataBinding.inflateInternal or
 * the inherited bind with R.layout.fragment_dialog_forget_password.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvino.android.R;

public abstract class ForgotPasswordDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView contactSupport;

    /**
     * This field holds the TextInputLayout container, while signInEmailText holds the edit field,
     * so text is read from one and error or hint state is set on the other.
     */
    @NonNull
    public final TextInputLayout forgotPwEmail;

    @NonNull
    public final TextView forgotPwSubtitle;

    @NonNull
    public final TabLayout forgotPwTabLayout;

    @NonNull
    public final TextView forgotPwTitle;

    @NonNull
    public final TextView oneTimePwButton;

    @NonNull
    public final TextView resetLinkButton;

    @NonNull
    public final TextInputEditText signInEmailText;

    public ForgotPasswordDialogBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            TextView contactSupport,
            TextInputLayout forgotPwEmail,
            TextView forgotPwSubtitle,
            TabLayout forgotPwTabLayout,
            TextView forgotPwTitle,
            TextView oneTimePwButton,
            TextView resetLinkButton,
            TextInputEditText signInEmailText
    ) {
        // The superclass stores root and localFieldCount before the fields are assigned.
        super(dataBindingComponent, root, localFieldCount);
        this.contactSupport = contactSupport;
        this.forgotPwEmail = forgotPwEmail;
        this.forgotPwSubtitle = forgotPwSubtitle;
        this.forgotPwTabLayout = forgotPwTabLayout;
        this.forgotPwTitle = forgotPwTitle;
        this.oneTimePwButton = oneTimePwButton;
        this.resetLinkButton = resetLinkButton;
        this.signInEmailText = signInEmailText;
    }

    @NonNull
    public static ForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The two-argument call resolves to inflate(LayoutInflater, Object) with a null component,
        // which inflates the layout with no parent and without attaching it.
        return inflate(inflater, null);
    }

    @NonNull
    public static ForgotPasswordDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        DataBindingUtil.getDefaultComponent();
        // This call selects the four-argument overload, passing root and attachToRoot through
        // unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // Because root is null and attachToRoot is false, the returned binding's root view has no
        // parent until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_forget_password, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ForgotPasswordDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component
    ) {
        // When attachToRoot is false, a non-null root only supplies layout parameters for the
        // inflated view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_forget_password, root, attachToRoot, component);
    }

    public static ForgotPasswordDialogBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The null argument selects bind(View, Object) with no component.
        return bind(view, null);
    }

    @Deprecated
    public static ForgotPasswordDialogBinding bind(@NonNull View view, Object component) {
        // The cast depends on view having been inflated from fragment_dialog_forget_password,
        // because the inherited bind looks up the binding for that layout ID.
        return (ForgotPasswordDialogBinding)bind(component, view, R.layout.fragment_dialog_forget_password);
    }

}
