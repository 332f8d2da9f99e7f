/*
 * Declares the component that Dagger implements for each view model. Hilt's view-model factory
 * builds one with a SavedStateHandle and a ViewModelLifecycle, then looks up the requested class
 * in one of the two maps below to create the view model.
 */
package com.lorvorix;

import dagger.hilt.android.ViewModelLifecycle;

import dagger.hilt.android.components.ViewModelComponent;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Map;

/** Hilt component scoped to a single view model. */
public abstract class CelloApplication_HiltComponents$ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * A raw map of factories for view models that take assisted arguments. The caller casts it and
     * supplies those extra values itself.
     */
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    /**
     * A raw map of providers for the view models that need no assisted arguments, keyed per
     * view-model class. Each lookup goes through the provider bound in this component.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    public interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        @Override
        ViewModelComponent build();

        @Override
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);

        /**
         * Both the handle and the lifecycle are required before build().
         */
        @Override
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
    }
}
