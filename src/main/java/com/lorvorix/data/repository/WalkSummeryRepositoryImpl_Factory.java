/*
 * Builds WalkSummeryRepositoryImpl instances for dependency injection from a provider of
 * ApiService; get() and the static newInstance both end in the same constructor call.
 */
package com.lorvorix.data.repository;

import com.lorvorix.data.api.ApiService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalkSummeryRepositoryImpl_Factory implements Provider<WalkSummeryRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public WalkSummeryRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WalkSummeryRepositoryImpl get() {
    // Asks the provider for an ApiService on every call, so each get() constructs a new repository
    // rather than returning a shared one.
    return newInstance(apiServiceProvider.get());
  }

  public static WalkSummeryRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new WalkSummeryRepositoryImpl_Factory(apiServiceProvider);
  }

  public static WalkSummeryRepositoryImpl newInstance(ApiService apiService) {
    return new WalkSummeryRepositoryImpl(apiService);
  }
}
