package com.lorvorix.clinician.tutorial;

import android.view.View;

/**
 * Routes clicks by an actionId fixed at construction to the pop-up's click handler, which tells the
 * buttons apart by the clicked view.
 */
public final class BasicMonitorWalkPopUpClickHandler implements View.OnClickListener {
    public final int actionId;
    public final BasicMonitorWalkPopUp popUp;

    public BasicMonitorWalkPopUpClickHandler(BasicMonitorWalkPopUp basicMonitorWalkPopUp, int actionId) {
        this.actionId = actionId;
        this.popUp = basicMonitorWalkPopUp;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0:
                this.popUp.handleClick(v);
                return;
            // Every actionId except 0 lands here; the handler skips for the skip button.
            default:
                this.popUp.handleClick(v);
                return;
        }
    }
}
