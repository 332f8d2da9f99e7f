/*
 * Holds the concrete data binding for the phone verification view, which has views but no bound
 * variables or expressions. The public constructor collects the views into an array indexed by the
 * static id table and passes them to the superclass constructor in its parameter order. It then
 * tags the root and marks everything dirty. The dirty flag is the only state shared by the rebind
 * methods: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it, all
 * under the instance lock.
 */
package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VerificationPhoneViewBindingImpl extends VerificationPhoneViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, e.g. closeBtn to slot 1 and
        // validateBtn to slot 10; slot 0 is not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.R.id.closeBtn, 1);
        sViewsWithIds.put(com.ralvino.android.R.id.imageView, 2);
        sViewsWithIds.put(com.ralvino.android.R.id.welcomingText, 3);
        sViewsWithIds.put(com.ralvino.android.R.id.title, 4);
        sViewsWithIds.put(com.ralvino.android.R.id.subTitle, 5);
        sViewsWithIds.put(com.ralvino.android.R.id.changeNumber, 6);
        sViewsWithIds.put(com.ralvino.android.R.id.fullPhoneNumberLayout, 7);
        sViewsWithIds.put(com.ralvino.android.R.id.code_picker, 8);
        sViewsWithIds.put(com.ralvino.android.R.id.phone_input, 9);
        sViewsWithIds.put(com.ralvino.android.R.id.validateBtn, 10);
    }

    public VerificationPhoneViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 to 10; sIncludes is null because the layout
        // includes no other bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VerificationPhoneViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Slots are passed in the superclass's parameter order,
        // not slot order: slot 6 (changeNumber) comes first, then slot 1 (closeBtn), with slot 0
        // cast to ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.hbb20.CountryCodePicker) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // The tag on this view is cleared before setRootTag stores this binding on the root.
        this.phoneViewLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so nothing is kept and the call returns true for any
        // id.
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
            // With no expressions to evaluate, executing bindings only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initialiser runs right after the super constructor returns, so invalidateAll in the
     * constructor body then overwrites it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
