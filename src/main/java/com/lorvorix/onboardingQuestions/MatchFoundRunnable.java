package com.lorvorix.onboardingQuestions;

import android.view.View;

/**
 * Runs once the PT matching animation has played: shows the button that moves on.
 */
public final class MatchFoundRunnable implements Runnable {
    public final MatchingPTActivity activity;

    public MatchFoundRunnable(MatchingPTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.getBinding().startButton.setVisibility(View.VISIBLE);
    }
}
