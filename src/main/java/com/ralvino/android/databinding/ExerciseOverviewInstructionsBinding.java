/*
 * Gives typed access to the exercise overview instructions block: title and description texts for
 * the instruction and for a hint. It also holds an InstructionViewEventHandler that subclasses
 * store in mEventHandler and expose through getEventHandler. bind and inflate produce an instance
 * from an existing root or from the exercise_overview_instructions layout, always through
 * ViewDataBinding with that layout id. The constructor passes the shared arguments to the base
 * class and stores the four text views.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.courses.exerciseOverview.InstructionViewEventHandler;
import com.ralvino.android.LayoutIds;

public abstract class ExerciseOverviewInstructionsBinding extends ViewDataBinding {

    /**
     * Protected so the concrete subclass can write it in setEventHandler; it stays null until a
     * handler is set.
     */
    protected InstructionViewEventHandler mEventHandler;

    @NonNull
    public final TextView hintDesc;
    @NonNull
    public final TextView hintTitle;
    @NonNull
    public final TextView instructionDesc;
    @NonNull
    public final TextView instructionTitle;

    /**
     * The concrete binding decides how the handler is stored and what gets rebound when it
     * changes; callers set it after bind or inflate.
     */
    public abstract void setEventHandler(@Nullable final InstructionViewEventHandler eventHandler);

    @Nullable
    public InstructionViewEventHandler getEventHandler() {
        // Returns whatever the subclass last stored, or null if no handler has been set yet.
        return mEventHandler;
    }

    @Deprecated
    public static ExerciseOverviewInstructionsBinding bind(@NonNull final View rootView, @Nullable final Object component) {
        // The root must come from exercise_overview_instructions; that layout id selects the
        // binding that is cast to this type.
        return (ExerciseOverviewInstructionsBinding) ViewDataBinding.bind(component, rootView, LayoutIds.exercise_overview_instructions);
    }

    /**
     * Variant without a component; it passes null to the deprecated two-argument bind.
     */
    public static ExerciseOverviewInstructionsBinding bind(@NonNull final View rootView) {
        DataBindingUtil.getDefaultComponent();
        return bind(rootView, null);
    }

    @NonNull
    public static ExerciseOverviewInstructionsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Keeps the caller's parent and attach flag and supplies a null component to the full
        // overload.
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ExerciseOverviewInstructionsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object component) {
        // The caller's attach flag decides whether the inflated root is added to parent at once or
        // only measured against it.
        return (ExerciseOverviewInstructionsBinding)
                ViewDataBinding.inflateInternal(inflater, LayoutIds.exercise_overview_instructions, parent, attachToParent, component);
    }

    @NonNull
    public static ExerciseOverviewInstructionsBinding inflate(@NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ExerciseOverviewInstructionsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Inflates detached from any parent; the caller is responsible for placing the root into
        // the hierarchy.
        return (ExerciseOverviewInstructionsBinding)
                ViewDataBinding.inflateInternal(inflater, LayoutIds.exercise_overview_instructions, null, false, component);
    }

    /**
     * The four text views arrive already located by the subclass; this stores them after the base
     * class receives component, root and field count.
     */
    public ExerciseOverviewInstructionsBinding(@Nullable Object bindingComponent, android.view.View root, int localFieldCount
            , TextView hintDesc
            , TextView hintTitle
            , TextView instructionDesc
            , TextView instructionTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.hintDesc = hintDesc;
        this.hintTitle = hintTitle;
        this.instructionDesc = instructionDesc;
        this.instructionTitle = instructionTitle;
    }
}
