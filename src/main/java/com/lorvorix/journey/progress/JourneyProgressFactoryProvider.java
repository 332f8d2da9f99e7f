/*
 * Zero-argument function handed to ViewModelLazy by JourneyProgressActivity; each invoke returns
 * that activity's default ViewModelProvider.Factory, used to build the ProgressViewModel on first
 * access.
 */
package com.lorvorix.journey.progress;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class JourneyProgressFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public JourneyProgressFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public Object invoke() {
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
