/*
 * Binds the fall-risk component layout to typed views without data variables. The public
 * constructor has ViewDataBinding.mapBindings fill an 18-slot array, where slot 0 is the root and
 * slots 1 to 17 are the views registered in sViewsWithIds. The private constructor casts each slot
 * to the type the base class expects. invalidateAll, hasPendingBindings and executeBindings share
 * one dirty-flag word under this object's lock, and a binding pass only clears that word.
 */
package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FallRiskBindingImpl extends FallRiskComponentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so a pending state exists before the constructor's invalidateAll;
     * 0 means nothing is pending.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; the 17 entries use slots 1 to 17, all
        // below the array size of 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.ViewIds.fallRiskComponentView, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.fallRiskDateTitle, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.fallRiskDate, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.fallRiskTitle, 4);
        sViewsWithIds.put(com.ralvino.android.ViewIds.info, 5);
        sViewsWithIds.put(com.ralvino.android.ViewIds.fall_risk_low, 6);
        sViewsWithIds.put(com.ralvino.android.ViewIds.fall_risk_medium, 7);
        sViewsWithIds.put(com.ralvino.android.ViewIds.fall_risk_high, 8);
        sViewsWithIds.put(com.ralvino.android.ViewIds.fall_risk_very_high, 9);
        sViewsWithIds.put(com.ralvino.android.ViewIds.fall_risk_low_text, 10);
        sViewsWithIds.put(com.ralvino.android.ViewIds.fall_risk_medium_text, 11);
        sViewsWithIds.put(com.ralvino.android.ViewIds.fall_risk_high_text, 12);
        sViewsWithIds.put(com.ralvino.android.ViewIds.fall_risk_very_high_text, 13);
        sViewsWithIds.put(com.ralvino.android.ViewIds.fallRiskDeepDive, 14);
        sViewsWithIds.put(com.ralvino.android.ViewIds.fallRiskComponentEmptyView, 15);
        sViewsWithIds.put(com.ralvino.android.ViewIds.emptyStateDate, 16);
        sViewsWithIds.put(com.ralvino.android.ViewIds.startMeasuring, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FallRiskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is the root's slot 0 plus the 17 registered ids; adding an id means raising
        // this number.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FallRiskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; emptyStateDate
        // in slot 16 comes first and fallRiskComponentView in slot 1 comes third. A view whose
        // class differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 always holds the root view that mapBindings was given.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so a new instance starts with pending
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending work.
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
            // The pass writes no views; it only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }
}
