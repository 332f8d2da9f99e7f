/*
 * Concrete binding for a layout that embeds two included layouts inside a LinearLayout and also
 * exposes a card, a description, a progress bar and a title. The static tables put the included
 * bindings in slots 2 and 3 and four plain views in slots 4 to 7 of an eight-slot array. The two
 * child bindings are its only observed fields, and a change in either sets that child's dirty bit.
 * invalidateAll, setLifecycleOwner and executeBindings also act on both children, and
 * hasPendingBindings consults them, so the tree updates as one.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class OverviewFallRiskBinding extends FallRiskOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 1, the LinearLayout, contains the includes fall_risk_component and fall_risk_chart,
        // whose bindings land in slots 2 and 3 respectively.
        sIncludes.setIncludes(1, 
            new String[] {"fall_risk_component", "fall_risk_chart"},
            new int[] {2, 3},
            new int[] {LayoutIds.fall_risk_component,
                LayoutIds.fall_risk_chart});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title, 4);
        sViewsWithIds.put(ViewIds.outdatedCard, 5);
        sViewsWithIds.put(ViewIds.outdatedDescription, 6);
        sViewsWithIds.put(ViewIds.overviewFallLoadingBar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OverviewFallRiskBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OverviewFallRiskBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields match onFieldChange: field 0 is the component binding and field 1
        // is the chart binding.
        super(bindingComponent, root, 2
            , (com.ralvino.android.databinding.FallRiskChartBinding) bindings[3]
            , (com.ralvino.android.databinding.FallRiskComponentBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.fallRiskChart);
        setContainedBinding(this.fallRiskComponent);
        this.fallRiskContentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is this binding's own flag, while 0x1 and 0x2 belong to the component
                // and the chart. After invalidation only the own bit is set here, and the children
                // are invalidated through their own calls below.
                mDirtyFlags = 0x4L;
        }
        fallRiskComponent.invalidateAll();
        fallRiskChart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as this binding or either child has work, so a pending chart still
        // counts when this binding's flags are clear.
        if (fallRiskComponent.hasPendingBindings()) {
            return true;
        }
        if (fallRiskChart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fallRiskComponent.setLifecycleOwner(lifecycleOwner);
        fallRiskChart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFallRiskComponent((com.ralvino.android.databinding.FallRiskComponentBinding) object, fieldId);
            case 1 :
                return onChangeFallRiskChart((com.ralvino.android.databinding.FallRiskChartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFallRiskComponent(com.ralvino.android.databinding.FallRiskComponentBinding FallRiskComponent, int fieldId) {
        // Only field id 0 marks the component dirty. Any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFallRiskChart(com.ralvino.android.databinding.FallRiskChartBinding FallRiskChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a bit set by a child change while the
            // children execute survives for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(fallRiskComponent);
        executeBindingsOn(fallRiskChart);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
