/*
 * Routes a view click to one of three static AboutActivity handlers, picked by the integer fixed
 * at construction, so one listener class can serve several views.
 */
package com.lorvorix.main.menu;

import android.view.View;

public final class AboutActivityClickListener implements View.OnClickListener {
    public final int choice;
    public final AboutActivity activity;

    public AboutActivityClickListener(final AboutActivity aboutActivity, final int choice ) {
        this.choice = choice;
        this.activity = aboutActivity;
    }

    @Override
    public final void onClick(final View view) {
        // Choice 0 goes to the version handler and 1 to the privacy-policy handler; any other
        // value, such as 2 or -1, falls through to the terms handler.
        switch (this.choice) {
            case 0: {
                AboutActivity.onVersionClick(activity,view);
                return;
            }
            case 1: {
                AboutActivity.onPrivacyPolicyClick(activity, view);
                return;
            }
            default:
                AboutActivity.onTermsClick(activity, view);
                return;
        }
    }
}
