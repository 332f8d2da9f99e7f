/*
 * Binds the journey reports layout. The constructor maps the inflated view tree into a
 * fifteen-slot array, hands the slots to the parent binding's fields, and registers three nested
 * bindings (weekly, activity and graph) as contained so they work through this one. A shared
 * dirtyFlags bitmask records what needs rebinding, and invalidateAll, the onChange handlers and
 * executeBindings write it under a lock on the binding. This binding has no bound values of its
 * own: executeBindings clears the mask and runs each nested binding, and the pending check and the
 * lifecycle owner are passed down to the same three children.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class JourneyReportsBinding extends JourneyFragmentBinding {

    /**
     * Include table for mapBindings. The views included inside the view at slot 1 go into slots 3
     * (weekly) and 4 (activity), and the graph view included inside slot 2 goes into slot 5. The
     * count of 15 must match the array size used in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
                new String[] {"journey_weekly_item", "journey_activity_item"},
                new int[] {3, 4},
                new int[] {com.ralvino.android.LayoutIds.journey_weekly_item,
                        com.ralvino.android.LayoutIds.journey_activity_item});
        sIncludes.setIncludes(2,
                new String[] {"journey_graph_view"},
                new int[] {5},
                new int[] {com.ralvino.android.LayoutIds.journey_graph_view});
        // Views that have ids but no bound expressions are placed in slots 6 through 14, so the
        // constructor can read them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.ViewIds.header, 6);
        sViewsWithIds.put(com.ralvino.android.ViewIds.progress_header, 7);
        sViewsWithIds.put(com.ralvino.android.ViewIds.progress_title, 8);
        sViewsWithIds.put(com.ralvino.android.ViewIds.progress_view_all, 9);
        sViewsWithIds.put(com.ralvino.android.ViewIds.progress_bar, 10);
        sViewsWithIds.put(com.ralvino.android.ViewIds.journey_reports_view, 11);
        sViewsWithIds.put(com.ralvino.android.ViewIds.title, 12);
        sViewsWithIds.put(com.ralvino.android.ViewIds.report_progress, 13);
        sViewsWithIds.put(com.ralvino.android.ViewIds.reports_linear, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    /**
     * mapBindings walks the root once and fills a 15-element array using the two static tables,
     * and the private constructor then reads the views from it by slot.
     */
    public JourneyReportsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private JourneyReportsBinding(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three nested bindings that
        // onFieldChange handles under ids 0, 1 and 2. Each cast relies on the slot tables; for
        // example, slot 10 is progress_bar and slot 13 is report_progress.
        super(bindingComponent, root, 3,
                (LinearLayout) bindings[6],
                (ActivityCardListBindingBase) bindings[4],
                (JourneyGraphViewBinding) bindings[5],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[11],
                (JourneyWeeklyItemBinding) bindings[3],
                (ProgressBar) bindings[10],
                (ConstraintLayout) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (ProgressBar) bindings[13],
                (LinearLayout) bindings[14],
                (TextView) bindings[12]
        );
        // Marking the nested bindings as contained makes this binding their parent, so their
        // rebind requests and pending work go through it.
        setContainedBinding(this.journeyActivityView);
        setContainedBinding(this.journeyGraphView);
        // Clears the tag left on this view during mapping, as is done below for the root and
        // content layouts.
        this.journeyProgressView.setTag(null);
        setContainedBinding(this.journeyWeeklyView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets only flag 3 (0x8), so the first executeBindings runs even before any child reports
        // a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is replaced rather than OR-ed, so earlier child bits are dropped; for example,
        // a mask of 0x5 becomes 0x8. Each child is then invalidated directly, so its own bindings
        // rerun anyway.
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        journeyWeeklyView.invalidateAll();
        journeyActivityView.invalidateAll();
        journeyGraphView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only the read of dirtyFlags. The children are asked outside the lock,
        // and the first one with pending work ends the check.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (journeyWeeklyView.hasPendingBindings()) {
            return true;
        }
        if (journeyActivityView.hasPendingBindings()) {
            return true;
        }
        if (journeyGraphView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to every nested binding, so observed data in them follows one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        journeyWeeklyView.setLifecycleOwner(lifecycleOwner);
        journeyActivityView.setLifecycleOwner(lifecycleOwner);
        journeyGraphView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the nested binding: 0 is weekly, 1 is graph and 2 is activity. Any
        // other id returns false, which reports that nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeJourneyWeeklyView((JourneyWeeklyItemBinding) object, fieldId);
            case 1 :
                return onChangeJourneyGraphView((JourneyGraphViewBinding) object, fieldId);
            case 2 :
                return onChangeJourneyActivityView((ActivityCardListBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id that stands for all properties, sets bit 0x1. Other field ids return
     * false and leave the mask unchanged.
     */
    private boolean onChangeJourneyWeeklyView(JourneyWeeklyItemBinding JourneyWeeklyView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the weekly handler, but it sets bit 0x2 for the graph binding.
     */
    private boolean onChangeJourneyGraphView(JourneyGraphViewBinding JourneyGraphView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern again, setting bit 0x4 for the activity binding.
     */
    private boolean onChangeJourneyActivityView(ActivityCardListBindingBase JourneyActivityView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the whole mask first, then has each child run its own pending bindings. The flags
     * themselves are not read, because the only work here is in the children.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(journeyWeeklyView);
        executeBindingsOn(journeyActivityView);
        executeBindingsOn(journeyGraphView);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): journeyWeeklyView
        flag 1 (0x2L): journeyGraphView
        flag 2 (0x4L): journeyActivityView
        flag 3 (0x8L): null
    flag mapping end*/
}
