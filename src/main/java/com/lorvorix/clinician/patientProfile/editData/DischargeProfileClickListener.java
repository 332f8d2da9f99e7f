/*
 * Routes a click to one of two static handlers on DischargeProfileBottomSheetFragment, chosen by
 * the int fixed at construction, so a single class serves both buttons.
 */
package com.lorvorix.clinician.patientProfile.editData;

public final class DischargeProfileClickListener implements android.view.View.OnClickListener {
    public final int selector;
    public final DischargeProfileBottomSheetFragment fragment;
    public DischargeProfileClickListener(DischargeProfileBottomSheetFragment fragment, int index) {
        selector = index;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(android.view.View v) {
        // Only 0 selects discard; any other value, such as 1 or -1, reaches continue.
        switch (selector) {
            case 0 -> DischargeProfileBottomSheetFragment.onDiscardClick(fragment, v);
            default -> DischargeProfileBottomSheetFragment.onContinueClick(fragment, v);
        }
    }

}
