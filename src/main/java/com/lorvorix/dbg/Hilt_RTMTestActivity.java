/*
 * Base activity that sets up dependency injection for RTMTestActivity. Each constructor registers
 * a listener, and once a context is available it calls inject(). inject() looks up the activity
 * component through a lazily built ActivityComponentManager and passes the subclass to
 * RTMTestActivity_GeneratedInjector. ComponentActivity fires that listener inside its own
 * onCreate, so injection is done before initSavedStateHandleHolder runs. The
 * SavedStateHandleHolder comes from the same manager; onCreate sets it up and onDestroy clears it.
 * ViewModels are created through Hilt's activity factory, which wraps the default factory.
 */
package com.lorvorix.dbg;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_RTMTestActivity extends ComponentActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that a manager built inside the lock is fully visible to threads that read the
   * field without taking the lock.
   */
  private volatile ActivityComponentManager componentManager;
  private SavedStateHandleHolder savedStateHandleHolder;
  private final Object componentManagerLock = new Object();
  /**
   * Stays true after the first inject(), so any later context-available callback does nothing.
   */
  private boolean injected = false;

  public Hilt_RTMTestActivity() {
    _initHiltInternal();
  }

  public Hilt_RTMTestActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Injection waits for the context-available callback rather than happening during construction,
   * because the component lookup needs the activity to be attached.
   */
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RTMTestActivity.this.inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // When the application is not a GeneratedComponentManager, the holder stays null and onDestroy
    // skips clear().
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only on a holder that reports itself invalid; a valid holder keeps the
      // extras it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The fast path skips the lock once the manager exists.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so that two threads which both saw null do not build two
        // managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Not final, so a subclass can return a different manager; componentManager() calls this at most
   * once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the superclass factory and wraps it, so ViewModels without
    // injection still go through the default path.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so even a re-entrant call to inject() returns without
      // injecting twice.
      injected = true;
      ((RTMTestActivity_GeneratedInjector) generatedComponent()).injectRTMTestActivity(UnsafeCasts.<RTMTestActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already injected this
    // activity.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This is null when onCreate never reached initSavedStateHandleHolder or the application is
    // not a GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
