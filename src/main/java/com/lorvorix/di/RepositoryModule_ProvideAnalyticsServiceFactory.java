/*
 * Supplies an AnalyticsService from an application Context by delegating to RepositoryModule's
 * provideAnalyticsService. It belongs to RepositoryModule, not Repository2Module, though it sits
 * in the same package.
 */
package com.lorvorix.di;

import android.content.Context;

import com.lorvorix.services.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAnalyticsServiceFactory implements Factory {
  private final Provider<Context> appContextProvider;

  public RepositoryModule_ProvideAnalyticsServiceFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AnalyticsService get() {
    // Each call resolves the Context and calls the module again, and no service is cached here.
    return provideAnalyticsService(appContextProvider.get());
  }

  public static RepositoryModule_ProvideAnalyticsServiceFactory create(
      Provider<Context> appContextProvider) {
    return new RepositoryModule_ProvideAnalyticsServiceFactory(appContextProvider);
  }

  public static AnalyticsService provideAnalyticsService(Context appContext) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAnalyticsService(appContext));
  }
}
