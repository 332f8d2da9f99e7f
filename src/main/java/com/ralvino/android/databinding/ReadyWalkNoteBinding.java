/*
 * Declares an abstract data-binding class for one layout, exposing four child views as public
 * final fields. Its static inflate and bind entry points all route through ViewDataBinding's own
 * inflateInternal or bind, which choose the concrete binding for the layout id. The variants
 * without a component pass null, and those taking a component are marked deprecated.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class ReadyWalkNoteBinding extends ViewDataBinding {
    @NonNull
    public final TextView button;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout linarLayout;
    @NonNull
    public final TextView subtitle;

    @NonNull
    public static ReadyWalkNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is requested, but the value returned is not used; null is what
        // gets forwarded below.
        DataBindingUtil.getDefaultComponent();
        // Delegates to the deprecated four-argument form with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ReadyWalkNoteBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    public static ReadyWalkNoteBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static ReadyWalkNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout id and returns the binding created for it, typed
        // here by the explicit type argument.
        return ViewDataBinding.<ReadyWalkNoteBinding>inflateInternal(inflater, LayoutIds.ready_walk_note_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ReadyWalkNoteBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ReadyWalkNoteBinding>inflateInternal(inflater, LayoutIds.ready_walk_note_view, null, false, component);
    }
    @Deprecated
    public static ReadyWalkNoteBinding bind(@NonNull View view, Object component) {
        // Calls ViewDataBinding's static bind with the layout id. Its result has the base type, so
        // the cast throws ClassCastException if the binding made for that layout is not a
        // ReadyWalkNoteBinding.
        return (ReadyWalkNoteBinding)bind(component, view, LayoutIds.ready_walk_note_view);
    }

    /**
     * Public but the class is abstract, so only a subclass calls this. The super constructor
     * receives the component, root and local field count, after which the four views are stored
     * unchanged.
     */
    public ReadyWalkNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView button
        , ImageView icon
        , ConstraintLayout linarLayout
        , TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        this.linarLayout = linarLayout;
        this.subtitle = subtitle;
    }
}
