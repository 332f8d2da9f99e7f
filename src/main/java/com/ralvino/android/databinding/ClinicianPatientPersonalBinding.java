/*
 * Abstract data-binding class for the fragment_clinician_patient_personal layout: it holds final
 * references to twenty-four views of that layout, all handed in once through the constructor. Its
 * static factories either inflate the layout or wrap a view that is already inflated. The short
 * overloads funnel into the deprecated ones with a null component. Those pass the layout id to
 * ViewDataBinding, so the data-binding library, not this class, picks and builds the concrete
 * subclass that is returned.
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

import com.ralvino.android.LayoutIds;

public abstract class ClinicianPatientPersonalBinding extends ViewDataBinding {

    /**
     * Most fields are a LinearLayout container followed by a TextView of the same base name; every
     * field is final and non-null and is set only by the constructor, so a binding never switches
     * to a different view later.
     */
    @NonNull
    public final LinearLayout DOB;

    @NonNull
    public final TextView DOBTV;

    @NonNull
    public final LinearLayout additionalEmail;

    @NonNull
    public final TextView additionalEmailTV;

    @NonNull
    public final LinearLayout address;

    @NonNull
    public final TextView addressTV;

    @NonNull
    public final LinearLayout age;

    @NonNull
    public final TextView ageTV;

    @NonNull
    public final ImageView contactInfoEditButton;

    @NonNull
    public final TextView contactTitle;

    @NonNull
    public final LinearLayout email;

    @NonNull
    public final TextView emailTV;

    @NonNull
    public final LinearLayout firstName;

    @NonNull
    public final TextView firstNameTV;

    @NonNull
    public final ImageView generalInfoEditButton;

    @NonNull
    public final TextView generalTitle;

    @NonNull
    public final LinearLayout lastName;

    @NonNull
    public final TextView lastNameTV;

    @NonNull
    public final LinearLayout phone;

    @NonNull
    public final TextView phoneTV;

    @NonNull
    public final LinearLayout sex;

    @NonNull
    public final TextView sexTV;

    @NonNull
    public final LinearLayout timeZone;

    @NonNull
    public final TextView timeZoneTV;

    /**
     * Called by the generated subclass with views it has already located; _localFieldCount goes to
     * ViewDataBinding unchanged, and the views are stored in the order they arrive, so swapping
     * two arguments of the same type would quietly wire the wrong views.
     */
    public ClinicianPatientPersonalBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout DOB, TextView DOBTV, LinearLayout additionalEmail,
            TextView additionalEmailTV, LinearLayout address, TextView addressTV, LinearLayout age,
            TextView ageTV, ImageView contactInfoEditButton, TextView contactTitle,
            LinearLayout email, TextView emailTV, LinearLayout firstName, TextView firstNameTV,
            ImageView generalInfoEditButton, TextView generalTitle, LinearLayout lastName,
            TextView lastNameTV, LinearLayout phone, TextView phoneTV, LinearLayout sex,
            TextView sexTV, LinearLayout timeZone, TextView timeZoneTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.DOB = DOB;
        this.DOBTV = DOBTV;
        this.additionalEmail = additionalEmail;
        this.additionalEmailTV = additionalEmailTV;
        this.address = address;
        this.addressTV = addressTV;
        this.age = age;
        this.ageTV = ageTV;
        this.contactInfoEditButton = contactInfoEditButton;
        this.contactTitle = contactTitle;
        this.email = email;
        this.emailTV = emailTV;
        this.firstName = firstName;
        this.firstNameTV = firstNameTV;
        this.generalInfoEditButton = generalInfoEditButton;
        this.generalTitle = generalTitle;
        this.lastName = lastName;
        this.lastNameTV = lastNameTV;
        this.phone = phone;
        this.phoneTV = phoneTV;
        this.sex = sex;
        this.sexTV = sexTV;
        this.timeZone = timeZone;
        this.timeZoneTV = timeZoneTV;
    }

    @NonNull
    public static ClinicianPatientPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component lookup's result is not kept; the call below resolves to the
        // (inflater, Object) overload, so the layout is inflated with no parent, is not attached,
        // and gets a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * When root is given it supplies the layout params, and attachToRoot decides whether the view
     * is also added to it; the component passed on is null.
     */
    @NonNull
    public static ClinicianPatientPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ClinicianPatientPersonalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here: inflateInternal inflates by layout id and returns the
        // binding the library built for that layout, typed to this class.
        return ViewDataBinding.<ClinicianPatientPersonalBinding>inflateInternal(inflater, LayoutIds.fragment_clinician_patient_personal, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ClinicianPatientPersonalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ClinicianPatientPersonalBinding>inflateInternal(inflater, LayoutIds.fragment_clinician_patient_personal, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, going through bind(View, Object) with a null
     * component.
     */
    public static ClinicianPatientPersonalBinding bind(@NonNull View _root) {
        DataBindingUtil.getDefaultComponent();
        return bind(_root, null);
    }

    @Deprecated
    public static ClinicianPatientPersonalBinding bind(@NonNull View _root,
            @Nullable Object component) {
        // The cast assumes the view came from this layout, so the library's binding for this
        // layout id is of this type.
        return (ClinicianPatientPersonalBinding)bind(component, _root, LayoutIds.fragment_clinician_patient_personal);
    }
}
