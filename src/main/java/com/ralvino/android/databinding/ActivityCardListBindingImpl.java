/*
 * Binds the activity card list layout to typed view references without data variables. The public
 * constructor has ViewDataBinding.mapBindings fill an 8-slot array, where slot 0 is the root and
 * slots 1 to 7 are the id-tagged views registered in sViewsWithIds. The private constructor casts
 * those slots and passes them to the base class. One dirty-flag word, guarded by this object's
 * lock, is shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityCardListBindingImpl extends ActivityCardListBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll runs; 0 means nothing is pending.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, and every slot number must stay
        // below the size 8 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.ViewIds.header, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.title, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.activity_view_all, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.activity_card, 4);
        sViewsWithIds.put(com.ralvino.android.ViewIds.empty_status, 5);
        sViewsWithIds.put(com.ralvino.android.ViewIds.recycle_view, 6);
        sViewsWithIds.put(com.ralvino.android.ViewIds.activity_progress, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root's slot 0 plus the seven registered ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; activity_card
        // in slot 4 goes first. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 always holds the root view that mapBindings was given.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so a new instance always starts with
        // pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class ever sets.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId and value is accepted without being stored, and the method reports
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass writes no views; it only clears the flag, so hasPendingBindings returns
            // false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }
}
