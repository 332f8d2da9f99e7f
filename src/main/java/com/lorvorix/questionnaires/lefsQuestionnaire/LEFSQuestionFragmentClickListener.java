/*
 * Gives LEFSQuestionFragment two click actions from one class. Each instance stores the fragment
 * and an index, and onClick calls the fragment's static close or back handler with the clicked
 * view.
 */
package com.lorvorix.questionnaires.lefsQuestionnaire;

import android.view.View;

// Routes a click to one of the fragment's listeners, chosen by index.
public final class LEFSQuestionFragmentClickListener implements View.OnClickListener {
    public final int index;

    public final LEFSQuestionFragment fragment;

    public LEFSQuestionFragmentClickListener(LEFSQuestionFragment lEFSQuestionFragment, int index) {
        this.index = index;
        this.fragment = lEFSQuestionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only index 0 runs the close handler; every other index, negative ones included, runs the
        // back handler.
        switch (this.index) {
            case 0:
                LEFSQuestionFragment.onCloseClick(this.fragment, view);
                break;
            default:
                LEFSQuestionFragment.onBackClick(this.fragment, view);
                break;
        }
    }
}
