/*
 * Forwards a view click, together with a list captured at construction, to a handler on the active
 * patients fragment: the let-go handler for type 0, or the tutorial walk handler for any other
 * type.
 */
package com.lorvorix.clinician.fragment;

import android.view.View;

import java.util.List;

public final class ClinicianActivePatientsClickListener implements View.OnClickListener {
    // selects the handler this listener forwards to
    public final int type;

    public final ClinicianActivePatientsFragment fragment;

    /**
     * Captured reference, passed unchanged to either handler on every click.
     */
    public final List items;

    public ClinicianActivePatientsClickListener(ClinicianActivePatientsFragment clinicianActivePatientsFragment, List list, int i) {
        this.type = i;
        this.fragment = clinicianActivePatientsFragment;
        this.items = list;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ClinicianActivePatientsFragment.onLetGoClick(this.fragment, this.items, view);
                return;
            default:
                ClinicianActivePatientsFragment.onRtmTutorialWalkClick(this.fragment, this.items, view);
                return;
        }
    }
}
