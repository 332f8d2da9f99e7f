package com.lorvorix.clinician.tutorial;

import android.view.View;

/**
 * Four-way click router: ids 0 to 2 map in order to the first three dispatchers.
 */
public final class BasicRtmPopUpClickHandler implements View.OnClickListener {
    public final int actionId;
    public final BasicRtmPopUp popUp;

    public BasicRtmPopUpClickHandler(BasicRtmPopUp basicRtmPopUp, int actionId) {
        this.actionId = actionId;
        this.popUp = basicRtmPopUp;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0:
                BasicRtmPopUp.dispatchClickFirst(this.popUp, v);
                return;
            case 1:
                BasicRtmPopUp.dispatchClickSecond(this.popUp, v);
                return;
            case 2:
                BasicRtmPopUp.dispatchClickThird(this.popUp, v);
                return;
            // Ids of 3 or more, and negative ids, reach the fourth dispatcher, so no id is
            // rejected.
            default:
                BasicRtmPopUp.dispatchClickFourth(this.popUp, v);
                return;
        }
    }
}
