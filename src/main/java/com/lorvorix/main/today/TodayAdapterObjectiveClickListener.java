/*
 * Binds a click on an objective row to its ObjectiveItem, forwarding the adapter, the item and the
 * view to either the course objective handler or the plain objective handler, according to the
 * stored code.
 */
package com.lorvorix.main.today;

import android.view.View;

import com.lorvorix.data2.domain.ObjectiveItem;

public final class TodayAdapterObjectiveClickListener implements View.OnClickListener {
    public final int action;
    public final TodayAdapter adapter;
    public final ObjectiveItem item;

    public TodayAdapterObjectiveClickListener(TodayAdapter todayAdapter, ObjectiveItem objectiveItem, int i) {
        this.action = i;
        this.adapter = todayAdapter;
        this.item = objectiveItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 routes to the course objective handler; all other codes treat the item as a
        // regular objective.
        switch (this.action) {
            case 0:
                TodayAdapter.CourseObjectiveViewHolder.onCourseObjectiveClick(this.adapter, this.item, view);
                return;
            default:
                TodayAdapter.ObjectiveViewHolder.onObjectiveClick(this.adapter, this.item, view);
                return;
        }
    }
}
