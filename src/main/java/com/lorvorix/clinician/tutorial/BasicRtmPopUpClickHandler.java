package com.lorvorix.clinician.tutorial;

import android.view.View;

/**
 * Four-way click router: every id reaches the pop-up's click handler, which tells the buttons apart
 * by the clicked view.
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
                this.popUp.handleClick(v);
                return;
            case 1:
                this.popUp.handleClick(v);
                return;
            case 2:
                this.popUp.handleClick(v);
                return;
            // Ids of 3 or more, and negative ids, land here too, so no id is rejected.
            default:
                this.popUp.handleClick(v);
                return;
        }
    }
}
