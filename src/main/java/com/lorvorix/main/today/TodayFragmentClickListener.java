package com.lorvorix.main.today;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Action 0 needs a TodayFragment target for retry. Any other action needs an AlertDialog, so the target
 * must match the action or the cast fails.
 */
public final class TodayFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public TodayFragmentClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TodayFragment.onRetryClick((TodayFragment) this.target, view);
                return;
            default:
                TodayFragment.onReportFallCancelClick((AlertDialog) this.target, view);
                return;
        }
    }
}
