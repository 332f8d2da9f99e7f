/*
 * Holds references to the five views of the fall-indicator row layout and offers static entry
 * points that either inflate that layout or attach to an existing view. The non-deprecated
 * overloads pass a null binding component down to the deprecated ones. Those call the base class's
 * inflateInternal or bind with LayoutIds.fall_indicator_row and cast the result to this type.
 * Subclasses supply the views through the constructor, and the final fields never change
 * afterwards.
 */
package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FallIndicatorRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView dateTitle;
    @NonNull
    public final android.widget.TextView fallComment;
    @NonNull
    public final android.widget.TextView title;

    public FallIndicatorRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.card.MaterialCardView cardView, android.widget.TextView dateText,
            android.widget.TextView dateTitle, android.widget.TextView fallComment,
            android.widget.TextView title) {
        // The base call must come first; the view fields are then set once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.dateText = dateText;
        this.dateTitle = dateTitle;
        this.fallComment = fallComment;
        this.title = title;
    }

    @NonNull
    public static FallIndicatorRowBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // This is the only two-parameter overload, so null is taken as the binding component, and
        // the row is inflated with no parent and not attached.
        return inflate(layoutInflater, null);
    }

    @NonNull
    public static FallIndicatorRowBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // When attachToRoot is true the inflated row is added to root; a null root with false
        // still inflates a detached row.
        return inflate(layoutInflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FallIndicatorRowBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, Object _bindingComponent) {
        // The cast throws ClassCastException if the layout's binding is not a
        // FallIndicatorRowBinding.
        return (FallIndicatorRowBinding)inflateInternal(layoutInflater, com.ralvino.android.LayoutIds.fall_indicator_row, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FallIndicatorRowBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, android.view.ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (FallIndicatorRowBinding)inflateInternal(layoutInflater, com.ralvino.android.LayoutIds.fall_indicator_row, root, attachToRoot, _bindingComponent);
    }

    public static FallIndicatorRowBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FallIndicatorRowBinding bind(@NonNull View view, Object _bindingComponent) {
        // Uses the layout id to pick the binding for a view that is already inflated, instead of
        // inflating a new one.
        return (FallIndicatorRowBinding)bind(_bindingComponent, view, com.ralvino.android.LayoutIds.fall_indicator_row);
    }
}
