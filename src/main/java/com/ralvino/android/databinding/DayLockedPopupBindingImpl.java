/*
 * Binds the views of a popup layout with a LinearLayout root to the TextView fields of
 * DayLockedPopupBinding. mapBindings fills a four-slot array from the root and three view ids. The
 * private constructor casts the slots in the superclass's parameter order and keeps the root. A
 * dirty flag guarded by the instance lock tracks pending rebinds, although executeBindings has no
 * views to update and just resets it.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class DayLockedPopupBindingImpl extends DayLockedPopupBinding {

    // IncludedLayouts
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots follow the insertion order here, so title is at 1, desc_text at 2 and close_button at
     * 3, while slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.ViewIds.title, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.desc_text, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.close_button, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DayLockedPopupBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 4 must cover the highest index in sViewsWithIds, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DayLockedPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes close_button (slot 3), desc_text (slot 2) and title (slot 1) in that order. If a
        // view at one of these ids is not a TextView, the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is nulled before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind right after the views are wired.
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
            // Reports success for any variable id without keeping the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only work done, because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
