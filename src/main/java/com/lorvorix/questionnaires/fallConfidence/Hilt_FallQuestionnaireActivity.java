/*
 * Base activity that connects FallQuestionnaireActivity to Hilt injection. The constructor
 * registers a context-available listener, so inject runs once a context exists. inject takes the
 * component from the lazily built ActivityComponentManager and hands the activity to
 * FallQuestionnaireActivity_GeneratedInjector. onCreate then sets up the SavedStateHandleHolder
 * and onDestroy clears it. View models come through Hilt's activity factory, which wraps the
 * parent's factory.
 */
package com.lorvorix.questionnaires.fallConfidence;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvorix.base.BaseCelloActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_FallQuestionnaireActivity extends BaseCelloActivity implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager. It is volatile so that the double-checked locking
   * there hands other threads a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector call, so any later call to inject does nothing.
   */
  private boolean injected = false;

  public Hilt_FallQuestionnaireActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // check stops two threads from each creating one.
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
   * This method is public and non-final, so a subclass may override it to supply its own manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is set up only for a GeneratedComponentManager application. Otherwise it stays null, which onDestroy
    // checks.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // An invalid holder receives the activity's default view-model creation extras; a valid one
      // keeps what it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the parent's factory here instead of discarding it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FallQuestionnaireActivity_GeneratedInjector) generatedComponent()).injectFallQuestionnaireActivity((FallQuestionnaireActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Runs only after super.onCreate has returned, so the holder is fetched once the base activity
    // is created.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    // The parent's destroy runs first, and then any holder is cleared.
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
