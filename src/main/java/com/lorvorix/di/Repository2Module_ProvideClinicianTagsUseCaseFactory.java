/*
 * Dagger factory for the ClinicianTagsUseCase. It combines the application context with the
 * FeatureMapService and delegates the construction to
 * Repository2Module.provideClinicianTagsUseCase.
 */
package com.lorvorix.di;

import android.content.Context;

import com.lorvorix.clinician.tags.ClinicianTagsUseCase;
import com.lorvorix.services.FeatureMapService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Repository2Module_ProvideClinicianTagsUseCaseFactory implements Factory<ClinicianTagsUseCase> {
  private final Provider<Context> appContextProvider;

  private final Provider<FeatureMapService> featureMapServiceProvider;

  /**
   * The context comes first and the feature-map service second, the same order used by create()
   * and the static method.
   */
  public Repository2Module_ProvideClinicianTagsUseCaseFactory(Provider<Context> appContextProvider,
      Provider<FeatureMapService> featureMapServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.featureMapServiceProvider = featureMapServiceProvider;
  }

  @Override
  public ClinicianTagsUseCase get() {
    // Both providers are queried on every call; whether the use case is shared depends on how the
    // binding is scoped.
    return provideClinicianTagsUseCase(appContextProvider.get(), featureMapServiceProvider.get());
  }

  public static Repository2Module_ProvideClinicianTagsUseCaseFactory create(
      Provider<Context> appContextProvider, Provider<FeatureMapService> featureMapServiceProvider) {
    return new Repository2Module_ProvideClinicianTagsUseCaseFactory(appContextProvider, featureMapServiceProvider);
  }

  public static ClinicianTagsUseCase provideClinicianTagsUseCase(Context appContext,
      FeatureMapService featureMapService) {
    // Throws if the module returns null for the use case.
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.provideClinicianTagsUseCase(appContext, featureMapService));
  }
}
