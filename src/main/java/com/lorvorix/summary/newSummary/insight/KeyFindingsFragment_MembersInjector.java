package com.lorvorix.summary.newSummary.insight;

import injection.MemberInjector;

import com.lorvorix.services.AnalyticsService;

import providers.InstanceProvider;

/**
 * Sets KeyFindingsFragment's analyticsService from the provider. The provider is queried on every
 * injectMembers call.
 */
public final class KeyFindingsFragment_MembersInjector implements MemberInjector {
    private final InstanceProvider analyticsServiceProvider;

    @Override
    public void injectMembers(Object obj) {
        // Throws ClassCastException if obj is not a KeyFindingsFragment.
        injectMembers((KeyFindingsFragment) obj);
    }

    public KeyFindingsFragment_MembersInjector(InstanceProvider analyticsServiceProvider) {
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    public static MemberInjector create(InstanceProvider analyticsServiceProvider) {
        return new KeyFindingsFragment_MembersInjector(analyticsServiceProvider);
    }

    public static void injectAnalyticsService(KeyFindingsFragment keyFindingsFragment, AnalyticsService analyticsService) {
        // Writes the field directly, so analyticsService must stay reachable from this class.
        keyFindingsFragment.analyticsService = analyticsService;
    }

    public void injectMembers(KeyFindingsFragment keyFindingsFragment) {
        injectAnalyticsService(keyFindingsFragment, (AnalyticsService) this.analyticsServiceProvider.get());
    }
}
