/*
 * Handles the two buttons of the invite-by-QR bottom sheet. Each click is forwarded, together with
 * the stored sheet, to a static handler on that sheet class.
 */
package com.lorvorix.clinician;

import android.view.View;

public final class InviteByQRClickListener implements View.OnClickListener {
    public final int kind;
    public final InviteByQRBottomSheetFragment fragment;

    public InviteByQRClickListener(InviteByQRBottomSheetFragment inviteByQRBottomSheetFragment, int kind) {
        this.kind = kind;
        this.fragment = inviteByQRBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        InviteByQRBottomSheetFragment inviteByQRBottomSheetFragment = this.fragment;
        // Kind 0 runs the back-click dismiss handler; any other kind runs the done handler.
        switch (kind) {
            case 0:
                InviteByQRBottomSheetFragment.dismissOnBackClick(inviteByQRBottomSheetFragment, view);
                return;
            default:
                InviteByQRBottomSheetFragment.onDoneClick(inviteByQRBottomSheetFragment, view);
                return;
        }
    }
}
