/*
 * Sends a click on a popup dialog's view to one of two static handlers of the dialog fragment,
 * chosen by the type code given at construction.
 */
package com.lorvorix;

import android.view.View;

public final class GenericPopupClickListener implements View.OnClickListener {
    public final int type;
    public final GenericPopupDialogFragment fragment;

    public GenericPopupClickListener(GenericPopupDialogFragment genericPopupDialogFragment, int i) {
        this.type = i;
        this.fragment = genericPopupDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        // Only 0 means cancel; any other value, such as 1 or -3, goes to the action-button
        // handler.
        if (i == 0) {
            GenericPopupDialogFragment.onCancelClick(this.fragment, view);
        } else {
            GenericPopupDialogFragment.onActionButtonClick(this.fragment, view);
        }
    }
}
