/*
 * Binds the allow_camera_for_scan layout to a data-binding object that exposes seven of its views
 * as public final fields. The bind and inflate overloads without a component pass null on to the
 * overloads that take one. Those hand the layout id to ViewDataBinding, which builds the concrete
 * binding and returns it cast to this type. The concrete binding then calls the constructor to
 * fill in the view fields once the base class has recorded the component and root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

public abstract class AllowCameraForScanBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout alreadyLoginLayout;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView continueBtn;

    @NonNull
    public final ImageView smsImage;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public static AllowCameraForScanBinding bind(@NonNull View view) {
        // The no-component form ends up in the deprecated overload below with a null component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static AllowCameraForScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToParent, null);
    }

    @Deprecated
    public static AllowCameraForScanBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding resolves the binding registered for the allow_camera_for_scan layout id,
        // and the result is cast down to this abstract type.
        return (AllowCameraForScanBinding) ViewDataBinding.bind(component, view, R.layout.allow_camera_for_scan);
    }

    @Deprecated
    @NonNull
    public static AllowCameraForScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // Container and attachToParent go straight through, so attaching is left to the inflater
        // rather than done here.
        return (AllowCameraForScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.allow_camera_for_scan, container, attachToParent, component);
    }

    @NonNull
    public static AllowCameraForScanBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static AllowCameraForScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No container is given and attachment is off, so the returned binding's root is detached
        // from any parent.
        return (AllowCameraForScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.allow_camera_for_scan, null, false, component);
    }

    public AllowCameraForScanBinding(Object component, View view, int localField, ConstraintLayout alreadyLoginLayout, LinearLayout buttonsLayout, ImageView closeBtn, TextView continueBtn, ImageView smsImage, TextView subTitle, TextView title) {
        // The base class takes the component, the root view and localField as its count of tracked
        // local fields; the view fields are assigned only after that call returns.
        super(component, view, localField);

        this.alreadyLoginLayout = alreadyLoginLayout;
        this.buttonsLayout = buttonsLayout;
        this.closeBtn = closeBtn;
        this.continueBtn = continueBtn;
        this.smsImage = smsImage;
        this.subTitle = subTitle;
        this.title = title;
    }
}
