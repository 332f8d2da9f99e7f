/*
 * Fills a GaitLabReportFragment's analyticsService field from a Provider. create wraps the
 * provider, and each injectMembers call fetches a value with get and assigns it through the static
 * injectAnalyticsService.
 */
package com.lorvorix.summary.newSummary.gaitParam;

import dagger.MembersInjector;

import com.lorvorix.services.AnalyticsService;

import javax.inject.Provider;

public final class GaitLabReportFragment_MembersInjector implements MembersInjector {
    private final Provider analyticsServiceProvider;

    /**
     * Bridge for the untyped MembersInjector interface; an argument that is not a
     * GaitLabReportFragment throws ClassCastException.
     */
    @Override
    public void injectMembers(Object obj) {
        injectMembers((GaitLabReportFragment) obj);
    }

    public GaitLabReportFragment_MembersInjector(Provider analyticsServiceProvider) {
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    public static MembersInjector create(Provider analyticsServiceProvider) {
        return new GaitLabReportFragment_MembersInjector(analyticsServiceProvider);
    }

    public static void injectAnalyticsService(GaitLabReportFragment gaitLabReportFragment, AnalyticsService analyticsService) {
        gaitLabReportFragment.analyticsService = analyticsService;
    }

    public void injectMembers(GaitLabReportFragment gaitLabReportFragment) {
        // get is called once per injectMembers call, so the provider decides whether fragments
        // share one service instance.
        injectAnalyticsService(gaitLabReportFragment, (AnalyticsService) this.analyticsServiceProvider.get());
    }
}
