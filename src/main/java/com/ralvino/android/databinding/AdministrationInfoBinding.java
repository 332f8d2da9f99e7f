/*
 * Turns the administration information layout into typed references: inflate loads the layout
 * unattached, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child by ID in a fixed order, wrapping the included rows in their own row bindings. It
 * stops at the first missing one by throwing NullPointerException with that ID's resource name.
 * Only a fully resolved tree reaches the private constructor, so every field of a returned
 * instance is set.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class AdministrationInfoBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView administrationLayoutTxt;

    /**
     * Fields typed as row bindings hold a binding built over the included row's root, so that
     * row's own children are reached through it rather than through this class.
     */
    @NonNull
    public final PatientDropDownItemBinding careLocationLayout;

    @NonNull
    public final PatientEditTextItemBinding caseNumberLayout;

    @NonNull
    public final PatientDropDownItemBinding dischargeDate;

    @NonNull
    public final PatientEditTextItemBinding emrIDLayout;

    @NonNull
    public final PatientSwitchItemBinding exactStepSwitch;

    @NonNull
    public final PatientDropDownItemBinding payorLayout;

    @NonNull
    public final PatientSwitchItemBinding setRtmSwitch;

    @NonNull
    public final PatientDropDownItemBinding typeOfCareLayout;

    /**
     * Passes a null parent and false, so the root is not attached and is inflated without a
     * parent's layout params.
     */
    @NonNull
    public static AdministrationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,null,false);
    }

    @NonNull
    public static AdministrationInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {

        // attachToRoot is always false here so inflate returns the layout's own root; with true it
        // would return the parent, and bind would search the wrong view. Attaching is done by hand
        // below instead.
        View root = inflater.inflate(LayoutIds.administration_information_view, parent, false);
        // A true flag with a null parent fails at addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);

        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private AdministrationInfoBinding(@NonNull final LinearLayout rootView, @NonNull final TextView administrationLayoutTxt, @NonNull final PatientDropDownItemBinding careLocationLayout, @NonNull final PatientEditTextItemBinding caseNumberLayout, @NonNull final PatientDropDownItemBinding dischargeDate, @NonNull final PatientEditTextItemBinding emrIDLayout, @NonNull final PatientSwitchItemBinding exactStepSwitch, @NonNull final PatientDropDownItemBinding payorLayout, @NonNull final PatientSwitchItemBinding setRtmSwitch, @NonNull final PatientDropDownItemBinding typeOfCareLayout) {
        this.rootView = rootView;
        this.administrationLayoutTxt = administrationLayoutTxt;
        this.careLocationLayout = careLocationLayout;
        this.caseNumberLayout = caseNumberLayout;
        this.dischargeDate = dischargeDate;
        this.emrIDLayout = emrIDLayout;
        this.exactStepSwitch = exactStepSwitch;
        this.payorLayout = payorLayout;
        this.setRtmSwitch = setRtmSwitch;
        this.typeOfCareLayout = typeOfCareLayout;
    }


    @NonNull
    public static AdministrationInfoBinding bind(@NonNull View view) {
        // Holds the ID most recently tried, so after a break it names the view that was missing.
        int id;
        // Any break leaves this block, skipping the return and reaching the throw below.
        missingId:
        {
            id = ViewIds.administrationLayoutTxt;
            TextView administrationLayoutTxt = ViewBindings.findChildViewById(view, id);
            if (administrationLayoutTxt == null) {
                break missingId;
            }

            // For example, if careLocationLayout is absent, id still equals
            // ViewIds.careLocationLayout when the break fires, later IDs are never checked, and
            // the message names that resource.
            id = ViewIds.careLocationLayout;
            View careLocationLayout = ViewBindings.findChildViewById(view, id);
            if (careLocationLayout == null) {
                break missingId;
            }
            PatientDropDownItemBinding binding_careLocationLayout = PatientDropDownItemBinding.bind(careLocationLayout);

            id = ViewIds.caseNumberLayout;
            View caseNumberLayout = ViewBindings.findChildViewById(view, id);
            if (caseNumberLayout == null) {
                break missingId;
            }
            PatientEditTextItemBinding binding_caseNumberLayout = PatientEditTextItemBinding.bind(caseNumberLayout);

            id = ViewIds.dischargeDate;
            View dischargeDate = ViewBindings.findChildViewById(view, id);
            if (dischargeDate == null) {
                break missingId;
            }
            PatientDropDownItemBinding binding_dischargeDate = PatientDropDownItemBinding.bind(dischargeDate);

            id = ViewIds.emrIDLayout;
            View emrIDLayout = ViewBindings.findChildViewById(view, id);
            if (emrIDLayout == null) {
                break missingId;
            }
            PatientEditTextItemBinding binding_emrIDLayout = PatientEditTextItemBinding.bind(emrIDLayout);

            id = ViewIds.exactStepSwitch;
            View exactStepSwitch = ViewBindings.findChildViewById(view, id);
            if (exactStepSwitch == null) {
                break missingId;
            }
            PatientSwitchItemBinding binding_exactStepSwitch = PatientSwitchItemBinding.bind(exactStepSwitch);

            id = ViewIds.payorLayout;
            View payorLayout = ViewBindings.findChildViewById(view, id);
            if (payorLayout == null) {
                break missingId;
            }
            PatientDropDownItemBinding binding_payorLayout = PatientDropDownItemBinding.bind(payorLayout);

            id = ViewIds.setRtmSwitch;
            View setRtmSwitch = ViewBindings.findChildViewById(view, id);
            if (setRtmSwitch == null) {
                break missingId;
            }
            PatientSwitchItemBinding binding_setRtmSwitch = PatientSwitchItemBinding.bind(setRtmSwitch);

            id = ViewIds.typeOfCareLayout;
            View typeOfCareLayout = ViewBindings.findChildViewById(view, id);
            if (typeOfCareLayout == null) {
                break missingId;
            }
            PatientDropDownItemBinding binding_typeOfCareLayout = PatientDropDownItemBinding.bind(typeOfCareLayout);

            // Argument order must follow the constructor's parameters; several share a type, such
            // as the four PatientDropDownItemBinding rows, so a swap would compile yet wire the
            // wrong row. The cast throws ClassCastException if the root is not a LinearLayout.
            return new AdministrationInfoBinding((LinearLayout) view, administrationLayoutTxt,
                    binding_careLocationLayout, binding_caseNumberLayout, binding_dischargeDate,
                    binding_emrIDLayout, binding_exactStepSwitch, binding_payorLayout,
                    binding_setRtmSwitch, binding_typeOfCareLayout);
        }
        // Converts the numeric ID into its full resource name for the error message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
