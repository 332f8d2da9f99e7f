/*
 * Declares the application-wide root component. It injects CelloApplication and hands out the
 * builders for ActivityRetainedC and ServiceC, so every other component's bindings fall back to
 * the ones held here. Singleton-scoped objects are created once per instance of this component,
 * and Hilt keeps one such instance per application.
 */
package com.lorvorix;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import java.util.Set;

/** Application-wide Hilt component. */
public abstract class CelloApplication_HiltComponents$SingletonC implements CelloApplication_GeneratedInjector, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * Hilt's FragmentGetContextFix reads this raw Set to decide whether that fix is turned off.
     * Callers cast it.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * Hilt calls this in the application's onCreate, before any activity or service component is
     * built from this one.
     */
    @Override
    public abstract void injectCelloApplication(CelloApplication celloApplication);

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
}
