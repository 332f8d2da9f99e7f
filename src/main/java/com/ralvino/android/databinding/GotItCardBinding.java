/*
 * Concrete VolumePopUpBinding for a card layout with a CardView root, a RelativeLayout child and
 * an included toolbar, which is bound as its own SimplifiedToolbarBinding. mapBindings fills six
 * slots. The constructor passes four of them up and keeps the two containers. The binding cycle
 * only sets, tests and clears a dirty flag, because no variables or observed fields exist.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class GotItCardBinding extends VolumePopUpBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 0 and 1 have no id entry here. They are found without ids and cast below to the
     * CardView root and its RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.simplifiedToolbar, 2);
        sViewsWithIds.put(ViewIds.icon, 3);
        sViewsWithIds.put(ViewIds.title, 4);
        sViewsWithIds.put(ViewIds.gotItBtn, 5);
    }

    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public GotItCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the two containers plus the four ids at 2 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GotItCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four views go up in the order gotItBtn (5), icon (3), toolbar (2), title (4).
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , bindings[2] != null ? SimplifiedToolbarBinding.bind((View) bindings[2]) : null
            , (TextView) bindings[4]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Both containers have their tags cleared before the binding is recorded on root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a rebind as pending. It replaces the all-ones start value during
                // construction.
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
        // Every id is reported as set and nothing is stored.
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
            // Clearing the flag is the whole binding step. The views are left untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
