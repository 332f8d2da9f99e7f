/*
 * Data binding for a layout with a LinearLayout root and one image view, which is registered in
 * slot 1 and handed to the PromoCardBinding superclass. The layout declares no variables or
 * expressions, so the binding cycle only sets and clears a dirty flag.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class IconImageBinding 
        extends PromoCardBinding {
    private final static @Nullable ViewDataBinding.IncludedLayouts sIncludes;

    private final static @Nullable SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.image, 1);
    }


    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags;

    public IconImageBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // 2 is the slot count: the root in slot 0 and the image in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IconImageBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);

        // -1 marks every bit dirty until invalidateAll below overwrites it with 1.
        mDirtyFlags = -1;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);


        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        boolean _internalVariableSet = true;
    
        return _internalVariableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write to views; clearing the flag makes hasPendingBindings report false
     * afterwards.
     */
    @Override public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
