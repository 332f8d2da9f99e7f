/*
 * Holds typed references to the views of the activity_invite_patient_app layout and provides
 * static factories that either inflate that layout or wrap a root view that is already inflated.
 * Each factory without a component argument passes a null component to its deprecated twin. That
 * twin calls the data-binding library and casts the result to this type. The success panel is an
 * included layout, so it is exposed as its own nested binding rather than as a plain view.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.ralvino.android.LayoutIds;

public abstract class ActivityInvitePatientAppBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final CountryCodePicker codePicker;
    @NonNull
    public final LinearLayout inviteLayout;
    @NonNull
    public final InviteBySmsSuccessBinding inviteSuccess;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TextView scanQR;
    @NonNull
    public final TextView sendInvite;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView useValidationCode;

    /**
     * Only stores the views the library located during binding; _localFieldCount goes to the base
     * class, which sizes its table of observed fields from it.
     */
    public ActivityInvitePatientAppBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, CountryCodePicker codePicker, LinearLayout inviteLayout, InviteBySmsSuccessBinding inviteSuccess, ProgressBar loadingBar, EditText phoneInput, TextView scanQR, TextView sendInvite, TextView titleText, TextView useValidationCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.codePicker = codePicker;
        this.inviteLayout = inviteLayout;
        this.inviteSuccess = inviteSuccess;
        this.loadingBar = loadingBar;
        this.phoneInput = phoneInput;
        this.scanQR = scanQR;
        this.sendInvite = sendInvite;
        this.titleText = titleText;
        this.useValidationCode = useValidationCode;
    }

    @NonNull
    public static ActivityInvitePatientAppBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityInvitePatientAppBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a view hierarchy.
        return (ActivityInvitePatientAppBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_invite_patient_app, null, false, component);
    }

    @NonNull
    public static ActivityInvitePatientAppBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityInvitePatientAppBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated views are added to root; the cast succeeds only
        // if the layout id resolves to a binding of this type.
        return (ActivityInvitePatientAppBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_invite_patient_app, root, attachToRoot, component);
    }

    public static ActivityInvitePatientAppBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityInvitePatientAppBinding bind(@NonNull View view, Object component) {
        // The view must be the root of an inflated activity_invite_patient_app hierarchy; the
        // layout id tells the library which binding to build for it.
        return (ActivityInvitePatientAppBinding)bind(component, view, LayoutIds.activity_invite_patient_app);
    }
}
