package com.lorvorix.onboardingQuestions;

/**
 * Background work of the preparing screen: advances the activity's progress from 0 to 100 in
 * steps, handing every value to the main thread, which shows it and, at 100, enables continue.
 */
public final class PreparingProgressRunnable implements Runnable {
    private static final long STEP_MS = 30L;

    public final PreparingExperienceActivity activity;

    public PreparingProgressRunnable(PreparingExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (activity.progress < 100) {
            activity.progress++;
            final int value = activity.progress;
            activity.handler.post(() -> {
                activity.getBinding().progressBar.setProgress(value);
                if (value >= 100) {
                    activity.getBinding().continueButton.setEnabled(true);
                }
            });
            try {
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
