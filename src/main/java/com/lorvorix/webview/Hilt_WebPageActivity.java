package com.lorvorix.webview;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvorix.base.BaseCelloActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Hilt base for WebPageActivity. Injection runs from a context-available listener added in the
 * constructor, so it happens before onCreate.
 */
public abstract class Hilt_WebPageActivity extends BaseCelloActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager(
      ) {
    // Double-checked locking. The volatile field makes a fully built manager visible to other
    // threads, and only one manager is created per activity.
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
   * Creates the component manager. This method can be overridden to change the behavior of
   * {@link #componentManager()}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_WebPageActivity() {
    super();
    _initHiltInternal();
  }

  // 1. Constructor initialization.
  private void _initHiltInternal() {
    // 2. Add a listener to inject() the Activity once a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // 5. Lazy initializer for the saved state handle holder.
  private void initSavedStateHandleHolder() {
    // The holder exists only when the application is a GeneratedComponentManager. Otherwise it stays
    // null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Creation extras are supplied only while the holder is invalid, so a valid holder keeps
        // its existing extras.
        if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
  }

  @Override
  public final Object generatedComponent() {
    // 3. Delegates to the component manager's generated component.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // 4.1 Wrap the getDefaultViewModelProviderFactory using DefaultViewModelFactories.
    return DefaultViewModelFactories.getActivityFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Inject only once.
    if (!injected) {
      // The flag is set before injecting, so a second context-available callback never injects
      // twice.
      injected = true;
      // 4. Inject the Hilt Activity; UnsafeCasts acts like a regular cast.
      ((WebPageActivity_GeneratedInjector) generatedComponent())
	      .injectWebPageActivity((WebPageActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate runs first so that getApplication() and the default creation extras are
    // available to the holder.
    super.onCreate(savedInstanceState);
    // 5. Call the lazy initializer once getApplication() is available.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
	// This is null when the application is not a ComponentApplication.
	if (savedStateHandleHolder != null) {
		savedStateHandleHolder.clear();
	}
  }
}
