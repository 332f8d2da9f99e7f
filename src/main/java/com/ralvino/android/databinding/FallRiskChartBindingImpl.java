/*
 * Concrete data binding for the fall risk chart card. The constructor collects the root
 * MaterialCardView and nine children into an array, with slots given by viewsWithIds, and passes
 * them to the FallRiskChartBinding superclass. No binding variables or observed fields are
 * handled, so dirtyFlags only records whether an empty rebind pass is pending. invalidateAll sets
 * the flag and schedules a rebind, and executeBindings clears it.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.ViewIds;

public final class FallRiskChartBindingImpl extends FallRiskChartBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is the root, so the
     * children use slots 1 to 9.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.filtersComposeView, 1);
        viewsWithIds.put(ViewIds.fallRiskChartView, 2);
        viewsWithIds.put(ViewIds.fallChartTitle, 3);
        viewsWithIds.put(ViewIds.fallChartDescription, 4);
        viewsWithIds.put(ViewIds.scoreChart, 5);
        viewsWithIds.put(ViewIds.minMaxContainer, 6);
        viewsWithIds.put(ViewIds.min, 7);
        viewsWithIds.put(ViewIds.max, 8);
        viewsWithIds.put(ViewIds.fallRiskChartEmptyView, 9);
    }

    @NonNull
    private final MaterialCardView boundRootView;
    private long dirtyFlags = -1L;

    public FallRiskChartBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the array: the root plus the nine mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private FallRiskChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order. For example,
        // slot 4, fallChartDescription, comes first and slot 1, filtersComposeView, comes fifth.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[9], (LinearLayout) bindings[2], (ComposeView) bindings[1], (TextView) bindings[8], (TextView) bindings[7], (LinearLayout) bindings[6], (LineChart) bindings[5]);
        this.boundRootView = (MaterialCardView) bindings[0];
        // Clears the root card's tag, then setRootTag stores this binding on the root so the
        // binding can be found again from the view.
        this.boundRootView.setTag(null);
        setRootTag(root);
        // Starts with a pending pass, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled, whatever it is, and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and a change is never acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here. Clearing the flag makes hasPendingBindings false until the
            // next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
