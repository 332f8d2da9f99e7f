/*
 * Supplies RealtimeAnalysisRepositoryImpl objects through javax.inject. Each get() asks the
 * provider for an ApiService and passes it to newInstance, which calls the constructor, so every
 * call builds a separate repository with its own analysis state.
 */
package com.lorvorix.data.repository;

import javax.inject.Provider;

import com.lorvorix.data.api.ApiService;

public final class RealtimeAnalysisRepositoryImpl_Factory implements Provider<RealtimeAnalysisRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public RealtimeAnalysisRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RealtimeAnalysisRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static RealtimeAnalysisRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new RealtimeAnalysisRepositoryImpl_Factory(apiServiceProvider);
  }

  public static RealtimeAnalysisRepositoryImpl newInstance(ApiService apiService) {
    return new RealtimeAnalysisRepositoryImpl(apiService);
  }
}
