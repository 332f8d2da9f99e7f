/*
 * Routes a click to one of two callbacks on the owning DualTaskLabelFragment, chosen by the action
 * code fixed at construction, so one class can serve both buttons.
 */
package com.lorvorix.recorderFlow.dualTaskQuestionnaire;

import android.view.View;

public final class DualTaskLabelClickListener implements View.OnClickListener {

    public final int action;

    public final DualTaskLabelFragment fragment;

    public DualTaskLabelClickListener(DualTaskLabelFragment dualTaskLabelFragment, int i) {
        this.action = i;
        this.fragment = dualTaskLabelFragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 runs the new-device callback; every other value, including negatives, runs the
        // continue callback.
        switch (this.action) {
            case 0:
                this.fragment.getOnNewDeviceClicked().invoke(view);
                return;
            default:
                this.fragment.getOnContinueClicked().invoke(view);
                return;
        }
    }
}
