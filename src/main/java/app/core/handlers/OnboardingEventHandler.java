package app.core.handlers;

import android.app.Activity;

import app.core.databinding.ActivityOnBoardingOverviewBinding;
import db.PreferenceStore;

/**
 * Event handler of the onboarding overview. It keeps the onboarding step the user has reached
 * ("onboarding_step_number" in the preferences, 0 before the first step) and shows it on the
 * overview.
 */
public final class OnboardingEventHandler {
    public final Activity context;
    public final ActivityOnBoardingOverviewBinding binding;
    public int stepNumber;

    public OnboardingEventHandler(Activity context, ActivityOnBoardingOverviewBinding binding) {
        this.context = context;
        this.binding = binding;
        this.stepNumber = PreferenceStore.getInt(context, "onboarding_step_number", 0);
    }

    /** Moves the overview to the given step and rebinds it. */
    public final void goToStep(int step) {
        this.stepNumber = step;
        binding.invalidateAll();
    }
}
