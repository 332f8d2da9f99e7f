/*
 * One click-listener class serves two dialog buttons. clickAction selects the PopUpUtil handler,
 * which receives the dialog, the callback and the clicked view.
 */
package com.lorvorix.utils;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements View.OnClickListener {
    public final int clickAction;

    public final Dialog dialog;

    public final Function0 callback;

    public DialogClickListener(Dialog dialog, Function0 function0, int i) {
        this.clickAction = i;
        this.dialog = dialog;
        this.callback = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickAction) {
            // Action 0 goes to the steps OK handler. Every other value, not only 1, goes to the
            // logout confirm handler.
            case 0:
                PopUpUtil.onStepsOkClick(this.dialog, this.callback, view);
                return;
            default:
                PopUpUtil.onLogoutConfirmClick(this.dialog, this.callback, view);
                return;
        }
    }
}
