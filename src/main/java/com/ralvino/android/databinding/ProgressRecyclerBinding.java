/*
 * Data binding for a ConstraintLayout root holding a RecyclerView in slot 1 and a ProgressBar in
 * slot 2. Both are passed to QuestionnaireQuestionsBinding with the progress bar first. The layout
 * has no variables or expressions, so binding only sets and clears a dirty flag.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.ViewIds;

public final class ProgressRecyclerBinding 
        extends QuestionnaireQuestionsBinding {
    private final static @Nullable ViewDataBinding.IncludedLayouts sIncludes;

    private final static @Nullable SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recycleView, 1);
        sViewsWithIds.put(ViewIds.progress_bar, 2);
    }


    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags;

    public ProgressRecyclerBinding(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // 3 slots: the root, the recycler and the progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProgressRecyclerBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root, Object[] bindings) {
        // The superclass takes the progress bar (slot 2) before the recycler (slot 1).
        super(bindingComponent, root, 0, (ProgressBar) bindings[2],
                (RecyclerView) bindings[1]);

        // -1 marks everything dirty until invalidateAll below sets the flag to 1.
        mDirtyFlags = -1;
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);


        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        boolean _internalVariableSet = true;
    
        return _internalVariableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, so hasPendingBindings reports false afterwards.
     */
    @Override public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
