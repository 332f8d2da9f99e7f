package com.lorvorix.clinician.tutorial;

import android.view.View;

import com.lorvorix.utils.TutorialClass;

/**
 * Routes clicks by actionId. Both go to the pop-up's click handler, with the same user captured at
 * construction.
 */
public final class BasicMonitorPopUpClickHandler implements View.OnClickListener {
    public final int actionId;
    public final BasicMonitorPopUp popUp;
    public final TutorialClass.TutorialClinicianUser user;

    public BasicMonitorPopUpClickHandler(BasicMonitorPopUp basicMonitorPopUp, TutorialClass.TutorialClinicianUser tutorialClinicianUser, int actionId) {
        this.actionId = actionId;
        this.popUp = basicMonitorPopUp;
        this.user = tutorialClinicianUser;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0:
                this.popUp.handleClick(v, this.user);
                return;
            // Every actionId except 0 lands here, including unknown or negative ids; the handler skips
            // for the skip button.
            default:
                this.popUp.handleClick(v, this.user);
                return;
        }
    }
}
