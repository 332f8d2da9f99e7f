package com.lorvorix.journey;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import up.a_2;

import vp.l_2;

/**
 * Gives ViewModelLazy this activity's ViewModelStore. It runs on the first read of the view model,
 * not earlier.
 */
public final class JourneyCardsStoreProvider extends l_2 implements a_2 {
    public final ComponentActivity $this_viewModels;

    public JourneyCardsStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
        return viewModelStore;
    }
}
