/*
 * Builds PerceptionRepositoryImpl for Dagger from providers of APIService, CelloRoom.PerceptionDao
 * and AnalyticsService. create() just stores them; get() resolves each one and calls newInstance,
 * which invokes the constructor. As a result every get() call yields its own repository instance.
 */
package com.lorvorix.data.repository;

import com.lorvorix.data.CelloRoom;
import com.lorvorix.retrofit.APIService;
import com.lorvorix.services.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerceptionRepositoryImpl_Factory implements Factory<PerceptionRepositoryImpl> {
  private final Provider<APIService> apiServiceProvider;

  private final Provider<CelloRoom.PerceptionDao> perceptionDaoProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public PerceptionRepositoryImpl_Factory(Provider<APIService> apiServiceProvider,
      Provider<CelloRoom.PerceptionDao> perceptionDaoProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.perceptionDaoProvider = perceptionDaoProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public PerceptionRepositoryImpl get() {
    // The providers are queried on every call, so a provider that returns new objects gives each
    // repository its own DAO and services.
    return newInstance(apiServiceProvider.get(), perceptionDaoProvider.get(), analyticsServiceProvider.get());
  }

  public static PerceptionRepositoryImpl_Factory create(Provider<APIService> apiServiceProvider,
      Provider<CelloRoom.PerceptionDao> perceptionDaoProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new PerceptionRepositoryImpl_Factory(apiServiceProvider, perceptionDaoProvider, analyticsServiceProvider);
  }

  /**
   * Static entry point that builds the repository from values already in hand, bypassing the
   * providers.
   */
  public static PerceptionRepositoryImpl newInstance(APIService apiService,
      CelloRoom.PerceptionDao perceptionDao, AnalyticsService analyticsService) {
    return new PerceptionRepositoryImpl(apiService, perceptionDao, analyticsService);
  }
}
