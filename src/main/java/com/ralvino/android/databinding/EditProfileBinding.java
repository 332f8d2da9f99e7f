package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Typed access to the views of fragment_edit_profile. Every field is final and non-null and is
 * fixed once at construction.
 */
public abstract class EditProfileBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText datePicker;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout dateView;
    @NonNull
    public final android.widget.ProgressBar editProfileProgressbar;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText firstName;
    @NonNull
    public final android.widget.RadioGroup genderView;
    @NonNull
    public final android.widget.EditText goalsView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText lastName;
    @NonNull
    public final android.widget.LinearLayout nameView;
    @NonNull
    public final android.widget.TextView saveButton;
    @NonNull
    public final android.widget.TextView toolbarText;

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static EditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the root is returned detached and gets no layout params from
        // a parent.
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
    public static EditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller must add the returned root to a
        // hierarchy itself.
        return inflateInternal(inflater, com.ralvino.android.LayoutIds.fragment_edit_profile, null, false, bindingComponent);
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The parent view to use when inflating the root view.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static EditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // When attachToRoot is true, inflation already adds the root to root. Adding it again
        // throws IllegalStateException because it already has a parent.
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
    public static EditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id decides what is inflated, and the cast relies on that layout mapping to
        // this binding type.
        return (EditProfileBinding) inflateInternal(inflater, com.ralvino.android.LayoutIds.fragment_edit_profile, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds the given root view into an instance of this class.
     *
     * @param root The root view of the inflated layout.
     * @return An instance of the binding class for the inflated layout.
     */
    public static EditProfileBinding bind(@NonNull android.view.View root) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // root must be the top view of an inflated fragment_edit_profile layout.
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
    public static EditProfileBinding bind(@NonNull android.view.View root, Object bindingComponent) {
        // The layout id, not the view, selects which binding is built, hence the cast.
        return (EditProfileBinding)bind(bindingComponent, root, com.ralvino.android.LayoutIds.fragment_edit_profile);
    }

    /**
     * Binds to the given root, assigning the given views.
     */
    public EditProfileBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.ImageView backButton
        , android.widget.TextView cancelButton
        , com.google.android.material.textfield.TextInputEditText datePicker
        , com.google.android.material.textfield.TextInputLayout dateView
        , android.widget.ProgressBar editProfileProgressbar
        , com.google.android.material.textfield.TextInputEditText firstName
        , android.widget.RadioGroup genderView
        , android.widget.EditText goalsView
        , com.google.android.material.textfield.TextInputEditText lastName
        , android.widget.LinearLayout nameView
        , android.widget.TextView saveButton
        , android.widget.TextView toolbarText
    ) {
        // localFieldCount is the number of observable fields the base class tracks for this
        // binding.
        super(bindingComponent, root_, localFieldCount);
        // Each view is stored exactly as passed. cancelButton, saveButton and toolbarText share a
        // type, as do datePicker, firstName and lastName, so a swapped argument still compiles.
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.datePicker = datePicker;
        this.dateView = dateView;
        this.editProfileProgressbar = editProfileProgressbar;
        this.firstName = firstName;
        this.genderView = genderView;
        this.goalsView = goalsView;
        this.lastName = lastName;
        this.nameView = nameView;
        this.saveButton = saveButton;
        this.toolbarText = toolbarText;
    }

}
