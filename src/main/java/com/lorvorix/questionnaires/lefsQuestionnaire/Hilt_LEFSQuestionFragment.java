/*
 * Base fragment that connects LEFSQuestionFragment to Hilt injection on attach. Both onAttach
 * overloads build a component context wrapper once and then call inject. inject casts the
 * component of the lazily built FragmentComponentManager to
 * LEFSQuestionFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out context
 * wrappers tied to this fragment instead of the plain host context. View models come from Hilt's
 * fragment factory. The constructor passes the binding inflater straight to BaseFragment.
 */
package com.lorvorix.questionnaires.lefsQuestionnaire;

import kotlin.jvm.functions.Function1;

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
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_LEFSQuestionFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built once, by whichever attach or getContext call first finds it null, and reused after that.
   */
  private ContextWrapper componentContext;

  /**
   * Built lazily by componentManager; volatile so that its double-checked locking publishes a
   * complete object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Becomes true before the injector call, so injection happens once even though both onAttach
   * overloads call inject.
   */
  private boolean injected = false;

  /**
   * Read from the context at the same moment componentContext is built. When true, getContext
   * returns the wrapper even while the fragment has no context.
   */
  private boolean disableGetContextFix;

  public Hilt_LEFSQuestionFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = componentContext;
    // A repeated attach is allowed only to the same activity. Attaching to a different activity
    // fails this check and throws with the message below.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both values
    // unchanged.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the outer check avoids the lock once the manager exists, and the
      // inner check keeps two threads from each creating one.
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
  public Context getContext() {
    // With no host context and the fix enabled, the result is null. With the fix disabled, the
    // wrapper is returned regardless.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the parent's factory here rather than replacing it.
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((LEFSQuestionFragment_GeneratedInjector) generatedComponent()).injectLEFSQuestionFragment((LEFSQuestionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater around a context wrapper, so views inflated for this fragment get a
    // context tied to it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
