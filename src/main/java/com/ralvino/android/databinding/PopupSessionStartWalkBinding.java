/*
 * Binds the views of the popup_session_start_walk layout to public final fields and builds such
 * bindings either by inflating the layout or from an existing root view. The short inflate forms
 * and the one-argument bind forward to deprecated versions with a null component. Those versions
 * hand the layout id to the library.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class PopupSessionStartWalkBinding extends ViewDataBinding {

    @NonNull
    public final TextView desc;
    @NonNull
    public final ImageView icClose;
    @NonNull
    public final TextView notNow;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView walk;
    @NonNull
    public final ImageView walkImage;

    /**
     * The base class receives the component, root and local field count; the six views are only
     * stored.
     */
    public PopupSessionStartWalkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView desc, ImageView icClose, TextView notNow, TextView title, TextView walk, ImageView walkImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.icClose = icClose;
        this.notNow = notNow;
        this.title = title;
        this.walk = walk;
        this.walkImage = walkImage;
    }

    @NonNull
    public static PopupSessionStartWalkBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static PopupSessionStartWalkBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // No parent is given, so the inflated root is returned unattached.
        return (PopupSessionStartWalkBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.popup_session_start_walk, null, false, component);
    }

    @NonNull
    public static PopupSessionStartWalkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static PopupSessionStartWalkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When root is given but attachToRoot is false, root only supplies layout params for the
        // inflated view and the view is not added to it.
        return (PopupSessionStartWalkBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.popup_session_start_walk, root, attachToRoot, component);
    }

    public static PopupSessionStartWalkBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PopupSessionStartWalkBinding bind(@NonNull View view, Object component) {
        // Wraps a popup_session_start_walk root that is already inflated instead of creating new
        // views.
        return (PopupSessionStartWalkBinding)bind(component, view, LayoutIds.popup_session_start_walk);
    }
}
