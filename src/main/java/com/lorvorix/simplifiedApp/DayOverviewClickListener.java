/*
 * Routes clicks on DayOverviewDialogFragment views through one listener class: id 0 launches the
 * exercise screen and every other id calls exit.
 */
package com.lorvorix.simplifiedApp;

import android.view.View;

// Shared click listener; the id selects which dialog handler runs.
public final class DayOverviewClickListener implements View.OnClickListener {
    public final int id;
    public final DayOverviewDialogFragment fragment;

    public DayOverviewClickListener(DayOverviewDialogFragment dayOverviewDialogFragment, int i) {
        this.id = i;
        this.fragment = dayOverviewDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        DayOverviewDialogFragment dayOverviewDialogFragment = this.fragment;
        // The id is final, so each listener instance always runs the same action, whichever view
        // it is set on.
        switch (i) {
            case 0:
                dayOverviewDialogFragment.launchExerciseScreen();
                return;
            default:
                dayOverviewDialogFragment.exit();
                return;
        }
    }
}
