package com.lorvorix;

import N5.d_2;

import android.app.Service;

import com.lorvorix.services.BackgroundProxyService;
import com.lorvorix.services.BackgroundProxyService_GeneratedInjector;

/** Hilt component scoped to a single service. */
public abstract class CelloApplication_HiltComponents$ServiceC implements BackgroundProxyService_GeneratedInjector, d_2,
        T5.a_2 {
    /**
     * BackgroundProxyService's fields are set in onCreate and are usable once super.onCreate()
     * returns.
     */
    @Override
    public abstract void injectBackgroundProxyService(BackgroundProxyService backgroundProxyService);

    public interface Builder extends Q5.d_2 {
        @Override
        d_2 build();

        @Override
        Q5.d_2 service(Service service);
    }
}
