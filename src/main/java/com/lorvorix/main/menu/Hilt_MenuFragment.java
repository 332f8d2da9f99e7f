/*
 * Base class for MenuFragment that connects it to a fragment-level dependency component. Both
 * onAttach overloads build a wrapped component context once and then call inject(), which fills
 * the fragment's fields a single time through a lazily created manager. getContext and
 * onGetLayoutInflater hand out context wrappers tied to this fragment, so views and lookups made
 * from them can reach the component. The view-binding type and the constructor argument pass
 * straight through to BaseFragment.
 */
package com.lorvorix.main.menu;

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

public abstract class Hilt_MenuFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built once on first attach and kept for the fragment's lifetime; later getContext calls return
   * this wrapper rather than the raw host context.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until initializeComponentContext runs, so before the first attach getContext
   * returns null whenever the host context is null.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The argument is passed unchanged to BaseFragment; this class does not use it.
   */
  public Hilt_MenuFragment(Function1 collectionOwner) {
    super(collectionOwner);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field, so concurrent first calls still create only
    // one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component manager if necessary.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null; with the fix flag false this returns null,
    // but with it true the cached wrapper from the earlier attach is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Only the first call with a null wrapper builds it and reads the fix flag; both depend on
    // super.getContext() being non-null at that point, which holds during onAttach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails with an IllegalStateException if the fragment is attached again to a different
    // activity than the one its cached wrapper belongs to.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Injection comes after the wrapper exists, because the fragment component is reached through
    // the attached host.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // Both onAttach overloads may run for one attach, so this flag keeps injection to a single
    // call.
    if (!injected) {
      injected = true;
      ((MenuFragment_GeneratedInjector) generatedComponent()).injectMenuFragment(UnsafeCasts.<MenuFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper, so views inflated through it see a context linked to
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to the parent factory so ViewModels built through it can draw on this fragment's
    // component.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
