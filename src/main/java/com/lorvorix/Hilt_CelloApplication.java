/*
 * Builds the application's dependency component lazily and injects the application's own fields
 * before the normal onCreate work. The component manager holds a supplier that builds the
 * singleton component with an application-context module wrapping this instance.
 * hiltInternalInject asks the manager for that component, casts it to the generated injector and
 * injects this application.
 */
package com.lorvorix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class Hilt_CelloApplication extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override // dagger.hilt.android.internal.managers.ComponentSupplier
        public Object get() {
            return DaggerCelloApplication_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_CelloApplication.this)).build();
        }
    });

    @Override // GeneratedComponentManagerHolder
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override // GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void hiltInternalInject() {
        // The flag limits injection to one run, even if this is called again after onCreate.
        if (!this.injected) {
            this.injected = true;
            ((CelloApplication_GeneratedInjector) generatedComponent()).injectCelloApplication((CelloApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injecting before super.onCreate means the fields are already set when
        // Application.onCreate runs.
        hiltInternalInject();
        super.onCreate();
    }
}
