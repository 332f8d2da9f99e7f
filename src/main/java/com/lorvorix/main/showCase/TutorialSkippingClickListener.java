/*
 * Lets one listener class serve both buttons of the tutorial-skipping bottom sheet. The action
 * code stored at construction decides whether the click goes to the fragment's confirm handler or
 * its cancel handler.
 */
package com.lorvorix.main.showCase;

import android.view.View;

public final class TutorialSkippingClickListener implements View.OnClickListener {
    public final int action;
    public final TutorialSkippingBottomSheetFragment fragment;

    public TutorialSkippingClickListener(TutorialSkippingBottomSheetFragment tutorialSkippingBottomSheetFragment, int action) {
        this.action = action;
        this.fragment = tutorialSkippingBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The mapping is 0 for confirm and anything else for cancel, so an unexpected code cancels
        // rather than confirms.
        switch (this.action) {
            case 0:
                TutorialSkippingBottomSheetFragment.onConfirmClick(this.fragment, view);
                return;
            default:
                TutorialSkippingBottomSheetFragment.onCancelClick(this.fragment, view);
                return;
        }
    }
}
