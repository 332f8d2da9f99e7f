/*
 * Data binding for a completion row with a ConstraintLayout root. It registers five child views in
 * slots 1 to 5 and passes them to PatientCompletionViewBinding in the superclass's parameter
 * order, which differs from slot order. The layout has no variables or expressions, so binding
 * only sets and clears a dirty flag.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.ViewIds;

public final class PatientCompletionViewBindingImpl 
        extends PatientCompletionViewBinding {
    private final static @Nullable ViewDataBinding.IncludedLayouts sIncludes;

    private final static @Nullable SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the bindings array read by the constructor; changing one
        // requires changing the matching cast below.
        sViewsWithIds.put(ViewIds.iconLayout, 1);
        sViewsWithIds.put(ViewIds.activityIcon, 2);
        sViewsWithIds.put(ViewIds.activityTitle, 3);
        sViewsWithIds.put(ViewIds.expView, 4);
        sViewsWithIds.put(ViewIds.expText, 5);
    }


    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags;

    public PatientCompletionViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // 6 slots: the root plus five children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PatientCompletionViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root, Object[] bindings) {
        // The superclass order is icon (2), title (3), expText (5), expView (4), iconLayout (1),
        // not ascending slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (MaterialCardView) bindings[4],
                (ConstraintLayout) bindings[1]);

        // -1 marks everything dirty until invalidateAll sets the flag to 1.
        mDirtyFlags = -1;
        mboundView0 = (ConstraintLayout) bindings[0];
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
        // Returns true for any variableId without storing anything.
        boolean _internalVariableSet = true;
    
        return _internalVariableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; no view is updated.
     */
    @Override public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
