/*
 * Supplies CloudinaryRepository instances to Dagger from three providers: a CourseRepository, an
 * APIService and an app Context. create() stores the providers, get() reads each of them once per
 * call, and newInstance runs the constructor with the values in that order.
 */
package com.lorvorix.data2.repository;

import android.content.Context;

import com.lorvorix.data.repository.CourseRepository;
import com.lorvorix.retrofit.APIService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CloudinaryRepository_Factory implements Factory<CloudinaryRepository> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<Context> appContextProvider;

  public CloudinaryRepository_Factory(Provider<CourseRepository> courseRepositoryProvider,
      Provider<APIService> apiServiceProvider, Provider<Context> appContextProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CloudinaryRepository get() {
    // No instance is cached here, so every call yields a new repository. Any sharing of its
    // dependencies comes from how the providers are scoped.
    return newInstance(courseRepositoryProvider.get(), apiServiceProvider.get(), appContextProvider.get());
  }

  public static CloudinaryRepository_Factory create(
      Provider<CourseRepository> courseRepositoryProvider, Provider<APIService> apiServiceProvider,
      Provider<Context> appContextProvider) {
    return new CloudinaryRepository_Factory(courseRepositoryProvider, apiServiceProvider, appContextProvider);
  }

  public static CloudinaryRepository newInstance(CourseRepository courseRepository,
      APIService apiService, Context appContext) {
    return new CloudinaryRepository(courseRepository, apiService, appContext);
  }
}
