/*
 * Ties an inflated card layout to typed view fields, with no bound variables. The static id table
 * tells ViewDataBinding.mapBindings which array slot each child with an id fills. The private
 * constructor hands slots 1 to 9 to the parent constructor and keeps slot 0 as the root container.
 * The only state is one dirty bit: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it, so hasPendingBindings turns false after the first binding pass.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class ActionCardsBinding extends TodayQuestionsFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor. Slot 0 has no id
        // entry and is read below as the root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.close, 1);
        sViewsWithIds.put(ViewIds.mainTitle, 2);
        sViewsWithIds.put(ViewIds.csmIcon, 3);
        sViewsWithIds.put(ViewIds.csmTitle, 4);
        sViewsWithIds.put(ViewIds.csmBtn, 5);
        sViewsWithIds.put(ViewIds.separator, 6);
        sViewsWithIds.put(ViewIds.ptIcon, 7);
        sViewsWithIds.put(ViewIds.ptTitle, 8);
        sViewsWithIds.put(ViewIds.ptBtn, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActionCardsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers slot 0 plus the nine ids above, so adding an id means raising
        // this count and adding a cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActionCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. The casts follow the parent's parameter order,
        // not slot order, so bindings[5] is passed second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared for this layout, so every id is accepted and nothing is
        // stored.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
