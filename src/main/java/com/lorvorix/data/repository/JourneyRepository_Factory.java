package com.lorvorix.data.repository;

import javax.inject.Provider;

import com.lorvorix.retrofit.APIService;
import com.lorvorix.services.FeatureMapService;

/**
 * Same shape as the course content factory: every get() builds a new JourneyRepository with no
 * caching. JourneyRepository is an interface; the repository built is JourneyRepositoryImpl.
 */
public final class JourneyRepository_Factory implements Provider {
    private final Provider<APIService> apiServiceProvider;
    private final Provider<FeatureMapService> fmServiceProvider;

    public JourneyRepository_Factory(Provider<APIService> provider, Provider<FeatureMapService> fmProvider) {
        this.apiServiceProvider = provider;
        this.fmServiceProvider = fmProvider;
    }

    public static JourneyRepository_Factory create(Provider<APIService> provider, Provider<FeatureMapService> fmProvider) {
        return new JourneyRepository_Factory(provider, fmProvider);
    }

    public static JourneyRepository newInstance(APIService apiService, FeatureMapService fmService) {
        return new JourneyRepositoryImpl(apiService, fmService);
    }

    @Override // javax.inject.Provider
    public JourneyRepository get() {
        // ApiService is resolved per call, not at construction.
        return newInstance(this.apiServiceProvider.get(), this.fmServiceProvider.get());
    }
}
