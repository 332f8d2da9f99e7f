/*
 * Supplies the StepCounterRepository from an APIService, the application Context and a
 * FeatureMapService. get() resolves the providers and calls provideStepCountRepository, which
 * delegates to RepositoryModule.INSTANCE and throws if it gets null back.
 */
package com.lorvorix.di;

import android.content.Context;

import com.lorvorix.data2.repository.StepCounterRepository;
import com.lorvorix.retrofit.APIService;
import com.lorvorix.services.FeatureMapService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideStepCountRepositoryFactory implements Factory<StepCounterRepository> {
  /**
   * APIService comes first here, unlike the journey factory; the constructor, create and both
   * provide methods keep this same order, matching the module method's parameters.
   */
  private final Provider<APIService> apiServiceProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<FeatureMapService> fmServiceProvider;

  public RepositoryModule_ProvideStepCountRepositoryFactory(Provider<APIService> apiServiceProvider,
      Provider<Context> appContextProvider, Provider<FeatureMapService> fmServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appContextProvider = appContextProvider;
    this.fmServiceProvider = fmServiceProvider;
  }

  @Override
  public StepCounterRepository get() {
    // Providers are queried again on every call and the factory keeps no result.
    return provideStepCountRepository(apiServiceProvider.get(), appContextProvider.get(), fmServiceProvider.get());
  }

  public static RepositoryModule_ProvideStepCountRepositoryFactory create(
      Provider<APIService> apiServiceProvider, Provider<Context> appContextProvider,
      Provider<FeatureMapService> fmServiceProvider) {
    return new RepositoryModule_ProvideStepCountRepositoryFactory(apiServiceProvider, appContextProvider, fmServiceProvider);
  }

  public static StepCounterRepository provideStepCountRepository(APIService apiService,
      Context appContext, FeatureMapService fmService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideStepCountRepository(apiService, appContext, fmService));
  }
}
