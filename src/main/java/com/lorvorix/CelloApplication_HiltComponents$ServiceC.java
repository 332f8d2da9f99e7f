/*
 * Declares the component that Dagger implements for one service instance. Its single inject method
 * fills BackgroundProxyService's @Inject members, drawing on this component and then on
 * SingletonC, which creates it through serviceComponentBuilder.
 */
package com.lorvorix;

import dagger.hilt.android.components.ServiceComponent;

import android.app.Service;

import com.lorvorix.services.BackgroundProxyService;
import com.lorvorix.services.BackgroundProxyService_GeneratedInjector;

/** Hilt component scoped to a single service. */
public abstract class CelloApplication_HiltComponents$ServiceC implements BackgroundProxyService_GeneratedInjector, ServiceComponent,
        dagger.hilt.internal.GeneratedComponent {
    /**
     * Hilt calls this in the service's onCreate, during super.onCreate. Members are unset in the
     * constructor and in any code before that call.
     */
    @Override
    public abstract void injectBackgroundProxyService(BackgroundProxyService backgroundProxyService);

    public interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        @Override
        ServiceComponent build();

        /**
         * The bound Service is required, so build() fails if it was not set.
         */
        @Override
        dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service);
    }
}
