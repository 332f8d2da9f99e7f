/*
 * Binds the fall-risk layout, a LinearLayout root with twelve id-tagged views, to its base binding
 * and tracks pending rebinds. The public constructor has mapBindings fill a thirteen-slot array
 * using sViewsWithIds. The private constructor casts each slot to the type the layout must have
 * and passes them all to the base constructor. It keeps no separate root field: the root
 * LinearLayout in slot 0 goes to the base constructor, and the inherited fallRiskEmptyLayout gets
 * its tag cleared. invalidateAll sets the dirty flag to 1, executeBindings clears it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class FallRiskBinding extends com.ralvino.android.databinding.FallRiskEmptyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 hold the four risk-level images and 5 to 8 their texts. Slots 9 to 12 hold the
     * startMeasuring text, the scoreChart image and the min and max texts.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ralvino.android.ViewIds.fall_risk_low, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.fall_risk_medium, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.fall_risk_high, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.fall_risk_very_high, 4);
        sViewsWithIds.put(com.ralvino.android.ViewIds.fall_risk_low_text, 5);
        sViewsWithIds.put(com.ralvino.android.ViewIds.fall_risk_medium_text, 6);
        sViewsWithIds.put(com.ralvino.android.ViewIds.fall_risk_high_text, 7);
        sViewsWithIds.put(com.ralvino.android.ViewIds.fall_risk_very_high_text, 8);
        sViewsWithIds.put(com.ralvino.android.ViewIds.startMeasuring, 9);
        sViewsWithIds.put(com.ralvino.android.ViewIds.scoreChart, 10);
        sViewsWithIds.put(com.ralvino.android.ViewIds.min, 11);
        sViewsWithIds.put(com.ralvino.android.ViewIds.max, 12);
    }

    public FallRiskBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FallRiskBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view is not the cast type throws ClassCastException here, e.g. scoreChart
        // in slot 10 not being an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears this view's tag once it has been mapped; setRootTag then records this binding on
        // root.
        this.fallRiskEmptyLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only one flag bit is ever set, so clearing the whole word completes the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
