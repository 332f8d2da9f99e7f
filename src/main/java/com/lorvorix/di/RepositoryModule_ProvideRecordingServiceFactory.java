/*
 * Yields a RecordingService, bound in the repository module, built from the application Context, a
 * PerceptionRepository and an AnalyticsService. get() resolves all three providers and passes them
 * to provideRecordingService, which calls RepositoryModule.INSTANCE and fails on a null result.
 * Its PerceptionRepository input is itself a product of the same module, so that module's bindings
 * feed one another here.
 */
package com.lorvorix.di;

import android.content.Context;

import com.lorvorix.data.repository.PerceptionRepository;
import com.lorvorix.services.AnalyticsService;
import com.lorvorix.services.RecordingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRecordingServiceFactory implements Factory<RecordingService> {
  private final Provider<Context> appContextProvider;

  /**
   * Resolved on every get() call, so the RecordingService receives whatever PerceptionRepository
   * this Provider returns at that time.
   */
  private final Provider<PerceptionRepository> perceptionRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public RepositoryModule_ProvideRecordingServiceFactory(Provider<Context> appContextProvider,
      Provider<PerceptionRepository> perceptionRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.perceptionRepositoryProvider = perceptionRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public RecordingService get() {
    return provideRecordingService(appContextProvider.get(), perceptionRepositoryProvider.get(), analyticsServiceProvider.get());
  }

  public static RepositoryModule_ProvideRecordingServiceFactory create(
      Provider<Context> appContextProvider,
      Provider<PerceptionRepository> perceptionRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new RepositoryModule_ProvideRecordingServiceFactory(appContextProvider, perceptionRepositoryProvider, analyticsServiceProvider);
  }

  public static RecordingService provideRecordingService(Context appContext,
      PerceptionRepository perceptionRepository, AnalyticsService analyticsService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRecordingService(appContext, perceptionRepository, analyticsService));
  }
}
