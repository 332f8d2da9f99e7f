/*
 * Exposes the three views of the layout LayoutIds.fragment_activity_recognition_go_settings (a
 * continue TextView, an ImageView and a subtitle TextView) as final fields of an abstract
 * ViewDataBinding. Callers reach it through the static inflate and bind methods. The forms without
 * a component delegate with a null component to the deprecated forms, and those pass the layout id
 * to the library. The library creates the concrete subclass, which supplies the views through the
 * constructor.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class ActivityRecognitionGoSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView continueBtn;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView subTitle;

    /**
     * The concrete subclass calls this after locating the three views and passes them in field
     * order.
     */
    public ActivityRecognitionGoSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView continueBtn,
                                        ImageView image, TextView subTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueBtn = continueBtn;
        this.image = image;
        this.subTitle = subTitle;
    }

    /**
     * With a non-null root and attachToRoot true, the inflated view is added to root. Otherwise
     * root only supplies layout parameters or is ignored when null.
     */
    @NonNull
    public static ActivityRecognitionGoSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityRecognitionGoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Two arguments select the overload taking (LayoutInflater, Object), so this inflates with
        // no parent and a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ActivityRecognitionGoSettingsBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to bind(View, Object) with a null component.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ActivityRecognitionGoSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot, @Nullable Object component) {
        // The layout id used here is fragment_activity_recognition_go_settings. The class name
        // alone does not reveal that.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_activity_recognition_go_settings, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityRecognitionGoSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecognitionGoSettingsBinding>inflateInternal(inflater, LayoutIds.fragment_activity_recognition_go_settings, null, false, component);
    }

    @Deprecated
    public static ActivityRecognitionGoSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base class's bind result for this layout id to this type.
        return (ActivityRecognitionGoSettingsBinding)bind(component, view, LayoutIds.fragment_activity_recognition_go_settings);
    }
}
