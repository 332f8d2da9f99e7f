/*
 * Base for ClinicianSummaryActivity that ties Hilt injection to the activity lifecycle. The
 * constructor registers a context-available listener, so inject runs when a context arrives.
 * inject injects the activity once through the lazily built component manager. onCreate then
 * fetches the saved-state holder from that manager, and onDestroy clears it.
 */
package com.lorvorix.summary.newSummary.clinicianSummary;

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

public abstract class Hilt_ClinicianSummaryActivity extends BaseCelloActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so the activity is injected at most once even if the listener fires
   * again.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ClinicianSummaryActivity() {
    super();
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

  private void initSavedStateHandleHolder() {
    // Only when the application implements GeneratedComponentManager; otherwise the holder stays
    // null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are written only when the holder reports itself invalid; a valid holder keeps what
      // it has.
      if (this.savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The read outside the lock skips locking once the manager exists. The second check inside the
    // lock stops two threads from each creating a manager.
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
    // Wraps the activity's default factory in Hilt's, so ViewModels made through the default
    // provider can receive Hilt bindings.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ClinicianSummaryActivity_GeneratedInjector) generatedComponent()).injectClinicianSummaryActivity((ClinicianSummaryActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder is fetched only once the base activity has been
    // created.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
