/*
 * Gives typed access to a profile edit layout. Its name, age and date inputs are included layouts
 * reached as nested bindings, alongside a back image, a sex radio group, a submit button and two
 * linear layouts. Each factory routes to ViewDataBinding with the profile_edit_general_info layout
 * id. A subclass supplies every view and nested binding through the constructor.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class ProfileEditGeneralBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonsLayout;

    /**
     * Three fields share PatientEditTextItemBinding, and each holds its own instance for its own
     * included layout, so reach an input's views through the matching field.
     */
    @NonNull
    public final PatientEditTextItemBinding generalEditAge;

    @NonNull
    public final ImageView generalEditBack;

    @NonNull
    public final PatientDropDownItemBinding generalEditDobInput;

    @NonNull
    public final PatientEditTextItemBinding generalEditFirstNameInput;

    @NonNull
    public final PatientEditTextItemBinding generalEditLastNameInput;

    @NonNull
    public final LinearLayout sexLayout;

    @NonNull
    public final RadioGroup sexViewGroup;

    @NonNull
    public final TextView submitBtn;

    public static ProfileEditGeneralBinding bind(@NonNull View view) {
        // The default component is fetched but not used, and a null component is forwarded.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static ProfileEditGeneralBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ProfileEditGeneralBinding bind(@NonNull View view, Object component) {
        // The cast holds only when the binding created for profile_edit_general_info is of this
        // type.
        return (ProfileEditGeneralBinding)bind(component, view, LayoutIds.profile_edit_general_info);
    }

    @Deprecated
    @NonNull
    public static ProfileEditGeneralBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot,
                                                     Object component) {
        // attachToRoot true adds the inflated view to root; with false, root only supplies layout
        // parameters.
        return (ProfileEditGeneralBinding)inflateInternal(inflater, LayoutIds.profile_edit_general_info, root,
                attachToRoot, component);
    }

    @NonNull
    public static ProfileEditGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, which inflates without a parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ProfileEditGeneralBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // A null parent and attachToRoot false leave the returned view unattached.
        return (ProfileEditGeneralBinding)inflateInternal(inflater, LayoutIds.profile_edit_general_info, null, false, component);
    }

    /**
     * Parameters follow the fields' alphabetical order. The three PatientEditTextItemBinding
     * arguments can be swapped without a compile error, which would wire age, first name and last
     * name to the wrong includes.
     */
    public ProfileEditGeneralBinding(Object component, View root, int localFieldCount,
                                        LinearLayout buttonsLayout,
                                        PatientEditTextItemBinding generalEditAge,
                                        ImageView generalEditBack,
                                        PatientDropDownItemBinding generalEditDobInput,
                                        PatientEditTextItemBinding generalEditFirstNameInput,
                                        PatientEditTextItemBinding generalEditLastNameInput,
                                        LinearLayout sexLayout, RadioGroup sexViewGroup, TextView submitBtn) {
        // localFieldCount sizes the observed-field tracking kept by ViewDataBinding.
        super(component, root, localFieldCount);
        this.buttonsLayout = buttonsLayout;
        this.generalEditAge = generalEditAge;
        this.generalEditBack = generalEditBack;
        this.generalEditDobInput = generalEditDobInput;
        this.generalEditFirstNameInput = generalEditFirstNameInput;
        this.generalEditLastNameInput = generalEditLastNameInput;
        this.sexLayout = sexLayout;
        this.sexViewGroup = sexViewGroup;
        this.submitBtn = submitBtn;
    }
}
