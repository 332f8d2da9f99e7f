/*
 * Binds a layout with a toolbar, a date line, an image with a value, a linear container and a
 * progress bar to its base binding class. The public constructor lets mapBindings fill a nine-slot
 * array from sViewsWithIds. The private constructor casts each slot for the base constructor and
 * keeps the LinearLayout root in mboundView0. A dirty flag under the instance lock tracks whether
 * a rebind is pending.
 */
package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class ToolbarDateBinding extends com.ralvino.android.databinding.QuestionnaireDetailsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * toolbar takes slot 1, back_button and toolbar_text slots 2 and 3, and the remaining ids
     * slots 4 to 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ralvino.android.ViewIds.toolbar, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.back_button, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.toolbar_text, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.dateText, 4);
        sViewsWithIds.put(com.ralvino.android.ViewIds.image, 5);
        sViewsWithIds.put(com.ralvino.android.ViewIds.value, 6);
        sViewsWithIds.put(com.ralvino.android.ViewIds.linear, 7);
        sViewsWithIds.put(com.ralvino.android.ViewIds.progress_bar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToolbarDateBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ToolbarDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar in slot 1 is cast to ConstraintLayout and progress_bar in slot 8 to
        // ProgressBar; any other view type there throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidation runs last so the first rebind request covers the fully assigned binding.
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
        // After construction the flag is 1, so this returns true until executeBindings sets it to
        // 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
