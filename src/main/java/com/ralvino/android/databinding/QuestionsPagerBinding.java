/*
 * Binds a ConstraintLayout that holds one ViewPager2. With no view-ID table, mapBindings finds
 * both views by their binding tags and fills a 2-entry array. On each binding pass where the
 * single dirty bit is set, executeBindings turns off user swiping on the pager.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public final class QuestionsPagerBinding extends LessonQuestionsBinding  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because both views are located through their binding tags rather than by ID.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QuestionsPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QuestionsPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the pager's tag once it has been mapped into slot 1.
        this.questionsViewpager.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the swipe lock is applied on the next pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so an invalidateAll arriving afterwards
            // sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // After this, users cannot swipe between pages; the pager still changes pages through
            // code.
            this.questionsViewpager.setUserInputEnabled(false);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
