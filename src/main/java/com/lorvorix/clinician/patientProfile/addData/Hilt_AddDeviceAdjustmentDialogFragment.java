/*
 * Hilt base class for the add-device-adjustment bottom sheet. On attach it wraps the host context
 * with a fragment-scoped component context, then injects the concrete fragment's fields once
 * through the generated component, which is created lazily and at most once. getContext, the
 * layout inflater and the view-model factory all use this wrapped context. As a result, views and
 * Hilt view models resolve their dependencies from this fragment's component.
 */
package com.lorvorix.clinician.patientProfile.addData;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvorix.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_AddDeviceAdjustmentDialogFragment<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach or getContext call; once set, it is reused for the rest of this
   * instance.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Read from the host context when the wrapper is made. When true, getContext keeps returning the
   * wrapper even after the fragment is detached.
   */
  private boolean disableGetContextFix;

  public Hilt_AddDeviceAdjustmentDialogFragment(Function1 contentLayoutId) {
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

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Re-attaching to a different activity fails this check, because the cached wrapper and the
    // injected fields would belong to the old activity.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked first read see a fully built
    // manager, and the lock stops two threads from each creating one.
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // This flag makes repeated onAttach calls inject only once.
    if (!injected) {
      injected = true;
      ((AddDeviceAdjustmentDialogFragment_GeneratedInjector) generatedComponent()).injectAddDeviceAdjustmentDialogFragment(UnsafeCasts.<AddDeviceAdjustmentDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }
}
