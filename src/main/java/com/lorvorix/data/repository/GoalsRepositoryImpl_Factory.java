/*
 * Supplies GoalsRepositoryImpl objects through javax.inject. get() asks the provider for an
 * ApiService on every call and passes it to newInstance, which constructs a new repository, while
 * create() only wraps the given provider in a factory.
 */
package com.lorvorix.data.repository;

import javax.inject.Provider;

import com.lorvorix.data.api.ApiService;

public final class GoalsRepositoryImpl_Factory implements Provider<GoalsRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public GoalsRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GoalsRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static GoalsRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new GoalsRepositoryImpl_Factory(apiServiceProvider);
  }

  public static GoalsRepositoryImpl newInstance(ApiService apiService) {
    return new GoalsRepositoryImpl(apiService);
  }
}
