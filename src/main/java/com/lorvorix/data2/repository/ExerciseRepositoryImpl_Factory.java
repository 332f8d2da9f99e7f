/*
 * Supplies ExerciseRepositoryImpl instances to Dagger from an APIService, a SessionDao and a
 * boolean autoLoad flag. Each get() resolves the three providers, and newInstance runs the
 * constructor with the values in that order.
 */
package com.lorvorix.data2.repository;

import com.lorvorix.data2.local.SessionDao;
import com.lorvorix.retrofit.APIService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseRepositoryImpl_Factory implements Factory<ExerciseRepositoryImpl> {
  private final Provider<APIService> apiServiceProvider;

  private final Provider<SessionDao> sessionDaoProvider;

  /**
   * This value is unboxed on its way to the boolean parameter of newInstance, so this provider
   * must not yield null.
   */
  private final Provider<Boolean> autoLoadProvider;

  public ExerciseRepositoryImpl_Factory(Provider<APIService> apiServiceProvider,
      Provider<SessionDao> sessionDaoProvider, Provider<Boolean> autoLoadProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionDaoProvider = sessionDaoProvider;
    this.autoLoadProvider = autoLoadProvider;
  }

  @Override
  public ExerciseRepositoryImpl get() {
    // A new repository is built on every call, and this factory keeps no instance between calls.
    return newInstance(apiServiceProvider.get(), sessionDaoProvider.get(), autoLoadProvider.get());
  }

  public static ExerciseRepositoryImpl_Factory create(Provider<APIService> apiServiceProvider,
      Provider<SessionDao> sessionDaoProvider, Provider<Boolean> autoLoadProvider) {
    return new ExerciseRepositoryImpl_Factory(apiServiceProvider, sessionDaoProvider, autoLoadProvider);
  }

  public static ExerciseRepositoryImpl newInstance(APIService apiService, SessionDao sessionDao,
      boolean autoLoad) {
    return new ExerciseRepositoryImpl(apiService, sessionDao, autoLoad);
  }
}
