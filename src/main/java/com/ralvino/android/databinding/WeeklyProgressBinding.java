/*
 * Connects the weekly progress layout to its views and tracks whether a binding pass is pending.
 * mapBindings fills a ten-slot array from the root and the nine ids in sViewsWithIds. The private
 * constructor hands the slots to the superclass in its parameter order: slot 2 first, then slot 0,
 * a ConstraintLayout. Without variables, mDirtyFlags is the only state.
 */
package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public final class WeeklyProgressBinding extends JourneyWeeklyItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ralvino.android.ViewIds.title, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.card_view, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.weekly_empty_status, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.walk_btn, 4);
        sViewsWithIds.put(com.ralvino.android.ViewIds.weekly_view, 5);
        sViewsWithIds.put(com.ralvino.android.ViewIds.total_steps, 6);
        sViewsWithIds.put(com.ralvino.android.ViewIds.totalWalkedSeconds, 7);
        sViewsWithIds.put(com.ralvino.android.ViewIds.totalExerciseSeconds, 8);
        sViewsWithIds.put(com.ralvino.android.ViewIds.weekly_progress, 9);
    }

    public WeeklyProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 is one slot for the root plus one for each of the nine ids put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WeeklyProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot whose id fits that parameter; for example, the fourth view is
        // slot 8 (totalExerciseSeconds) and the fifth is slot 6 (total_steps).
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            );
        // this.root is the inherited field, not the constructor parameter root used on the next
        // line.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
