/*
 * Dispatches a view click to one of four static handlers on TutorialBeforeWalkFragment, chosen by
 * an actionId fixed at construction, passing along the stored fragment and the clicked view.
 */
package com.lorvorix.clinician.tutorial;

import android.view.View;

public final class TutorialBeforeWalkFragmentClickHandler implements View.OnClickListener {
    public final int actionId;
    public final TutorialBeforeWalkFragment fragment;

    public TutorialBeforeWalkFragmentClickHandler(TutorialBeforeWalkFragment tutorialBeforeWalkFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = tutorialBeforeWalkFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0:
                TutorialBeforeWalkFragment.onBackArrowClick(this.fragment, v);
                return;
            case 1:
                TutorialBeforeWalkFragment.onSkipClick(this.fragment, v);
                return;
            case 2:
                TutorialBeforeWalkFragment.onNextClick(this.fragment, v);
                return;
            // Every id above 2, and any negative id, falls through to the continue handler, so no
            // id is rejected.
            default:
                TutorialBeforeWalkFragment.onRtmContinueClick(this.fragment, v);
                return;
        }
    }
}
