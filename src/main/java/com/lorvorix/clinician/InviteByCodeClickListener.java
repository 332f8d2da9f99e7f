/*
 * Sends clicks from the invite-by-code bottom sheet to its static back or done handler, picked by
 * the kind given at construction. The stored sheet and the clicked view are passed through.
 */
package com.lorvorix.clinician;

import android.view.View;

public final class InviteByCodeClickListener implements View.OnClickListener {
    public final int kind;
    public final InviteByCodeBottomSheetFragment fragment;

    public InviteByCodeClickListener(InviteByCodeBottomSheetFragment inviteByCodeBottomSheetFragment, int kind) {
        this.kind = kind;
        this.fragment = inviteByCodeBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        InviteByCodeBottomSheetFragment inviteByCodeBottomSheetFragment = this.fragment;
        // Only kind 0 means back; every other value, not just 1, is treated as done.
        switch (kind) {
            case 0:
                InviteByCodeBottomSheetFragment.onBackButtonClicked(inviteByCodeBottomSheetFragment, view);
                return;
            default:
                InviteByCodeBottomSheetFragment.onDoneButtonClicked(inviteByCodeBottomSheetFragment, view);
                return;
        }
    }
}
