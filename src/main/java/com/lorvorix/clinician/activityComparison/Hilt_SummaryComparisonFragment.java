/*
 * Attaches SummaryComparisonFragment, a BaseComposeDialogFragment, to its Hilt component. The
 * first attach builds a context wrapper tied to this fragment, then injects the fields once via a
 * component manager that is created on first use; later attaches to the same activity reuse both.
 * Contexts, inflated views and view models from this fragment are routed through the wrapper or
 * the component.
 */
package com.lorvorix.clinician.activityComparison;

import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lorvorix.base.BaseComposeDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SummaryComparisonFragment extends BaseComposeDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Read without the lock on the fast path, which is why it is volatile.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, which runs from both onAttach overloads; it is set before injecting, so the
   * body runs at most once per instance.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(@NonNull final Context context) {
    super.onAttach(context);
    // Ordered after super.onAttach so super.getContext() already returns the host when the wrapper
    // is built.
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager(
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

  public FragmentComponentManager createComponentManager(
      ) {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull final Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Allows a first attach or a reattach to the same activity; any other activity fails this
    // check with its message.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    // Null once the fragment has no host context, except when the fix flag was read as disabled,
    // which keeps the wrapper available.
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SummaryComparisonFragment_GeneratedInjector) generatedComponent()).injectSummaryComparisonFragment(UnsafeCasts.<SummaryComparisonFragment>unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper bound to this fragment, so views inflated with it see a context
    // linked to the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
