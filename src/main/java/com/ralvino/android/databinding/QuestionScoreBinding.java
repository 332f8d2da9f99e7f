/*
 * Concrete data binding for one question, answer and score row, built on AmpproSummaryItemBinding,
 * which stores three text views. mapBindings fills a four-slot array from the static ID table. The
 * constructor passes the three views on and keeps slot 0 as the root. A single dirty bit, set by
 * invalidateAll and cleared by executeBindings, is the only binding state.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

public final class QuestionScoreBinding extends AmpproSummaryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // The three IDs take slots 1 to 3, so the array size passed below is 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.quesTextTv, 1);
        viewsWithIds.put(R.id.ansTextTv, 2);
        viewsWithIds.put(R.id.scoreTv, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public QuestionScoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private QuestionScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the answer view (slot 2) first and the question view (slot 1)
        // second, so slot order and argument order differ here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The cast expects a ConstraintLayout root. Clearing its tag precedes setRootTag, which
        // records this binding on the root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x1 flag exists here.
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
            // With no expressions, executing bindings only clears the flag, so hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
