package com.lorvorix.clinician.tutorial;

import android.view.View;

/**
 * Three-way click router keyed by an actionId fixed at construction.
 */
public final class RtmOverviewPopUpClickHandler implements View.OnClickListener {
    public final int actionId;
    public final RtmOverviewPopUp popUp;

    public RtmOverviewPopUpClickHandler(RtmOverviewPopUp rtmOverviewPopUp, int actionId) {
        this.actionId = actionId;
        this.popUp = rtmOverviewPopUp;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0:
                this.popUp.handleClick(v);
                return;
            case 1:
                this.popUp.handleClick(v);
                return;
            // Ids other than 0 and 1, including negatives, land here; every id reaches the pop-up's
            // click handler. No id is rejected.
            default:
                this.popUp.handleClick(v);
                return;
        }
    }
}
