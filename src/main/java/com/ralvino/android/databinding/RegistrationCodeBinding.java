package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Typed access to the views of registration_code_view, including an OtpEditText. Every field is
 * final and non-null once constructed.
 */
public abstract class RegistrationCodeBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView counterText;
    @NonNull
    public final android.widget.LinearLayout counterView;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final com.lorvorix.utils.OtpEditText otpTextField;
    @NonNull
    public final android.widget.ImageView phoneBack;
    @NonNull
    public final android.widget.TextView resendBtn;
    @NonNull
    public final android.widget.TextView subtitle;

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static RegistrationCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the root is detached and takes no layout params from a
        // parent.
        return inflate(inflater, null);
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param bindingComponent The DataBindingComponent to use for this layout.
     * @return The binding for the inflated layout.
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static RegistrationCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller must attach the returned root.
        return inflateInternal(inflater, com.ralvino.android.LayoutIds.registration_code_view, null, false, bindingComponent);
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The parent view to use when inflating the root view.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static RegistrationCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // If attachToRoot is true, the root is already added to root. Adding it again throws
        // IllegalStateException since it has a parent.
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The parent view to use when inflating the root view.
     * @param bindingComponent The DataBindingComponent to use for this layout.
     * @return The binding for the inflated layout.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static RegistrationCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id picks what is inflated, and the cast relies on that layout mapping to this
        // type.
        return (RegistrationCodeBinding) inflateInternal(inflater, com.ralvino.android.LayoutIds.registration_code_view, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds the given root view into an instance of this class.
     *
     * @param root The root view of the inflated layout.
     * @return An instance of the binding class for the inflated layout.
     */
    public static RegistrationCodeBinding bind(@NonNull android.view.View root) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // root must be the top view of an inflated registration_code_view layout.
        return bind(root, null);
    }
    /**
     * Binds the given root view into an instance of this class.
     *
     * @param root The root view of the inflated layout.
     * @param bindingComponent The DataBindingComponent to use when binding.
     * @return An instance of the binding class for the inflated layout.
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static RegistrationCodeBinding bind(@NonNull android.view.View root, Object bindingComponent) {
        // The layout id, not the view, decides which binding is created, hence the cast.
        return (RegistrationCodeBinding)bind(bindingComponent, root, com.ralvino.android.LayoutIds.registration_code_view);
    }

    /**
     * Binds to the given root, assigning the given views.
     */
    public RegistrationCodeBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView counterText
        , android.widget.LinearLayout counterView
        , android.widget.TextView errorText
        , com.lorvorix.utils.OtpEditText otpTextField
        , android.widget.ImageView phoneBack
        , android.widget.TextView resendBtn
        , android.widget.TextView subtitle
    ) {
        // localFieldCount is the number of observable fields the base class tracks.
        super(bindingComponent, root_, localFieldCount);
        // Views are stored in declared order. counterText, errorText, resendBtn and subtitle are
        // all TextViews, so swapped arguments would still compile and bind the wrong view.
        this.counterText = counterText;
        this.counterView = counterView;
        this.errorText = errorText;
        this.otpTextField = otpTextField;
        this.phoneBack = phoneBack;
        this.resendBtn = resendBtn;
        this.subtitle = subtitle;
    }

}
