/*
 * Abstract data binding for the step_counter_view layout, keeping a CircularProgressIndicator, a
 * ConstraintLayout, a MaterialCardView and two TextViews as final fields that are set once by the
 * constructor. Static factories either inflate the layout or wrap an existing view. Each path
 * forwards the layout id to ViewDataBinding, so the concrete binding returned comes from the
 * data-binding library.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralvino.android.LayoutIds;

public abstract class StepCounterViewBinding extends ViewDataBinding {

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final ConstraintLayout scoreLayout;

    @NonNull
    public final MaterialCardView stepCountCard;

    @NonNull
    public final TextView stepGoals;

    @NonNull
    public final TextView userSteps;

    /**
     * Views are stored in parameter order, so a subclass must pass them as progressIndicator,
     * scoreLayout, stepCountCard, stepGoals, userSteps; _localFieldCount goes to the parent
     * unchanged.
     */
    public StepCounterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularProgressIndicator progressIndicator, ConstraintLayout scoreLayout,
            MaterialCardView stepCountCard, TextView stepGoals, TextView userSteps) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressIndicator = progressIndicator;
        this.scoreLayout = scoreLayout;
        this.stepCountCard = stepCountCard;
        this.stepGoals = stepGoals;
        this.userSteps = userSteps;
    }

    @NonNull
    public static StepCounterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the (inflater, Object) overload with a null component, yielding a view with
        // no parent that is not attached.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static StepCounterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides layout params, and the view is added to it only when attachToRoot is true.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static StepCounterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Final step of the inflate chain: inflateInternal inflates by layout id and returns the
        // library's binding for that layout.
        return ViewDataBinding.<StepCounterViewBinding>inflateInternal(inflater, LayoutIds.step_counter_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static StepCounterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<StepCounterViewBinding>inflateInternal(inflater, LayoutIds.step_counter_view, null, false, component);
    }

    /**
     * For a view that was already inflated from this layout; it passes a null component.
     */
    public static StepCounterViewBinding bind(@NonNull View _root) {
        DataBindingUtil.getDefaultComponent();
        return bind(_root, null);
    }

    @Deprecated
    public static StepCounterViewBinding bind(@NonNull View _root, @Nullable Object component) {
        // The cast assumes the binding the library makes for this layout id is of this type.
        return (StepCounterViewBinding)bind(component, _root, LayoutIds.step_counter_view);
    }
}
