/*
 * Lets one listener class serve both buttons of OverlayPermissionDialogFragment. The constructor
 * stores the fragment and a selector, and onClick hands the clicked view to either the dismiss
 * handler or the yes handler.
 */
package com.lorvorix.recorderFlow;

import android.view.View;

// Forwards a click to the handler picked by selector.
public final class OverlayPermissionClickDispatcher implements View.OnClickListener {
    public final int selector;
    public final OverlayPermissionDialogFragment target;

    public OverlayPermissionClickDispatcher(OverlayPermissionDialogFragment overlayPermissionDialogFragment, int selector) {
        this.selector = selector;
        this.target = overlayPermissionDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 0 means dismiss, and any other value, not just 1, runs the yes handler.
        switch (this.selector) {
            case 0:
                OverlayPermissionDialogFragment.onDismissClicked(this.target, view);
                return;
            default:
                OverlayPermissionDialogFragment.onYesClicked(this.target, view);
                return;
        }
    }
}
