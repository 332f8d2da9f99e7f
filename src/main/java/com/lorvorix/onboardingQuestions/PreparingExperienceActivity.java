/*
 * Shows a progress bar and a continue button, and OnboardingActivity opens it when plan 3 ends.
 * onCreate sets up the bar, attaches ContinueClickListener to the button and starts a new thread
 * running PreparingProgressRunnable for this activity. findViewCache keeps looked-up views by id
 * so that repeated lookups skip findViewById.
 */
package com.lorvorix.onboardingQuestions;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import com.lorvorix.data.repository.ProfileRepository;
import com.ralvino.android.R;

import databinding.ActivityPreparingExperienceBinding;

import common.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import listeners.ContinueClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class PreparingExperienceActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;
    public ActivityPreparingExperienceBinding binding;
    public int progress;
    public ProfileRepository profileRepository;
    /**
     * Filled by findViewCache; only views that were found are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final Handler handler = new Handler();

    public final ActivityPreparingExperienceBinding getBinding() {
        ActivityPreparingExperienceBinding activityPreparingExperienceBinding = this.binding;
        if (activityPreparingExperienceBinding != null) {
            return activityPreparingExperienceBinding;
        }
        // Always throws when binding is unset, so the return null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPreparingExperienceBinding binding = ActivityPreparingExperienceBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;
        setContentView(getBinding().getRoot());
        ProgressBar progressView = getBinding().progressBar;
        // The bar starts at 0 of a maximum of 100, with the secondary progress at the full 100.
        progressView.setProgress(0);
        progressView.setSecondaryProgress(100);
        progressView.setMax(100);
        getBinding().continueButton.setOnClickListener(new ContinueClickListener(this));
        // Runs off the main thread; the runnable receives this activity.
        new Thread(new PreparingProgressRunnable(this)).start();
    }

    /**
     * Checks viewCache first and calls findViewById only on a miss. An id that is not found is not
     * cached, so every later call for it searches again.
     */
    @Override
    public View findViewCache(int resId) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(resId));
        if (view == null) {
            View findViewById = findViewById(resId);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(resId), findViewById);
            return findViewById;
        }
        return view;
    }
}
