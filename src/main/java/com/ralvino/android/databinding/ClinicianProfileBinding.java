/*
 * Wires a layout with a LinearLayout root to the view fields of its superclass; the layout
 * declares no data variables. A static table maps four view ids to slots 1 to 4 of the array that
 * mapBindings fills, with slot 0 holding the root. The private constructor casts those slots and
 * passes them to the superclass in its own parameter order, not slot order. One dirty-flag word
 * drives rebinding: invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and
 * executeBindings only clears it because nothing writes to any view.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class ClinicianProfileBinding extends ProfileEditClinicianBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index cast in the private constructor, and must
        // stay below the count 5 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.R.id.clinicianLayout, 1);
        sViewsWithIds.put(com.ralvino.android.R.id.profileClinicianEditBack, 2);
        sViewsWithIds.put(com.ralvino.android.R.id.buttonsLayout, 3);
        sViewsWithIds.put(com.ralvino.android.R.id.submitBtn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ClinicianProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClinicianProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the clinicianLayout view, is wrapped through PatientDropDownItemBinding.bind
        // when mapBindings found it, and is passed as null otherwise.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (bindings[1] != null) ? com.ralvino.android.databinding.PatientDropDownItemBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
