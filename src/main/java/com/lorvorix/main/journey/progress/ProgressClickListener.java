/*
 * Routes a view click to one of three static JourneyProgressActivity handlers, picked by the
 * action code set at construction, passing the stored activity and the clicked view.
 */
package com.lorvorix.main.journey.progress;

import android.view.View;

public final class ProgressClickListener implements View.OnClickListener {
    public final int action;

    public final JourneyProgressActivity activity;

    public ProgressClickListener(JourneyProgressActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View arg) {
        // Code 0 maps to the previous-arrow handler and 1 to the next-arrow handler; every other
        // value, such as 5, goes to the take-walk handler.
        switch(action) {
            case 0:
                JourneyProgressActivity.onPreviousArrowClick(activity, arg);
                break;
            case 1:
                JourneyProgressActivity.onNextArrowClick(activity, arg);
                break;
            default:
                JourneyProgressActivity.onTakeWalkClick(activity, arg);
                break;
        }
    }
}
