/*
 * Connects the views of a row layout to the typed fields of its parent binding, with no variables
 * or observable fields feeding them. The public constructor scans the view tree into an 8-slot
 * array and the private one distributes those entries. invalidateAll, hasPendingBindings and
 * executeBindings share a single dirty flag under the object's lock.
 */
package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class ChannelGroupBindingImpl extends ChannelGroupBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 are found by id. Slot 0 is the root LinearLayout, which together gives the
        // 8 slots requested from mapBindings.
        sViewsWithIds.put(com.ralvino.android.ViewIds.chatRow, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.ptCard, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.image, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.name, 4);
        sViewsWithIds.put(com.ralvino.android.ViewIds.messageCountContainer, 5);
        sViewsWithIds.put(com.ralvino.android.ViewIds.messageCount, 6);
        sViewsWithIds.put(com.ralvino.android.ViewIds.lineView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChannelGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChannelGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries follow the parent's parameter order: slot 1, then 3, 7, 6, 5, 4 and 2. The two
        // MaterialCardView slots, 5 and 2, therefore sit in different parameter positions and must
        // not be swapped.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting flag 0x1 and requesting a rebind schedules a pass of executeBindings,
                // and that pass only resets the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock the writers use, so a flag set on another
            // thread is seen here.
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
