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
                RtmOverviewPopUp.dispatchClickFirst(this.popUp, v);
                return;
            case 1:
                RtmOverviewPopUp.dispatchClickSecond(this.popUp, v);
                return;
            // Ids other than 0 and 1, including negatives, reach the third dispatcher. No id is
            // rejected.
            default:
                RtmOverviewPopUp.dispatchClickThird(this.popUp, v);
                return;
        }
    }
}
