/*
 * Binds an information sheet. Its root and six id-matched views are mapped into a seven-slot array
 * and passed to the superclass. No variables or observed fields exist, so rebinding only resets
 * the dirty flag. Construction ends by requesting one rebind.
 */
package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InfoSheetBinding extends AudioVideoPopUpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run in the order listed here: more_details 1, data 2, text 3, title 4, subtitle 5,
        // cool_got_it 6; slot 0 is the root.
        sViewsWithIds.put(com.ralvino.android.ViewIds.more_details, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.data, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.text, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.title, 4);
        sViewsWithIds.put(com.ralvino.android.ViewIds.subtitle, 5);
        sViewsWithIds.put(com.ralvino.android.ViewIds.cool_got_it, 6);
    }

    public InfoSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InfoSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, the
        // second argument is bindings[6], the cool_got_it view, and the fourth is bindings[1],
        // more_details. If a mapped view is not of its cast type, construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // audioRoot is the slot-0 root. Its tag is cleared, and setRootTag then records this
        // binding on the root view.
        this.audioRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag defined for this layout.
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
        // Accepts any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written; only the pending state is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
