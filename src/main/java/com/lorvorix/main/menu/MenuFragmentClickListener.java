/*
 * Routes a view click to one of five static MenuFragment handlers, chosen by the integer given at
 * construction, so a single listener type serves every menu entry.
 */
package com.lorvorix.main.menu;

import android.view.View;

public final class MenuFragmentClickListener implements View.OnClickListener {
    public final int choice;
    public final MenuFragment fragment;

    public MenuFragmentClickListener(final MenuFragment fragment, final int choice) {
        this.choice = choice;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Choices 0 to 3 go to profile, settings, about and connect-clinic in that order; any
        // other value, for example 4 or -1, logs out, so an out-of-range choice takes the logout
        // path.
        switch (choice) {
            case 0: {
                MenuFragment.onProfileClick(fragment, view);
                return;
            }
            case 1: {
                MenuFragment.onSettingsClick(fragment, view);
                return;
            }
            case 2: {
                MenuFragment.onAboutClick(fragment, view);
                return;
            }
            case 3: {
                MenuFragment.onConnectClinicClick(fragment, view);
                return;
            }
            default:
                MenuFragment.onLogoutClick(fragment, view);
                return;
        }
    }
}
