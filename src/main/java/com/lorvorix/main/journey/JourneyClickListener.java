/*
 * Dispatches to JourneyFragment's static click handlers. Index 0 goes to onDaysClick, 1 to
 * onReportsClick, and any other value to onProgressClick, each receiving the stored fragment and
 * the clicked view.
 */
package com.lorvorix.main.journey;

import android.view.View;

// Routes a click to one of the fragment's click handlers, chosen by index.
public final class JourneyClickListener implements View.OnClickListener {
    public final int index;
    public final JourneyFragment fragment;

    public JourneyClickListener(JourneyFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                JourneyFragment.onDaysClick(fragment, view);
                return;
            case 1:
                JourneyFragment.onReportsClick(fragment, view);
                return;
            // Out-of-range indexes, negative ones included, fall through to the progress handler.
            default:
                JourneyFragment.onProgressClick(fragment, view);
                return;
        }
    }
}
