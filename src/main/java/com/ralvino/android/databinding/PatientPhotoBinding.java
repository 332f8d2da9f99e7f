/*
 * Concrete data-binding class behind ExerciseOverviewNoteBinding for a layout whose root is a
 * ConstraintLayout holding a pt_photo image and a desc text. The constructor maps the tree into
 * three slots, passes slots 2 and 1 to the superclass, and tags the root. A dirty-flag word tracks
 * pending work: it starts fully set, invalidateAll sets it to 1, and executeBindings clears it
 * without writing to any view.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PatientPhotoBinding extends ExerciseOverviewNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slot numbers in the bindings array. Slot 0 is left for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.ViewIds.pt_photo, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.desc, 2);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PatientPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three slots: 0 for the root, 1 for pt_photo, 2 for desc.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PatientPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here follows the superclass constructor's parameters, not slot numbers:
        // desc (2) comes before pt_photo (1).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout. setRootTag then marks the root with this binding so
        // it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit. requestRebind then schedules executeBindings instead
                // of running it right away.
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
        // Stores nothing and reports true for every variable id.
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
            // Only clears the dirty flags, which makes hasPendingBindings return false afterward.
            mDirtyFlags = 0;
        }
    }
}
