/*
 * Wires a layout with a ConstraintLayout root to the seven view fields of TodayBinding, among them
 * a RecyclerView, a ProgressBar and a ComposeView; no data variables are bound. The static table
 * gives seven ids slots 1 to 7 of an eight-slot array from mapBindings, with slot 0 as the root.
 * The private constructor passes slots 2, 1, 7, 5, 4, 6 and 3 to the superclass in that order.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty-flag word guarded by this
 * object's lock.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class NetworkErrorBinding extends TodayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id networkErrorView takes slot 1 and is handed to the superclass as a
        // ConstraintLayout; a view of another type under that id would fail the cast at
        // construction.
        sViewsWithIds.put(com.ralvino.android.R.id.networkErrorView, 1);
        sViewsWithIds.put(com.ralvino.android.R.id.image, 2);
        sViewsWithIds.put(com.ralvino.android.R.id.text, 3);
        sViewsWithIds.put(com.ralvino.android.R.id.reloadBtn, 4);
        sViewsWithIds.put(com.ralvino.android.R.id.recycleView, 5);
        sViewsWithIds.put(com.ralvino.android.R.id.shimmer, 6);
        sViewsWithIds.put(com.ralvino.android.R.id.protocolLoadingBar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NetworkErrorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NetworkErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6, whose id is shimmer, is cast to ComposeView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // No variables exist here, so nothing is stored, yet true is returned for any id.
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
