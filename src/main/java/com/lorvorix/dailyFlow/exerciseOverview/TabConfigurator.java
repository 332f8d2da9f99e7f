package com.lorvorix.dailyFlow.exerciseOverview;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tabs of ExerciseOverviewActivity are page indicators: a tab per task, without text.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public static final TabConfigurator INSTANCE = new TabConfigurator();

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }
}
