/*
 * Produces a CourseRepository from four inputs, an application Context, an ExerciseRepository, an
 * AnalyticsService and an APIService, all handed to RepositoryModule's provideCourseRepository. It
 * links the two modules by type. ExerciseRepository is what
 * Repository2Module_ProvideExerciseRepositoryFactory returns, and AnalyticsService is what
 * RepositoryModule_ProvideAnalyticsServiceFactory returns.
 */
package com.lorvorix.di;

import android.content.Context;

import com.lorvorix.data.repository.CourseRepository;
import com.lorvorix.data2.repository.ExerciseRepository;
import com.lorvorix.retrofit.APIService;
import com.lorvorix.services.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCourseRepositoryFactory implements Factory {
  private final Provider<Context> appContextProvider;

  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<APIService> apiServiceProvider;

  /**
   * The constructor only stores providers, so no dependency is built at construction time and
   * resolution waits for get().
   */
  public RepositoryModule_ProvideCourseRepositoryFactory(Provider<Context> appContextProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<APIService> apiServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CourseRepository get() {
    // Providers are queried left to right on every call, the Context, the exercise repository,
    // analytics, then the API, with no caching in this class.
    return provideCourseRepository(appContextProvider.get(), exerciseRepositoryProvider.get(), analyticsServiceProvider.get(), apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideCourseRepositoryFactory create(
      Provider<Context> appContextProvider, Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<APIService> apiServiceProvider) {
    // create() and the constructor take the same four providers in the same order, and they must
    // stay aligned when a dependency is added.
    return new RepositoryModule_ProvideCourseRepositoryFactory(appContextProvider, exerciseRepositoryProvider, analyticsServiceProvider, apiServiceProvider);
  }

  public static CourseRepository provideCourseRepository(Context appContext,
      ExerciseRepository exerciseRepository, AnalyticsService analyticsService,
      APIService apiService) {
    // Any null return from the module method throws here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCourseRepository(appContext, exerciseRepository, analyticsService, apiService));
  }
}
