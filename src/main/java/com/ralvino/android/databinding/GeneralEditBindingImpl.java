package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

/**
 * Binding of profile_edit_general_info: no variables; the root and the views with ids are mapped, as generated for the layout.
 */
public class GeneralEditBindingImpl extends ProfileEditGeneralBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.buttonsLayout, 1);
        sViewsWithIds.put(ViewIds.generalEditAge, 2);
        sViewsWithIds.put(ViewIds.generalEditBack, 3);
        sViewsWithIds.put(ViewIds.generalEditDobInput, 4);
        sViewsWithIds.put(ViewIds.generalEditFirstNameInput, 5);
        sViewsWithIds.put(ViewIds.generalEditLastNameInput, 6);
        sViewsWithIds.put(ViewIds.sexLayout, 7);
        sViewsWithIds.put(ViewIds.sexViewGroup, 8);
        sViewsWithIds.put(ViewIds.submitBtn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GeneralEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GeneralEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , bindings[2] != null ? com.ralvino.android.databinding.PatientEditTextItemBinding.bind((View) bindings[2]) : null
            , (android.widget.ImageView) bindings[3]
            , bindings[4] != null ? com.ralvino.android.databinding.PatientDropDownItemBinding.bind((View) bindings[4]) : null
            , bindings[5] != null ? com.ralvino.android.databinding.PatientEditTextItemBinding.bind((View) bindings[5]) : null
            , bindings[6] != null ? com.ralvino.android.databinding.PatientEditTextItemBinding.bind((View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
