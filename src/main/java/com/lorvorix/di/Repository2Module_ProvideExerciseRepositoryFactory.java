/*
 * Produces an ExerciseRepository by combining a SessionDao with an APIService and handing
 * construction to Repository2Module's provideExerciseRepository. The constructor only stores the
 * two providers, and no dependency is fetched until get() runs.
 */
package com.lorvorix.di;

import com.lorvorix.data2.local.SessionDao;
import com.lorvorix.data2.repository.ExerciseRepository;
import com.lorvorix.retrofit.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Repository2Module_ProvideExerciseRepositoryFactory implements Factory {
  private final Provider<SessionDao> sessionDaoProvider;

  private final Provider<APIService> apiServiceProvider;

  public Repository2Module_ProvideExerciseRepositoryFactory(Provider<SessionDao> sessionDaoProvider,
      Provider<APIService> apiServiceProvider) {
    this.sessionDaoProvider = sessionDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ExerciseRepository get() {
    // Java evaluates arguments left to right, so the DAO provider is resolved before the API
    // provider, and this repeats on every call.
    return provideExerciseRepository(sessionDaoProvider.get(), apiServiceProvider.get());
  }

  public static Repository2Module_ProvideExerciseRepositoryFactory create(
      Provider<SessionDao> sessionDaoProvider, Provider<APIService> apiServiceProvider) {
    return new Repository2Module_ProvideExerciseRepositoryFactory(sessionDaoProvider, apiServiceProvider);
  }

  public static ExerciseRepository provideExerciseRepository(SessionDao sessionDao,
      APIService apiService) {
    // Rejects a null result from the module with an exception.
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.provideExerciseRepository(sessionDao, apiService));
  }
}
