/*
 * Supplies MeasurementRepositoryImpl objects through javax.inject. Each get() asks the provider
 * for an ApiService and passes it to newInstance, which calls the constructor, and create() just
 * wraps a provider in a new factory.
 */
package com.lorvorix.data.repository;

import javax.inject.Provider;

import com.lorvorix.data.api.ApiService;

public final class MeasurementRepositoryImpl_Factory implements Provider<MeasurementRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public MeasurementRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MeasurementRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MeasurementRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MeasurementRepositoryImpl_Factory(apiServiceProvider);
  }

  public static MeasurementRepositoryImpl newInstance(ApiService apiService) {
    return new MeasurementRepositoryImpl(apiService);
  }
}
