/*
 * Gives CreateNewPatientFragment, a view-binding BaseFragment, its Hilt wiring. The constructor
 * hands the binding factory to BaseFragment; on attach the host context is wrapped for this
 * fragment and the fields are injected once through a component manager built lazily with
 * double-checked locking. getContext, layout inflation and the default view model factory then go
 * through that wrapper or component, and inject passes this object on as a
 * CreateNewPatientFragment.
 */
package com.lorvorix.clinician.addPatient;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.lorvorix.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_CreateNewPatientFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * volatile pairs with the lock so the unlocked read never sees a half-built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so the call from the second onAttach overload returns without
   * injecting.
   */
  private boolean injected = false;

  public Hilt_CreateNewPatientFragment(Function1 factoryFunction) {
    // factoryFunction goes to BaseFragment unchanged; this class does not use it.
    super(factoryFunction);
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull final Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager(
      ) {
    // Fast path for when the component is already initialized.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Now that we have the lock, initialize the component if no other thread has.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager(
      ) {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull final Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper built for another activity means the fragment was kept across hosts, which fails
    // here with the given message.
    Preconditions.checkState(
        wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper; later getContext calls rely on it.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent(
      ) {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null when detached unless the flag is set, and the flag can only be true after the wrapper
    // exists, so that path returns the wrapper built on attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // The base factory becomes the delegate of the Hilt view model factory for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CreateNewPatientFragment_GeneratedInjector) generatedComponent()).injectCreateNewPatientFragment(UnsafeCasts.<CreateNewPatientFragment>unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
