/*
 * Data binding for a LinearLayout row with a value TextView in slot 1 and a unit TextView in slot
 * 2. Both are passed to SummaryAdditionalMetaDataRowBinding with the unit first. The layout has no
 * variables or expressions, so binding only sets and clears a dirty flag.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class ValueUnitBinding 
        extends SummaryAdditionalMetaDataRowBinding {
    private final static @Nullable ViewDataBinding.IncludedLayouts sIncludes;

    private final static @Nullable SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.value, 1);
        sViewsWithIds.put(ViewIds.unit, 2);
    }


    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags;

    public ValueUnitBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // 3 slots: the root, the value and the unit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ValueUnitBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root, Object[] bindings) {
        // The unit (slot 2) is passed before the value (slot 1), following the superclass
        // parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[2],
                (TextView) bindings[1]);

        // -1 marks everything dirty until invalidateAll sets the flag to 1.
        mDirtyFlags = -1;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);


        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        boolean _internalVariableSet = true;
    
        return _internalVariableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; no view is written.
     */
    @Override public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
