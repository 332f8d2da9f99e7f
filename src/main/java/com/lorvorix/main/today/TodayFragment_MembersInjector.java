/*
 * Dagger members injector that fills three fields of a TodayFragment: the config repository, the
 * step counter repository and the feature map service. Each injectMembers call takes a fresh get()
 * from every provider, so whether instances are shared depends on the scopes behind those
 * providers. The static inject helpers write one field each and can be called on their own, for
 * example to set a single dependency.
 */
package com.lorvorix.main.today;

import com.lorvorix.data2.repository.ConfigRepository;
import com.lorvorix.data2.repository.StepCounterRepository;
import com.lorvorix.services.FeatureMapService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodayFragment_MembersInjector implements MembersInjector {
    private final Provider configRepositoryProvider;
    private final Provider fmServiceProvider;
    private final Provider stepCounterRepositoryProvider;

    /**
     * Arguments are positional: first config, second step counter, third feature map service.
     * Swapping the providers would make the casts in injectMembers fail.
     */
    public TodayFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3) {
        this.configRepositoryProvider = provider;
        this.stepCounterRepositoryProvider = provider2;
        this.fmServiceProvider = provider3;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3) {
        return new TodayFragment_MembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(Object obj) {
        // Untyped entry point required by MembersInjector; an argument that is not a TodayFragment
        // throws ClassCastException here.
        injectMembers((TodayFragment) obj);
    }

    public void injectMembers(TodayFragment todayFragment) {
        // Each provider is asked once per injection, in the order config, step counter, feature
        // map.
        injectConfigRepository(todayFragment, (ConfigRepository) this.configRepositoryProvider.get());
        injectStepCounterRepository(todayFragment, (StepCounterRepository) this.stepCounterRepositoryProvider.get());
        injectFmService(todayFragment, (FeatureMapService) this.fmServiceProvider.get());
    }

    public static void injectConfigRepository(TodayFragment todayFragment, ConfigRepository configRepository) {
        todayFragment.configRepository = configRepository;
    }

    public static void injectStepCounterRepository(TodayFragment todayFragment, StepCounterRepository stepCounterRepository) {
        todayFragment.stepCounterRepository = stepCounterRepository;
    }

    public static void injectFmService(TodayFragment todayFragment, FeatureMapService featureMapService) {
        todayFragment.fmService = featureMapService;
    }
}
