/*
 * Gives typed, final access to a form layout holding first name, last name and date of birth
 * inputs, an image, a title and a continue button. Each bind and inflate overload resolves through
 * ViewDataBinding with the fragment_name layout id. A concrete subclass calls the constructor,
 * which stores each view it is given.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvino.android.LayoutIds;

public abstract class PersonalDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView continueBtn;

    /**
     * The fields ending in Layout are TextInputLayout containers. They are distinct objects from
     * the TextInputEditText fields that hold the typed text.
     */
    @NonNull
    public final TextInputLayout dobLayout;

    @NonNull
    public final TextInputEditText dobText;

    @NonNull
    public final TextInputEditText firstName;

    @NonNull
    public final TextInputLayout firstNameLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextInputEditText lastName;

    @NonNull
    public final TextInputLayout lastNameLayout;

    @NonNull
    public final TextView questionTitle;

    public static PersonalDetailsBinding bind(@NonNull View view) {
        // The default component is fetched but not used, and null is forwarded as the component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static PersonalDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static PersonalDetailsBinding bind(@NonNull View view, Object component) {
        // The cast holds only when the binding created for fragment_name is of this type.
        return (PersonalDetailsBinding)bind(component, view, LayoutIds.fragment_name);
    }

    @Deprecated
    @NonNull
    public static PersonalDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot,
                                               Object component) {
        return (PersonalDetailsBinding)inflateInternal(inflater, LayoutIds.fragment_name, root, attachToRoot, component);
    }

    @NonNull
    public static PersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, which inflates without a parent and leaves the view
        // unattached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static PersonalDetailsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (PersonalDetailsBinding)inflateInternal(inflater, LayoutIds.fragment_name, null, false, component);
    }

    /**
     * Parameters follow the fields' alphabetical order. Several share a type, so a subclass that
     * swaps, say, firstName and lastName still compiles but wires the wrong views.
     */
    public PersonalDetailsBinding(Object component, View root, int localFieldCount, TextView continueBtn,
                                    TextInputLayout dobLayout, TextInputEditText dobText,
                                    TextInputEditText firstName, TextInputLayout firstNameLayout, ImageView image,
                                    TextInputEditText lastName, TextInputLayout lastNameLayout, TextView questionTitle) {
        // localFieldCount sizes the observed-field tracking kept by ViewDataBinding.
        super(component, root, localFieldCount);
        this.continueBtn = continueBtn;
        this.dobLayout = dobLayout;
        this.dobText = dobText;
        this.firstName = firstName;
        this.firstNameLayout = firstNameLayout;
        this.image = image;
        this.lastName = lastName;
        this.lastNameLayout = lastNameLayout;
        this.questionTitle = questionTitle;
    }
}
