/*
 * Binds the forgot-password dialog layout to typed views without data variables. The public
 * constructor has ViewDataBinding.mapBindings fill a 9-slot array, where slot 0 is the root and
 * slots 1 to 8 are the views registered in sViewsWithIds. The private constructor casts each slot
 * for the base class. One dirty-flag word, locked on this object, links invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ForgotPasswordBindingImpl extends ForgotPasswordDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until a pass clears it.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id maps to its slot; the eight entries use slots 1 to 8, all below the array size
        // of 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.ViewIds.forgot_pw_title, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.forgot_pw_subtitle, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.forgot_pw_tabLayout, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.forgot_pw_email, 4);
        sViewsWithIds.put(com.ralvino.android.ViewIds.signInEmailText, 5);
        sViewsWithIds.put(com.ralvino.android.ViewIds.reset_link_button, 6);
        sViewsWithIds.put(com.ralvino.android.ViewIds.one_time_pw_button, 7);
        sViewsWithIds.put(com.ralvino.android.ViewIds.contact_support, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root's slot 0 plus the eight registered ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order; contact_support in slot 8 goes
        // first and signInEmailText in slot 5 goes last. A mismatched view class throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        // Slot 0 always holds the root view that mapBindings was given.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so every new instance starts pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId and value is accepted without being stored, and the method reports
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass writes no views; it only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }
}
