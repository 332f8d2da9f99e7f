/*
 * Routes a view click to one of three static handlers on the result fragment, chosen by type: 0
 * continues, 1 closes the flow, and anything else explains.
 */
package com.lorvorix.clinician.addPatient;

import android.view.View;

public final class CreatingPatientResultClickListener implements View.OnClickListener {
    // selects the handler this listener forwards to
    public final int type;

    public final CreatingPatientResultFragment fragment;

    public CreatingPatientResultClickListener(CreatingPatientResultFragment creatingPatientResultFragment, int i) {
        this.type = i;
        this.fragment = creatingPatientResultFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CreatingPatientResultFragment.onContinueClick(this.fragment, view);
                return;
            case 1:
                CreatingPatientResultFragment.onCloseFlowClick(this.fragment, view);
                return;
            // Because this is the default, type 2 and any unexpected value both run the explain
            // handler instead of failing.
            default:
                CreatingPatientResultFragment.onExplainClick(this.fragment, view);
                return;
        }
    }
}
