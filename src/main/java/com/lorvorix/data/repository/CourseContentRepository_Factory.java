/*
 * Supplies CourseContentRepository instances for dependency injection: the factory holds a
 * provider of ApiService and, on each get(), asks it for a service and passes that to the
 * repository constructor.
 */
package com.lorvorix.data.repository;

import javax.inject.Provider;

import com.lorvorix.data.api.ApiService;

public final class CourseContentRepository_Factory implements Provider {
    private final Provider<ApiService> apiServiceProvider;

    public CourseContentRepository_Factory(Provider<ApiService> provider) {
        this.apiServiceProvider = provider;
    }

    public static CourseContentRepository_Factory create(Provider<ApiService> provider) {
        return new CourseContentRepository_Factory(provider);
    }

    public static CourseContentRepository newInstance(ApiService apiService) {
        return new CourseContentRepository(apiService);
    }

    @Override // javax.inject.Provider
    public CourseContentRepository get() {
        // Nothing is cached, so every call yields a new repository.
        return newInstance(this.apiServiceProvider.get());
    }
}
