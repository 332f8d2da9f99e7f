/*
 * Builds CourseRepositoryImpl for Dagger from four providers: the API service, the application
 * Context, an ExerciseRepository and an AnalyticsService. create() only stores the providers, and
 * nothing is resolved until get(). get() asks each provider once, in field order, and hands the
 * four values to newInstance. Each get() returns a new repository; whether its dependencies are
 * shared depends on how their providers are scoped.
 */
package com.lorvorix.data.repository;

import android.content.Context;

import com.lorvorix.data2.repository.ExerciseRepository;
import com.lorvorix.retrofit.APIService;
import com.lorvorix.services.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseRepositoryImpl_Factory implements Factory<CourseRepositoryImpl> {
  private final Provider<APIService> apiServiceProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public CourseRepositoryImpl_Factory(Provider<APIService> apiServiceProvider,
      Provider<Context> appContextProvider, Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appContextProvider = appContextProvider;
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public CourseRepositoryImpl get() {
    // The argument order must match both newInstance and the CourseRepositoryImpl constructor.
    // Adding a dependency means updating the fields, the constructor, create() and newInstance
    // together.
    return newInstance(apiServiceProvider.get(), appContextProvider.get(), exerciseRepositoryProvider.get(), analyticsServiceProvider.get());
  }

  public static CourseRepositoryImpl_Factory create(Provider<APIService> apiServiceProvider,
      Provider<Context> appContextProvider, Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new CourseRepositoryImpl_Factory(apiServiceProvider, appContextProvider, exerciseRepositoryProvider, analyticsServiceProvider);
  }

  /**
   * Static path for building the repository from values already at hand, without going through the
   * providers.
   */
  public static CourseRepositoryImpl newInstance(APIService apiService, Context appContext,
      ExerciseRepository exerciseRepository, AnalyticsService analyticsService) {
    return new CourseRepositoryImpl(apiService, appContext, exerciseRepository, analyticsService);
  }
}
