/*
 * Zero-argument function handed to ViewModelLazy by JourneyAchievementsActivity; invoke returns
 * that activity's ViewModelStore, where the JourneyViewModel is kept across configuration changes.
 */
package com.lorvorix.journey.achievment;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class JourneyAchievementsStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public JourneyAchievementsStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public Object invoke() {
        return this.$this_viewModels.getViewModelStore();
    }
}
