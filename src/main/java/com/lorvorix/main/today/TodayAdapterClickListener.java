/*
 * Single click listener shared by several TodayAdapter view holders. The integer code chosen at
 * construction picks which holder's static handler receives the adapter and the clicked view.
 */
package com.lorvorix.main.today;

import android.view.View;

public final class TodayAdapterClickListener implements View.OnClickListener {
    public final int action;
    public final TodayAdapter adapter;

    public TodayAdapterClickListener(TodayAdapter todayAdapter, int i) {
        this.action = i;
        this.adapter = todayAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes are 0 for the permission banner, 1 for the all-achieved contact, 2 for questions
        // and 3 for reporting a fall; 4 and any other value go to the empty step-counter
        // permission handler.
        switch (this.action) {
            case 0:
                TodayAdapter.ActivityRecognitionBannerViewHolder.onEnablePermissionClick(this.adapter, view);
                return;
            case 1:
                TodayAdapter.AllAchievedViewViewHolder.onContactClick(this.adapter, view);
                return;
            case 2:
                TodayAdapter.QuestionsViewViewHolder.onQuestionsClick(this.adapter, view);
                return;
            case 3:
                TodayAdapter.ReportFallViewHolder.onReportFallClick(this.adapter, view);
                return;
            default:
                TodayAdapter.StepCounterEmptyViewViewHolder.onEmptyPermissionClick(this.adapter, view);
                return;
        }
    }
}
