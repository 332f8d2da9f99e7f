/*
 * Sets the analytics service field of a ClinicCodeActivity. injectMembers takes one instance from
 * the stored provider on each call and passes it to the static setter. That setter assigns the
 * field directly and can also be used alone.
 */
package com.lorvorix.account;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.lorvorix.services.AnalyticsService;

public final class ClinicCodeActivity_MembersInjector implements MembersInjector<ClinicCodeActivity> {
    private final Provider<AnalyticsService> analyticsServiceProvider;

    public ClinicCodeActivity_MembersInjector(Provider<AnalyticsService> provider) {
        this.analyticsServiceProvider = provider;
    }

    public static MembersInjector<ClinicCodeActivity> create(Provider<AnalyticsService> provider) {
        return new ClinicCodeActivity_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ClinicCodeActivity clinicCodeActivity) {
        injectAnalyticsService(clinicCodeActivity, this.analyticsServiceProvider.get());
    }

    /**
     * There is no null check, so a null argument leaves the field null.
     */
    public static void injectAnalyticsService(ClinicCodeActivity clinicCodeActivity, AnalyticsService analyticsService) {
        clinicCodeActivity.analyticsService = analyticsService;
    }
}
