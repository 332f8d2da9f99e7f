/*
 * Binds a contact-details edit form with a LinearLayout root, a back ImageView, a buttons
 * LinearLayout, a submit TextView and five included input rows. mapBindings fills a 9-entry array
 * by view ID. Each included row is then wrapped in its own PatientEditTextItemBinding, and all the
 * pieces go to the superclass constructor. setVariable stores nothing, so the remaining methods
 * only keep a one-bit dirty state that executeBindings clears.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class GeneralEditFormBinding extends ProfileEditContactInfoBinding  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps eight view IDs to slots 1 to 8, since slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.generalEditPhoneNumberInput, 1);
        sViewsWithIds.put(ViewIds.generalEditAddressInput, 2);
        sViewsWithIds.put(ViewIds.generalEditTimeZoneInput, 3);
        sViewsWithIds.put(ViewIds.generalEditEmail, 4);
        sViewsWithIds.put(ViewIds.generalEditEmailExtra, 5);
        sViewsWithIds.put(ViewIds.generalEditBack, 6);
        sViewsWithIds.put(ViewIds.buttonsLayout, 7);
        sViewsWithIds.put(ViewIds.submitBtn, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GeneralEditFormBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 9 covers the root plus the eight mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GeneralEditFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 2 (generalEditAddressInput) becomes the second argument as a
        // PatientEditTextItemBinding, or null when the view is absent, so bind is never called on
        // null.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , bindings[2] != null ? PatientEditTextItemBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[6]
            , bindings[4] != null ? PatientEditTextItemBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? PatientEditTextItemBinding.bind((android.view.View) bindings[5]) : null
            , bindings[1] != null ? PatientEditTextItemBinding.bind((android.view.View) bindings[1]) : null
            , bindings[3] != null ? PatientEditTextItemBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind; for this layout that pass only clears the
        // flag.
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
    /**
     * The all-ones start value keeps hasPendingBindings true until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
