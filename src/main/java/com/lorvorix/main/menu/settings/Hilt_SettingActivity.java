/*
 * Sets up Hilt injection for SettingActivity on top of BaseCelloActivity. The constructor
 * registers a context-available callback that calls inject, which casts the activity's component
 * to SettingActivity_GeneratedInjector and hands it this activity a single time. The lazily
 * created component manager is shared by generatedComponent, inject and the saved-state setup in
 * onCreate. onDestroy clears the saved-state holder when onCreate assigned one, and view models
 * come from a factory wrapped by DefaultViewModelFactories.
 */
package com.lorvorix.main.menu.settings;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvorix.base.BaseCelloActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_SettingActivity extends BaseCelloActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile for double-checked locking in componentManager, so threads that read it without
   * taking the lock still see a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Set before injecting, so a repeated context-available callback does not inject the fields a
   * second time.
   */
  private boolean injected = false;
  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The outer null check skips the lock once the manager exists; the inner one stops two
      // threads that both saw null from building two managers.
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

  private void _initHiltInternal() {
    // Injection runs from this callback rather than in the constructor, where the activity is not
    // yet attached to its application.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SettingActivity.this.inject();
      }
    });
  }

  // Supplies the view model creation extras to a fresh saved-state holder.
  private void initSavedStateHandleHolder() {
    // The holder is only set up under a GeneratedComponentManager. Otherwise the field stays null,
    // which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager()
        .getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid; otherwise the holder is
      // kept as the component manager returned it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SettingActivity_GeneratedInjector) (generatedComponent())).injectSettingActivity(UnsafeCasts.<SettingActivity>unsafeCast(this));
    }
  }

  public Hilt_SettingActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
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
