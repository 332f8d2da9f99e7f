/*
 * Binds the walk statistics layout to the fields of JourneyGraphViewBinding. These fields include
 * an empty-state panel, week, month and last-walks tabs, date navigation arrows, max/avg/min value
 * and label pairs, and a scatter chart. The public constructor has mapBindings fill a 23-slot
 * array from the root and 22 view ids. The private constructor casts each slot to its expected
 * widget type in superclass parameter order and keeps the root ConstraintLayout. A dirty flag
 * under the instance lock records pending rebinds, which invalidateAll sets and executeBindings
 * clears. No data expressions or variables are involved.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class WalkStatsBinding extends JourneyGraphViewBinding {

    // IncludedLayouts
    private static final IncludedLayouts sIncludes = null;
    /**
     * Lookup table from view id to array slot, consulted only by mapBindings in the public
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order starting at 1, because slot 0 is taken by the root
        // view.
        sViewsWithIds.put(com.ralvino.android.ViewIds.card_view, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.empty_state_linear, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.empty_state_title, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.empty_chart, 4);
        sViewsWithIds.put(com.ralvino.android.ViewIds.take_walk, 5);
        sViewsWithIds.put(com.ralvino.android.ViewIds.state_linear, 6);
        sViewsWithIds.put(com.ralvino.android.ViewIds.tabLayout, 7);
        // The three TabItem entries take slots 8, 9 and 10, directly after tabLayout at 7.
        sViewsWithIds.put(com.ralvino.android.ViewIds.week_tab, 8);
        sViewsWithIds.put(com.ralvino.android.ViewIds.month_tab, 9);
        sViewsWithIds.put(com.ralvino.android.ViewIds.last_walks_tab, 10);
        sViewsWithIds.put(com.ralvino.android.ViewIds.filter_container, 11);
        sViewsWithIds.put(com.ralvino.android.ViewIds.current_date, 12);
        sViewsWithIds.put(com.ralvino.android.ViewIds.next_arrow, 13);
        sViewsWithIds.put(com.ralvino.android.ViewIds.previous_arrow, 14);
        sViewsWithIds.put(com.ralvino.android.ViewIds.title, 15);
        sViewsWithIds.put(com.ralvino.android.ViewIds.max_value, 16);
        sViewsWithIds.put(com.ralvino.android.ViewIds.max_text, 17);
        sViewsWithIds.put(com.ralvino.android.ViewIds.avg_value, 18);
        sViewsWithIds.put(com.ralvino.android.ViewIds.avg_text, 19);
        sViewsWithIds.put(com.ralvino.android.ViewIds.min_value, 20);
        sViewsWithIds.put(com.ralvino.android.ViewIds.min_text, 21);
        // journey_chart is the highest slot at 22, which sets the minimum array length of 23.
        sViewsWithIds.put(com.ralvino.android.ViewIds.journey_chart, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WalkStatsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 23 is the highest mapped index, 22, plus one. A smaller value would leave
        // the constructor indexing past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private WalkStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by the superclass constructor, which is why bindings[19] and
        // bindings[18] come first. bindings[22] is cast to the charting library's ScatterChart,
        // and a mismatched view type at any id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.github.mikephil.charting.charts.ScatterChart) bindings[22]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            );
        // The root ConstraintLayout is kept privately because no superclass parameter receives it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the flag is set only after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flag from its initial all-ones value to a single bit.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is held only while the flag is
        // written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock as the writes in invalidateAll and executeBindings, so it
        // sees their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set, and the value is not stored, since this layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because no view in this layout takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
