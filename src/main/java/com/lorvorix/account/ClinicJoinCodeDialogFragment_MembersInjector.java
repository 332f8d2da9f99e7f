/*
 * Sets the analytics service field of a ClinicJoinCodeDialogFragment from a stored provider.
 * create and the constructor only keep the provider. Each injectMembers call then fetches an
 * instance and passes it to a static setter that writes the field directly.
 */
package com.lorvorix.account;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.lorvorix.services.AnalyticsService;

public final class ClinicJoinCodeDialogFragment_MembersInjector implements MembersInjector<ClinicJoinCodeDialogFragment> {
    private final Provider<AnalyticsService> analyticsServiceProvider;

    public ClinicJoinCodeDialogFragment_MembersInjector(Provider<AnalyticsService> provider) {
        this.analyticsServiceProvider = provider;
    }

    public static MembersInjector<ClinicJoinCodeDialogFragment> create(Provider<AnalyticsService> provider) {
        return new ClinicJoinCodeDialogFragment_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ClinicJoinCodeDialogFragment clinicJoinCodeDialogFragment) {
        injectAnalyticsService(clinicJoinCodeDialogFragment, this.analyticsServiceProvider.get());
    }

    /**
     * Usable without the injector, for example to set the field by hand; no null check is made.
     */
    public static void injectAnalyticsService(ClinicJoinCodeDialogFragment clinicJoinCodeDialogFragment, AnalyticsService analyticsService) {
        clinicJoinCodeDialogFragment.analyticsService = analyticsService;
    }
}
