/*
 * Supplies TodayApiCallsRepository instances to Dagger, each built around the APIService from a
 * single provider.
 */
package com.lorvorix.data2.repository;

import com.lorvorix.retrofit.APIService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TodayApiCallsRepository_Factory implements Factory<TodayApiCallsRepository> {
  private final Provider<APIService> apiServiceProvider;

  public TodayApiCallsRepository_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TodayApiCallsRepository get() {
    // The provider is read on each call and a new repository is returned every time; no instance
    // is kept here.
    return newInstance(apiServiceProvider.get());
  }

  public static TodayApiCallsRepository_Factory create(Provider<APIService> apiServiceProvider) {
    return new TodayApiCallsRepository_Factory(apiServiceProvider);
  }

  public static TodayApiCallsRepository newInstance(APIService apiService) {
    return new TodayApiCallsRepository(apiService);
  }
}
