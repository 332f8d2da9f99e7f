/*
 * Base class that wires a dialog fragment into Hilt dependency injection. Either onAttach overload
 * builds a component context around the host context once, then injects the fragment once through
 * the component held by a lazily created FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out that wrapped context, so lookups and inflated views see the
 * fragment's component. The default ViewModel factory is routed through Hilt's fragment factory.
 * The injected flag and the null check on componentContext stop repeated attach calls from redoing
 * either step.
 */
package com.lorvorix.account.registration.fragment;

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

public abstract class Hilt_ForgetPasswordDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked locking in componentManager() publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * When false, getContext returns null after detach instead of the cached wrapper.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_ForgetPasswordDialogFragment(Function1<LayoutInflater, VB> collectionOwner) {
    super(collectionOwner);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if(componentContext == null) {
      componentContext =FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException if a wrapper already exists for a different activity, because
    // the cached componentContext would still point at the old host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Once the fragment is detached, super.getContext() is null; unless the fix is disabled, null
    // is returned rather than the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater query = super.onGetLayoutInflater(savedInstanceState);
    return query.cloneInContext(FragmentComponentManager.createContextWrapper(query, this));
  }

  public final FragmentComponentManager componentManager() {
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ForgetPasswordDialogFragment_GeneratedInjector) generatedComponent()).injectForgetPasswordDialogFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
