/*
 * Sets a KeyFindingsFragment's analyticsService field from a Provider. create wraps the provider,
 * and every injectMembers call takes a fresh get result and assigns it through the static
 * injectAnalyticsService.
 */
package com.lorvorix.summary.newSummary.insight;

import dagger.MembersInjector;

import com.lorvorix.services.AnalyticsService;

import javax.inject.Provider;

public final class KeyFindingsFragment_MembersInjector implements MembersInjector {
    private final Provider analyticsServiceProvider;

    @Override
    public void injectMembers(Object obj) {
        // Bridge for the untyped MembersInjector interface; a non-KeyFindingsFragment argument
        // throws ClassCastException.
        injectMembers((KeyFindingsFragment) obj);
    }

    public KeyFindingsFragment_MembersInjector(Provider analyticsServiceProvider) {
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    public static MembersInjector create(Provider analyticsServiceProvider) {
        return new KeyFindingsFragment_MembersInjector(analyticsServiceProvider);
    }

    public static void injectAnalyticsService(KeyFindingsFragment keyFindingsFragment, AnalyticsService analyticsService) {
        keyFindingsFragment.analyticsService = analyticsService;
    }

    public void injectMembers(KeyFindingsFragment keyFindingsFragment) {
        // Calls get on each injection, so sharing of the service depends on the provider.
        injectAnalyticsService(keyFindingsFragment, (AnalyticsService) this.analyticsServiceProvider.get());
    }
}
