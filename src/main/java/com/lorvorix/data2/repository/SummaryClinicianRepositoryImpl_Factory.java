/*
 * Supplies SummaryClinicianRepositoryImpl instances to Dagger from an APIClinicianService and a
 * Context, resolved from their providers on each get().
 */
package com.lorvorix.data2.repository;

import android.content.Context;

import com.lorvorix.retrofit.APIClinicianService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SummaryClinicianRepositoryImpl_Factory implements Factory<SummaryClinicianRepositoryImpl> {
  private final Provider<APIClinicianService> apiServiceProvider;

  /**
   * This is held as a provider, so the Context is not resolved until a repository is actually
   * requested.
   */
  private final Provider<Context> contextProvider;

  public SummaryClinicianRepositoryImpl_Factory(Provider<APIClinicianService> apiServiceProvider,
      Provider<Context> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SummaryClinicianRepositoryImpl get() {
    // The service goes first and the Context second, matching newInstance. Each call yields a new
    // repository and caches nothing.
    return newInstance(apiServiceProvider.get(), contextProvider.get());
  }

  public static SummaryClinicianRepositoryImpl_Factory create(
      Provider<APIClinicianService> apiServiceProvider, Provider<Context> contextProvider) {
    return new SummaryClinicianRepositoryImpl_Factory(apiServiceProvider, contextProvider);
  }

  public static SummaryClinicianRepositoryImpl newInstance(APIClinicianService apiService,
      Context context) {
    return new SummaryClinicianRepositoryImpl(apiService, context);
  }
}
