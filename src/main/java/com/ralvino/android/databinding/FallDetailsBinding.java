/*
 * Fills the FallItemBinding fields for a fall-details layout. The static table gives six view ids
 * slots 1 to 6 of a seven-entry array built by mapBindings, and slot 0 holds the root
 * LinearLayout. The private constructor passes those slots to the superclass and wraps three of
 * them in nested item bindings. setVariable stores nothing, so the dirty flag only tracks whether
 * a pass has run since the last invalidateAll.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class FallDetailsBinding extends FallItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Starts at -1, all bits set, so a binding counts as pending even before invalidateAll.
     * invalidateAll sets 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fallDate, 1);
        sViewsWithIds.put(ViewIds.witnessedList, 2);
        sViewsWithIds.put(ViewIds.fallLocation, 3);
        sViewsWithIds.put(ViewIds.descriptionText, 4);
        sViewsWithIds.put(ViewIds.descriptionLayout, 5);
        sViewsWithIds.put(ViewIds.descriptionTV, 6);
    }

    public FallDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FallDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are wrapped with PatientDropDownItemBinding and slot 3 with
        // PatientEditTextItemBinding, each only when mapBindings found a view; an empty slot
        // reaches the superclass as null.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[5], (android.widget.EditText) bindings[6], (android.widget.TextView) bindings[4], (bindings[1]!=null) ? PatientDropDownItemBinding.bind((android.view.View) bindings[1]) : null, (bindings[3]!=null) ? PatientEditTextItemBinding.bind((android.view.View) bindings[3]) : null, (bindings[2]!=null) ? PatientDropDownItemBinding.bind((android.view.View) bindings[2]) : null)
		;
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root so the view can be
        // mapped back to it.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
                // Only clears the flag, since no expression here writes to any view.
                mDirtyFlags = 0;
        }
    }
}
