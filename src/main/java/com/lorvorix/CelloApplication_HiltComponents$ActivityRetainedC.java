/*
 * Declares the component that sits between SingletonC and ActivityC and outlives configuration
 * changes of one activity. activityComponentBuilder creates each ActivityC beneath it, and
 * getActivityRetainedLifecycle exposes the lifecycle that ends when this component is discarded.
 */
package com.lorvorix;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/** Hilt component that survives activity configuration changes. */
public abstract class CelloApplication_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
    @Override
    public abstract dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder();

    /**
     * Listeners registered on the returned lifecycle are told when the retained component is
     * cleared. That happens once the activity is gone for good, not at each recreation.
     */
    @Override
    public abstract dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle();

    public interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        @Override
        ActivityRetainedComponent build();

        /**
         * Binds the holder that Hilt uses to supply a SavedStateHandle to view models built
         * beneath this component. It must be set before build().
         */
        @Override
        dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
}
