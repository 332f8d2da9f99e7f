/*
 * Hilt base for a chat-kit channel list activity, built the same way as the channel activity base.
 * A context-available callback registered in the constructor injects members once through a lazily
 * created activity component manager. onCreate binds the saved-state holder, and onDestroy clears
 * it.
 */
package com.lorvorix.sendBird;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sendbird.uikit.activities.ChannelListActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SendBirdWrapper extends ChannelListActivity implements GeneratedComponentManagerHolder {

    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    /**
     * volatile so the double-checked lazy creation publishes a complete manager across threads.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ActivityComponentManager componentManager() {
        // Locking happens only while the manager is still null. Re-checking inside the lock
        // prevents two threads from creating two managers.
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Hilt_SendBirdWrapper() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The component needs a context, which the activity does not have during construction, so
        // injection runs once the context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public void inject() {
        // Ensures members are injected at most once per instance.
        if (!injected) {
            injected = true;
            ((SendBirdWrapper_GeneratedInjector) generatedComponent())
                    .injectSendBirdWrapper(UnsafeCasts.<SendBirdWrapper>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory so that injected view models can be created from this
        // activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        Application application = getApplication();
        boolean isApplicationComponentManagerOwner = application instanceof GeneratedComponentManager;
        // Without a Hilt application there is no holder to bind, so the field remains null.
        if(!isApplicationComponentManagerOwner){
            return;
        }
        savedStateHandleHolder = componentManager()
                .getSavedStateHandleHolder();
        // The holder is given the default creation extras only when it is invalid.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // The holder may be null, either because of the early return or because onCreate has
            // not completed.
            savedStateHandleHolder.clear();
        }
    }
}
