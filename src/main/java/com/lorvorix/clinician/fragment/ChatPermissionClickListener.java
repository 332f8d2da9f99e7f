/*
 * Dispatches clicks in the chat permission dialog to its next, close or continue handler, selected
 * by type 0, type 1 or any other value.
 */
package com.lorvorix.clinician.fragment;

import android.view.View;

public final class ChatPermissionClickListener implements View.OnClickListener {
    // selects the handler this listener forwards to
    public final int type;

    public final ChatPermissionDialogFragment fragment;

    public ChatPermissionClickListener(ChatPermissionDialogFragment chatPermissionDialogFragment, int i) {
        this.type = i;
        this.fragment = chatPermissionDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ChatPermissionDialogFragment.onNextClick(this.fragment, view);
                return;
            case 1:
                ChatPermissionDialogFragment.onCloseClick(this.fragment, view);
                return;
            // As the default, an out-of-range type triggers the continue action rather than an
            // error.
            default:
                ChatPermissionDialogFragment.onContinueButtonClick(this.fragment, view);
                return;
        }
    }
}
