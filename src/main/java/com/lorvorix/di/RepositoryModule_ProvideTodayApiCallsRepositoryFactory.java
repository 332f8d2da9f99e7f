/*
 * Provides the TodayApiCallsRepository, whose only input is an APIService. get() takes the service
 * from its provider and passes it to provideTodayApiCallsRepository, which calls
 * RepositoryModule.INSTANCE.
 */
package com.lorvorix.di;

import com.lorvorix.data2.repository.TodayApiCallsRepository;
import com.lorvorix.retrofit.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTodayApiCallsRepositoryFactory implements Factory<TodayApiCallsRepository> {
  private final Provider<APIService> apiServiceProvider;

  public RepositoryModule_ProvideTodayApiCallsRepositoryFactory(
      Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TodayApiCallsRepository get() {
    return provideTodayApiCallsRepository(apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideTodayApiCallsRepositoryFactory create(
      Provider<APIService> apiServiceProvider) {
    return new RepositoryModule_ProvideTodayApiCallsRepositoryFactory(apiServiceProvider);
  }

  public static TodayApiCallsRepository provideTodayApiCallsRepository(APIService apiService) {
    // A null return from the module throws NullPointerException here; nothing is cached, so each
    // call reaches the module again.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTodayApiCallsRepository(apiService));
  }
}
