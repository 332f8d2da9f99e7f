package com.lorvorix.clinician.tutorial;

import android.view.View;

/**
 * Routes a click to one of two static pop-up handlers, chosen by an actionId fixed at
 * construction.
 */
public final class AddPatientPopUpClickHandler implements View.OnClickListener {
    public final int actionId;
    public final BasicMonitorAddPatientPopUp popUp;

    public AddPatientPopUpClickHandler(BasicMonitorAddPatientPopUp basicMonitorAddPatientPopUp, int actionId) {
        this.actionId = actionId;
        this.popUp = basicMonitorAddPatientPopUp;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0:
                BasicMonitorAddPatientPopUp.onAddPatientLayoutClick(this.popUp, v);
                return;
            // Any actionId other than 0 lands here and calls the skip handler.
            default:
                BasicMonitorAddPatientPopUp.onSkipTutorialClick(this.popUp, v);
                return;
        }
    }
}
