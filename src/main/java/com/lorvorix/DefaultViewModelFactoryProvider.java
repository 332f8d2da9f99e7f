/*
 * Builds, when ViewModelLazy asks for it, a factory that gives a TestRepostioryViewModel new
 * profile and config repositories made from the application context. Since only the activity is
 * held, no repository is constructed until the lazy view model is first read.
 */
package com.lorvorix;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvorix.data.api.ApiClientProvider;
import com.lorvorix.data.local.ConfigCache;
import com.lorvorix.data.local.ProfileCache;
import com.lorvorix.data.repository.ConfigRepository;
import com.lorvorix.data.repository.ProfileRepository;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view-model factory when the lazy view model is first created.
 */
public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // TestRepostioryViewModel takes the older repositories, which the activity's default factory cannot supply.
        final Context app = this.activity.getApplicationContext();
        return new ViewModelProvider.Factory() {
            // The requested class is ignored and the cast is unchecked, so asking this factory for
            // any other ViewModel type ends in a ClassCastException where the result is used.
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new TestRepostioryViewModel(
                        new ProfileRepository(app, ApiClientProvider.INSTANCE.create(app), new ProfileCache()),
                        new ConfigRepository(app, new ConfigCache(app)));
            }
        };
    }
}
