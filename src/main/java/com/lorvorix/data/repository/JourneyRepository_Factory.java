package com.lorvorix.data.repository;

import javax.inject.Provider;

import com.lorvorix.data.api.ApiService;

/**
 * Same shape as the course content factory: every get() builds a new JourneyRepository with no
 * caching.
 */
public final class JourneyRepository_Factory implements Provider {
    private final Provider<ApiService> apiServiceProvider;

    public JourneyRepository_Factory(Provider<ApiService> provider) {
        this.apiServiceProvider = provider;
    }

    public static JourneyRepository_Factory create(Provider<ApiService> provider) {
        return new JourneyRepository_Factory(provider);
    }

    public static JourneyRepository newInstance(ApiService apiService) {
        return new JourneyRepository(apiService);
    }

    @Override // e0.a.Provider
    public JourneyRepository get() {
        // ApiService is resolved per call, not at construction.
        return newInstance(this.apiServiceProvider.get());
    }
}
