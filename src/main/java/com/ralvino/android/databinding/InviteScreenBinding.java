/*
 * Wires a layout with a ScrollView root to its superclass's ten view fields; the layout has no
 * data variables. The static table assigns ten view ids to slots 1 to 10 of the eleven-slot array
 * that mapBindings returns, with slot 0 as the root. The private constructor casts each slot to
 * its view type and passes them in the superclass's parameter order. The rebind state is a single
 * dirty-flag word: invalidateAll sets it to 0x1, hasPendingBindings tests it for non-zero, and
 * executeBindings resets it to zero without touching any view.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class InviteScreenBinding extends InvitationActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The array size 11 in the public constructor is one more than the highest slot here, 10;
        // adding an id means raising that count and adding a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.R.id.sign, 1);
        sViewsWithIds.put(com.ralvino.android.R.id.inviteBack, 2);
        sViewsWithIds.put(com.ralvino.android.R.id.mainTitle, 3);
        sViewsWithIds.put(com.ralvino.android.R.id.image, 4);
        sViewsWithIds.put(com.ralvino.android.R.id.invite_screen_scan, 5);
        sViewsWithIds.put(com.ralvino.android.R.id.invite_screen_code, 6);
        sViewsWithIds.put(com.ralvino.android.R.id.invite_screen_sms_link, 7);
        sViewsWithIds.put(com.ralvino.android.R.id.contactSupport, 8);
        sViewsWithIds.put(com.ralvino.android.R.id.signInWithoutInvitation, 9);
        sViewsWithIds.put(com.ralvino.android.R.id.policiesText, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public InviteScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InviteScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots: contactSupport in slot 8
        // comes first, and the sign layout in slot 1 comes ninth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, so only the flag write is guarded.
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
