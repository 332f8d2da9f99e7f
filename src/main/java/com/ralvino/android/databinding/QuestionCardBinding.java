/*
 * Concrete binding for a question card: a ConstraintLayout root that holds one MaterialCardView,
 * exposed through TodayQuestionsViewBinding. mapBindings fills a 2-entry array with the root in
 * slot 0 and questionCard in slot 1. The private constructor hands slot 1 to the superclass and
 * keeps slot 0. Because the layout has no variables, rebinding only sets and clears a single dirty
 * flag.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class QuestionCardBinding extends TodayQuestionsViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Holds the single entry questionCard -> 1; that slot number is the index read in the private
     * constructor.
     */
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    private long dirtyFlags = -1;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.ralvino.android.ViewIds.questionCard, 1);
    }

    public QuestionCardBinding(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 2 is the root slot plus the one registered id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private QuestionCardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[1]
        );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tag on the root; setRootTag then links the root view to this binding.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One flag suffices, as no expression in this layout depends on any variable.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // The scheduled rebind has no expressions to run, so it only resets the flag that
        // hasPendingBindings checks.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
