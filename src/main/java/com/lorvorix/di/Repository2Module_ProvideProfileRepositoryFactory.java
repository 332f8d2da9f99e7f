/*
 * Supplies a ProfileRepository from an application Context and an APIService by delegating to
 * Repository2Module's provideProfileRepository. The static method lets a caller that already holds
 * both dependencies skip the providers.
 */
package com.lorvorix.di;

import android.content.Context;

import com.lorvorix.data2.repository.ProfileRepository;
import com.lorvorix.retrofit.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Repository2Module_ProvideProfileRepositoryFactory implements Factory {
  private final Provider<Context> appContextProvider;

  private final Provider<APIService> apiServiceProvider;

  public Repository2Module_ProvideProfileRepositoryFactory(Provider<Context> appContextProvider,
      Provider<APIService> apiServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProfileRepository get() {
    // Resolves Context and then the API service on every call, so sharing one repository depends
    // on scoping outside this class.
    return provideProfileRepository(appContextProvider.get(), apiServiceProvider.get());
  }

  public static Repository2Module_ProvideProfileRepositoryFactory create(
      Provider<Context> appContextProvider, Provider<APIService> apiServiceProvider) {
    return new Repository2Module_ProvideProfileRepositoryFactory(appContextProvider, apiServiceProvider);
  }

  public static ProfileRepository provideProfileRepository(Context appContext,
      APIService apiService) {
    // A null return from the module throws here.
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.provideProfileRepository(appContext, apiService));
  }
}
