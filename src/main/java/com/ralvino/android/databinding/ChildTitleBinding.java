/*
 * Binds a layout whose root LinearLayout holds a separator view and a title TextView, and passes
 * both to the TagsSectionItemViewBinding superclass. The static id table tells mapBindings where
 * to place each view it finds, and the constructors turn that array into fields. The dirty-flag
 * methods follow ViewDataBinding's rebind cycle, although this layout binds no variables.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

@SuppressWarnings("unchecked")
public final class ChildTitleBinding extends TagsSectionItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values 1 and 2 are slots in the array that mapBindings returns. The private constructor
        // reads bindings[1] as the separator and bindings[2] as the title, so these values and
        // those casts must change together.
        sViewsWithIds.put(ViewIds.sep, 1);
        sViewsWithIds.put(ViewIds.title, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1L, with every bit set, so bindings count as pending even before the
     * constructor's invalidateAll narrows the value to 1L.
     */
    private long mDirtyFlags = -1L;

    public ChildTitleBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 3 is the size of the bindings array: slot 0 is read as the root LinearLayout, and
        // slots 1 and 2 come from the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private ChildTitleBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (android.widget.TextView) bindings[2]
        );
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag. setRootTag then stores this binding on root.
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        // The layout binds no variables, so nothing is stored, and the result is true for every id
        // and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag: with no variables, no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
