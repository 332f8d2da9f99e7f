/*
 * Declares the typed fields of a data-binding class for a loader layout with a FrameLayout, a
 * ConstraintLayout and a title. It routes every factory method to the data-binding library with
 * LayoutIds.upload_loader_layout. The class is abstract; inflateInternal and ViewDataBinding.bind
 * return an instance for that layout id, typed or cast as this class.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class UploadLoaderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public static UploadLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is queried, but the binding is created without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static UploadLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards the layout id so the library inflates that layout and creates the matching
        // binding, attaching it only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.upload_loader_layout, root, attachToRoot, component);
    }

    @NonNull
    public static UploadLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static UploadLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with no parent, so the view is not attached and gets no
        // layout params from a container.
        return ViewDataBinding.<UploadLoaderLayoutBinding>inflateInternal(inflater, LayoutIds.upload_loader_layout, null, false, component);
    }

    public static UploadLoaderLayoutBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static UploadLoaderLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library resolves the binding for the view and this layout id; the result is cast to
        // this type.
        return (UploadLoaderLayoutBinding) ViewDataBinding.bind(component, view, LayoutIds.upload_loader_layout);
    }

    public UploadLoaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout, ConstraintLayout root, TextView title) {
        // _localFieldCount sizes the observable-field slots the superclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.root = root;
        this.title = title;
    }
}
