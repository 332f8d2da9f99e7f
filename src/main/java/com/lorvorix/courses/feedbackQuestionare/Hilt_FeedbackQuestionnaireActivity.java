/*
 * Base activity that ties Hilt injection to its lifecycle. The constructor registers a
 * context-available listener that injects the FeedbackQuestionnaireActivity once. onCreate then
 * obtains a saved-state holder from the lazily created ActivityComponentManager, and onDestroy
 * clears that holder. The component manager is created on first use under a lock, and the default
 * view-model factory is routed through DefaultViewModelFactories.
 */
package com.lorvorix.courses.feedbackQuestionare;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvorix.base.BaseCelloActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_FeedbackQuestionnaireActivity extends BaseCelloActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private SavedStateHandleHolder savedStateHandleHolder;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private void initSavedStateHandleHolder() {
        // Only when the application is a GeneratedComponentManager. Otherwise
        // savedStateHandleHolder stays null, and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            ActivityComponentManager componentManager_ =
                    componentManager();
            savedStateHandleHolder = componentManager_.getSavedStateHandleHolder();
            // Extras are supplied only when isInvalid returns true, so a holder that is not
            // invalid keeps what it already has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked creation: the volatile read skips locking after the first call, and the
        // second check under the lock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public Hilt_FeedbackQuestionnaireActivity() {
        // Registered in the constructor so the listener is in place before the activity receives a
        // context, which is when inject fires.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the component call, so a later call skips injection even if
            // this one threw.
            injected = true;
            ((FeedbackQuestionnaireActivity_GeneratedInjector) generatedComponent()).injectFeedbackQuestionnaireActivity((FeedbackQuestionnaireActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so view models requested from this activity go through
        // Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
