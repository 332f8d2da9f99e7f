/*
 * Routes a view click to one of four static EditProfileDialogFragment handlers, chosen by the
 * integer stored at construction, so one listener class serves the dialog's buttons.
 */
package com.lorvorix.main.menu.profileInfo;

import android.view.View;

public final class EditProfileClickListener implements View.OnClickListener {
    public final int choice;
    public final EditProfileDialogFragment fragment;

    public  EditProfileClickListener(final EditProfileDialogFragment fragment, final int choice ) {

        this.choice = choice;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // 0 opens the date picker, 1 saves and 2 cancels; any other value, such as 3 or -1, runs
        // the back handler, so an unknown choice behaves as back.
        switch (this.choice) {
            case 0: {
                EditProfileDialogFragment.onDatePickerClicked(fragment, view);
                return;
            }
            case 1: {
                EditProfileDialogFragment.onSaveClicked(fragment, view);
                return;
            }
            case 2: {
                EditProfileDialogFragment.onCancelClicked(fragment, view);
                return;
            }
            default:
                EditProfileDialogFragment.onBackClicked(fragment, view);
                return;
        }
    }
}
