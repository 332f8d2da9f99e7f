/*
 * Concrete data-binding class behind TutorialBasicMonitorBinding for a tutorial bubble layout with
 * an arrow, a data container, a recycler list, a title, a skip control and a subtitle. The
 * constructor has mapBindings fill seven slots and passes all of them, root included, to the
 * superclass, so this class keeps no view field of its own. Dirty flags start fully set,
 * invalidateAll sets them to 1 and requests a rebind, and executeBindings only clears them.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TutorialBubbleBinding extends TutorialBasicMonitorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 6. Slot 0 stays free for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.ViewIds.recycleView, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.arrow, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.bubbleData, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.title, 4);
        sViewsWithIds.put(com.ralvino.android.ViewIds.skip_tutorial, 5);
        sViewsWithIds.put(com.ralvino.android.ViewIds.toggle_off_sub_title, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TutorialBubbleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root, plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TutorialBubbleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the superclass as a ConstraintLayout with the other six
        // views, in the superclass constructor's parameter order, for example arrow (slot 2) first
        // and recycleView (slot 1) fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // basicMonitorLayout is inherited, not declared here. Its tag is cleared before setRootTag
        // marks the root with this binding.
        this.basicMonitorLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind on a later pass.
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
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so a change never makes this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this does; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
}
