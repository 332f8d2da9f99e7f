/*
 * Connects JourneyCardsActivity to Hilt. The constructor registers a context-available listener
 * that calls inject(). inject() fetches the component from a lazily built ActivityComponentManager
 * and passes this instance to JourneyCardsActivity_GeneratedInjector once. After super.onCreate, a
 * SavedStateHandleHolder is taken from the same manager, given creation extras if it is invalid,
 * and cleared in onDestroy.
 */
package com.lorvorix.main.journey;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvorix.base.BaseCelloActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_JourneyCardsActivity extends BaseCelloActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject(), so a repeated context-available signal does not inject again.
     */
    private boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked under componentManagerLock: at most one manager is created, and the fast
        // path skips locking.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_JourneyCardsActivity() {
        // Registering in the constructor ties injection to the context becoming available rather
        // than to onCreate overrides in subclasses.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_JourneyCardsActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only a GeneratedComponentManager supplies a holder. Otherwise the field stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid, so an existing valid
            // holder keeps the extras it already has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs. The cast throws ClassCastException unless
            // this is a JourneyCardsActivity.
            injected = true;
            ((JourneyCardsActivity_GeneratedInjector) generatedComponent())
                    .injectJourneyCardsActivity((JourneyCardsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs first, and ComponentActivity fires context-available listeners
        // there, so injection happens before the holder is set up.
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
