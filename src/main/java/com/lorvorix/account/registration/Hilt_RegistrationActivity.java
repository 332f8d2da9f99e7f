/*
 * Gives RegistrationActivity Hilt injection: a context-available listener added in the constructor
 * injects the activity once. It uses a component from an ActivityComponentManager that is created
 * on first request. After super.onCreate, the saved-state handle holder is fetched from that
 * manager, and onDestroy clears it. View models come from a Hilt-wrapped default factory.
 */
package com.lorvorix.account.registration;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lorvorix.base.BaseCelloActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegistrationActivity extends BaseCelloActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile publication lets the unlocked null check in componentManager() read a finished
     * manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        Object componentManagerLock;
        if (this.componentManager == null) {
            componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                // Checked again under the lock so concurrent first calls create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public Hilt_RegistrationActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RegistrationActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Skipped when the Application is not a component holder, which leaves the field null for
        // onDestroy's null check.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Creation extras are applied only to an invalid holder.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Public and non-final, so a subclass can supply another manager; componentManager() calls it
     * at most once per activity.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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
        // The flag makes injection happen once even if the context-available callback fires more
        // than once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RegistrationActivity_GeneratedInjector) generatedComponent()).injectRegistrationActivity((RegistrationActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
