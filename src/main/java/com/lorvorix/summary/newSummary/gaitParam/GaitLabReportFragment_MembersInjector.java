package com.lorvorix.summary.newSummary.gaitParam;

import injection.MemberInjector;

import com.lorvorix.services.AnalyticsService;

import providers.InstanceProvider;

/**
 * Fills GaitLabReportFragment's analyticsService from the provider. The provider is asked again on
 * every injectMembers call.
 */
public final class GaitLabReportFragment_MembersInjector implements MemberInjector {
    private final InstanceProvider analyticsServiceProvider;

    @Override
    public void injectMembers(Object obj) {
        // Throws ClassCastException if obj is not a GaitLabReportFragment.
        injectMembers((GaitLabReportFragment) obj);
    }

    public GaitLabReportFragment_MembersInjector(InstanceProvider analyticsServiceProvider) {
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    public static MemberInjector create(InstanceProvider analyticsServiceProvider) {
        return new GaitLabReportFragment_MembersInjector(analyticsServiceProvider);
    }

    /**
     * Assigns the field directly, so analyticsService must stay visible to this class.
     */
    public static void injectAnalyticsService(GaitLabReportFragment gaitLabReportFragment, AnalyticsService analyticsService) {
        gaitLabReportFragment.analyticsService = analyticsService;
    }

    public void injectMembers(GaitLabReportFragment gaitLabReportFragment) {
        injectAnalyticsService(gaitLabReportFragment, (AnalyticsService) this.analyticsServiceProvider.get());
    }
}
