/*
 * Connects the battery-optimization dialog fragment to Hilt. Either onAttach overload wraps the
 * host context in a fragment-component ContextWrapper and then calls inject(). inject() takes the
 * component from a lazily built FragmentComponentManager and passes this instance to
 * BatteryOptimizeDialogFragment_GeneratedInjector. getContext() and onGetLayoutInflater() give out
 * component-aware contexts, and the default ViewModel factory is routed through
 * DefaultViewModelFactories.
 */
package com.lorvorix.main.dialogs;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvorix.base.BaseDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_BatteryOptimizeDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB>
        implements GeneratedComponentManagerHolder {
    /**
     * Built once and never reset, so the fragment stays tied to the first activity it attached to.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject(), and both may run for one attach, so this flag limits
     * injection to once per instance.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists, and the second check under
        // the lock stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached elsewhere fails here: if the wrapper was built for activity A,
        // attaching to activity B throws IllegalStateException.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public Hilt_BatteryOptimizeDialogFragment(Function1 bindingInflater) {
        super(bindingInflater);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, from the same host context the wrapper was built from.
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
        // When detached with the flag off, this returns null like a plain fragment; with it on,
        // the earlier wrapper keeps being returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a nested call cannot inject twice. The
            // cast to BatteryOptimizeDialogFragment throws ClassCastException for any other
            // subclass.
            injected = true;
            ((BatteryOptimizeDialogFragment_GeneratedInjector) generatedComponent())
                    .injectBatteryOptimizeDialogFragment(
                            (BatteryOptimizeDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a clone of the inflater whose context is a component wrapper built
        // from the original inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
