/*
 * Adds Hilt dependency injection to a ViewBinding fragment built on BaseFragment. When the
 * fragment attaches, it wraps the host context in a component context and runs inject() once.
 * inject() lazily builds the FragmentComponentManager and asks its component to fill
 * TimeOutFragment's fields. getContext and onGetLayoutInflater hand out wrapped contexts, so code
 * and views that use them reach the fragment's component. Both onAttach overloads and getContext
 * share the componentContext, disableGetContextFix and injected fields.
 */
package com.lorvorix.summary.noSummary;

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

public abstract class Hilt_TimeOutFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first non-null super.getContext(). getContext returns it, and
   * onAttach(Activity) checks it against the attaching activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read in the same step as componentContext. When true, getContext keeps returning the wrapper
   * after super.getContext() has become null.
   */
  private boolean disableGetContextFix;

  /**
   * The field is volatile so a thread on the unlocked fast path in componentManager() sees a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), so this flag limits injection to the first call.
   */
  private boolean injected = false;

  public Hilt_TimeOutFragment(Function1 contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Lazily creates the component manager, guarded by a lock.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock once the manager exists. The inner check stops two threads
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

  /**
   * Creates the component manager; subclasses may override this.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A first attach has a null wrapper and always passes. A later attach must come from the same
    // activity that the existing wrapper resolves to, or checkState throws.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments "
              + "should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. Unless the fix is disabled, return null instead of
    // the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper on demand if getContext is reached before either onAttach has done so.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass's default factory to Hilt's fragment factory and returns the result in
    // its place.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The cast of this to TimeOutFragment only holds when the runtime object is a TimeOutFragment.
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant inject() returns at once.
      injected = true;
      ((TimeOutFragment_GeneratedInjector) generatedComponent()).injectTimeOutFragment((TimeOutFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper of its own context, so layouts inflated through it
    // resolve the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
