/*
 * Hilt base for a chat-kit channel list fragment. On attach it wraps the host context and injects
 * members once through a lazily created fragment component manager. That manager backs both
 * generatedComponent and inject. getContext and onGetLayoutInflater return the wrapped context, so
 * lookups made from this fragment resolve through its component.
 */
package com.lorvorix.sendBird.chat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sendbird.uikit.fragments.ChannelListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChatFragment extends ChannelListFragment implements GeneratedComponentManagerHolder {
    /**
     * volatile so the double-checked creation in componentManager makes a fully built manager
     * visible to all threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Checks before and inside the lock, so the lock is taken only during creation and two
        // racing threads still produce one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching is allowed only to the activity that owns the existing wrapper; any other
        // activity fails this check.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The wrapper and the fix flag are computed only once, from the first context seen.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When detached, the fragment reports null unless the fix flag is disabled, in which case
        // it returns the stored wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Both onAttach overloads call inject, and this flag makes the second call do nothing.
        if (!this.injected) {
            this.injected = true;
            ((ChatFragment_GeneratedInjector) generatedComponent()).injectChatFragment((ChatFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapped context so that inflated views can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
