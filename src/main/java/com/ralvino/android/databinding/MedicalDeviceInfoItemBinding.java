/*
 * Holds references for a medical device info item: three rows (device type, device description,
 * adjustment date), each a LinearLayout paired with a TextView, and a plain View used as a line. A
 * concrete subclass passes these views in through the constructor. The static inflate methods
 * create them from the medical_device_info_item layout, and the bind methods attach to a view
 * already inflated from it. Unlike a binding with a data slot, this class declares no variable
 * accessors.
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

public abstract class MedicalDeviceInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adjustmentDate;
    @NonNull
    public final TextView adjustmentDateTV;
    @NonNull
    public final LinearLayout deviceDescription;
    @NonNull
    public final TextView deviceDescriptionTV;
    @NonNull
    public final LinearLayout deviceType;
    @NonNull
    public final TextView deviceTypeTV;
    /**
     * Typed as a plain View, so only generic View calls are available on it.
     */
    @NonNull
    public final View lineView;

    public MedicalDeviceInfoItemBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout adjustmentDate
        , TextView adjustmentDateTV
        , LinearLayout deviceDescription
        , TextView deviceDescriptionTV
        , LinearLayout deviceType
        , TextView deviceTypeTV
        , View lineView
        ) {
        // localFieldCount sets how many observable fields the superclass may watch.
        super(bindingComponent, root, localFieldCount);
        this.adjustmentDate = adjustmentDate;
        this.adjustmentDateTV = adjustmentDateTV;
        this.deviceDescription = deviceDescription;
        this.deviceDescriptionTV = deviceDescriptionTV;
        this.deviceType = deviceType;
        this.deviceTypeTV = deviceTypeTV;
        this.lineView = lineView;
    }

    @NonNull
    public static MedicalDeviceInfoItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so no custom binding component is used.
        return inflate(inflater, parent, attachToParent, null);
    }
    @Deprecated
    @NonNull
    public static MedicalDeviceInfoItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates under parent and attaches only when attachToParent is true.
        return ViewDataBinding.<MedicalDeviceInfoItemBinding>inflateInternal(inflater, LayoutIds.medical_device_info_item, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static MedicalDeviceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static MedicalDeviceInfoItemBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached with no parent; the caller adds the root to a hierarchy.
        return ViewDataBinding.<MedicalDeviceInfoItemBinding>inflateInternal(inflater, LayoutIds.medical_device_info_item, null, false, bindingComponent);
    }
    public static MedicalDeviceInfoItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static MedicalDeviceInfoItemBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast holds only if view was inflated from medical_device_info_item.
        return (MedicalDeviceInfoItemBinding)bind(bindingComponent, view, LayoutIds.medical_device_info_item);
    }
}
