/*
 * Sets RegistrationActivity's analyticsService field from a provider. Each injectMembers call asks
 * the provider for a value. The static helper does the plain field write, so it can be called
 * without an injector instance.
 */
package com.lorvorix.account.registration;

import com.lorvorix.services.AnalyticsService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegistrationActivity_MembersInjector implements MembersInjector {
    private final Provider analyticsServiceProvider;

    @Override
    public void injectMembers(Object obj) {
        // The untyped overload casts and delegates, so passing any other type throws
        // ClassCastException.
        injectMembers((RegistrationActivity) obj);
    }

    public void injectMembers(RegistrationActivity registrationActivity) {
        injectAnalyticsService(registrationActivity, (AnalyticsService) this.analyticsServiceProvider.get());
    }

    public RegistrationActivity_MembersInjector(Provider provider) {
        this.analyticsServiceProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new RegistrationActivity_MembersInjector(provider);
    }

    public static void injectAnalyticsService(RegistrationActivity registrationActivity, AnalyticsService analyticsService) {
        registrationActivity.analyticsService = analyticsService;
    }
}
