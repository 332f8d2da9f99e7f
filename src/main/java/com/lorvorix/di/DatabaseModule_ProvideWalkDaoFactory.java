/*
 * Dagger factory that supplies a WalkDao. On every get() it takes an AppDatabase from the provider
 * and passes it to DatabaseModule.provideWalkDao.
 */
package com.lorvorix.di;

import com.lorvorix.data2.local.AppDatabase;
import com.lorvorix.data2.local.WalkDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideWalkDaoFactory implements Factory<WalkDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideWalkDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public WalkDao get() {
    // No result is cached; each call resolves the database again and asks the module for a DAO.
    return provideWalkDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideWalkDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideWalkDaoFactory(appDatabaseProvider);
  }

  public static WalkDao provideWalkDao(AppDatabase appDatabase) {
    // A null DAO from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideWalkDao(appDatabase));
  }
}
