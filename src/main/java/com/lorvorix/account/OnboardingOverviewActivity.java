/*
 * Hosts the onboarding welcome screen. onCreate inflates a data-binding layout and creates an
 * OnboardingEventHandler from the activity and that binding. It then wires the handler into the
 * layout, sets the screen color and logs a screen event. When a launched step returns RESULT_OK,
 * its request code is treated as the step number: it is saved, copied into the handler and
 * navigated to.
 */
package com.lorvorix.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ralvino.android.R;

import common.BaseActivity;
import app.core.databinding.ActivityOnBoardingOverviewBinding;
import app.core.handlers.OnboardingEventHandler;
import db.Analytics;
import db.PreferenceStore;

public final class OnboardingOverviewActivity extends BaseActivity {

    public ActivityOnBoardingOverviewBinding binding;
    public OnboardingEventHandler eventHandler;


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code doubles as the step number. It is stored under onboarding_step_number
        // and set on handler.stepNumber before goToStep runs. Any result other than RESULT_OK
        // leaves the step unchanged.
        if (resultCode == Activity.RESULT_OK) {
            OnboardingEventHandler handler = eventHandler;
            PreferenceStore.putInt(handler.context, "onboarding_step_number", requestCode);
            handler.stepNumber = requestCode;
            this.eventHandler.goToStep(requestCode);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity, so pressing back here does not return to an earlier screen.
        finishAffinity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler needs the binding, so the binding is inflated first. Both are stored in
        // fields that onActivityResult relies on later.
        ActivityOnBoardingOverviewBinding binding = ActivityOnBoardingOverviewBinding.inflate(getLayoutInflater());
        this.binding = binding;
        OnboardingEventHandler handler = new OnboardingEventHandler(this, binding);
        eventHandler = handler;
        this.binding.setEventHandler(handler);
        applyScreenColor(R.color.light_blue);
        setContentView(this.binding.getRoot());
        Analytics.logEvent(this, "Screen: Welcome");
    }
}
