/*
 * Builds PerceptionClinicianRepositoryImpl for Dagger. It has the same shape as
 * PerceptionRepositoryImpl_Factory but takes an APIClinicianService instead of an APIService,
 * along with the same CelloRoom.PerceptionDao and AnalyticsService providers. get() resolves the
 * three providers in declaration order and passes them to newInstance, so each call builds a
 * separate repository.
 */
package com.lorvorix.data.repository;

import com.lorvorix.data.CelloRoom;
import com.lorvorix.retrofit.APIClinicianService;
import com.lorvorix.services.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerceptionClinicianRepositoryImpl_Factory implements Factory<PerceptionClinicianRepositoryImpl> {
  private final Provider<APIClinicianService> apiServiceProvider;

  /**
   * The DAO arrives through a provider rather than as an instance, so it is looked up only when
   * get() runs, not when the factory is created.
   */
  private final Provider<CelloRoom.PerceptionDao> perceptionDaoProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public PerceptionClinicianRepositoryImpl_Factory(
      Provider<APIClinicianService> apiServiceProvider,
      Provider<CelloRoom.PerceptionDao> perceptionDaoProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.perceptionDaoProvider = perceptionDaoProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public PerceptionClinicianRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), perceptionDaoProvider.get(), analyticsServiceProvider.get());
  }

  public static PerceptionClinicianRepositoryImpl_Factory create(
      Provider<APIClinicianService> apiServiceProvider,
      Provider<CelloRoom.PerceptionDao> perceptionDaoProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new PerceptionClinicianRepositoryImpl_Factory(apiServiceProvider, perceptionDaoProvider, analyticsServiceProvider);
  }

  /**
   * The parameter order (clinician API, DAO, analytics) has to match the repository constructor
   * that this method calls.
   */
  public static PerceptionClinicianRepositoryImpl newInstance(APIClinicianService apiService,
      CelloRoom.PerceptionDao perceptionDao, AnalyticsService analyticsService) {
    return new PerceptionClinicianRepositoryImpl(apiService, perceptionDao, analyticsService);
  }
}
