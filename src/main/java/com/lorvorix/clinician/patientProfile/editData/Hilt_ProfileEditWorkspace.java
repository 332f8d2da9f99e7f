/*
 * Adds Hilt wiring to a BaseDialogFragment subclass that is cast to ProfileEditWorkspace. It
 * lazily creates one FragmentComponentManager, wraps both the context and the layout inflater so
 * lookups resolve through that component, and injects members once. Each onAttach first builds the
 * component context and then calls inject(), which casts generatedComponent() to
 * ProfileEditWorkspace_GeneratedInjector. Because componentContext and injected persist across
 * detach, a later attach reuses the wrapper and does no further injection.
 */
package com.lorvorix.clinician.patientProfile.editData;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.lorvorix.base.BaseDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function1;

public abstract class Hilt_ProfileEditWorkspace<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Created on first need and kept; getContext hands out this wrapper, not the raw context.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so a manager built under the lock is fully visible to threads that read it without
     * locking.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    /**
     * Flipped to true before injection runs, which makes any later inject() call a no-op.
     */
    private boolean injected = false;

    public Hilt_ProfileEditWorkspace(Function1 inflate) {
        super(inflate);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking once the manager exists; the inner one keeps two racing
        // threads from creating two managers.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initializeComponentContext() {
        // Only the first call creates the wrapper and records the library flag in
        // disableGetContextFix; later calls leave both as they are.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Throws IllegalStateException if a wrapper already exists and its activity is not the one
        // now attaching, so a fragment reused across activities fails immediately.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext)
                        == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Before attaching there is no context, unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so view models receive injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects the fragment's members once; called from onAttach().
     */
    public void inject() {
        if (!injected) {
            injected = true;
            // Succeeds only when the component returned implements the injector interface for this
            // fragment.
            ProfileEditWorkspace_GeneratedInjector injector = (ProfileEditWorkspace_GeneratedInjector) generatedComponent();
            // unsafeCast treats this instance as a ProfileEditWorkspace, the type the injector
            // takes.
            ProfileEditWorkspace profileEditWorkspace = UnsafeCasts.unsafeCast(this);
            injector.injectProfileEditWorkspace(profileEditWorkspace);
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapped context, so views inflated by this fragment can reach its
        // component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
