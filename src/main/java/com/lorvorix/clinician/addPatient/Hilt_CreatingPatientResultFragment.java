/*
 * Hooks CreatingPatientResultFragment, a view-binding BaseDialogFragment, into Hilt. Its
 * constructor forwards the binding factory to BaseDialogFragment. Attaching wraps the host context
 * for this fragment and injects the fields a single time, using a component manager that is
 * created on first request and then reused. Context lookups, inflated views and view models of
 * this fragment all pass through the wrapper or component.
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

import com.lorvorix.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_CreatingPatientResultFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and never replaced afterwards.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  /**
   * Private lock object, so outside code cannot contend on the manager's creation.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_CreatingPatientResultFragment(Function1 factoryFunction) {
    super(factoryFunction);
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull final Context context) {
    super.onAttach(context);
    // The wrapper must come from the attached host context, so it is built only after
    // super.onAttach.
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
    // Overridable creation hook; componentManager calls it at most once per instance.
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull final Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on the first attach or on reattach to the same activity, so a fragment kept across
    // activities stops here.
    Preconditions.checkState(
        wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    // Without a host context this returns null, unless the flag read on attach is set, in which
    // case the wrapper from that attach is returned.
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
      // Flag first, then injection: a repeat call, such as the one from the other onAttach
      // overload, finds it true and skips.
      injected = true;
      ((CreatingPatientResultFragment_GeneratedInjector) generatedComponent()).injectCreatingPatientResultFragment(UnsafeCasts.<CreatingPatientResultFragment>unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone see a context wrapped around this fragment.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
