/*
 * Concrete data binding under PauseMenuBottomSheetBinding for a layout whose root is a
 * LinearLayout. The constructor finds the views once through mapBindings, using sViewsWithIds to
 * put each id-marked view into its slot, and hands eight of them to the superclass. No variables
 * or observed fields exist, so the dirty flag only goes from the mark set by invalidateAll to zero
 * in executeBindings.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class ExitWorkoutBindingImpl extends PauseMenuBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are indexes into the bindings array read by the private constructor;
        // slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.exitWorkoutContainer, 1);
        sViewsWithIds.put(ViewIds.imageView, 2);
        sViewsWithIds.put(ViewIds.exit_title, 3);
        sViewsWithIds.put(ViewIds.exit_divider_1, 4);
        sViewsWithIds.put(ViewIds.mark_complete_button, 5);
        sViewsWithIds.put(ViewIds.exit_divider_2, 6);
        sViewsWithIds.put(ViewIds.finish_workout_button, 7);
        sViewsWithIds.put(ViewIds.keep_going_button, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // long field to indicate which bindings are dirty
    private long mDirtyFlags = -1L;

    public ExitWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExitWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters follow their own order, not slot order: slot 4 goes first and the
        // ConstraintLayout from slot 1 goes fourth.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings next runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is all this needs.
            mDirtyFlags = 0;
        }
    }
}
