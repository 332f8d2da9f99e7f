package com.lorvorix.clinician.tutorial;

import android.view.View;

/**
 * Routes a click to the pop-up's own click handler, which tells the buttons apart by the clicked
 * view, under an actionId fixed at construction.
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
                this.popUp.handleClick(v);
                return;
            // Any actionId other than 0 lands here and calls the same handler, which skips for the skip
            // button.
            default:
                this.popUp.handleClick(v);
                return;
        }
    }
}
