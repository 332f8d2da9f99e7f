/*
 * Base activity that connects QuestionnaireDetailsActivity to Hilt. It injects the subclass a
 * single time, triggered when a context becomes available, and creates its
 * ActivityComponentManager on first request and caches it. A SavedStateHandleHolder is obtained in
 * onCreate and cleared in onDestroy. The default ViewModel factory goes through
 * DefaultViewModelFactories. inject() casts this to QuestionnaireDetailsActivity, so the runtime
 * object must be that type.
 */
package com.lorvorix.main.journey.questionnaire;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lorvorix.base.BaseCelloActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QuestionnaireDetailsActivity extends BaseCelloActivity implements
    GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_QuestionnaireDetailsActivity() {
    super();
    // The listener is added in the constructor so that injection runs the moment the activity's
    // context is available.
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

  /**
   * Returns the component manager cached in the activity, creating it on first use.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The check is repeated inside the lock so that concurrent first callers create only one
        // manager; the volatile field makes the stored reference visible across threads.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager for this activity. */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is raised before the injector call, so repeated calls do nothing;
      // generatedComponent() must implement QuestionnaireDetailsActivity_GeneratedInjector or a
      // ClassCastException follows.
      injected = true;
      ((QuestionnaireDetailsActivity_GeneratedInjector) generatedComponent()).injectQuestionnaireDetailsActivity((QuestionnaireDetailsActivity) UnsafeCasts.<QuestionnaireDetailsActivity>unsafeCast(this));
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is assigned only when the application implements GeneratedComponentManager;
    // otherwise it remains null, and onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = (componentManager().getSavedStateHandleHolder());
      // Only an invalid holder receives the default creation extras; a valid holder is not
      // touched.
      if (savedStateHandleHolder.isInvalid()){
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This follows super.onCreate, so the holder is prepared after the base activity has been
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
