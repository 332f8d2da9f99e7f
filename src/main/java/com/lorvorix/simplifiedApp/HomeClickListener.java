/*
 * Routes clicks on SimplifiedHomeFragment views through one listener class, with the constructor
 * id choosing the handler. Ids 0 to 3 call the exercise card, walk card, chat and step card
 * permission handlers, and any other id calls the step goal permission handler. The clicked view
 * is passed to each handler.
 */
package com.lorvorix.simplifiedApp;

import android.view.View;

// Shared click listener; the id selects which home screen handler runs.
public final class HomeClickListener implements View.OnClickListener {
    public final int id;
    public final SimplifiedHomeFragment fragment;

    public HomeClickListener(SimplifiedHomeFragment simplifiedHomeFragment, int i) {
        this.id = i;
        this.fragment = simplifiedHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        SimplifiedHomeFragment simplifiedHomeFragment = this.fragment;
        switch (i) {
            case 0:
                simplifiedHomeFragment.onExerciseCardClick(view);
                return;
            case 1:
                simplifiedHomeFragment.onWalkCardClick(view);
                return;
            case 2:
                simplifiedHomeFragment.onChatClick(view);
                return;
            case 3:
                simplifiedHomeFragment.onStepCardPermissionTap(view);
                return;
            // Negative ids and ids from 4 upward all land here.
            default:
                simplifiedHomeFragment.onStepGoalPermissionTap(view);
                return;
        }
    }
}
