/*
 * Wires a layout with a ScrollView root to its superclass's seven view fields, with no data
 * variables to bind. mapBindings fills an eight-slot array from the static id table, with slot 0
 * as the root. The private constructor casts slots 3, 6, 1, 2, 7, 4 and 5, in that order, for the
 * superclass. A dirty-flag word links the rebind methods: invalidateAll sets it,
 * hasPendingBindings checks it, and executeBindings clears it.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class LefsScreenBinding extends LefsIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 here pair with the count 8 in the public constructor, whose extra slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.R.id.lefs_back_button, 1);
        sViewsWithIds.put(com.ralvino.android.R.id.lefs_close_button, 2);
        sViewsWithIds.put(com.ralvino.android.R.id.first_text, 3);
        sViewsWithIds.put(com.ralvino.android.R.id.second_text, 4);
        sViewsWithIds.put(com.ralvino.android.R.id.third_text, 5);
        sViewsWithIds.put(com.ralvino.android.R.id.forth_text, 6);
        sViewsWithIds.put(com.ralvino.android.R.id.lefs_cont_button, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public LefsScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LefsScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
        // The read takes the same lock the writers use, so a flag set by invalidateAll on another
        // thread is visible here.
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
        // Clearing the flag is the only work done, since this class holds no variable to push into
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
