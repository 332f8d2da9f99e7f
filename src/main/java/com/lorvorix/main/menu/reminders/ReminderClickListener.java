/*
 * Dispatches a view click to one of four static handlers on ReminderDialog, passing the dialog
 * held at construction and the clicked view; the integer chosen at construction fixes which
 * handler every click reaches.
 */
package com.lorvorix.main.menu.reminders;

import android.view.View;

/** Routes a click to the dialog handler selected by {@code index}. */
public final class ReminderClickListener implements View.OnClickListener {
    public final ReminderDialog dialog;
    public final int index;

    public ReminderClickListener(
            ReminderDialog reminderDialog,
            int index) {
        this.index = index;
        this.dialog = reminderDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(
            View view) {
        // Indexes 0 to 2 pick the time spinner, time arrow and frequent arrow handlers; any other
        // value, negative or above 2, reaches onCloseClick, so a listener built with 7 closes the
        // dialog.
        switch ( this.index ) {
            case 0:
                ReminderDialog.onTimeSpinnerClick( this.dialog,
                                                               view );
                return;
            case 1:
                ReminderDialog.onTimeArrowClick( this.dialog,
                                                             view );
                return;
            case 2:
                ReminderDialog.onFrequentArrowClick( this.dialog,
                                                                 view );
                return;
            default:
                ReminderDialog.onCloseClick( this.dialog,
                                                         view );
                return;
        }
    }
}
