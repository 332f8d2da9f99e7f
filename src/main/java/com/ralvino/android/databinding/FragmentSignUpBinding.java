/*
 * Connects the sign-up layout to its views and tracks whether a binding pass is pending.
 * mapBindings fills a sixteen-slot array from the root and the fifteen ids in sViewsWithIds. The
 * private constructor passes those slots to the superclass in its parameter order rather than slot
 * order, with slot 0, a ConstraintLayout, as the fourteenth view. No variables or observed fields
 * exist, so mDirtyFlags is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public final class FragmentSignUpBinding extends SignUpFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 15 follow the order of these puts; slot 0 is left for the root.
        sViewsWithIds.put(com.ralvino.android.ViewIds.image, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.title_signUp, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.signUpHaveAccount, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.signUpEmailLayout, 4);
        sViewsWithIds.put(com.ralvino.android.ViewIds.signUpEmailText, 5);
        sViewsWithIds.put(com.ralvino.android.ViewIds.signUpPasswordLayout, 6);
        sViewsWithIds.put(com.ralvino.android.ViewIds.signUpPasswordText, 7);
        sViewsWithIds.put(com.ralvino.android.ViewIds.signUpPasswordError, 8);
        sViewsWithIds.put(com.ralvino.android.ViewIds.signUpRegisterButton, 9);
        sViewsWithIds.put(com.ralvino.android.ViewIds.or, 10);
        sViewsWithIds.put(com.ralvino.android.ViewIds.signUpWithPhone, 11);
        sViewsWithIds.put(com.ralvino.android.ViewIds.signUpContinueWithGoogle, 12);
        sViewsWithIds.put(com.ralvino.android.ViewIds.register_google, 13);
        sViewsWithIds.put(com.ralvino.android.ViewIds.signUpPolicies, 14);
        sViewsWithIds.put(com.ralvino.android.ViewIds.progress_login, 15);
    }

    public FragmentSignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 is one slot for the root plus one per id put into sViewsWithIds; a smaller size would
        // put slot 15 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot whose id fits that parameter; for example, the second view is
        // slot 10 (or) and the third is slot 15 (progress_login).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears signUpRoot's tag, then setRootTag attaches this binding to root.
        this.signUpRoot.setTag(null);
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
            // Returns true for any id, although there is no variable to store.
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
