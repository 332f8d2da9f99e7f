/*
 * Base class that wires Hilt injection into the deep dive activity. The constructor registers a
 * listener, so inject runs once the activity's context becomes available. The component manager is
 * created lazily under a lock. After onCreate, a SavedStateHandleHolder from that manager is
 * prepared with the default creation extras, and onDestroy clears it.
 */
package com.lorvorix.clinician.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvorix.base.BaseCelloActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ClinicianDeepDiveActivity extends BaseCelloActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation below publishes a complete manager to every
   * thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject to a single run even if the context listener fires again.
   */
  private boolean injected = false;

  public Hilt_ClinicianDeepDiveActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The lock is taken only while the manager is still null, and the second check inside it
    // prevents a duplicate.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ClinicianDeepDiveActivity_GeneratedInjector) generatedComponent()).injectClinicianDeepDiveActivity((ClinicianDeepDiveActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application implements GeneratedComponentManager. Otherwise it stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default ViewModel creation extras so a
      // SavedStateHandle can be built from them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Read into a local before the null check. The holder stays null when the application is not a
    // GeneratedComponentManager, and then nothing is cleared.
    SavedStateHandleHolder localSavedStateHandleHolder = savedStateHandleHolder;
    if (localSavedStateHandleHolder != null) {
      localSavedStateHandleHolder.clear();
    }
  }
}
