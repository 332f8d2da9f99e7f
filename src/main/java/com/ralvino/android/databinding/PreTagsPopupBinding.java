/*
 * Declares the base binding for the pre tags popup layout, exposing its close button, save button,
 * tag list and title. Its static helpers inflate or bind the layout through the data binding
 * runtime. Each helper without a component argument calls the matching overload with a null
 * component, and those overloads cast whatever binding the runtime creates for this layout id to
 * this type.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class PreTagsPopupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final RecyclerView tagsList;
    @NonNull
    public final TextView title;

    public static PreTagsPopupBinding bind(@NonNull View v) {
        // The default component is fetched but not used, and bind continues with a null component.
        DataBindingUtil.getDefaultComponent();
        return bind(v, null);
    }

    @NonNull
    public static PreTagsPopupBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
@Deprecated
    public static PreTagsPopupBinding bind(@NonNull View v, Object bindingComponent) {
        // The cast succeeds only if the runtime maps this layout id to a subclass of this type;
        // otherwise it throws ClassCastException.
        return (PreTagsPopupBinding)bind(bindingComponent, v, com.ralvino.android.LayoutIds.pre_tags_popup);
    }
@Deprecated
    @NonNull
    public static PreTagsPopupBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (PreTagsPopupBinding)inflateInternal(inflater, com.ralvino.android.LayoutIds.pre_tags_popup,
                root, attachToRoot, component);
    }

    @NonNull
    public static PreTagsPopupBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
@Deprecated
    @NonNull
    public static PreTagsPopupBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Equivalent to the four-argument form with no parent and no attaching, so no layout
        // params from a parent are applied to the root.
        return (PreTagsPopupBinding)inflateInternal(inflater, com.ralvino.android.LayoutIds.pre_tags_popup,
                null, false, component);
    }
/**
 * _localFieldCount is the number of observed fields a subclass tracks and is passed on to
 * ViewDataBinding unchanged; the view arguments are stored as given.
 */
public PreTagsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButton, TextView saveButton, RecyclerView tagsList, TextView title)
{
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.saveButton = saveButton;
    this.tagsList = tagsList;
    this.title = title;
}
}
