/*
 * Concrete binding whose view fields come from WalkTrendRowBinding. The public constructor maps
 * the view tree into an eight-slot array using sViewsWithIds, hands slots 1 to 7 to the superclass
 * and keeps slot 0 as the root. mDirtyFlags tracks pending work: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class ScopeParamItemBinding extends WalkTrendRowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots start at 1 because mapBindings puts the root in slot 0; the 8 slots cover the root
     * plus these seven ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps each view id to its slot in the bindings array
    static {
        sViewsWithIds.put(ViewIds.dividerView, 1);
        sViewsWithIds.put(ViewIds.paramNameAndUnit, 2);
        sViewsWithIds.put(ViewIds.pastScopeValue, 3);
        sViewsWithIds.put(ViewIds.currentScopeValue, 4);
        sViewsWithIds.put(ViewIds.differText, 5);
        sViewsWithIds.put(ViewIds.icon, 6);
        sViewsWithIds.put(ViewIds.infoIcon, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, so the binding counts as pending even before the constructor's invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1;

    public ScopeParamItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ScopeParamItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in WalkTrendRowBinding's parameter order, not slot order: bindings[4],
        // the currentScopeValue view, goes first, and bindings[1], dividerView, goes third.
        super(bindingComponent, root, 0, (TextView) bindings[4],
                (TextView) bindings[5],
                (View) bindings[1],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it, and setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since localFieldCount is 0, so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass; no view values are set here.
            mDirtyFlags = 0;
        }
    }
}
