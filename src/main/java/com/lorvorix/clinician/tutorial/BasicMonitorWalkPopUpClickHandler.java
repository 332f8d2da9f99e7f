package com.lorvorix.clinician.tutorial;

import android.view.View;

/**
 * Routes clicks by an actionId fixed at construction to one of two static pop-up handlers.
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
                BasicMonitorWalkPopUp.onBasicMonitorLayoutClick(this.popUp, v);
                return;
            // Every actionId except 0 reaches the skip handler.
            default:
                BasicMonitorWalkPopUp.onSkipTutorialClick(this.popUp, v);
                return;
        }
    }
}
