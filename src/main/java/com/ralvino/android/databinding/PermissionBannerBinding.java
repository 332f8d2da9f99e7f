/*
 * Fills the ActivityRecognitionSimplifiedBannerBinding fields for a small banner: a
 * ConstraintLayout root and two TextViews. mapBindings gathers the root into slot 0 and the title
 * and enablePermission views into slots 1 and 2 of a three-entry array. The private constructor
 * hands the slots to the superclass. No variables are stored, so the dirty flag only marks an
 * unrun pass.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class PermissionBannerBinding extends ActivityRecognitionSimplifiedBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * -1 makes the binding pending from construction; invalidateAll sets 1 and executeBindings
     * sets 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title, 1);
        sViewsWithIds.put(ViewIds.enablePermission, 2);
    }

    public PermissionBannerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PermissionBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slot 0 as the root, slot 2 (enablePermission) next and slot 1
        // (title) last, so slot and parameter order differ.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1])
		;
        // bannerRoot is the superclass field filled from slot 0; its tag is cleared before
        // setRootTag links root to this binding.
        bannerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
                // Nothing is written to the views; clearing the flag is the whole pass.
                mDirtyFlags = 0;
        }
    }
}
