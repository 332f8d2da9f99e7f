/*
 * Sets up Hilt injection for ChooseExerciseFragment on top of BaseFragment, passing the view
 * binding factory through to it. Either onAttach overload builds the wrapped component context on
 * first attach and then calls inject, which hands the fragment to the component cast to
 * ChooseExerciseFragment_GeneratedInjector only once. The lazily created component manager backs
 * generatedComponent and inject, and getContext and onGetLayoutInflater give out
 * FragmentComponentManager wrappers, so context lookups and inflated views see the Hilt component.
 */
package com.lorvorix.main.messureTab;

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

import com.lorvorix.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ChooseExerciseFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile for double-checked locking in componentManager, so threads reading it outside the
   * lock still see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Set before injecting, so a second onAttach, from either overload, skips injection.
   */
  private boolean injected = false;

  public Hilt_ChooseExerciseFragment(Function1<? super LayoutInflater, ? extends VB> factory) {
    super(factory);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer null check skips the lock once the manager exists; the inner one stops two threads
    // that both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // On a repeat attach the stored wrapper must lead back to the same activity; attaching to a
    // new activity, as a retained fragment would, fails this check.
    Preconditions
            .checkState(wrapper == null
                            || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called "
                                                                                                                                                         + "multiple"
                                                                                                                                                         + " times with "
                                                                                                                                                         + "different "
                                                                                                                                                         + "Context! Hilt "
                                                                                                                                                         + "Fragments "
                                                                                                                                                         + "should not be retained.");
    // The wrapper is built only when absent, so later attaches keep the first wrapper and the flag
    // read alongside it.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Once detached, the wrapped context is only handed out when the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
        return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Reads super.getContext rather than getContext, whose override calls this method and would
      // loop without end while componentContext is still null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ChooseExerciseFragment_GeneratedInjector) generatedComponent()).injectChooseExerciseFragment((ChooseExerciseFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater itself lets layouts inflated through this fragment reach the Hilt
    // component from their view context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
