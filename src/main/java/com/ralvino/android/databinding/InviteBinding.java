package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of activity_invite_patient_app: maps its views to the fields of ActivityInvitePatientAppBinding.
 */
public class InviteBinding extends ActivityInvitePatientAppBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.ViewIds.closeBtn, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.code_picker, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.inviteLayout, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.inviteSuccess, 4);
        sViewsWithIds.put(com.ralvino.android.ViewIds.loadingBar, 5);
        sViewsWithIds.put(com.ralvino.android.ViewIds.phoneInput, 6);
        sViewsWithIds.put(com.ralvino.android.ViewIds.scanQR, 7);
        sViewsWithIds.put(com.ralvino.android.ViewIds.sendInvite, 8);
        sViewsWithIds.put(com.ralvino.android.ViewIds.titleText, 9);
        sViewsWithIds.put(com.ralvino.android.ViewIds.useValidationCode, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public InviteBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InviteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.hbb20.CountryCodePicker) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , bindings[4] != null ? com.ralvino.android.databinding.InviteBySmsSuccessBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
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
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
