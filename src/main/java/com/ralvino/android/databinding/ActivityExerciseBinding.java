/*
 * Gives typed access to the views of the activity_exercise layout: two plain views, a LinearLayout
 * and five nested bindings for its included sections, plus one view-model variable. The static
 * inflate and bind methods are the entry points. The overloads without a component pass null to
 * the deprecated overloads. Those hand LayoutIds.activity_exercise to the data-binding library,
 * which returns a concrete subclass that fills these fields through the constructor.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.courses.exercise.ExerciseActivityViewModel;
import com.ralvino.android.LayoutIds;

public abstract class ActivityExerciseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ExerciseFinishBinding finishView;

    @NonNull
    public final ExercisePrepareBinding prepareView;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SimplifiedPrepareViewBinding simplifiedPrepareView;

    @NonNull
    public final SimplifiedToolbarBinding simplifiedToolbar;

    @NonNull
    public final ExerciseDuringBinding timeView;

    protected ExerciseActivityViewModel mExercisesViewModel;

    /**
     * Called by the concrete subclass once it has located each view. Every reference is stored
     * exactly as given.
     */
    public ActivityExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton,
                            ExerciseFinishBinding finishView, ExercisePrepareBinding prepareView,
                            LinearLayout root, SimplifiedPrepareViewBinding simplifiedPrepareView,
                            SimplifiedToolbarBinding simplifiedToolbar, ExerciseDuringBinding timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.finishView = finishView;
        this.prepareView = prepareView;
        this.root = root;
        this.simplifiedPrepareView = simplifiedPrepareView;
        this.simplifiedToolbar = simplifiedToolbar;
        this.timeView = timeView;
    }

    /**
     * Left abstract so that the concrete subclass decides how the model is stored and applied. Per
     * its annotation, null is accepted.
     */
    public abstract void setExercisesViewModel(@Nullable ExerciseActivityViewModel exercisesViewModel);

    @Nullable
    public ExerciseActivityViewModel getExercisesViewModel() {
        // Returns the protected field that only subclasses can assign. It is null until one does.
        return mExercisesViewModel;
    }

    /**
     * As with LayoutInflater, a non-null root with attachToRoot true adds the inflated tree to
     * root. With a null root, the flag has no effect.
     */
    @NonNull
    public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The call bind(view, null) likewise resolves to the overload taking an Object component.
     */
    public static ActivityExerciseBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns its binding, typed here by inference
        // from the return type.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_exercise, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<ActivityExerciseBinding>inflateInternal(inflater, LayoutIds.activity_exercise, null, false, component);
    }

    @Deprecated
    public static ActivityExerciseBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the base class's static bind with this layout id. The cast narrows the library's
        // ViewDataBinding result to this type.
        return (ActivityExerciseBinding)bind(component, view, LayoutIds.activity_exercise);
    }
}
