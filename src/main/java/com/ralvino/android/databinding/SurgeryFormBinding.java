/*
 * Concrete data-binding class behind ProfileEditSurgeriesBinding for a layout rooted in a
 * LinearLayout with a back image, a surgery list, a buttons container and a submit button.
 * mapBindings fills five slots from the sViewsWithIds table, and the constructor casts slots 1 to
 * 4 for the superclass and keeps slot 0 as the root. Dirty flags start fully set, invalidateAll
 * sets them to 1 and requests a rebind, and executeBindings only clears them.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SurgeryFormBinding extends ProfileEditSurgeriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a fixed slot from 1 to 4. Slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.ViewIds.generalEditBack, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.surgeryLayout, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.buttonsLayout, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.submitBtn, 4);
    }
    /**
     * All bits are set at first, so the binding reports pending work from construction on.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SurgeryFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root LinearLayout and 1 to 4 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SurgeryFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order: buttonsLayout (slot 3),
        // generalEditBack (1), submitBtn (4), surgeryLayout (2). Each cast must match the widget
        // in that slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings for a later pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable and returns true for any id.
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
            // Only resets the dirty flags, so hasPendingBindings then returns false; no view
            // changes.
            mDirtyFlags = 0;
        }
    }
}
