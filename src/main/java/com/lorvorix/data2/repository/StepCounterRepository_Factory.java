/*
 * Supplies StepCounterRepository instances to Dagger from an APIService, a Context and a
 * FeatureMapService. create() stores the providers, get() resolves each one once per call, and
 * newInstance runs the constructor with the values in that order.
 */
package com.lorvorix.data2.repository;

import android.content.Context;

import com.lorvorix.retrofit.APIService;
import com.lorvorix.services.FeatureMapService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StepCounterRepository_Factory implements Factory<StepCounterRepository> {
  private final Provider<APIService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FeatureMapService> fmServiceProvider;

  public StepCounterRepository_Factory(Provider<APIService> apiServiceProvider,
      Provider<Context> contextProvider, Provider<FeatureMapService> fmServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
    this.fmServiceProvider = fmServiceProvider;
  }

  @Override
  public StepCounterRepository get() {
    // Every call reads the providers again and builds a new repository; nothing is cached in this
    // factory.
    return newInstance(apiServiceProvider.get(), contextProvider.get(), fmServiceProvider.get());
  }

  public static StepCounterRepository_Factory create(Provider<APIService> apiServiceProvider,
      Provider<Context> contextProvider, Provider<FeatureMapService> fmServiceProvider) {
    return new StepCounterRepository_Factory(apiServiceProvider, contextProvider, fmServiceProvider);
  }

  /**
   * Takes already resolved values and calls the constructor directly, with no provider lookups.
   */
  public static StepCounterRepository newInstance(APIService apiService, Context context,
      FeatureMapService fmService) {
    return new StepCounterRepository(apiService, context, fmService);
  }
}
