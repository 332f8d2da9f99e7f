/*
 * Forwards a click to one of two static handlers on VerifyPhoneBottomSheetFragment, passing the
 * held fragment and the clicked view; the integer given at construction picks which one.
 */
package com.lorvorix.account;

import android.view.View;

public final class VerifyPhoneSheetClickListener implements View.OnClickListener {
    public final int lambdaId;
    public final VerifyPhoneBottomSheetFragment fragment;

    public VerifyPhoneSheetClickListener(VerifyPhoneBottomSheetFragment verifyPhoneBottomSheetFragment, int lambdaId) {
        this.lambdaId = lambdaId;
        this.fragment = verifyPhoneBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // lambdaId selects which shared click handler runs
        switch (this.lambdaId) {
            case 0:
                VerifyPhoneBottomSheetFragment.onContinueClick(this.fragment, view);
                return;
            // Every selector except 0 runs onSkipClick, so 1 and any other value behave the same.
            default:
                VerifyPhoneBottomSheetFragment.onSkipClick(this.fragment, view);
                return;
        }
    }
}
