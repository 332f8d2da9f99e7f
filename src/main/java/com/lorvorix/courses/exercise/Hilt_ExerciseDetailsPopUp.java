/*
 * Gives ExerciseDetailsPopUp Hilt field injection as a bottom-sheet dialog fragment. On attach it
 * wraps the host context in a component context, then injects once through the generated
 * component, which componentManager builds lazily. getContext and onGetLayoutInflater hand out
 * wrapped contexts so that lookups and views inside the fragment can reach its component. The
 * default view-model factory is also routed through Hilt.
 */
package com.lorvorix.courses.exercise;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvorix.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExerciseDetailsPopUp<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Created by the first attach or getContext call that reaches initializeComponentContext, and
     * kept for the fragment's life.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context at the same moment componentContext is built.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so that the two onAttach overloads, both of which can run on a single attach,
     * inject at most once.
     */
    private boolean injected = false;

    public Hilt_ExerciseDetailsPopUp(Function1 collectionOwner) {
        super(collectionOwner);
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper, so later attaches keep the original context;
        // onAttach(Activity) checks that any later attach comes from the same activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // While detached, this returns null unless the fix flag is disabled; in every other case
        // it returns the wrapped component context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt-annotated view models are built by Hilt and all
        // others fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the injector call, so a re-entrant call during injection returns
        // early instead of injecting twice.
        this.injected = true;
        ((ExerciseDetailsPopUp_GeneratedInjector) generatedComponent()).injectExerciseDetailsPopUp((ExerciseDetailsPopUp) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component-aware context so that views inflated for this
        // fragment can be injected by Hilt.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a component context already exists from a different
        // activity, as happens when the same fragment instance is attached to a second activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
