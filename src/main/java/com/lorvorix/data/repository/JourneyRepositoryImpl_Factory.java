/*
 * Builds JourneyRepositoryImpl for Dagger from an APIService provider and a FeatureMapService
 * provider. Both are held until get(), which resolves the API service first and then the feature
 * map service and passes them to newInstance, so every call returns a fresh repository object.
 */
package com.lorvorix.data.repository;

import com.lorvorix.retrofit.APIService;
import com.lorvorix.services.FeatureMapService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JourneyRepositoryImpl_Factory implements Factory<JourneyRepositoryImpl> {
  private final Provider<APIService> apiServiceProvider;

  /**
   * Supplies the FeatureMapService that becomes the constructor's second argument.
   */
  private final Provider<FeatureMapService> fmServiceProvider;

  public JourneyRepositoryImpl_Factory(Provider<APIService> apiServiceProvider,
      Provider<FeatureMapService> fmServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.fmServiceProvider = fmServiceProvider;
  }

  @Override
  public JourneyRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), fmServiceProvider.get());
  }

  public static JourneyRepositoryImpl_Factory create(Provider<APIService> apiServiceProvider,
      Provider<FeatureMapService> fmServiceProvider) {
    return new JourneyRepositoryImpl_Factory(apiServiceProvider, fmServiceProvider);
  }

  /**
   * Direct construction from ready instances, bypassing the providers.
   */
  public static JourneyRepositoryImpl newInstance(APIService apiService,
      FeatureMapService fmService) {
    return new JourneyRepositoryImpl(apiService, fmService);
  }
}
