/*
 * Base fragment that connects QuestionsFragment to Hilt. On either onAttach overload it wraps the
 * host context once and injects the fragment once; getContext and onGetLayoutInflater then hand
 * out contexts wrapped by FragmentComponentManager instead of the raw host. The component manager
 * is built on first use and cached, and the default ViewModel factory is passed through
 * DefaultViewModelFactories. inject() casts this to QuestionsFragment, so the runtime object must
 * be that type.
 */
package com.lorvorix.main.journey.questionnaire;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import com.lorvorix.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QuestionsFragment<VB extends ViewBinding> extends BaseFragment<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * The ContextWrapper for this Fragment.
   */
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  /**
   * Read from FragmentGetContextFix when the wrapper is built; while false, getContext returns
   * null once the host context is gone, instead of the stored wrapper.
   */
  private boolean disableGetContextFix;

  /**
   * The constructor argument is passed unchanged to BaseFragment.
   */
  public Hilt_QuestionsFragment(Function1 collection) {
    super(collection);
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper; later attaches reuse it, which is why
    // onAttach(Activity) checks that it belongs to the same activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedParent = componentContext;
    // On the first attach the wrapper is null and the check passes; a later attach to a different
    // activity throws IllegalStateException with this message.
    Preconditions.checkState(
        wrappedParent == null || FragmentComponentManager.findActivity(wrappedParent) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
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
    // For example, after detach super.getContext() is null: with the flag false this returns null,
    // but with the flag true it returns the wrapper built at the earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Returns the component manager cached in the fragment, creating it on first use.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The null check is repeated under the lock, so two threads that both saw null create only
        // one manager; volatile publishes the reference.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager for this fragment. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a second onAttach does not inject again; the
      // component must implement QuestionsFragment_GeneratedInjector.
      injected = true;
      ((QuestionsFragment_GeneratedInjector) generatedComponent()).injectQuestionsFragment((QuestionsFragment) UnsafeCasts.<QuestionsFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a FragmentComponentManager wrapper for this fragment, so views
    // inflated through it get that wrapped context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
