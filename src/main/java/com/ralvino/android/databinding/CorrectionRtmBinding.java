/*
 * Binds the tutorial correction and continue screen, which has a FrameLayout root and 13 child
 * views. A static table gives each view ID an array slot. mapBindings walks the inflated tree and
 * fills a 14-entry array, with the root at slot 0. The private constructor then passes the slot
 * contents to the superclass in that class's parameter order. setVariable stores nothing, so the
 * dirty-flag methods only track whether a pass is pending, and executeBindings just clears that
 * state.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class CorrectionRtmBinding extends TutorialBeforeWalkBinding  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so the IDs are numbered from 1 to 13.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.correction_layout, 1);
        sViewsWithIds.put(ViewIds.correction_back_arrow_button, 2);
        sViewsWithIds.put(ViewIds.correction_skip, 3);
        sViewsWithIds.put(ViewIds.correction_error_desc, 4);
        sViewsWithIds.put(ViewIds.correction_error_title, 5);
        sViewsWithIds.put(ViewIds.correction_error_image, 6);
        sViewsWithIds.put(ViewIds.pageNumber, 7);
        sViewsWithIds.put(ViewIds.correction_next, 8);
        sViewsWithIds.put(ViewIds.rtm_layout, 9);
        sViewsWithIds.put(ViewIds.rtm_desc, 10);
        sViewsWithIds.put(ViewIds.rtm_title, 11);
        sViewsWithIds.put(ViewIds.rtm_image, 12);
        sViewsWithIds.put(ViewIds.rtm_continue, 13);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CorrectionRtmBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 14 is the root slot plus the 13 IDs put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CorrectionRtmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters are not in slot order, so each cast reads its own slot. The
        // first argument is slot 2 (correction_back_arrow_button) and the fifth is slot 1 (the
        // correction_layout RelativeLayout).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on root
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one bit, so hasPendingBindings stays true
                // until executeBindings clears it.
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
        // Stores nothing and returns true for any variableId.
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
    /**
     * Starts with every bit set, so the binding counts as pending from construction onward.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
