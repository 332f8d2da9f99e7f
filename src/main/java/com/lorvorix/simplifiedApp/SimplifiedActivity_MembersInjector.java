/*
 * Dagger members injector that fills two package-visible fields of SimplifiedActivity: the
 * analytics service and the step counter repository. Raw Providers are stored at construction.
 * Each injectMembers call asks both providers for a value, casts it and writes it through the
 * static helpers.
 */
package com.lorvorix.simplifiedApp;

import dagger.MembersInjector;

import com.lorvorix.data2.repository.StepCounterRepository;
import com.lorvorix.services.AnalyticsService;
import javax.inject.Provider;

public final class SimplifiedActivity_MembersInjector implements MembersInjector<SimplifiedActivity> {
    /**
     * Raw Provider type: a provider that yields the wrong type only fails when the cast in
     * injectMembers runs.
     */
    private final Provider analyticsServiceProvider;
    private final Provider stepCounterRepositoryProvider;

    public SimplifiedActivity_MembersInjector(final Provider analyticsServiceProvider, final Provider stepCounterRepositoryProvider) {
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.stepCounterRepositoryProvider = stepCounterRepositoryProvider;
    }

    public static MembersInjector<SimplifiedActivity> create(final Provider analyticsServiceProvider, final Provider stepCounterRepositoryProvider) {
        return new SimplifiedActivity_MembersInjector(analyticsServiceProvider, stepCounterRepositoryProvider);
    }

    /**
     * Writes the field directly, so the field must stay accessible from this package.
     */
    public static void injectAnalyticsService(SimplifiedActivity instance, AnalyticsService analyticsService) {
        instance.analyticsService = analyticsService;
    }

    public static void injectStepCounterRepository(SimplifiedActivity instance, StepCounterRepository stepCounterRepository) {
        instance.stepCounterRepository = stepCounterRepository;
    }

    @Override
    public void injectMembers(final SimplifiedActivity instance) {
        // The analytics service is fetched and set before the step counter repository, and each
        // call asks its provider anew.
        injectAnalyticsService(instance, (AnalyticsService)this.analyticsServiceProvider.get());
        injectStepCounterRepository(instance, (StepCounterRepository)this.stepCounterRepositoryProvider.get());
    }

}
