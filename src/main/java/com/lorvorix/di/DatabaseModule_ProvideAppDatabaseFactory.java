/*
 * Dagger factory that builds the AppDatabase. get() takes a Context from the provider on every
 * call and passes it to the static provideAppDatabase, which delegates to DatabaseModule.INSTANCE.
 */
package com.lorvorix.di;

import android.content.Context;

import com.lorvorix.data2.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // This factory caches nothing; whether one database is shared depends on how the component
    // scopes this binding.
    return provideAppDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideAppDatabase(Context context) {
    // A null database from the module is rejected here with an exception rather than handed to
    // dependents.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(context));
  }
}
