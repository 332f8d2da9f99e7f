/*
 * Binds a card layout of fourteen id'd views under a MaterialCardView root using the Data Binding
 * library, exposing them through the superclass fields. It observes nothing, holds no variables
 * and binds no expressions, so its dirty mask only records that a pass is pending, and
 * executeBindings just clears it.
 */
package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvino.android.R;

public final class GaitParamCardBindingImpl extends SummaryParamNormRowForInsightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id'd view gets a slot from 1 to 14 and slot 0 is the root card, which is why
        // mapBindings is given 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 1);
        sViewsWithIds.put(R.id.trendArrow, 2);
        sViewsWithIds.put(R.id.trendUnit, 3);
        sViewsWithIds.put(R.id.paramName, 4);
        sViewsWithIds.put(R.id.data, 5);
        sViewsWithIds.put(R.id.currentScoreLayout, 6);
        sViewsWithIds.put(R.id.currentScoreText, 7);
        sViewsWithIds.put(R.id.previousScoreLayout, 8);
        sViewsWithIds.put(R.id.previousScoreText, 9);
        sViewsWithIds.put(R.id.normBar, 10);
        sViewsWithIds.put(R.id.trendText, 11);
        sViewsWithIds.put(R.id.filledCircle, 12);
        sViewsWithIds.put(R.id.hollowCircle, 13);
        sViewsWithIds.put(R.id.dividerView, 14);
    }

    public GaitParamCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GaitParamCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.lorvorix.summary.newSummary.gaitParam.CustomGaitProgressBar) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // cardView is slot 0, the root; its layout tag is reset once it has been collected.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mask makes hasPendingBindings true until the next executeBindings
                // clears it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, yet stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
