/*
 * Abstract data binding for the profile_fragment_discharge_form layout that exposes five views
 * (four TextViews and a ConstraintLayout) as final fields, which the constructor fills once.
 * Static factories either inflate the layout or wrap an existing view. Every path reaches
 * ViewDataBinding with this layout id, which leaves the choice of concrete binding to the library.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class ProfileDischargeFormBinding extends ViewDataBinding {

    @NonNull
    public final TextView continueButton;

    @NonNull
    public final TextView discardButton;

    @NonNull
    public final ConstraintLayout exitWorkoutContainer;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    /**
     * Parameters follow alphabetical field order (continueButton, discardButton,
     * exitWorkoutContainer, subTitle, title), and subclasses must pass views in that same order;
     * _localFieldCount goes to the parent unchanged.
     */
    public ProfileDischargeFormBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView continueButton, TextView discardButton,
            ConstraintLayout exitWorkoutContainer, TextView subTitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.discardButton = discardButton;
        this.exitWorkoutContainer = exitWorkoutContainer;
        this.subTitle = subTitle;
        this.title = title;
    }

    @NonNull
    public static ProfileDischargeFormBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Goes to the (inflater, Object) overload with a null component: no parent, not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static ProfileDischargeFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A given root only lends layout params unless attachToRoot is true; the component passed
        // on is null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ProfileDischargeFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here, where the library inflates by layout id and returns the
        // binding it made for this layout.
        return ViewDataBinding.<ProfileDischargeFormBinding>inflateInternal(inflater, LayoutIds.profile_fragment_discharge_form, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProfileDischargeFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ProfileDischargeFormBinding>inflateInternal(inflater, LayoutIds.profile_fragment_discharge_form, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, via the two-argument bind with a null
     * component.
     */
    public static ProfileDischargeFormBinding bind(@NonNull View _root) {
        DataBindingUtil.getDefaultComponent();
        return bind(_root, null);
    }

    @Deprecated
    public static ProfileDischargeFormBinding bind(@NonNull View _root,
            @Nullable Object component) {
        // The cast relies on the library mapping this layout id to a subclass of this type.
        return (ProfileDischargeFormBinding)bind(component, _root, LayoutIds.profile_fragment_discharge_form);
    }
}
