/*
 * Dagger factory that supplies a SessionDao. On every get() it resolves an AppDatabase from the
 * provider and passes it to DatabaseModule.provideExerciseDao.
 */
package com.lorvorix.di;

import com.lorvorix.data2.local.AppDatabase;
import com.lorvorix.data2.local.SessionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideExerciseDaoFactory implements Factory<SessionDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideExerciseDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SessionDao get() {
    // The database provider is asked on each call; reuse of the same AppDatabase depends on that
    // provider, not on this class.
    return provideExerciseDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideExerciseDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideExerciseDaoFactory(appDatabaseProvider);
  }

  public static SessionDao provideExerciseDao(AppDatabase appDatabase) {
    // If the module returns a null DAO, this throws instead of returning null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideExerciseDao(appDatabase));
  }
}
