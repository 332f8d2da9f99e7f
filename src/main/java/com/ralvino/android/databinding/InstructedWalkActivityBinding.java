/*
 * Abstract data-binding base for the activity_instructed_walk layout. It exposes the fragment
 * container, back and close image views, a toolbar layout and a nested SimplifiedToolbarBinding,
 * plus a RecordingViewModel variable. Static bind and inflate overloads pass the layout id to
 * ViewDataBinding's bind or inflateInternal and cast the result. setViewModel is left to a
 * subclass, and getViewModel returns the protected mViewModel field.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.recorderFlow.RecordingViewModel;
import com.ralvino.android.LayoutIds;

public abstract class InstructedWalkActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView recorderBack;

    @NonNull
    public final ImageView recorderClose;

    @NonNull
    public final ConstraintLayout recorderToolBar;

    /**
     * Nested binding for the included toolbar layout; its views are reached through it, not
     * through this class's own fields.
     */
    @NonNull
    public final SimplifiedToolbarBinding simplifiedToolbar;

    /**
     * Not assigned in this class, so getViewModel yields null until a subclass stores a model.
     */
    protected RecordingViewModel mViewModel;

    @NonNull
    public static InstructedWalkActivityBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // One-argument form: forwards with a null binding component.
        return bind(view, null);
    }

    @Deprecated
    public static InstructedWalkActivityBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        // Resolved by ViewDataBinding against the activity_instructed_walk layout id and narrowed
        // to this type.
        return (InstructedWalkActivityBinding)bind(bindingComponent, view, LayoutIds.activity_instructed_walk);
    }

    @NonNull
    public static InstructedWalkActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static InstructedWalkActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        // Inflates the layout through inflateInternal, adding it to root only when attachToRoot is
        // true.
        return (InstructedWalkActivityBinding)inflateInternal(inflater, LayoutIds.activity_instructed_walk, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InstructedWalkActivityBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static InstructedWalkActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // No parent is passed, so the caller must add the unattached root itself.
        return (InstructedWalkActivityBinding)inflateInternal(inflater, LayoutIds.activity_instructed_walk, null, false, bindingComponent);
    }

    /**
     * localFieldCount is handed to ViewDataBinding; the remaining arguments become the final view
     * fields in parameter order.
     */
    public InstructedWalkActivityBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout fragmentContainer, ImageView recorderBack, ImageView recorderClose,
            ConstraintLayout recorderToolBar, SimplifiedToolbarBinding simplifiedToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.recorderBack = recorderBack;
        this.recorderClose = recorderClose;
        this.recorderToolBar = recorderToolBar;
        this.simplifiedToolbar = simplifiedToolbar;
    }

    public abstract void setViewModel(@Nullable RecordingViewModel viewModel);

    @Nullable
    public RecordingViewModel getViewModel() {
        return mViewModel;
    }
}
