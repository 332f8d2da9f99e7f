/*
 * Routes a view click to one of three static JourneyGraphUtility handlers, picked by the action
 * code fixed at construction, passing the stored utility and the clicked view.
 */
package com.lorvorix.main.journey.graph;

import android.view.View;

public final class GraphClickListener implements View.OnClickListener {
    public final int action;

    public final JourneyGraphUtility utility;

    public GraphClickListener(JourneyGraphUtility utility, int action) {
        this.action = action;
        this.utility = utility;
    }

    @Override
    public final void onClick(android.view.View arg) {
        // Code 0 picks the previous-arrow handler and 1 the next-arrow handler; any other value,
        // such as 2 or -1, falls to the take-walk handler.
        switch(action) {
            case 0:
                JourneyGraphUtility.onPreviousArrowClicked(utility, arg);
                break;
            case 1:
                JourneyGraphUtility.onNextArrowClicked(utility, arg);
                break;
            default:
                JourneyGraphUtility.onTakeWalkClicked(utility, arg);
                break;
        }
    }
}
