package com.lorvorix;

import M5.c_2;

import N5.f_2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.lifecycle.j_2;

import java.util.Map;

/** Hilt component scoped to a single view model. */
public abstract class CelloApplication_HiltComponents$ViewModelC implements f_2, j_2, T5.a_2 {
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();

    public interface Builder extends Q5.f_2 {
        @Override
        f_2 build();

        /**
         * Both savedStateHandle and viewModelLifecycle must be set before build(); each view model
         * gets its own handle.
         */
        @Override
        Q5.f_2 savedStateHandle(SavedStateHandle savedStateHandle);

        @Override
        Q5.f_2 viewModelLifecycle(c_2 viewModelLifecycle);
    }
}
