/*
 * A click listener for the add-fall sheet that, depending on kind, opens the date picker from the
 * field or the icon, or submits the fall.
 */
package com.lorvorix.clinician.patientProfile.addData;

import android.view.View;

public final class AddFallClickListener implements View.OnClickListener {
    public final int kind;
    public final AddFallFragment fragment;

    public AddFallClickListener(AddFallFragment addFallFragment, int kind) {
        this.kind = kind;
        this.fragment = addFallFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.onDateFieldClick(view);
                return;
            case 1:
                this.fragment.onDateIconClick(view);
                return;
            // Any kind other than 0 or 1 submits the fall, and the clicked view is not passed on.
            default:
                this.fragment.addFall();
                return;
        }
    }
}
