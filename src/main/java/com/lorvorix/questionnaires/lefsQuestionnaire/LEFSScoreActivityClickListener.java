/*
 * Gives LEFSScoreActivity three click actions from one OnClickListener class. Each instance keeps
 * the activity and an index, and onClick passes the activity and the clicked view to the static
 * setupListeners method that the index selects.
 */
package com.lorvorix.questionnaires.lefsQuestionnaire;

import android.view.View;

// Routes a click to one of the activity's listeners, chosen by index.
public final class LEFSScoreActivityClickListener implements View.OnClickListener {
    public final LEFSScoreActivity activity;
    public final int index;

    public LEFSScoreActivityClickListener(LEFSScoreActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 runs lambda0 and 1 runs lambda2. Every other index, including negative ones,
        // runs lambda1.
        switch (this.index) {
            case 0:
                LEFSScoreActivity.setupListeners$lambda0(this.activity, view);
                return;
            case 1:
                LEFSScoreActivity.setupListeners$lambda2(this.activity, view);
                return;
            default:
                LEFSScoreActivity.setupListeners$lambda1(this.activity, view);
                return;
        }
    }
}
