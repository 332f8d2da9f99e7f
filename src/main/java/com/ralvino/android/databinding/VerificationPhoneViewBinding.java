/*
 * Declares the view fields of the phone verification layout for a data binding, plus static
 * factories that inflate or bind that layout. Subclasses pass the resolved views to the
 * constructor, which stores them alongside the component and local field count handed to
 * ViewDataBinding. Every inflate overload ends in inflateInternal with the verification phone
 * layout ID, and bind casts the result of ViewDataBinding's bind for the same layout.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.ralvino.android.LayoutIds;

public abstract class VerificationPhoneViewBinding extends ViewDataBinding  {

    @NonNull
    public final TextView changeNumber;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final CountryCodePicker codePicker;
    @NonNull
    public final LinearLayout fullPhoneNumberLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final ConstraintLayout phoneViewLayout;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView validateBtn;
    @NonNull
    public final TextView welcomingText;

    /**
     * The views arrive already resolved; argument order must match the parameters, as title,
     * subTitle, changeNumber, validateBtn and welcomingText are all TextView and would silently
     * swap.
     */
    public VerificationPhoneViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView changeNumber, ImageView closeBtn, CountryCodePicker codePicker, LinearLayout fullPhoneNumberLayout, ImageView imageView, EditText phoneInput, ConstraintLayout phoneViewLayout, TextView subTitle, TextView title, TextView validateBtn, TextView welcomingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeNumber = changeNumber;
        this.closeBtn = closeBtn;
        this.codePicker = codePicker;
        this.fullPhoneNumberLayout = fullPhoneNumberLayout;
        this.imageView = imageView;
        this.phoneInput = phoneInput;
        this.phoneViewLayout = phoneViewLayout;
        this.subTitle = subTitle;
        this.title = title;
        this.validateBtn = validateBtn;
        this.welcomingText = welcomingText;
    }




    /**
     * Non-deprecated overloads pass a null component to the deprecated ones, which do the
     * inflation.
     */
    @NonNull
    public static com.ralvino.android.databinding.VerificationPhoneViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static com.ralvino.android.databinding.VerificationPhoneViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type; root and attachToRoot are forwarded unchanged.
        return ViewDataBinding.<VerificationPhoneViewBinding>inflateInternal(inflater, LayoutIds.verification_phone_view, root, attachToRoot, component);
    }

    @NonNull
    public static com.ralvino.android.databinding.VerificationPhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static com.ralvino.android.databinding.VerificationPhoneViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates without a parent and unattached, unlike the overload above.
        return ViewDataBinding.<VerificationPhoneViewBinding>inflateInternal(inflater, LayoutIds.verification_phone_view, null, false, component);
    }

    public static com.ralvino.android.databinding.VerificationPhoneViewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static com.ralvino.android.databinding.VerificationPhoneViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding produced for this layout ID being a
        // VerificationPhoneViewBinding; bind(view) routes here with a null component.
        return (com.ralvino.android.databinding.VerificationPhoneViewBinding)bind(component, view, LayoutIds.verification_phone_view);
    }

}
