/*
 * Maps the views of the surgery_profile_item layout onto public final fields and offers factories
 * that inflate that layout or bind a view built from it. Each public factory passes a null
 * component to a deprecated overload. Those overloads call ViewDataBinding with the
 * surgery_profile_item id and cast what comes back.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class SurgeryProfileItemBinding extends ViewDataBinding {

    @NonNull
    public final View seperator;
    @NonNull
    public final LinearLayout surgeryDate;
    @NonNull
    public final TextView surgeryDateTV;
    @NonNull
    public final LinearLayout surgeryType;
    @NonNull
    public final TextView surgeryTypeTV;

    /**
     * Stores the five views exactly as the library passes them; seperator is typed only as View.
     */
    public SurgeryProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View seperator, LinearLayout surgeryDate, TextView surgeryDateTV, LinearLayout surgeryType, TextView surgeryTypeTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seperator = seperator;
        this.surgeryDate = surgeryDate;
        this.surgeryDateTV = surgeryDateTV;
        this.surgeryType = surgeryType;
        this.surgeryTypeTV = surgeryTypeTV;
    }

    @NonNull
    public static SurgeryProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static SurgeryProfileItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflated without a parent and never attached; the returned root has to be added to a
        // container by the caller.
        return (SurgeryProfileItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.surgery_profile_item, null, false, component);
    }

    @NonNull
    public static SurgeryProfileItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static SurgeryProfileItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast is valid only when surgery_profile_item is a data-binding layout that produces
        // this type.
        return (SurgeryProfileItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.surgery_profile_item, root, attachToRoot, component);
    }

    public static SurgeryProfileItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static SurgeryProfileItemBinding bind(@NonNull View view, Object component) {
        // Expects the root view of an already inflated surgery_profile_item hierarchy.
        return (SurgeryProfileItemBinding)bind(component, view, LayoutIds.surgery_profile_item);
    }
}
