/*
 * Concrete data binding for a popup dialog layout with four text views, all handed to
 * GenericPopupDialogBinding, plus the root ConstraintLayout, which it keeps itself. The layout has
 * no variables or observed fields, so the dirty-flag cycle only tracks whether a rebind is
 * pending: invalidateAll sets bit 0x1 and executeBindings clears it, each under
 * synchronized(this).
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class PopupDialogBinding extends GenericPopupDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These fill slots 1 to 4 of a five-slot bindings array; slot 0 is the root.
        sViewsWithIds.put(ViewIds.title_popup, 1);
        sViewsWithIds.put(ViewIds.text_popup, 2);
        sViewsWithIds.put(ViewIds.actionaButton, 3);
        sViewsWithIds.put(ViewIds.cancel, 4);
    }

    private long mDirtyFlags = -1L;

    public PopupDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The views go to the parent in slot order 3, 4, 2, 1, which must line up with the parent
     * constructor's parameters.
     */
    private PopupDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending at once, so hasPendingBindings is true until executeBindings
        // runs.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    // the layout has no bound expressions, only the dirty flags are reset
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // fields
    @NonNull
    private final ConstraintLayout mboundView0;

}
