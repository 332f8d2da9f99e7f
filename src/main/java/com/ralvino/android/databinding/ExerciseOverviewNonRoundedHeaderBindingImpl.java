/*
 * Concrete binding for a header layout whose root is a ConstraintLayout holding an ImageView and a
 * TextView. The constructor maps the view tree into a three-slot array, passes slots 1 and 2 to
 * the superclass and keeps slot 0 as the root. With no variables or observed fields, a rebind only
 * clears a dirty flag.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvino.android.ViewIds;

public final class ExerciseOverviewNonRoundedHeaderBindingImpl extends ExerciseOverviewNonRoundedHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The second value is the array slot that mapBindings fills with the view of that id. Slot
        // 0 is left for the root, which is why the count passed to mapBindings is 3.
        sViewsWithIds.put(ViewIds.non_rounded_image,1);
        sViewsWithIds.put(ViewIds.title,2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set. invalidateAll sets it to 1 and executeBindings sets it
     * back to 0, so hasPendingBindings stays true from construction until the first
     * executeBindings.
     */
    @SuppressWarnings("unused")
    private long mDirtyFlags = -1;

    public ExerciseOverviewNonRoundedHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,root,mapBindings(bindingComponent,root,3,sIncludes,sViewsWithIds));
    }
    private ExerciseOverviewNonRoundedHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0
              , (ImageView) bindings[1]
              , (TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's own tag, then setRootTag stores this binding on root so the
        // library can find the binding from the view.
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value, including null.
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
            // Nothing is bound, so clearing the flag under the lock is the whole job. After this,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
