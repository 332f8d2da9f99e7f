/*
 * Holds the views of the height picker layout, two NumberPickers with cancel, ok and text labels,
 * and provides static factories that inflate that layout or bind an existing view. Every public
 * overload funnels into a deprecated one that takes a binding component, passing null. Those call
 * the base class with LayoutIds.height_picker and cast the result to this type.
 */
package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HeightPickerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.NumberPicker mainPicker;
    @NonNull
    public final android.widget.TextView ok;
    @NonNull
    public final android.widget.NumberPicker second;
    @NonNull
    public final android.widget.TextView text;

    public HeightPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView cancel, android.widget.NumberPicker mainPicker,
            android.widget.TextView ok, android.widget.NumberPicker second,
            android.widget.TextView text) {
        // Base state is set up before the five final view references are stored; callers read
        // these fields directly.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.mainPicker = mainPicker;
        this.ok = ok;
        this.second = second;
        this.text = text;
    }

    @NonNull
    public static HeightPickerBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // This is the only two-parameter overload, so null is taken as the binding component and
        // the picker is inflated without a parent.
        return inflate(layoutInflater, null);
    }

    @NonNull
    public static HeightPickerBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static HeightPickerBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, Object _bindingComponent) {
        // The cast throws ClassCastException if height_picker maps to another binding class.
        return (HeightPickerBinding)inflateInternal(layoutInflater, com.ralvino.android.LayoutIds.height_picker, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HeightPickerBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, android.view.ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (HeightPickerBinding)inflateInternal(layoutInflater, com.ralvino.android.LayoutIds.height_picker, root, attachToRoot, _bindingComponent);
    }

    public static HeightPickerBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds a view already inflated from height_picker instead of inflating a new one.
        return bind(view, null);
    }

    @Deprecated
    public static HeightPickerBinding bind(@NonNull View view, Object _bindingComponent) {
        return (HeightPickerBinding)bind(_bindingComponent, view, com.ralvino.android.LayoutIds.height_picker);
    }
}
