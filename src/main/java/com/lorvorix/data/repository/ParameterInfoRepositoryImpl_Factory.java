/*
 * Supplies ParameterInfoRepositoryImpl objects through javax.inject. Each get() asks the provider
 * for an ApiService and passes it to newInstance, which calls the constructor, so no repository is
 * kept between calls.
 */
package com.lorvorix.data.repository;

import javax.inject.Provider;

import com.lorvorix.data.api.ApiService;

public final class ParameterInfoRepositoryImpl_Factory implements Provider<ParameterInfoRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public ParameterInfoRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ParameterInfoRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ParameterInfoRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new ParameterInfoRepositoryImpl_Factory(apiServiceProvider);
  }

  public static ParameterInfoRepositoryImpl newInstance(ApiService apiService) {
    return new ParameterInfoRepositoryImpl(apiService);
  }
}
