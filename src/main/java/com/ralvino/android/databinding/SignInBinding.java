/*
 * Binds the sign-in layout's views to the sixteen view fields of FragmentSignInBinding. The public
 * constructor asks mapBindings for a sixteen-slot array covering the root and fifteen id-tagged
 * views. The private constructor casts every slot, including the root, and hands all of them to
 * the superclass. A dirty flag guarded by the instance lock is set by invalidateAll and cleared by
 * executeBindings. No variables or observable fields take part, so setVariable and onFieldChange
 * change nothing.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class SignInBinding extends FragmentSignInBinding {

    // IncludedLayouts
    private static final IncludedLayouts sIncludes = null;
    /**
     * The ids run from image at slot 1 to progress_login at slot 15, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.ViewIds.image, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.title, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.signInNoAccount, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.signInEmailLayout, 4);
        sViewsWithIds.put(com.ralvino.android.ViewIds.signInEmailText, 5);
        sViewsWithIds.put(com.ralvino.android.ViewIds.signInPasswordLayout, 6);
        sViewsWithIds.put(com.ralvino.android.ViewIds.signInPasswordText, 7);
        sViewsWithIds.put(com.ralvino.android.ViewIds.signInForgotPassword, 8);
        sViewsWithIds.put(com.ralvino.android.ViewIds.signInRegisterButton, 9);
        sViewsWithIds.put(com.ralvino.android.ViewIds.or, 10);
        sViewsWithIds.put(com.ralvino.android.ViewIds.signInWithPhone, 11);
        sViewsWithIds.put(com.ralvino.android.ViewIds.signInContinueWithGoogle, 12);
        sViewsWithIds.put(com.ralvino.android.ViewIds.register_google, 13);
        sViewsWithIds.put(com.ralvino.android.ViewIds.signInPolicies, 14);
        // With this last entry at index 15, the array passed to mapBindings needs at least 16
        // slots.
        sViewsWithIds.put(com.ralvino.android.ViewIds.progress_login, 15);
    }

    public SignInBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 matches slots 0 through 15, and the private constructor reads every one of
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots appear out of sequence. For
        // example, the third argument is bindings[15], the ProgressBar for progress_login, and
        // bindings[0], the root ConstraintLayout, is passed as a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // The root is reached through the inherited signInRoot field, which was filled from
        // bindings[0], so this class has no separate root field.
        this.signInRoot.setTag(null);
        setRootTag(root);
        // Leaves exactly one dirty bit and schedules the first rebind after the root is tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag counts as pending, including the all-ones value set when the
                // field is initialised.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // True is returned for every variable id, and the value is ignored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which is consistent with the local field count of 0 passed in the
        // constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only effect, so after this call hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
