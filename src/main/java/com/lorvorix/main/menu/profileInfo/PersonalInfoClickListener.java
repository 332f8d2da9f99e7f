/*
 * Routes a view click to one of five static PersonalInfoActivity handlers, chosen by the integer
 * stored at construction, so one listener class serves every editable row and the back control.
 */
package com.lorvorix.main.menu.profileInfo;

import android.view.View;

public final class PersonalInfoClickListener implements View.OnClickListener {
    public final int choice;
    public final PersonalInfoActivity activity;

    public PersonalInfoClickListener(final PersonalInfoActivity activity, final int choice ) {
        this.choice = choice;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // 0 edits the name, 1 the gender, 2 the age and 3 handles the image container; any other
        // value, such as 4 or -1, runs the back handler, so a wrong index acts as back.
        switch (this.choice) {
            case 0: {
                PersonalInfoActivity.onNameEditClicked(activity, view);
                return;
            }
            case 1: {
                PersonalInfoActivity.onGenderEditClicked(activity, view);
                return;
            }
            case 2: {
                PersonalInfoActivity.onAgeEditClicked(activity, view);
                return;
            }
            case 3: {
                PersonalInfoActivity.onImageContainerClicked(activity, view);
                return;
            }

            default:
                PersonalInfoActivity.onBackClicked(activity, view);
                return;
        }
    }
}
