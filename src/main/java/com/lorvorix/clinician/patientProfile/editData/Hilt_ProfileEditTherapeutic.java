/*
 * Adds Hilt wiring to a BaseDialogFragment subclass that is cast to ProfileEditTherapeutic. It
 * lazily builds one FragmentComponentManager, wraps the fragment's context and layout inflater so
 * lookups go through that component, and injects members once. Each onAttach builds the component
 * context first and then calls inject(), which casts generatedComponent() to
 * ProfileEditTherapeutic_GeneratedInjector. The componentContext and injected fields outlive a
 * detach, so a later attach reuses the same wrapper and skips injection.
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

public abstract class Hilt_ProfileEditTherapeutic<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built once and then reused; getContext returns this wrapper in place of the raw context.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so the double-checked locking in componentManager() hands other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    /**
     * Set before the injector runs, so later attaches never inject a second time.
     */
    private boolean injected = false;

    public Hilt_ProfileEditTherapeutic(Function1 inflate) {
        super(inflate);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check skips the lock once a manager exists; the second check inside stops
        // two threads that both saw null from each building one.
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
        // Only the first call builds the wrapper and reads the library flag into
        // disableGetContextFix; later calls change neither.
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
        // checkState throws IllegalStateException when an existing wrapper belongs to a different
        // activity than the new one, so reattaching to another activity fails at once instead of
        // keeping the old context.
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
        // Wraps the default factory in Hilt's fragment factory so view models can be built with
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects the fragment's members once; called from onAttach().
     */
    public void inject() {
        if (!injected) {
            injected = true;
            // The cast only succeeds when the component returned implements this fragment's
            // injector interface.
            ProfileEditTherapeutic_GeneratedInjector injector = (ProfileEditTherapeutic_GeneratedInjector) generatedComponent();
            // unsafeCast assumes this instance is a ProfileEditTherapeutic, the type the injector
            // expects.
            ProfileEditTherapeutic profileEditTherapeutic = UnsafeCasts.unsafeCast(this);
            injector.injectProfileEditTherapeutic(profileEditTherapeutic);
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a wrapped context lets views inflated here reach the
        // fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
