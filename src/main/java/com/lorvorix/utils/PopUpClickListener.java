/*
 * One click-listener class serves several pop-up buttons. clickAction, fixed at construction,
 * selects which PopUpUtil handler receives the dialog and the clicked view.
 */
package com.lorvorix.utils;

import android.app.Dialog;
import android.view.View;

public final class PopUpClickListener implements View.OnClickListener {
    public final int clickAction;

    public final Dialog dialog;

    public PopUpClickListener(Dialog dialog, int i) {
        this.clickAction = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values 0 to 3 select steps close, steps cancel, logout close and pop-up OK. Any other
        // value, including negatives, falls to the pop-up close handler.
        switch (this.clickAction) {
            case 0:
                PopUpUtil.onStepsCloseClick(this.dialog, view);
                return;
            case 1:
                PopUpUtil.onStepsCancelClick(this.dialog, view);
                return;
            case 2:
                PopUpUtil.onLogoutCloseClick(this.dialog, view);
                return;
            case 3:
                PopUpUtil.onPopUpOkClick(this.dialog, view);
                return;
            default:
                PopUpUtil.onPopUpCloseClick(this.dialog, view);
                return;
        }
    }
}
