package com.lorvorix.clinician.tutorial;

import android.view.View;

import com.lorvorix.utils.TutorialClass;

/**
 * Routes clicks by actionId. The same user captured at construction goes to both handlers.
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
                BasicMonitorPopUp.onBasicMonitorLayoutClick(this.popUp, this.user, v);
                return;
            // Every actionId except 0 reaches the skip handler, including unknown or negative ids.
            default:
                BasicMonitorPopUp.onSkipTutorialClick(this.popUp, this.user, v);
                return;
        }
    }
}
